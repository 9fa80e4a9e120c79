/*
 * Holds the app's network endpoints as string constants: base URLs for each environment, and
 * relative request paths grouped into static nested classes by backend segment. In most nested
 * classes a package-private prefix field ending in a slash is joined to each path tail, so
 * msty_parking.listCarCards becomes "msty-parking/parking-card-app/list-car-cards". Every field
 * except isRelease is static final and built only from string literals, so each is a compile-time
 * constant that javac copies into the class files of its callers; a changed value takes effect
 * there only after those callers are recompiled. The class has no behaviour, and isRelease is its
 * only mutable state, shared by every reader.
 */
package com.ixbetix.yzapp.mvp.model.api;

/**
 * No constructor is declared and every member is static, so values are read as Api.X or
 * Api.nested.X without an instance.
 */
public class Api {

    /**
     * Held as a String, so it can only equal a textual code "200", never the int 200.
     */
    public static final String REQUEST_SUCCESS = "200";

    //APP正式环境地址
    public static final String APP_PROD = "https://gateway.app.example/";
    //APP测试环境地址
    public static final String APP_TEST = "http://testgateway.app.example/";

    /**
     * Only one path sits here: "msty-system/" + "region/lazy-tree" gives
     * "msty-system/region/lazy-tree".
     */
    public static class msty_system{
        /**
         * A field may share its enclosing class's name in Java. With no access modifier it is
         * visible only inside this package, while the public paths built from it are visible to
         * all.
         */
        static final String msty_system = "msty-system/";

        public static final String regionLazyTree =msty_system + "region/lazy-tree";



    }


    /**
     * The prefix here is "operate/" with no "msty-" part, so workout_getSaledWorkOrderCount
     * resolves to "operate/saledWorkOrder/getSaledWorkOrderCount".
     */
    public static class msty_operate{
        static final String msty_operate = "operate/";

        public static final String workout_getSaledWorkOrderCount = msty_operate + "saledWorkOrder/getSaledWorkOrderCount";
    }

    /**
     * The largest group. Most entries join the "marketing/" prefix to a sub-path such as
     * "ds/order/", "dsGoods/", "dsGoodsRemark/" or "dsReceiveAddress/", but two entries near the
     * end skip the prefix.
     */
    public static class msty_marketing{
        /**
         * The trailing slash is what separates the segment from each tail: "marketing/" +
         * "ds/order/orderList" gives "marketing/ds/order/orderList".
         */
        static final String msty_marketing = "marketing/";

        public static final String dsGoodsList = msty_marketing + "dsGoods/commonList";//服务商品列表


        public static final String orderList = msty_marketing + "ds/order/orderList";//服务订单列表

        /**
         * Distinct from the dsOrderRefundRecord_* entries below, which live under
         * "marketing/dsOrderRefundRecord/" rather than "marketing/ds/order/".
         */
        public static final String orderRefund = msty_marketing + "ds/order/refund";//服务订单退款


        public static final String addDsGoodsRemark = msty_marketing + "dsGoodsRemark/add";//新增服务评论


        public static final String getRemarkNum = msty_marketing + "dsGoodsRemark/getRemarkNum";//查看服务商品评论总数


        public static final String removeRemark = msty_marketing + "dsGoodsRemark/remove";//删除服务商品评论

        public static final String listDsGoodsRemark = msty_marketing + "dsGoodsRemark/list";//服务评论列表

        public static final String placeAnOrder = msty_marketing + "ds/order/placeAnOrder";//服务下单


        public static final String orderDetail = msty_marketing + "ds/order/orderDetail";//服务订单详情

        public static final String my99benefitCardPage = msty_marketing + "ds/order/my99benefitCardPage";//我的99优惠券

        public static final String listMyBenefitGoodsVo = msty_marketing + "ds/verification/listMyBenefitGoodsVo";//已完成核销99抵扣服务

        public static final String orderCount = msty_marketing + "ds/order/orderCount";//服务订单统计

        public static final String cancelOrder = msty_marketing + "ds/order/cancelOrder";//取消服务订单

        public static final String dsOrderDelivery_getInfo = msty_marketing + "dsOrderDelivery/getInfo";//获取订单交付信息

        public static final String dsOrderDelivery_addOrderDelivery = msty_marketing + "dsOrderDelivery/addOrderDelivery";//提交订单交付
        public static final String order_confirmReceive = msty_marketing + "ds/order/confirmReceive";//服务单确认收货

        public static final String payCallback = msty_marketing + "ds/order/pay-callback";//回调


        public static final String my99benefitCardOne = msty_marketing + "ds/order/my99benefitCardOne";//获取单个优惠券




        public static final String queryCouponDetailInfo = msty_marketing + "citem/queryCouponDetailInfo";//获取单个优惠券详情
        /**
         * Despite its name, this resolves to "marketing/citem/getPage", not a path that includes
         * queryCouponDetailInfo.
         */
        public static final String queryCouponDetailInfogetPage = msty_marketing + "citem/getPage";//获取服务的优惠券列表

        public static final String getGoodsCouponList = msty_marketing + "citem/getGoodsCouponList";//获取服务的该服务的优惠券列表



        public static final String queryMarketingPayParam = msty_marketing + "ds/order/payParam";//根据营销订单号查询支付参数


        /**
         * dictList and goodsTypeList carry the same remark but differ in path:
         * "marketing/dict/goodsTypeList" here versus "marketing/dict/promotion/goodsTypeList" for
         * goodsTypeList.
         */
        public static final String dictList = msty_marketing + "dict/goodsTypeList";//服务分类



        public static final String selectAppPromotionCategory= msty_marketing + "dsPromotionCategory/selectAppPromotionCategory";//营运推广分类

        public static final String goodsTypeList= msty_marketing + "dict/promotion/goodsTypeList";//服务分类


        public static final String selectAppPromotionGoods= msty_marketing + "dsGoods/yyPromotionList";//营运推广列表

        public static final String continuePay = msty_marketing + "ds/order/continuePay";//继续支付接口


        public static final String dsReceiveAddressList = msty_marketing + "dsReceiveAddress/list";//收货地址

        public static final String dsReceiveAddressGetDefault = msty_marketing + "dsReceiveAddress/getDefault";//获取默认收货地址


        public static final String dsReceiveAddressAdd = msty_marketing + "dsReceiveAddress/add";//新增收货地址

        public static final String dsReceiveAddressRemove = msty_marketing + "dsReceiveAddress/remove";//删除收货地址

        public static final String dsReceiveAddressEdit = msty_marketing + "dsReceiveAddress/edit";//编辑收货地址

        public static final String dsOrderRefundRecord_add = msty_marketing + "dsOrderRefundRecord/add";//提交申请售后申请

        public static final String dsOrderRefundRecord_cancel = msty_marketing + "dsOrderRefundRecord/cancel";//取消售后申请

        public static final String dsOrderRefundRecord_queryByOrderNo = msty_marketing + "dsOrderRefundRecord/queryByOrderNo";//根据服务单号查找售后信息

        /**
         * Not joined to the prefix, so it resolves to "system/dict/data/type/ds_refund_reason",
         * outside the "marketing/" segment, and a change to the prefix does not move it.
         */
        public static final String dsRefundReason = "system/dict/data/type/ds_refund_reason";//取消退款原因列表


        public static final String dsGoodstInfo = msty_marketing + "dsGoods/getInfo";//查看服务商品详情


        public static final String accountDetail = msty_marketing + "account-detail/page";//物业营销累计营收接口


        public static final String hotSearch = msty_marketing + "dsGoods/hotSearch";//热搜

        public static final String latelySearch = msty_marketing + "dsGoods/latelySearch";//最近搜索




        public static final String wmStatics_pageWmGoodsStaticsVo = msty_marketing + "WmStatistics/pageWmGoodsStaticsVo";//平台服务器商品统计


        public static final String wmGoodsCommerce_getPostUrl = msty_marketing + "wmGoodsCommerce/getPostUrl";//平台服务商品连接




        /**
         * Like dsRefundReason, it is spelled out without the prefix and sits under
         * "system/dict/data/appMenu/".
         */
        public static final String listAppMenus = "system/dict/data/appMenu/app_fuwu_menu";//服务大类



    }


    /**
     * Every prefixed entry here continues with "charge-app/", giving paths such as
     * "charge/charge-app/open-electric". The two at the end are spelled out and sit elsewhere.
     */
    public static class msty_charge{
        static final String msty_charge = "charge/";
        public static final String queryUserChargeRecords =msty_charge + "charge-app/query-user-charge-records";//根据userId获取APP订单记录
        public static final String queryOrderChargingHistory =msty_charge + "charge-app/query-order-charging-history";//根据账户编号获取APP账户记录
        public static final String queryUserAccountDetail =msty_charge + "charge-app/query-user-account-detail";//获取订单状态
        public static final String queryUserData =msty_charge + "charge-app/query-user-data";//获取设备参数信息
        public static final String queryUserDeviceData =msty_charge + "charge-app/query-user-device-data";//获取App用户设备状态与实时通知共用
        public static final String openElectric =msty_charge + "charge-app/open-electric";//开启充电
        public static final String closeElectric =msty_charge + "charge-app/close-electric";//关闭充电
        /**
         * The two binding paths share a remark and differ only by the "-station" suffix on
         * electricCardBindStation.
         */
        public static final String electricCardBind =msty_charge + "charge-app/electric-card-bind";//绑定卡
        public static final String electricCardBindStation =msty_charge + "charge-app/electric-card-bind-station";//绑定卡
        public static final String queryelectricCardBind =msty_charge + "charge-app/query-electric-card-bind";//绑定卡列表
        public static final String deleteUserCardBind =msty_charge + "charge-app/delete-user-card";//删除绑定卡


        /**
         * Not prefixed, and it starts with a slash, giving "/openplat/userAccount/unified" outside
         * the "charge/" segment.
         */
        public static final String queryChargeunified = "/openplat/userAccount/unified";

        /**
         * It shares its simple name with msty_marketing.cancelOrder but holds a different path, so
         * callers must qualify it with the nested class. Unlike queryChargeunified, it has no
         * leading slash.
         */
        public static final String cancelOrder = "openplat/userAccount/cancelOrder";

    }

    /**
     * Every entry joins "msty-message/" with "ddlife/" and a method name, e.g. onekeyRead gives
     * "msty-message/ddlife/onekeyRead".
     */
    public static class msty_message{
        static final String msty_message = "msty-message/";

        public static final String onekeyRead = msty_message + "ddlife/onekeyRead";//全部已读
        public static final String getDdlifeMessageList = msty_message + "ddlife/getDdlifeMessageList";//消息列表
        public static final String getDdlifeNoReadNum = msty_message + "ddlife/getDdlifeNoReadNum";//未读消息数量(互动消息)
        public static final String editMsgReadState = msty_message + "ddlife/editMsgReadState";//修改消息已读

        public static final String getDdlifeNoReadNumTotal = msty_message + "ddlife/getDdlifeNoReadNumTotal";//未读消息数量(公告消息，异常消息)

        public static final String getDdlifeMessagePage = msty_message + "ddlife/getDdlifeMessagePage";//消息详情



    }

    /**
     * Early entries use the "community/" prefix. From appUpdateDynamic on, most paths are written
     * out in full with a literal "community/", which yields the same text but does not follow the
     * prefix field if it is changed.
     */
    public static class msty_community{
        static final String msty_community = "community/";

        public static final String dynamicList = msty_community + "dynamic/dynamicList";//社区动态列表

        public static final String addDynamic = msty_community + "dynamic/add";//发布社区

        public static final String indexList = msty_community + "index/list";//主要社区列表

        public static final String attentionList = msty_community + "attention/attentionList";//关注列表

        public static final String addAttention = msty_community + "attention/add";//新增关注

        public static final String cancelAttention = msty_community + "attention/cancel";//取消关注

        public static final String praiseClick = msty_community + "praise/click";//社区点赞

        public static final String labelLabelUser = msty_community + "label/labelUser";//加入贵族


        public static final String getUserBaseData = msty_community + "user/getUserBaseData";//社区用户数据


        /**
         * The literal equals msty_community + "dynamic/appUpdateDynamic"; it is kept as a full
         * string instead of the prefix form.
         */
        public static final String appUpdateDynamic = "community/dynamic/appUpdateDynamic";//修改社区


        public static final String selectByViewId =  "community/dynamic/selectByViewId";//社区浏览列表


        /**
         * Back to the prefix form: "community/dynamic/glanceOver".
         */
        public static final String glanceOver = msty_community + "dynamic/glanceOver";//浏览动态


        public static final String collectClick = msty_community + "collect/click";//社区收藏


        public static final String labelApplis = msty_community + "label/applist";//贵族标签列表

        public static final String openLaberTime = msty_community + "label/openLaberTime";//贵族开通时长


        public static final String  changeUserInfo= msty_community + "user/changeUserInfo";//修改用户信息


        public static final String  collectList= msty_community + "collect/list";//收藏列表

        public static final String  commentList= msty_community + "comment/list";//评论列表


        public static final String  commentAdd= msty_community + "comment/add";//评论添加

        public static final String  dynamicMaterial= msty_community + "dynamicMaterial/AppList";//素材列表
        public static final String  dynamicMaterialCite= msty_community + "dynamicMaterial/cite";//素材引用


        public static final String  noticeList= msty_community + "attention/noticeList";//通知列表




        /**
         * The spelled-out literal matches the prefix form "community/" +
         * "user/getAuthRealnameInfo".
         */
        public static final String  getAuthRealnameInfo= "community/user/getAuthRealnameInfo";//获取实名认证信息



        public static final String  userIsFrame= "community/user/isFrame";//社区用户是否加入部落


        public static final String  hotlistSearchBoard= "community/searchBoard/hotList";//搜索热词



        public static final String  remove= "community/dynamic/remove";//动态删除


        public static final String  addTopic= "community/topic/add";//新增标签


        public static final String  topicHotList= "community/topic/hotList";//热门标签列表


        public static final String  topicList= "community/topic/list";//标签详情含标签列表

        public static final String  reportAdd= "community/report/add";//添加举报


        public static final String  dynamicHoneyDetailList= "community/dynamicHoneyDetail/list";//蜜币列表


        public static final String  userDynamicByUser= "community/user/dynamicByUser";//用户动态列表


        public static final String fansList  = "community/attention/fansList";//粉丝列表
        public  static final String dynamicSharedAdd = "community/dynamicShared/add";//分享


        public  static final String dynamicSharedAddBatch = "community/dynamicShared/addBatch";//批量分享

        public  static final String draftDynamic = "community/dynamic/draft";//添加草稿

        public  static final String deleteDraft = "community/dynamic/deleteDraft";//移除草稿箱

        public  static final String dynamicMaterialType = "community/dynamicMaterialType/AppList";//清单素材类型列表


        /**
         * It starts with a slash and sits under "/auth/", not "community/", even though it is
         * grouped with the community paths.
         */
        public  static final String  authlogin= "/auth/authlogin";//登陆


        public  static final String squareTopicList= "community/topic/topicList";//频道标签列表

        public  static final String squareTopicHotList= "community/topic/newHotList";//频道标签热品列表


        public  static final String dynamicSelectById= "community/dynamic/selectById";//动态详情



        /**
         * It shares the "community/dynamicMaterial/" sub-path with dynamicMaterial and
         * dynamicMaterialCite above.
         */
        public  static final String queryById= "community/dynamicMaterial/queryById";//清单素材类型详情



        public  static final String voteUserAdd= "community/voteUser/add";//投票

        public  static final String dwNew= "community/dw/newh5";//处理URL

        public  static final String getByTopicId= "community/topicPrize/getByTopicId";//获取奖品



    }
    /**
     * It declares its own copies of the "marketing/" and "community/" prefixes, separate from the
     * fields of the same name in msty_marketing and msty_community, so editing one copy leaves the
     * other group unchanged.
     */
    public static class msty_wycommunity{
        /**
         * Inside this class the simple name msty_marketing means this field, not the sibling class
         * Api.msty_marketing, because Java resolves an ambiguous simple name to a variable before
         * a type.
         */
        static final String msty_marketing = "marketing/";
        static final String msty_community = "community/";

        public static final String addGoodsCollection = msty_marketing + "wmGoodsCollection/add";//添加收藏
        public static final String listGoodsCollection = msty_marketing + "wmGoodsCollection/list";//收藏列表

        public static final String removeGoodsCollection = msty_marketing + "wmGoodsCollection/remove";//删除收藏

        public static final String listGoodsFootprint = msty_marketing + "wmGoodsFootprint/list";//足迹列表

        public static final String getBankNameByCardNo= msty_marketing + "accountBank/getBankNameByCardNo";//查看卡号

        public static final String listAccountBank = msty_marketing + "accountBank/list";//查看银行卡列表
        public static final String addAccountBank = msty_marketing + "accountBank/add";//添加银行卡

        public static final String removeAccountBank = msty_marketing + "accountBank/remove";//删除银行卡


        /**
         * The wmGoodsCommerce paths in this group (list, orderStat, add, goodslist, orderList,
         * cancle, wmGoodsDetail, commonList) all resolve under "marketing/wmGoodsCommerce/".
         */
        public static final String listGoodsCommerce = msty_marketing + "wmGoodsCommerce/list";//商品列表

        public static final String orderStat = msty_marketing + "wmGoodsCommerce/orderStat";//订单统计




        public static final String addGoodsCommerce = msty_marketing + "wmGoodsCommerce/add";//关联到平台商品

        public static final String goodslistGoodsCommerce = msty_marketing + "wmGoodsCommerce/goodslist";//平台商品列表

        public static final String wmGoodsCommerceOrderList= msty_marketing + "wmGoodsCommerce/orderList";//平台订单列表


        public static final String listWithdrawalHistory= msty_marketing + "wmWithdrawalHistory/list";//提现列表

        public static final String calculateWithdrawal= msty_marketing + "wmWithdrawalHistory/calculateWithdrawal";//提现计算

        public static final String withdrawal= msty_marketing + "wmWithdrawalHistory/withdrawal";//用户提现


        public static final String cancleGoodsCommerce= msty_marketing + "wmGoodsCommerce/cancle";//取消关联到平台商品

        public static final String incomeWmStatistics= msty_marketing + "WmStatistics/income";//收益统计


        /**
         * Switches to the community prefix: "community/wmBid/getWmInfoByUserId". The wmBid and
         * wmAppNotice entries below do the same, while their neighbours use "marketing/".
         */
        public static final String getWmInfoByUserId= msty_community + "wmBid/getWmInfoByUserId";//获取物料列表

        public static final String autoapply= msty_community + "wmBid/autoapply";//申请物料


        /**
         * Despite the footprint name, this resolves to "marketing/wmGoodsCommerce/wmGoodsDetail",
         * not under "wmGoodsFootprint/".
         */
        public static final String addGoodsFootprint= msty_marketing + "wmGoodsCommerce/wmGoodsDetail";//添加浏览记录

        public static final String getWmAppNotice= msty_community + "wmAppNotice/getWmAppNotice";//获取物料消息

        public static final String aggreinvite= msty_community + "wmBid/aggreinvite";//接受物料

        /**
         * tobeWmBidByserviceCode, aggreinvite and rejectinvite all resolve under
         * "community/wmBid/".
         */
        public static final String tobeWmBidByserviceCode= msty_community + "wmBid/tobeWmBidByserviceCode";//获取
        public static final String rejectinvite= msty_community + "wmBid/rejectinvite";//拒绝
        public static final String removeGoodsFootprint = msty_marketing + "wmGoodsFootprint/remove";//删除记录

        public static final String commonList = msty_marketing + "wmGoodsCommerce/commonList";//服务列表

        public static final String infoWmStatistics = msty_marketing + "WmStatistics/info";//详情列表



    }
    /**
     * It has no prefix field. Its paths are written out in full and span two segments,
     * "marketing/" and "activity/".
     */
    public static class msty_activity{


        /**
         * Both this and wmlist carry the same remark, but this one resolves under marketing while
         * wmlist resolves under "activity/activity/".
         */
        public static final String activityGoodsList = "marketing/wmGoodsCommerce/activityGoodsList";//活动列表

        public static final String wmlist = "activity/activity/wmlist";//活动列表
        public static final String activityAdd = "activity/activityWmUser/add";//添加活动

    }
    /**
     * The prefix field here is named msty_bo, not msty_bill. Inside this class, code must refer to
     * msty_bo to reuse it.
     */
    public static class msty_bill{

        static final String msty_bo = "msty-bill/";

        public static final String unifiedOrder= msty_bo + "bill-app/pay/unified-order";//根据账单号进行支付操作
        /**
         * It has the same name and tail as msty_parking.payList but resolves to
         * "msty-bill/common-pay/pay-list" rather than "msty-parking/common-pay/pay-list".
         */
        public static final String payList= msty_bo + "common-pay/pay-list";//支付行云回调信息


        public static final String cancel= msty_bo + "common-pay/cancel";//取消支付订单
        /**
         * Several entries add a "ddy-app-marketing/" sub-segment after the prefix, e.g.
         * "msty-bill/ddy-app-marketing/citem/page".
         */
        public static final String citemPage= msty_bo + "ddy-app-marketing/citem/page";//app优惠券列表


        public static final String dictmap= msty_bo + "ddy-app-marketing/dict/data/dictmap";//app查询广告



        public static final String getAccountByOwnerUserId= msty_bo + "ddy-app-marketing/account/getAccountByOwnerUserId";//根据业主用户查询账户

        public static final String getCouponDetailInfo = msty_bo + "ddy-app-marketing/citem/getCouponDetailInfo";//优惠券详情

        /**
         * These three are spelled out with a literal "msty-bill/" equal to msty_bo's value, so
         * they do not follow the field if it is changed.
         */
        public static final String appBanner="msty-bill/ddy-app-marketing/dict/data/dictquery";//营销广告位配置
        public static final String openBlindBox="msty-bill/ddy-app-marketing/plan/openBlindBox";//营销拆盲盒

        public static final String paymentList="msty-bill/bill/offline-payment/payment-list";//物业缴费列表
    }
    /**
     * It has no prefix field, and its paths point into different segments: "msty-parking/",
     * "payplat/", "/openplat/" and "pay/".
     */
    public static class msty_pay{

        /**
         * It resolves inside the parking segment ("msty-parking/common-pay/deductCheck") although
         * it is grouped with the pay entries.
         */
        public static final String deductCheck= "msty-parking/common-pay/deductCheck";//获取扣款信息

        public static final String queryDindoPlatAccount= "payplat/msty/queryMstyPlatAccount";//查询行云余额


        /**
         * Like the openplat paths in msty_charge, it begins with a slash.
         */
        public static final String chargePaydeductCheck="/openplat/userAccount/honeyDeduction";//蜂蜜抵扣实时查询温泉

        /**
         * The ".do" suffix is part of the path text and is carried into the constant as written.
         */
        public static final String  queryOrderState= "pay/queryOrderState.do";//查询支付状态


        public static final String  queryChargePayParam= "/openplat/userAccount/payParam";//查询支付参数
    }

    /**
     * Each prefixed entry continues with a sub-path such as "parking-card-app/",
     * "parking-record-app/", "parking-store-app/", "common-pay/" or "parking-mine-car/".
     */
    public static class msty_parking{
        static final String msty_parking = "msty-parking/";

        public static final String uploadPhoto= msty_parking + "parking-common/batch-upload";//上传图片/视频


        public static final String payList= msty_parking + "common-pay/pay-list";//支付行云回调信息


        public static final String cancel= msty_parking + "common-pay/cancel";//取消支付订单
        public static final String applyCardCarApp= msty_parking + "parking-card-app/apply-card-car-app";//新增租赁车辆

        public static final String continueCardCarApp= msty_parking + "parking-card-app/continue-card-car-app";//续租车辆
        public static final String updateCardCarApp= msty_parking + "parking-card-app/update-card-car-app";//修改租赁车辆



        public static final String payCardOrderApp= msty_parking + "parking-card-app/pay-card-order-app";//月租车下单
        public static final String cancelCardOrderApp= msty_parking + "parking-card-app/cancel-card-order-app";//取消月租车下单



        public static final String deleteCardCarApp= msty_parking + "parking-card-app/delete-card-car-app";//删除月租租赁车辆

        public static final String getMonthlyCardCost= msty_parking + "parking-card-app/get-monthly-card-cost";//获取月租金额
        public static final String getCardCarEndTimeApp= msty_parking + "parking-card-app/get-card-car-endTime-app";//月租app车辆车牌天数
        public static final String listCarCards= msty_parking + "parking-card-app/list-car-cards";//租赁车牌列表

        public static final String listParkingRecords= msty_parking + "parking-record-app/list-parking-records";//临时停车收费收费代扣


        public static final String createPayRecord= msty_parking + "common-pay/create-pay-record";//支付ID获取支付流水
        /**
         * The field name reads getTemporaryOost but the value ends in "get-temporary-cost". Code
         * refers to it by the field name as written.
         */
        public static final String getTemporaryOost= msty_parking + "parking-temporary-app/get-temporary-cost";//获取停车费用


        public static final String listParkingNames= msty_parking + "parking-record-app/list-parking-names";//停车场列表




        public static final String queryCardContinueMoneyApp= msty_parking + "parking-card-app/query-card-continue-money-app";//获取月租车续租金额

        public static final String getCarCard= msty_parking + "parking-card-app/get-car-card";//当前车牌月租租赁详情


        public static final String addStoreCar= msty_parking + "parking-store-app/add-store-car";//新增存车



        public static final String queryStoreConfig= msty_parking + "parking-store-app/query-store-config";//获取存车配置


        public static final String queryStoreCarList= msty_parking + "parking-store-app/query-store-car-list";//存车列表

        public static final String storeCarPay= msty_parking + "parking-store-app/store-car-pay";//获取存车取停车费用


        public static final String updateStoreCar= msty_parking + "parking-store-app/update-store-car";//存车取车


        /**
         * It carries an extra "anon/parking-other/" between the prefix and the name, giving
         * "msty-parking/anon/parking-other/no-plate-approach".
         */
        public static final String noPlateApproach= msty_parking + "anon/parking-other/no-plate-approach";//获取提交状态





        public static final String queryMineCarList= msty_parking + "parking-mine-car/query-mine-car-list";

        public static final String saveUpdateMineCar= msty_parking + "parking-mine-car/save-update-mine-car";






        public static final String listAppCardType= msty_parking + "parking-card-app/list-app-card-type";//获取月租类型


        public static final String listPayRecords= msty_parking + "parking-record-app/list-pay-records";//获取支付流水


        /**
         * The name differs from the path: it resolves to
         * "msty-parking/parking-card-app/query-card-combo-money-app".
         */
        public static final String getMonthPackageList= msty_parking + "parking-card-app/query-card-combo-money-app";//获取月租列表

    }
    /**
     * All three paths continue with "guard-app/" after the prefix.
     */
    public static class msty_guard{
        static final String msty_guard = "msty-guard/";

        /**
         * Only this path has an extra "1.0.1/" segment before "guard-app/"; the other two go
         * straight from the prefix to "guard-app/".
         */
        public static final String deviceList= msty_guard + "1.0.1/guard-app/device-list";//门禁设备列表
        public static final String queryOpenRecord= msty_guard + "guard-app/query-open-record";//开关门记录查询
        public static final String openDoor= msty_guard + "guard-app/open-door";//开（关）门记录

    }

    /**
     * Every entry resolves under "msty-face/app-face-master/".
     */
    public static class msty_face{
        static final String msty_face = "msty-face/";

        public static final String updateFace= msty_face + "app-face-master/update-face";//人脸录入
        public static final String queryFaceList= msty_face + "app-face-master/query-face-list";//查询人脸
        public static final String deFace= msty_face + "app-face-master/del-face";//删除人脸

        /**
         * The field name differs from the path: it resolves to
         * "msty-face/app-face-master/check-face-photo-quality".
         */
        public static final String upUserFaceFile= msty_face + "app-face-master/check-face-photo-quality";//半备照质检




    }



    /**
     * Unlike most groups, this prefix begins with a slash, so every path here is root-anchored,
     * e.g. logout gives "/msty-app/app-ddlife/logout".
     */
    public static class msty_app{
        static final String msty_app = "/msty-app/";
        public static final String listSortCitys= msty_app + "app-ddlife/list-sort-citys";//省市区列表
        public static final String listProjects= msty_app + "app-ddlife/list-projects-page";//项目列表
        public static final String listPropertys= msty_app + "app-ddlife/list-propertys";//项目公司列表
        public static final String moveAppLogin= msty_app + "app-ddlife/login";//登录
        public static final String loginSendSms= msty_app + "app-ddlife/send-sms-code";
        public static final String checkVersion= msty_app + "app-version/check-version";//版本更新
        public static final String listSpaces= msty_app + "app-ddlife/list-spaces";//查询小区常规设备

        public static final String logout= msty_app + "app-ddlife/logout";//登出

        public static final String refreshToken= msty_app+ "app-ddlife/refresh-token";//刷新token


        /**
         * Written out in full, but equal to msty_app + "app-ddlife/wx-login-check", so it does not
         * follow the prefix field if it is changed.
         */
        public static final String wxLoginCheck = "/msty-app/app-ddlife/wx-login-check";

    }
    /**
     * The prefix begins and ends with a slash, so "/msty-user/" + "user-app/update-avatar" gives
     * "/msty-user/user-app/update-avatar".
     */
    public static class msty_user{
        static final String msty_user = "/msty-user/";

        public static final String getUserPropertyInfo = msty_user +"user-app/get-user-property-info";//拼接房间详情
        public static final String queryMyProperty = msty_user +"user-app/query-my-property";//查询业主拥用的房间

        /**
         * Only userCertification, saveMember and saveTenant insert "v1/" before "user-app/"; the
         * other user-app paths here do not.
         */
        public static final String userCertification =msty_user + "v1/user-app/user-certification";//房屋认证
        public static final String userCertificationCheck =msty_user + "user-app/user-certification-check";//房屋认证审核
        public static final String userSendSmsCode =msty_user + "user-app/send-sms-code";


        /**
         * It goes through "anon/" instead of "user-app/", giving
         * "/msty-user/anon/update-password-forget".
         */
        public static final String setPassword =msty_user + "anon/update-password-forget";//设置密码

        public static final String judgeUserAuditSetting =msty_user + "user-app/judge-user-audit-setting";//发布是否需要审核
        public static final String certCheck =msty_user + "user-app/space/cert-check-map";//用户认证判断
        public static final String updateUserInfo =msty_user + "user-app/update-user-info";//用户根据ID修改用户信息
        public static final String guardSign =msty_user + "user-app/query/guard-sign";//用户根据项目查询门禁服务

        public static final String updateAvatar =msty_user + "user-app/update-avatar";//用户修改头像

        public static final String updatePassword =msty_user + "user-app/update-password";//用户修改密码

        public static final String bindWx =msty_user + "user-app/bind-wx";//微信授权登录绑定手机号

        public static final String updateUserWX =msty_user + "user-app/update-user-wx";//绑定微信信息

        public static final String queryPropertyMobileUser =msty_user + "user-app/query-property-mobile-by-user";//根据用户获取关联物业联系电话

        public static final String addGroup = msty_user + "user-app/add-group";//网格员新增业主

        public static final String deleteGroup = msty_user + "user-app/delete-group";//网格员移除业主

        public static final String saveMember =msty_user + "v1/user-app/save-member";//房屋认证新增家属

        public static final String userExamineList =msty_user + "user-app/query-user-certification-by-app-user-id";//用户认证审核查询列表

        public static final String deleteMember =msty_user + "user-app/delete-member";//房屋认证家属移出

        public static final String deleteTenant =msty_user + "user-app/person-move-out";//房屋认证租赁户移出

        public static final String saveTenant =msty_user + "v1/user-app/save-tenant";//房屋认证租赁户新增

        public static final String userMoveOut =msty_user + "user-app/user-move-out";//移出小区

    }

    /**
     * It mixes absolute page URLs with relative page routes that start with "pages/" and carry no
     * host.
     */
    public static class h5{

        public static final String privacy = "https://apph5.app.example/pages/agreement/privacy";//隐私协议

        public static final String user = "https://apph5.app.example/pages/agreement/user";//用户协议

        public static final String rule = "https://apph5.app.example/pages/agreement/rule";//社区规则


        public static final String cancel = "https://apph5.app.example/pages/agreement/cancel";//注销

        /**
         * These routes have no scheme, host or leading slash, unlike privacy, user, rule, cancel
         * and face above.
         */
        public static final String shareIndex = "pages/share/index";//分享首页
        public static final String inquirePay = "pages/inquirePay/inquirePay";//UNI查询缴费

        public static final String ranking = "pages/topic/ranking";//排行榜

        public static final String face = "https://apph5.app.example/pages/agreement/face";//人脸协议

        /**
         * It begins with a slash and ends in "bidId=" with no value, so a bid id has to be
         * appended, e.g. "/community/protocol/wmbid?bidId=" + "7".
         */
        public static final String wmbid = "/community/protocol/wmbid?bidId=";//物业资格协议

        public static final String topicdetails = "pages/topicdetails/topicdetails";//话题详情

        public static final String activityCenter = "pages/active/index";//活动中心

        /**
         * The three workout entries share the route "pages/workOutsourcingApp/index" and differ
         * only in the raw non-ASCII tabs query value.
         */
        public static final String workoutRecieve = "pages/workOutsourcingApp/index?tabs=已接单";//报事列表已接单
        public static final String workoutAll = "pages/workOutsourcingApp/index?tabs=新任务";//报事列表所有

        public static final String workoutFinish = "pages/workOutsourcingApp/index?tabs=已完成";//报事列表已完成


        public static final String productdetails = "pages/productdetails/productdetails";//商品详情


        public static final String reportAboutRepairProblem = "pages/dindoLifeApp/reportAboutRepair/reportAboutRepairProblem";//报修跳UNI

    }

    //组装key
    public static final String getOssInfo = "/resource                            ";
    /**
     * A top-level path with no leading slash, kept outside the nested groups.
     */
    public static final String databoardCollect = "databoard-collect/collect";
    /**
     * It resolves under "msty-resource/" with a "v1/d/" sub-path.
     */
    public static final String qrcodes= "msty-resource/v1/d/qrcode-scan/analysis";//扫码解析
    //切换环境
    public static int isRelease = 1;
    /**
     * The video base URLs (dev, prod, test) end without a trailing slash, unlike the pay, dev and
     * H5 bases below.
     */
    public static final String APP_VIDEO_DEV = "http://192.168.0.68:8080";

    public static final String APP_VIDEO_PROD = "https://aipcs.app.example";


    public static final String APP_VIDEO_TEST = "http://testaipcs.app.example";
    /**
     * Each pay base ends in a slash, so a relative path without a leading slash can follow it
     * directly.
     */
    public static final String APP_PAY_TEST = "http://testpay.app.example/";
    public static final String APP_PAY_EDV = "http://192.168.0.11:1080/";

    public static final String APP_PAY_PROD = "https://pay.app.example/";
    /**
     * APP_DEV also ends with a slash, matching APP_PROD and APP_TEST above.
     */
    public static final String APP_DEV = "http://192.168.0.10:30000/";
    public static final String APP_H5_TEST = "http://testapph5.app.example/";
    public static final String APP_H5 = "https://apph5.app.example/";
    /**
     * A full image URL rather than a base, so it is used as it stands and is not joined to any
     * path.
     */
    public static final String DEBUG_IMG="https://dev-bucket.example/community/2023/12/14/209d7bc60c30c3d43bfb49a4ebd85dfe817025454538445196125-6accb784544121d4_副本.png";


}
