/*
 * Builds the route table for the "app" host. initMap creates one RouterBean per target activity
 * and stores it in the inherited routerBeanMap. Each key joins the configured default scheme,
 * "://app/" and a path, and getHost reports the same "app" host. Each bean holds a description
 * text, the activity class to open and a list of page interceptor entries. Every entry is a
 * PageInterceptorBean built from 0 and a name such as "user.login" or a "help.permision" variant.
 * The default scheme is read once at the start of initMap, so every key built in one call shares
 * it, and the order of the blocks only fixes the order of the puts.
 */
package com.xiaojinzi.component.impl;

import com.ixbetix.yzapp.mvp.ui.activity.AboutUsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.BlindBoxActivity;
import com.ixbetix.yzapp.mvp.ui.activity.GuideActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ImageShowActivity;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanTextActivity;
import com.ixbetix.yzapp.mvp.ui.activity.SettingsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.UserActivity;
import com.ixbetix.yzapp.mvp.ui.activity.WebActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationCityActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationIdentificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationPhotoActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargeActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargePayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ElectricCardActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ScanChargeActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.SelectChargeProjectActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultEquityActivity;
import com.ixbetix.yzapp.mvp.ui.activity.device.DeviceGuardActivity;
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionActivity;
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseAddActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseSelectActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.ForgotPasswordActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginPswActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.MobileBindActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.SignOutActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.WXbindActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageDeepActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageImageTextActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.NoLicenseCarActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardAddActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingRecordActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueAddActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.OrderInquiryActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.PaymentResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.MyOrderActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderEvaluationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderRefundActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsEquityActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPaySuccessActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.SearchShopActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopWYRecommendActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.StoreLocationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardAddActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.SearchTalentActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentApplicationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentBringShopActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionRecordActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCollectionActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentFootprintActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRecordActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRevenueActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.AddPoiLocationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.ChooseTopicActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.DynamicPublishActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.ImageTextActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.InterestTagActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoSearcActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalVideoDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.SearchVideoActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicCollectionActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicMainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoFramePickerActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayPopActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * Module router for the "app" host. Its state lives in the inherited routerBeanMap, which initMap
 * fills with keys whose host segment is the same literal that getHost returns.
 */
public final class AppRouterGenerated extends ModuleRouterImpl {

    /**
     * Host segment this module answers for. It must stay equal to the "app" written into every key
     * in initMap; changing one without the other leaves the stored keys under a host this module
     * does not report.
     */
    @Override
    public String getHost() {
        return "app";
    }

    /**
     * Builds the table with one fixed pattern per route: a new bean, then its description, target
     * class and interceptor list, then any interceptor entries, then a put under its key. Nothing
     * is looked up or checked, so each route is only as correct as its literal key and class
     * reference.
     */
    @Override
    public void initMap() {
        // The base initialization runs before any route here is added, so whatever it prepares is
        // in place before the first put below.
        super.initMap();
        // Read once and used in every put. For MessageActivity the key is this scheme followed by
        // "://app/MessageActivity". A later change to the config does not rewrite keys that are
        // already stored.
        String defaultScheme = Component.getConfig().getDefaultScheme();
        // A single working variable reused by every block. Each block assigns a fresh RouterBean
        // before touching it, so reassigning it never changes a bean that was already put into the
        // map.
        RouterBean tempRouterBean = null;

        // targetactivity: TalentFootprintActivity
        tempRouterBean = new RouterBean();
        // First route. The key path equals the class simple name, and the list is sized for the
        // single "user.login" entry added next. The capacity is only a sizing hint, so a second
        // add would still succeed.
        tempRouterBean.setDesc("达人足迹");
        tempRouterBean.setTargetClass(TalentFootprintActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        // The 0 passed with the name is the same in every interceptor entry of this table; only
        // the name differs from route to route.
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        // Stores the finished bean. The map keeps this object, which is why the next block must
        // create a new RouterBean instead of reusing this one.
        routerBeanMap.put(defaultScheme + "://app/TalentFootprintActivity",tempRouterBean);

        // targetactivity: MessageActivity
        tempRouterBean = new RouterBean();
        // Message route with the common login-guarded shape: one "user.login" entry, and a key
        // path equal to the class simple name.
        tempRouterBean.setDesc("消息主页");
        tempRouterBean.setTargetClass(MessageActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MessageActivity",tempRouterBean);

        // targetactivity: CouponsActivity
        tempRouterBean = new RouterBean();
        // The description is free text and may contain spaces. It takes no part in the key, which
        // comes only from the literal path in the put.
        tempRouterBean.setDesc("优惠券 我的卡券");
        tempRouterBean.setTargetClass(CouponsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/CouponsActivity",tempRouterBean);

        // targetactivity: TalentBringShopActivity
        tempRouterBean = new RouterBean();
        // One of several talent routes that carry only the "user.login" interceptor.
        tempRouterBean.setDesc("达人带货商品列表");
        tempRouterBean.setTargetClass(TalentBringShopActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentBringShopActivity",tempRouterBean);

        // targetactivity: MyHouseSelectActivity
        tempRouterBean = new RouterBean();
        // The dashes and spaces in the description are stored as given and have no effect on
        // routing.
        tempRouterBean.setDesc("我的房产--审核列表及 切换房产");
        tempRouterBean.setTargetClass(MyHouseSelectActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MyHouseSelectActivity",tempRouterBean);

        // targetactivity: ChargingListActivity
        tempRouterBean = new RouterBean();
        // Login-guarded list route. Capacity 1 matches the one entry added to it.
        tempRouterBean.setDesc("正在充电列表");
        tempRouterBean.setTargetClass(ChargingListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ChargingListActivity",tempRouterBean);

        // targetactivity: ForgotPasswordActivity
        tempRouterBean = new RouterBean();
        // Route with no interceptors. Its list is created with capacity 0 and never filled, so the
        // bean holds an empty list, not null.
        tempRouterBean.setDesc("密码变更页面");
        tempRouterBean.setTargetClass(ForgotPasswordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ForgotPasswordActivity",tempRouterBean);

        // targetactivity: MyHouseAddActivity
        tempRouterBean = new RouterBean();
        // House route with the single "user.login" entry. Its key path again equals the class
        // simple name.
        tempRouterBean.setDesc("我的房产--添加成员 租户");
        tempRouterBean.setTargetClass(MyHouseAddActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MyHouseAddActivity",tempRouterBean);

        // targetactivity: DynamicPublishActivity
        tempRouterBean = new RouterBean();
        // First route with two interceptors. The list with capacity 2 receives "help.permision"
        // first and "user.login" second, so the help entry sits at index 0; swapping the two adds
        // swaps that order.
        tempRouterBean.setDesc("发邻里圈-- 动态发布");
        tempRouterBean.setTargetClass(DynamicPublishActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(2));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision")
        );
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/DynamicPublishActivity",tempRouterBean);

        // targetactivity: SquareTopicActivity
        tempRouterBean = new RouterBean();
        // Open route whose interceptor list stays empty.
        tempRouterBean.setDesc("话题详情");
        tempRouterBean.setTargetClass(SquareTopicActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        // This key path drops the Activity suffix: it is "SquareTopic", not the class simple name.
        // Callers must use this exact path, because a key built from the class name is not
        // registered here.
        routerBeanMap.put(defaultScheme + "://app/SquareTopic",tempRouterBean);

        // targetactivity: DeviceGuardActivity
        tempRouterBean = new RouterBean();
        // Device route with the single "user.login" interceptor.
        tempRouterBean.setDesc("开门记录");
        tempRouterBean.setTargetClass(DeviceGuardActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/DeviceGuardActivity",tempRouterBean);

        // targetactivity: ParkingPayDetailsActivity
        tempRouterBean = new RouterBean();
        // Parking payment route. It carries one "user.login" entry and its key path is the class
        // simple name.
        tempRouterBean.setDesc("临停缴费-查询缴费");
        tempRouterBean.setTargetClass(ParkingPayDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ParkingPayDetailsActivity",tempRouterBean);

        // targetactivity: ScanChargeActivity
        tempRouterBean = new RouterBean();
        // Scan-charge route guarded by "user.login" alone, with no help entry, unlike the scan
        // routes further down.
        tempRouterBean.setDesc("扫码充电");
        tempRouterBean.setTargetClass(ScanChargeActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ScanChargeActivity",tempRouterBean);

        // targetactivity: BankCardAddActivity
        tempRouterBean = new RouterBean();
        // Bank card route. It carries one "user.login" entry, just as the bank card list route
        // does.
        tempRouterBean.setDesc("银行卡绑定");
        tempRouterBean.setTargetClass(BankCardAddActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/BankCardAddActivity",tempRouterBean);

        // targetactivity: CouponsResultActivity
        tempRouterBean = new RouterBean();
        // Coupon detail route with the single login interceptor. Its key differs from the equity
        // detail route, which also adds a location entry.
        tempRouterBean.setDesc("优惠券 我的卡券--优惠券详情");
        tempRouterBean.setTargetClass(CouponsResultActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/CouponsResultActivity",tempRouterBean);

        // targetactivity: TalentCollectionActivity
        tempRouterBean = new RouterBean();
        // Talent collection route. It has one "user.login" entry and a key path equal to the class
        // name.
        tempRouterBean.setDesc("达人收藏列表");
        tempRouterBean.setTargetClass(TalentCollectionActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentCollectionActivity",tempRouterBean);

        // targetactivity: ProductDetailsEquityActivity
        tempRouterBean = new RouterBean();
        // This description is identical to the one on ProductDetailsActivity. The text is not used
        // as a key, so both routes still get distinct entries through their class-name paths.
        tempRouterBean.setDesc("商品详情");
        tempRouterBean.setTargetClass(ProductDetailsEquityActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ProductDetailsEquityActivity",tempRouterBean);

        // targetactivity: TalentRecordActivity
        tempRouterBean = new RouterBean();
        // The numbers inside the description are plain text in the stored string; nothing here
        // parses them or gives them meaning.
        tempRouterBean.setDesc("达人记录页面 包含 2 带货记录 3 未核销 4 已核销 5 已退款页面");
        tempRouterBean.setTargetClass(TalentRecordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentRecordActivity",tempRouterBean);

        // targetactivity: VideoPlayPopActivity
        tempRouterBean = new RouterBean();
        // Open route, so its interceptor list is empty.
        tempRouterBean.setDesc("视频播放翻页弹窗评价页面");
        tempRouterBean.setTargetClass(VideoPlayPopActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/VideoPlayPopActivity",tempRouterBean);

        // targetactivity: GuideActivity
        tempRouterBean = new RouterBean();
        // Open route with an empty interceptor list and a key path equal to the class name.
        tempRouterBean.setDesc("引导页");
        tempRouterBean.setTargetClass(GuideActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/GuideActivity",tempRouterBean);

        // targetactivity: TalentRevenueActivity
        tempRouterBean = new RouterBean();
        // Talent revenue route with a single "user.login" entry.
        tempRouterBean.setDesc("达人收益");
        tempRouterBean.setTargetClass(TalentRevenueActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentRevenueActivity",tempRouterBean);

        // targetactivity: VideoPlayActivity
        tempRouterBean = new RouterBean();
        // Video play route with no interceptors. It is separate from the pop variant above, which
        // has its own key and class.
        tempRouterBean.setDesc("视频播放翻页");
        tempRouterBean.setTargetClass(VideoPlayActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/VideoPlayActivity",tempRouterBean);

        // targetactivity: FaceCollectionDetailsActivity
        tempRouterBean = new RouterBean();
        // Face collection detail route, guarded by "user.login" only.
        tempRouterBean.setDesc("人脸采集信息详情页面");
        tempRouterBean.setTargetClass(FaceCollectionDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/FaceCollectionDetailsActivity",tempRouterBean);

        // targetactivity: InterestTagActivity
        tempRouterBean = new RouterBean();
        // Open route. The list is created with capacity 0 and stays empty.
        tempRouterBean.setDesc("兴趣标签选择页面");
        tempRouterBean.setTargetClass(InterestTagActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/InterestTagActivity",tempRouterBean);

        // targetactivity: SearchShopActivity
        tempRouterBean = new RouterBean();
        // Shop search route with no interceptors.
        tempRouterBean.setDesc("商城--购物搜索");
        tempRouterBean.setTargetClass(SearchShopActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/SearchShopActivity",tempRouterBean);

        // targetactivity: HouseCertificationActivity
        tempRouterBean = new RouterBean();
        // Two entries in a fixed order: "help.permision_location" at index 0, then "user.login" at
        // index 1.
        tempRouterBean.setDesc("选择社区");
        tempRouterBean.setTargetClass(HouseCertificationActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(2));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision_location")
        );
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/HouseCertificationActivity",tempRouterBean);

        // targetactivity: ParkingCardDetailsActivity
        tempRouterBean = new RouterBean();
        // Monthly card detail route with the single login entry.
        tempRouterBean.setDesc("月卡管理--详情");
        tempRouterBean.setTargetClass(ParkingCardDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ParkingCardDetailsActivity",tempRouterBean);

        // targetactivity: DetailsCommentActivity
        tempRouterBean = new RouterBean();
        // Comment detail route. It has an empty interceptor list, like the comment list route
        // further down.
        tempRouterBean.setDesc("商品评论详情");
        tempRouterBean.setTargetClass(DetailsCommentActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/DetailsCommentActivity",tempRouterBean);

        // targetactivity: ParkingCardAddActivity
        tempRouterBean = new RouterBean();
        // Monthly card add route with one "user.login" entry.
        tempRouterBean.setDesc("月卡管理--添加修改月卡");
        tempRouterBean.setTargetClass(ParkingCardAddActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ParkingCardAddActivity",tempRouterBean);

        // targetactivity: SquareTopicCollectionActivity
        tempRouterBean = new RouterBean();
        // Collection route guarded by "user.login". Its key below also drops the Activity suffix.
        tempRouterBean.setDesc("话题收藏列表");
        tempRouterBean.setTargetClass(SquareTopicCollectionActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        // The path is "SquareTopicCollection" without the Activity suffix, so this key is not the
        // class simple name.
        routerBeanMap.put(defaultScheme + "://app/SquareTopicCollection",tempRouterBean);

        // targetactivity: ScanTextActivity
        tempRouterBean = new RouterBean();
        // Same two-entry pattern as DynamicPublishActivity: "help.permision" first, then
        // "user.login".
        tempRouterBean.setDesc("扫码文本识别功能跳转");
        tempRouterBean.setTargetClass(ScanTextActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(2));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision")
        );
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ScanTextActivity",tempRouterBean);

        // targetactivity: ImageShowActivity
        tempRouterBean = new RouterBean();
        // Image preview route with no interceptors.
        tempRouterBean.setDesc("图片预览");
        tempRouterBean.setTargetClass(ImageShowActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ImageShowActivity",tempRouterBean);

        // targetactivity: SettingsActivity
        tempRouterBean = new RouterBean();
        // Settings route, guarded by one "user.login" entry.
        tempRouterBean.setDesc("我的-设置页面");
        tempRouterBean.setTargetClass(SettingsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/SettingsActivity",tempRouterBean);

        // targetactivity: WebActivity
        tempRouterBean = new RouterBean();
        // Web page route. Its interceptor list is empty.
        tempRouterBean.setDesc("web h5 页面");
        tempRouterBean.setTargetClass(WebActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/WebActivity",tempRouterBean);

        // targetactivity: MyCarListActivity
        tempRouterBean = new RouterBean();
        // Car list route with one "user.login" entry and a key path equal to the class name.
        tempRouterBean.setDesc("我的车辆列表");
        tempRouterBean.setTargetClass(MyCarListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MyCarListActivity",tempRouterBean);

        // targetactivity: NoLicenseCarActivity
        tempRouterBean = new RouterBean();
        // Parking entry route with the single login interceptor.
        tempRouterBean.setDesc("无牌车入场");
        tempRouterBean.setTargetClass(NoLicenseCarActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/NoLicenseCarActivity",tempRouterBean);

        // targetactivity: SecretCreateCoinActivity
        tempRouterBean = new RouterBean();
        // Route with one "user.login" entry; its class comes from the secretcoin package.
        tempRouterBean.setDesc("创作收益");
        tempRouterBean.setTargetClass(SecretCreateCoinActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/SecretCreateCoinActivity",tempRouterBean);

        // targetactivity: AboutUsActivity
        tempRouterBean = new RouterBean();
        // Open route, with an empty list of capacity 0.
        tempRouterBean.setDesc("关于我们");
        tempRouterBean.setTargetClass(AboutUsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/AboutUsActivity",tempRouterBean);

        // targetactivity: ProductDetailsActivity
        tempRouterBean = new RouterBean();
        // Shares its description text with ProductDetailsEquityActivity but has its own key and
        // target class. Each route carries a single "user.login" entry.
        tempRouterBean.setDesc("商品详情");
        tempRouterBean.setTargetClass(ProductDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ProductDetailsActivity",tempRouterBean);

        // targetactivity: CouponsResultEquityActivity
        tempRouterBean = new RouterBean();
        // Coupon equity detail route. Its list adds "help.permision_location" before "user.login",
        // the same order HouseCertificationActivity uses.
        tempRouterBean.setDesc("优惠券 我的卡券--权益卡详情");
        tempRouterBean.setTargetClass(CouponsResultEquityActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(2));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision_location")
        );
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/CouponsResultEquityActivity",tempRouterBean);

        // targetactivity: HouseCertificationIdentificationActivity
        tempRouterBean = new RouterBean();
        // Identification route with one "user.login" entry.
        tempRouterBean.setDesc("身份认证");
        tempRouterBean.setTargetClass(HouseCertificationIdentificationActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/HouseCertificationIdentificationActivity",tempRouterBean);

        // targetactivity: ScanActivity
        tempRouterBean = new RouterBean();
        // Scan route with two entries, "help.permision" and then "user.login", matching
        // ScanTextActivity.
        tempRouterBean.setDesc("扫一扫功能跳转");
        tempRouterBean.setTargetClass(ScanActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(2));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision")
        );
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ScanActivity",tempRouterBean);

        // targetactivity: MyOrderActivity
        tempRouterBean = new RouterBean();
        // Order list route guarded by "user.login".
        tempRouterBean.setDesc("我的订单");
        tempRouterBean.setTargetClass(MyOrderActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MyOrderActivity",tempRouterBean);

        // targetactivity: UserActivity
        tempRouterBean = new RouterBean();
        // User profile route with the single login entry.
        tempRouterBean.setDesc("我的个人资料设置页面");
        tempRouterBean.setTargetClass(UserActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/UserActivity",tempRouterBean);

        // targetactivity: PersonalListActivity
        tempRouterBean = new RouterBean();
        // Personal list route with an empty interceptor list, while the personal video detail
        // route adds "user.login".
        tempRouterBean.setDesc("个人视频详情--粉丝列表和关注列表");
        tempRouterBean.setTargetClass(PersonalListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/PersonalListActivity",tempRouterBean);

        // targetactivity: HouseCertificationListActivity
        tempRouterBean = new RouterBean();
        // House certification list route with one "user.login" entry.
        tempRouterBean.setDesc("添加房间");
        tempRouterBean.setTargetClass(HouseCertificationListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/HouseCertificationListActivity",tempRouterBean);

        // targetactivity: OrderEvaluationActivity
        tempRouterBean = new RouterBean();
        // Order evaluation route with one login entry and a key path equal to the class name.
        tempRouterBean.setDesc("商品订单评价");
        tempRouterBean.setTargetClass(OrderEvaluationActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/OrderEvaluationActivity",tempRouterBean);

        // targetactivity: BankCardListActivity
        tempRouterBean = new RouterBean();
        // Bank card list route guarded by "user.login".
        tempRouterBean.setDesc("银行卡列表页面");
        tempRouterBean.setTargetClass(BankCardListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/BankCardListActivity",tempRouterBean);

        // targetactivity: ShopWYRecommendActivity
        tempRouterBean = new RouterBean();
        // Shop recommendation route with no interceptors.
        tempRouterBean.setDesc("商城--物业商品推荐");
        tempRouterBean.setTargetClass(ShopWYRecommendActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ShopWYRecommendActivity",tempRouterBean);

        // targetactivity: CouponsListActivity
        tempRouterBean = new RouterBean();
        // Coupon shop list route, guarded by "user.login" like the other coupon routes.
        tempRouterBean.setDesc("优惠券 我的卡券--优惠券详情--适用店铺");
        tempRouterBean.setTargetClass(CouponsListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/CouponsListActivity",tempRouterBean);

        // targetactivity: VideoFramePickerActivity
        tempRouterBean = new RouterBean();
        // Frame picker route with an empty interceptor list.
        tempRouterBean.setDesc("视频编辑取帧页面");
        tempRouterBean.setTargetClass(VideoFramePickerActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/VideoFramePickerActivity",tempRouterBean);

        // targetactivity: ProductPaySuccessActivity
        tempRouterBean = new RouterBean();
        // Payment success route with one "user.login" entry, while the general payment result
        // route further down has none.
        tempRouterBean.setDesc("商品支付成功页面");
        tempRouterBean.setTargetClass(ProductPaySuccessActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ProductPaySuccessActivity",tempRouterBean);

        // targetactivity: MaterialVideoSearcActivity
        tempRouterBean = new RouterBean();
        // Material search route with the single login entry.
        tempRouterBean.setDesc("邻里圈素材搜索");
        tempRouterBean.setTargetClass(MaterialVideoSearcActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MaterialVideoSearcActivity",tempRouterBean);

        // targetactivity: MessageImageTextActivity
        tempRouterBean = new RouterBean();
        // Message detail route with no interceptors, while the message main route adds
        // "user.login".
        tempRouterBean.setDesc("消息 标题文字展示");
        tempRouterBean.setTargetClass(MessageImageTextActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/MessageImageTextActivity",tempRouterBean);

        // targetactivity: WXbindActivity
        tempRouterBean = new RouterBean();
        // Binding route whose list is created empty and never filled.
        tempRouterBean.setDesc("绑定微信页面");
        tempRouterBean.setTargetClass(WXbindActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/WXbindActivity",tempRouterBean);

        // targetactivity: DetailsCommentListActivity
        tempRouterBean = new RouterBean();
        // Comment list route with an empty interceptor list.
        tempRouterBean.setDesc("商品评论列表");
        tempRouterBean.setTargetClass(DetailsCommentListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/DetailsCommentListActivity",tempRouterBean);

        // targetactivity: MyHouseDetailsActivity
        tempRouterBean = new RouterBean();
        // House detail route with one "user.login" entry.
        tempRouterBean.setDesc("我的房产--信息详情");
        tempRouterBean.setTargetClass(MyHouseDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MyHouseDetailsActivity",tempRouterBean);

        // targetactivity: ChargeRecordDetailsActivity
        tempRouterBean = new RouterBean();
        // Charge record detail route with the single login entry.
        tempRouterBean.setDesc("充电历史记录");
        tempRouterBean.setTargetClass(ChargeRecordDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ChargeRecordDetailsActivity",tempRouterBean);

        // targetactivity: StoreLocationActivity
        tempRouterBean = new RouterBean();
        // The only interceptor here is "help.permision_location"; this route has no "user.login"
        // entry, so its list holds exactly one location entry.
        tempRouterBean.setDesc("分店列表");
        tempRouterBean.setTargetClass(StoreLocationActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision_location")
        );
        routerBeanMap.put(defaultScheme + "://app/StoreLocationActivity",tempRouterBean);

        // targetactivity: ElectricCardActivity
        tempRouterBean = new RouterBean();
        // Electric card route with one "user.login" entry.
        tempRouterBean.setDesc("我的电卡");
        tempRouterBean.setTargetClass(ElectricCardActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ElectricCardActivity",tempRouterBean);

        // targetactivity: OrderRefundActivity
        tempRouterBean = new RouterBean();
        // Refund route guarded by "user.login".
        tempRouterBean.setDesc("订单退款页面");
        tempRouterBean.setTargetClass(OrderRefundActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/OrderRefundActivity",tempRouterBean);

        // targetactivity: StoreValueAddActivity
        tempRouterBean = new RouterBean();
        // Stored-value add route with the single login entry and a key path equal to the class
        // name.
        tempRouterBean.setDesc("新增储值车");
        tempRouterBean.setTargetClass(StoreValueAddActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/StoreValueAddActivity",tempRouterBean);

        // targetactivity: PaymentResultActivity
        tempRouterBean = new RouterBean();
        // Payment result route with an empty interceptor list.
        tempRouterBean.setDesc("支付结果页面");
        tempRouterBean.setTargetClass(PaymentResultActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/PaymentResultActivity",tempRouterBean);

        // targetactivity: ImageTextActivity
        tempRouterBean = new RouterBean();
        // Image-text route with no interceptors.
        tempRouterBean.setDesc("图片详情");
        tempRouterBean.setTargetClass(ImageTextActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ImageTextActivity",tempRouterBean);

        // targetactivity: ShopActivity
        tempRouterBean = new RouterBean();
        // Shop listing route with an empty list.
        tempRouterBean.setDesc("商城查看更多");
        tempRouterBean.setTargetClass(ShopActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ShopActivity",tempRouterBean);

        // targetactivity: TalentApplicationActivity
        tempRouterBean = new RouterBean();
        // Talent application route with one "user.login" entry.
        tempRouterBean.setDesc("申请达人");
        tempRouterBean.setTargetClass(TalentApplicationActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentApplicationActivity",tempRouterBean);

        // targetactivity: LoginPswActivity
        tempRouterBean = new RouterBean();
        // Password login route with no interceptors. The list is empty, not null.
        tempRouterBean.setDesc("密码登录页面");
        tempRouterBean.setTargetClass(LoginPswActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/LoginPswActivity",tempRouterBean);

        // targetactivity: ProductPayActivity
        tempRouterBean = new RouterBean();
        // Product payment route with an empty interceptor list, while the payment success route
        // adds "user.login".
        tempRouterBean.setDesc("商品支付");
        tempRouterBean.setTargetClass(ProductPayActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ProductPayActivity",tempRouterBean);

        // targetactivity: OrderInquiryActivity
        tempRouterBean = new RouterBean();
        // Order inquiry route with the single login entry.
        tempRouterBean.setDesc("查询缴费订单列表");
        tempRouterBean.setTargetClass(OrderInquiryActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/OrderInquiryActivity",tempRouterBean);

        // targetactivity: SelectChargeProjectActivity
        tempRouterBean = new RouterBean();
        // Charge project selection route with one "user.login" entry.
        tempRouterBean.setDesc("选择电卡项目");
        tempRouterBean.setTargetClass(SelectChargeProjectActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/SelectChargeProjectActivity",tempRouterBean);

        // targetactivity: MobileBindActivity
        tempRouterBean = new RouterBean();
        // Mobile binding route with an empty interceptor list.
        tempRouterBean.setDesc("绑定手机号页面");
        tempRouterBean.setTargetClass(MobileBindActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/MobileBindActivity",tempRouterBean);

        // targetactivity: ChargeRechargeActivity
        tempRouterBean = new RouterBean();
        // Recharge route guarded by "user.login", while the recharge pay route further down has no
        // entry.
        tempRouterBean.setDesc("充电充值");
        tempRouterBean.setTargetClass(ChargeRechargeActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ChargeRechargeActivity",tempRouterBean);

        // targetactivity: UniversalPaymentActivity
        tempRouterBean = new RouterBean();
        // Universal payment route with one "user.login" entry.
        tempRouterBean.setDesc("统一支付页面");
        tempRouterBean.setTargetClass(UniversalPaymentActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/UniversalPaymentActivity",tempRouterBean);

        // targetactivity: PersonalVideoDetailsActivity
        tempRouterBean = new RouterBean();
        // Personal video detail route with one "user.login" entry.
        tempRouterBean.setDesc("个人视频详情");
        tempRouterBean.setTargetClass(PersonalVideoDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/PersonalVideoDetailsActivity",tempRouterBean);

        // targetactivity: SearchVideoActivity
        tempRouterBean = new RouterBean();
        // Video search route with no interceptors.
        tempRouterBean.setDesc("首页搜索邻里圈");
        tempRouterBean.setTargetClass(SearchVideoActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/SearchVideoActivity",tempRouterBean);

        // targetactivity: HouseCertificationPhotoActivity
        tempRouterBean = new RouterBean();
        // Two entries, "help.permision_photo" and then "user.login". This is the only photo
        // variant in the table.
        tempRouterBean.setDesc("人脸采集");
        tempRouterBean.setTargetClass(HouseCertificationPhotoActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(2));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision_photo")
        );
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/HouseCertificationPhotoActivity",tempRouterBean);

        // targetactivity: OrderDetailsActivity
        tempRouterBean = new RouterBean();
        // Order detail route with the single login entry.
        tempRouterBean.setDesc("订单详情");
        tempRouterBean.setTargetClass(OrderDetailsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/OrderDetailsActivity",tempRouterBean);

        // targetactivity: TalentCenterActivity
        tempRouterBean = new RouterBean();
        // Talent center route with one "user.login" entry.
        tempRouterBean.setDesc("达人中心");
        tempRouterBean.setTargetClass(TalentCenterActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentCenterActivity",tempRouterBean);

        // targetactivity: ChargeRecordActivity
        tempRouterBean = new RouterBean();
        // Charge record route with the single login entry and a key path equal to the class name.
        tempRouterBean.setDesc("充电历史 和 充值记录 页面");
        tempRouterBean.setTargetClass(ChargeRecordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ChargeRecordActivity",tempRouterBean);

        // targetactivity: SecretCoinActivity
        tempRouterBean = new RouterBean();
        // Route with one "user.login" entry; its class comes from the secretcoin package.
        tempRouterBean.setDesc("密豆明细");
        tempRouterBean.setTargetClass(SecretCoinActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/SecretCoinActivity",tempRouterBean);

        // targetactivity: ParkingPayActivity
        tempRouterBean = new RouterBean();
        // Parking payment route with one "user.login" entry.
        tempRouterBean.setDesc("临停缴费");
        tempRouterBean.setTargetClass(ParkingPayActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ParkingPayActivity",tempRouterBean);

        // targetactivity: FaceCollectionActivity
        tempRouterBean = new RouterBean();
        // Face collection route with one "user.login" entry.
        tempRouterBean.setDesc("人脸采集信息页面");
        tempRouterBean.setTargetClass(FaceCollectionActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/FaceCollectionActivity",tempRouterBean);

        // targetactivity: MessageDeepActivity
        tempRouterBean = new RouterBean();
        // The description starts with a space, which is stored as given; it does not affect the
        // key. The interceptor list is empty.
        tempRouterBean.setDesc(" 消息主页页面子页面");
        tempRouterBean.setTargetClass(MessageDeepActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/MessageDeepActivity",tempRouterBean);

        // targetactivity: StoreValueActivity
        tempRouterBean = new RouterBean();
        // Stored-value list route with the single login entry.
        tempRouterBean.setDesc("储值车列表");
        tempRouterBean.setTargetClass(StoreValueActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/StoreValueActivity",tempRouterBean);

        // targetactivity: AddPoiLocationActivity
        tempRouterBean = new RouterBean();
        // Like StoreLocationActivity, the only entry is "help.permision_location", with no
        // "user.login".
        tempRouterBean.setDesc("动态发布-添加地点");
        tempRouterBean.setTargetClass(AddPoiLocationActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "help.permision_location")
        );
        routerBeanMap.put(defaultScheme + "://app/AddPoiLocationActivity",tempRouterBean);

        // targetactivity: MyCarActivity
        tempRouterBean = new RouterBean();
        // Car add route with one "user.login" entry.
        tempRouterBean.setDesc("我的车辆-添加");
        tempRouterBean.setTargetClass(MyCarActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MyCarActivity",tempRouterBean);

        // targetactivity: BlindBoxActivity
        tempRouterBean = new RouterBean();
        // Blind box route with an empty interceptor list.
        tempRouterBean.setDesc("盲盒开奖");
        tempRouterBean.setTargetClass(BlindBoxActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/BlindBoxActivity",tempRouterBean);

        // targetactivity: ChargingActivity
        tempRouterBean = new RouterBean();
        // Charging route with one "user.login" entry.
        tempRouterBean.setDesc("正在充电");
        tempRouterBean.setTargetClass(ChargingActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ChargingActivity",tempRouterBean);

        // targetactivity: ChargeRechargePayActivity
        tempRouterBean = new RouterBean();
        // Recharge pay route with no interceptors.
        tempRouterBean.setDesc("充电充值待支付");
        tempRouterBean.setTargetClass(ChargeRechargePayActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ChargeRechargePayActivity",tempRouterBean);

        // targetactivity: SquareTopicMainActivity
        tempRouterBean = new RouterBean();
        // Topic square route with an empty list. Its key below drops the Activity suffix.
        tempRouterBean.setDesc("话题广场页面");
        tempRouterBean.setTargetClass(SquareTopicMainActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        // The path is "SquareTopicMain", not the class simple name. It is one of three topic
        // routes registered under shortened paths.
        routerBeanMap.put(defaultScheme + "://app/SquareTopicMain",tempRouterBean);

        // targetactivity: ChooseTopicActivity
        tempRouterBean = new RouterBean();
        // Topic selection route with no interceptors.
        tempRouterBean.setDesc("动态发布-选择话题");
        tempRouterBean.setTargetClass(ChooseTopicActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/ChooseTopicActivity",tempRouterBean);

        // targetactivity: HouseCertificationResultActivity
        tempRouterBean = new RouterBean();
        // Certification result route with one "user.login" entry.
        tempRouterBean.setDesc("身份认证结果页");
        tempRouterBean.setTargetClass(HouseCertificationResultActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/HouseCertificationResultActivity",tempRouterBean);

        // targetactivity: TalentCenterExtractionRecordActivity
        tempRouterBean = new RouterBean();
        // Withdrawal record route with the single login entry.
        tempRouterBean.setDesc("达人提现历史记录");
        tempRouterBean.setTargetClass(TalentCenterExtractionRecordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentCenterExtractionRecordActivity",tempRouterBean);

        // targetactivity: SignOutActivity
        tempRouterBean = new RouterBean();
        // Account route with an empty interceptor list.
        tempRouterBean.setDesc("注销账号");
        tempRouterBean.setTargetClass(SignOutActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/SignOutActivity",tempRouterBean);

        // targetactivity: TalentCenterExtractionActivity
        tempRouterBean = new RouterBean();
        // Withdrawal route with one "user.login" entry.
        tempRouterBean.setDesc("达人提现");
        tempRouterBean.setTargetClass(TalentCenterExtractionActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/TalentCenterExtractionActivity",tempRouterBean);

        // targetactivity: MaterialVideoActivity
        tempRouterBean = new RouterBean();
        // Material route with one "user.login" entry, matching its search route.
        tempRouterBean.setDesc("邻里圈素材");
        tempRouterBean.setTargetClass(MaterialVideoActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MaterialVideoActivity",tempRouterBean);

        // targetactivity: SearchTalentActivity
        tempRouterBean = new RouterBean();
        // Talent search route with the single login entry.
        tempRouterBean.setDesc("达人搜索商品");
        tempRouterBean.setTargetClass(SearchTalentActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/SearchTalentActivity",tempRouterBean);

        // targetactivity: LoginActivity
        tempRouterBean = new RouterBean();
        // Login route with no interceptors. Its list is created with capacity 0 and left empty.
        tempRouterBean.setDesc("登录页面");
        tempRouterBean.setTargetClass(LoginActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/LoginActivity",tempRouterBean);

        // targetactivity: MainActivity
        tempRouterBean = new RouterBean();
        // Main route with an empty list and a key path equal to the class name.
        tempRouterBean.setDesc("主页面 Main");
        tempRouterBean.setTargetClass(MainActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://app/MainActivity",tempRouterBean);

        // targetactivity: ParkingRecordActivity
        tempRouterBean = new RouterBean();
        // Parking record route with one "user.login" entry.
        tempRouterBean.setDesc("停车记录 -- 缴费记录");
        tempRouterBean.setTargetClass(ParkingRecordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ParkingRecordActivity",tempRouterBean);

        // targetactivity: HouseCertificationCityActivity
        tempRouterBean = new RouterBean();
        // City selection route with one "user.login" entry.
        tempRouterBean.setDesc("切换城市");
        tempRouterBean.setTargetClass(HouseCertificationCityActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/HouseCertificationCityActivity",tempRouterBean);

        // targetactivity: ParkingCardActivity
        tempRouterBean = new RouterBean();
        // Monthly card route with the single login entry, like its add and detail routes.
        tempRouterBean.setDesc("月卡管理");
        tempRouterBean.setTargetClass(ParkingCardActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/ParkingCardActivity",tempRouterBean);

        // targetactivity: MyHouseActivity
        tempRouterBean = new RouterBean();
        // Last route. After its put, initMap returns with nothing further to do.
        tempRouterBean.setDesc("我的房产页面");
        tempRouterBean.setTargetClass(MyHouseActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(1));
        tempRouterBean.getPageInterceptors().add(
                new PageInterceptorBean(0, "user.login")
        );
        routerBeanMap.put(defaultScheme + "://app/MyHouseActivity",tempRouterBean);

    }

}
