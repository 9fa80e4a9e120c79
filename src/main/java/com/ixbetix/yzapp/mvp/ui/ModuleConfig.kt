package com.ixbetix.yzapp.mvp.ui

//模块配置
object ModuleConfig {
    /**
     * 所有以 ”action://“开头的
     * 代表跳转到应用app组件下的内页或功能页
     **/
    const val ACTUIN = "action://"

    /**
     * <pre>
     * 权限申请相关界面
    </pre> *
     */
    const val HELP_PERMISION = ACTUIN + "help.permision"
    const val HELP_PHOTO_PERMISION = ACTUIN + "help.permision_photo"
    const val HELP_PERMISION_LOCATION = ACTUIN + "help.permision_location"




    /**
     * <pre>
     *
     * 账户功能 module_user
    </pre> *
     */
    const val USER_LOGIN = ACTUIN + "user.login"

    /**
     * <pre>
     *
     * 路由基准路径
    </pre> *
     */
    const val BaseHOST = "mstyopen/"

    //路由地址
    object App {

        /**
         * 主页组件的一些界面
         */
        const val MAIN = "${BaseHOST}MainActivity" //主页
        /**
         * Each App entry is BaseHOST plus a screen name, for example "mstyopen/GuideActivity", so
         * changing BaseHOST moves every entry in this object at once.
         */
        const val GUIDE = "${BaseHOST}GuideActivity" //引导页
        const val IMG = "${BaseHOST}ImageShowActivity" //图片
        const val WEB = "${BaseHOST}WebActivity" //加载web网页
        const val WEB_NO_TITLE = "${BaseHOST}WebNoTitleActivity" //加载web 没有标题


        /**
         * 登录页面
         */
        const val SCAN = "${BaseHOST}ScanActivity" //扫描二维码
        /**
         * SCAN and SCAN_TEXT carry the same trailing comment but have distinct values,
         * "mstyopen/ScanActivity" and "mstyopen/ScanTextActivity".
         */
        const val SCAN_TEXT = "${BaseHOST}ScanTextActivity" //扫描二维码
        const val LOGIN = "${BaseHOST}LoginActivity" //登录
        const val LOGIN_PSW = "${BaseHOST}LoginPswActivity" //登录页面
        /**
         * MobileBind is the only mixed-case name in this group, with the value
         * "mstyopen/MobileBindActivity". WXBIND below shares its comment but resolves to
         * "mstyopen/WXbindActivity", whose lowercase b must be matched exactly.
         */
        const val MobileBind = "${BaseHOST}MobileBindActivity" //账号绑定，注册页面
        const val SIGN_OUT = "${BaseHOST}SignOutActivity" //注销
        const val WXBIND = "${BaseHOST}WXbindActivity" //账号绑定，注册页面
        const val FORGOT_PASSWORD = "${BaseHOST}ForgotPasswordActivity" //忘记密码页面

        /**
         * 主页
         */
        //我的页面
        const val USER = "${BaseHOST}UserActivity" //个人中心
        const val SETTINGS = "${BaseHOST}SettingsActivity" //设置
        const val ABOUT_US = "${BaseHOST}AboutUsActivity" //关于我们
        const val ACTIVITY_CENTER = "${BaseHOST}ActivityCenterActivity" //活动中心
        const val USER_VIDEO = "${BaseHOST}UserVideoActivity" //我的视频
        const val MY_ORDER = "${BaseHOST}MyOrderActivity" //我的订单
        const val BANK_CARD_LIST = "${BaseHOST}BankCardListActivity" //银行卡
        const val BANK_CARD_ADD = "${BaseHOST}BankCardAddActivity" //银行卡添加
        const val ACTIVITY_MY_ADDRESS_LIST = "${BaseHOST}MyAddressListActivity" //我的地址看列表
        const val ACTIVITY_MY_ADDRESS_EDIT = "${BaseHOST}MyAddressEditActivity" //我的地址编辑
        /**
         * Its comment matches CHARGING_LIST further down, but the values differ:
         * "mstyopen/ChargeRecordActivity" versus "mstyopen/ChargingListActivity".
         */
        const val CHARGE_RECORD = "${BaseHOST}ChargeRecordActivity" // 充电列表
        const val CHARGE_RECORD_DETAILS = "${BaseHOST}ChargeRecordDetailsActivity" //详情
        const val TALENT_FOOTPRINT = "${BaseHOST}TalentFootprintActivity" //达人足迹
        const val PERSONAL_LIST = "${BaseHOST}PersonalListActivity" //个人视频列表
        const val PERSONAL_VIDEO_DETAILS = "${BaseHOST}PersonalVideoDetailsActivity" //个人视频详情
        const val DYNAMIC_PUBLISH = "${BaseHOST}DynamicPublishActivity" //发表动态
        const val TALENT_RECORD = "${BaseHOST}TalentRecordActivity" //达人记录
        const val TALENT_CENTER = "${BaseHOST}TalentCenterActivity" //达人中心
        const val TALENT_REVENUE = "${BaseHOST}TalentRevenueActivity" //达人收益
        const val MESSAGE = "${BaseHOST}MessageActivity" //消息
        const val MESSAGE_DEEP = "${BaseHOST}MessageDeepActivity" //消息二级列表
        const val MESSAGE_IMAGE_TEXT = "${BaseHOST}MessageImageTextActivity" //消息图文翻页
        const val TALENT_BRING_SHOP = "${BaseHOST}TalentBringShopActivity" //达人带货


        //房屋
        const val HOUSE_CERTIFICATION = "${BaseHOST}HouseCertificationActivity"
        const val HOUSE_CERTIFICATION_CITY = "${BaseHOST}HouseCertificationCityActivity" //房屋城市列表
        const val HOUSE_CERTIFICATION_LIST = "${BaseHOST}HouseCertificationListActivity" //房屋小区列表
        /**
         * The name says DETAILS, but the value is
         * "mstyopen/HouseCertificationIdentificationActivity", which matches its face-verification
         * comment.
         */
        const val HOUSE_CERTIFICATION_DETAILS = "${BaseHOST}HouseCertificationIdentificationActivity" //人脸认证
        const val HOUSE_CERTIFICATION_PHOTO = "${BaseHOST}HouseCertificationPhotoActivity"
        const val HOUSE_CERTIFICATION_RESULT = "${BaseHOST}HouseCertificationResultActivity" //添加的结果页
        const val NU_NUM_CAR = "${BaseHOST}NuNumCarActivity" //识别车牌


        //我的住房页面组件下的一些界面
        const val MY_HOUSE = "${BaseHOST}MyHouseActivity" //我的住房
        const val MY_HOUSE_ADD = "${BaseHOST}MyHouseAddActivity" //添加房屋
        const val MY_HOUSE_SELECT = "${BaseHOST}MyHouseSelectActivity" //添加房间
        const val MY_HOUSE_DETAILS = "${BaseHOST}MyHouseDetailsActivity" //房屋详情
        const val FACE_COLLECTION = "${BaseHOST}FaceCollectionActivity" //人脸添加
        const val FACE_COLLECTION_DETAILS = "${BaseHOST}FaceCollectionDetailsActivity" //人脸详情


        //我的停车界面
        const val PARKING_CARD = "${BaseHOST}ParkingCardActivity" //停车卡
        const val PARKING_CARD_DETAILS = "${BaseHOST}ParkingCardDetailsActivity" //停车卡详情
        const val PARKING_RECORD = "${BaseHOST}ParkingRecordActivity" //停车记录
        const val NO_LICENSE_CAR = "${BaseHOST}NoLicenseCarActivity" //免牌车
        /**
         * The PARKING_ part exists only in the name: this value is "mstyopen/MyCarActivity", and
         * the next one is "mstyopen/MyCarListActivity".
         */
        const val PARKING_MY_CAR = "${BaseHOST}MyCarActivity" // 我的车
        const val PARKING_MY_CAR_LIST = "${BaseHOST}MyCarListActivity" // 我的车列表


        //商家、管家页面组件下的一些界面
        const val SHOP = "${BaseHOST}ShopActivity" //商家
        /**
         * The value keeps the uppercase "WY" inside "ShopWYRecommendActivity", so any lookup must
         * use the same case.
         */
        const val SHOP_WY_RECOMMEND = "${BaseHOST}ShopWYRecommendActivity"
        const val SEARCH_SHOP = "${BaseHOST}SearchShopActivity" //搜索商家页面
        const val SEARCH_VIDEO = "${BaseHOST}SearchVideoActivity" //搜索视频页面
        const val SEARCH_TALENT = "${BaseHOST}SearchTalentActivity" //搜索达人页面
        const val ADD_POI_LOCATION = "${BaseHOST}AddPoiLocationActivity" //添加地图销售点


        //社区组件下的一些界面
        const val SQUARE_TOPIC_MAIN = "${BaseHOST}SquareTopicMainActivity" //我参与的话题
        /**
         * This value ends in "SquareTopicCollection" without the Activity suffix that every other
         * App entry carries, so a key built by appending "Activity" to a screen name will not
         * equal it.
         */
        const val SQUARE_TOPIC_COLLECTION = "${BaseHOST}SquareTopicCollection" //我收藏的
        const val SQUARE_TOPIC = "${BaseHOST}SquareTopicActivity" //话题
        const val CHOOSE_TOPIC = "${BaseHOST}ChooseTopicActivity" //选择话题
        const val TALENT_COLLECTION = "${BaseHOST}TalentCollectionActivity" //达人收藏频道
        const val INTEREST_TAG = "${BaseHOST}InterestTagActivity" //兴趣标签页面
        const val RANKING_LIST = "${BaseHOST}RankingListActivity" //排行榜
        const val DETAILS_COMMENT = "${BaseHOST}DetailsCommentActivity" //视频详情
        const val DETAILS_COMMENT_LIST = "${BaseHOST}DetailsCommentListActivity" //视频详情列表
        const val VIDEO_PLAY = "${BaseHOST}VideoPlayActivity" //视频播放界面
        /**
         * VIDEO_PLAY and VIDEO_PLAY_POP share a comment but resolve to different screens,
         * "VideoPlayActivity" and "VideoPlayPopActivity".
         */
        const val VIDEO_PLAY_POP = "${BaseHOST}VideoPlayPopActivity" //视频播放界面
        const val IMAGE_TEXT = "${BaseHOST}ImageTextActivity" //图文翻页


        //商场
        const val PRODUCT_DETAILS = "${BaseHOST}ProductDetailsActivity" //商铺详情
        const val PRODUCT_DETAILS_EQUITY = "${BaseHOST}ProductDetailsEquityActivity" //商铺详情

        const val PRODUCT_PAY = "${BaseHOST}ProductPayActivity" //订单支付
        const val PRODUCT_PAY_SUCCESS = "${BaseHOST}ProductPaySuccessActivity" //商品支付成功

        //物业
        const val UNIVERSAL_PAYMENT = "${BaseHOST}UniversalPaymentActivity" //物业缴费


        //电子物业卡
        const val ELECTRIC_CARD = "${BaseHOST}ElectricCardActivity"
        /**
         * SCAN_CHARGE gives "mstyopen/ScanChargeActivity", a separate key from SCAN, even though
         * both names start with SCAN.
         */
        const val SCAN_CHARGE = "${BaseHOST}ScanChargeActivity"
        const val SECRET_CREATE_COIN = "${BaseHOST}SecretCreateCoinActivity"
        const val SECRET_COIN = "${BaseHOST}SecretCoinActivity"
        const val DEVICE_GUARD = "${BaseHOST}DeviceGuardActivity" // 设备控制
        const val CHARGE_RECHARGE = "${BaseHOST}ChargeRechargeActivity" // 充值
        const val CHARGE_RECHARGE_PAY = "${BaseHOST}ChargeRechargePayActivity" // 选择支付方式
        const val COUPONS = "${BaseHOST}CouponsActivity" // 使用优惠卷
        /**
         * COUPONS, COUPONS_RESULT and COUPONS_RESULT_EQUITY share one comment but resolve to three
         * different values that differ only in their suffix.
         */
        const val COUPONS_RESULT = "${BaseHOST}CouponsResultActivity" // 使用优惠卷
        const val COUPONS_RESULT_EQUITY = "${BaseHOST}CouponsResultEquityActivity" // 使用优惠卷
        const val COUPONS_LIST = "${BaseHOST}CouponsListActivity" // 优惠券列表
        const val PAYMENT_RESULT = "${BaseHOST}PaymentResultActivity" // 支付结果

        //停车场
        const val PARKING = "${BaseHOST}ParkingActivity" // 停车场
        const val PARKING_CARD_ADD = "${BaseHOST}ParkingCardAddActivity" // 添加停车卡
        const val PARKING_PAY = "${BaseHOST}ParkingPayActivity" // 停车支付
        const val PARKING_PAY_DETAILS = "${BaseHOST}ParkingPayDetailsActivity" // 停车支付详情


        //活动
        const val BLIND_BOX = "${BaseHOST}BlindBoxActivity" //领取中心


        //工单
        const val ORDER_INQUIRY = "${BaseHOST}OrderInquiryActivity" //预约维修
        const val ORDER_EVALUATION = "${BaseHOST}OrderEvaluationActivity" //维修评价
        const val ORDER_DETAILS = "${BaseHOST}OrderDetailsActivity" // 订单详情
        const val ORDER_REFUND = "${BaseHOST}OrderRefundActivity" // 订单退货


        /**
         * These three logistics keys differ by one word each: "OrderRefundLogisticsActivity",
         * "OrderLogisticsActivity" and "OrderDetailsLogisticsActivity".
         */
        const val ORDER_REFUND_LOGISTICS = "${BaseHOST}OrderRefundLogisticsActivity" // 退货物流信息
        const val ORDER_LOGISTICS = "${BaseHOST}OrderLogisticsActivity" // 配送物流信息
        const val ORDER_DETAILS_LOGISTICS = "${BaseHOST}OrderDetailsLogisticsActivity" // 订单物流信息


        //视频剪辑页面组件下的一些界面
        const val TRIM_VIDEO = "${BaseHOST}VideoFramePickerActivity" //视频裁剪
        const val MATERIAL_VIDEO = "${BaseHOST}MaterialVideoActivity" //素材视频
        /**
         * The value keeps the spelling "MaterialVideoSearcActivity" exactly as the constant name
         * does.
         */
        const val MATERIAL_VIDEO_SEARC = "${BaseHOST}MaterialVideoSearcActivity" //素材视频搜索


        //储值页面组件下的一些界面
        const val STORE_VALUE = "${BaseHOST}StoreValueActivity"
        const val STORE_VALUE_ADD = "${BaseHOST}StoreValueAddActivity"


        const val SELECT_CHARGE_PROJECT = "${BaseHOST}SelectChargeProjectActivity" //项目选择器
        const val CHARGING = "${BaseHOST}ChargingActivity" //充电
        const val CHARGING_LIST = "${BaseHOST}ChargingListActivity" //充电列表
        const val STORE_LOCATION = "${BaseHOST}StoreLocationActivity" //门店详情


        //达人页面组件下的一些界面
        const val TALENT_APPLICATION = "${BaseHOST}TalentApplicationActivity" //达人申请
        const val TALENT_BRING_SHOP_LIST = "${BaseHOST}TalentBringShopListActivity" //选择带货商品
        const val TALENT_CENTER_EXTRACTION = "${BaseHOST}TalentCenterExtractionActivity" //提现
        /**
         * This carries the same withdrawal comment as TALENT_CENTER_EXTRACTION but adds Record,
         * giving "mstyopen/TalentCenterExtractionRecordActivity".
         */
        const val TALENT_CENTER_EXTRACTION_RECORD = "${BaseHOST}TalentCenterExtractionRecordActivity" //提现
        /**
         * This is the last App key. A new screen is added by building its name on BaseHOST like
         * the others, keeping the Activity suffix that every entry except SQUARE_TOPIC_COLLECTION
         * uses.
         */
        const val ACTIVITY_PROGRESS = "${BaseHOST}ActivityProgressActivity" //活动进程
    }

}
