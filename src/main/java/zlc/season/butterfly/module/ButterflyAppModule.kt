/*
 * Builds a table from route strings to the imported activity classes and exposes it through the
 * three map properties that Module requires. Constructing an instance runs the init block, which
 * writes each pair through the overriding destination getter, so the exposed property and the
 * destinationMap field are one HashMap object. The two evade maps are created empty and nothing in
 * this class adds to them. Callers get an instance either by direct construction or through the
 * companion's doNothing, and each call yields a fresh, fully filled table.
 */
package zlc.season.butterfly.module

import com.ixbetix.yzapp.mvp.ui.activity.AboutUsActivity
import com.ixbetix.yzapp.mvp.ui.activity.BlindBoxActivity
import com.ixbetix.yzapp.mvp.ui.activity.GuideActivity
import com.ixbetix.yzapp.mvp.ui.activity.ImageShowActivity
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity
import com.ixbetix.yzapp.mvp.ui.activity.ScanTextActivity
import com.ixbetix.yzapp.mvp.ui.activity.SettingsActivity
import com.ixbetix.yzapp.mvp.ui.activity.UserActivity
import com.ixbetix.yzapp.mvp.ui.activity.UserVideoActivity
import com.ixbetix.yzapp.mvp.ui.activity.WebActivity
import com.ixbetix.yzapp.mvp.ui.activity.WebNoTitleActivity
import com.ixbetix.yzapp.mvp.ui.activity.address.MyAddressEditActivity
import com.ixbetix.yzapp.mvp.ui.activity.address.MyAddressListActivity
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationCityActivity
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationIdentificationActivity
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationListActivity
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationPhotoActivity
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationResultActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargeActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargePayActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingListActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ElectricCardActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.ScanChargeActivity
import com.ixbetix.yzapp.mvp.ui.activity.charge.SelectChargeProjectActivity
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsActivity
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsListActivity
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultActivity
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultEquityActivity
import com.ixbetix.yzapp.mvp.ui.activity.device.DeviceGuardActivity
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionActivity
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseActivity
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseAddActivity
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseSelectActivity
import com.ixbetix.yzapp.mvp.ui.activity.login.ForgotPasswordActivity
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginPswActivity
import com.ixbetix.yzapp.mvp.ui.activity.login.MobileBindActivity
import com.ixbetix.yzapp.mvp.ui.activity.login.SignOutActivity
import com.ixbetix.yzapp.mvp.ui.activity.login.WXbindActivity
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivity
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageDeepActivity
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageImageTextActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarListActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.NoLicenseCarActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingActiity
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardAddActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingRecordActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueActivity
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueAddActivity
import com.ixbetix.yzapp.mvp.ui.activity.payment.OrderInquiryActivity
import com.ixbetix.yzapp.mvp.ui.activity.payment.PaymentResultActivity
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCoinActivity
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ActivityCenterActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ActivityProgressActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentListActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.MyOrderActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsLogisticsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderEvaluationActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderLogisticsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderRefundActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderRefundLogisticsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsEquityActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPayActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPaySuccessActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.RankingListActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.SearchShopActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopWYRecommendActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.StoreLocationActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardAddActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardListActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.SearchTalentActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentApplicationActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentBringShopActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentBringShopListActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionRecordActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCollectionActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentFootprintActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRecordActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRevenueActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.AddPoiLocationActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.ChooseTopicActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.DynamicPublishActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.ImageTextActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.InterestTagActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoSearcActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalListActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalVideoDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.SearchVideoActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicCollectionActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicMainActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoFramePickerActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayPopActivity
import zlc.season.butterfly.annotation.EvadeData

/**
 * Generated route table mapping "mstyopen/..." paths to activity classes.
 */
class ButterflyAppModule : Module {
    /**
     * Backing store for destination, keyed by route string with the target Class as value. Kotlin
     * runs property initializers and init blocks top to bottom, so this field must be declared
     * above the init block. If init were moved above it, the writes made through destination would
     * reach a null field and throw during construction.
     */
    val destinationMap: HashMap<String, Class<*>> = hashMapOf()
    /**
     * This class never writes to this map. Because it is public and mutable, entries can only come
     * from outside code, and on a newly built instance get returns null for every key.
     */
    val evadeMap: HashMap<String, Class<*>> = hashMapOf()
    /**
     * Holds EvadeData values from the annotation package instead of classes, and like evadeMap it
     * is left empty by construction.
     */
    val evadeImplMap: HashMap<String, EvadeData> = hashMapOf()

    /**
     * Returns the live destinationMap, not a copy, so a change made through either name shows
     * through the other. The init block depends on this: it fills destinationMap by writing to
     * destination.
     */
    override val destination: HashMap<String, Class<*>>
        get() = destinationMap
    /**
     * Like destination, these getters hand out the backing maps themselves, so a caller that adds
     * to evade or evadeImpl changes the state of this instance.
     */
    override val evade: HashMap<String, Class<*>>
        get() = evadeMap
    override val evadeImpl: HashMap<String, EvadeData>
        get() = evadeImplMap

    /**
     * The companion's only member, doNothing, gives callers a Module-typed instance without naming
     * the constructor.
     */
    companion object {
        /**
         * Despite its name, this builds a new module on every call. The constructor runs the init
         * block, so each call allocates fresh maps and fills the whole route table again, and two
         * calls return independent instances that share no maps. The declared return type is
         * Module, so callers see destination, evade and evadeImpl, but not the fields ending in
         * Map unless they cast.
         */
        fun doNothing(): Module {
            return ButterflyAppModule()
        }
    }

    /**
     * Fills the route table once per instance. Each statement is a HashMap put, with a route
     * string as the key and, as the value, the Java Class of the target obtained with
     * ::class.java. A HashMap keeps one value per key, so a key written twice would keep only the
     * later class. The finished map's iteration order does not follow these lines, so the grouping
     * here only helps reading.
     */
    init {
        // In most entries the key is the "mstyopen/" prefix followed by the simple class name. For
        // example, get("mstyopen/MainActivity") returns MainActivity::class.java, while any key
        // not written in this block returns null.
        destination["mstyopen/MainActivity"] = MainActivity::class.java

        destination["mstyopen/MyCarActivity"] = MyCarActivity::class.java

        destination["mstyopen/MyCarListActivity"] = MyCarListActivity::class.java

        destination["mstyopen/NoLicenseCarActivity"] = NoLicenseCarActivity::class.java

        // Here the key and the class name differ: the route is "mstyopen/ParkingActivity" but the
        // class is ParkingActiity. Code that builds keys from simple class names would look up
        // "mstyopen/ParkingActiity" and get null. If either side is renamed, the key strings
        // callers use must be changed to match.
        destination["mstyopen/ParkingActivity"] = ParkingActiity::class.java

        destination["mstyopen/ParkingCardActivity"] = ParkingCardActivity::class.java

        destination["mstyopen/ParkingCardAddActivity"] = ParkingCardAddActivity::class.java

        destination["mstyopen/ParkingCardDetailsActivity"] = ParkingCardDetailsActivity::class.java

        destination["mstyopen/ParkingPayActivity"] = ParkingPayActivity::class.java

        destination["mstyopen/ParkingPayDetailsActivity"] = ParkingPayDetailsActivity::class.java

        destination["mstyopen/ParkingRecordActivity"] = ParkingRecordActivity::class.java

        destination["mstyopen/StoreValueActivity"] = StoreValueActivity::class.java

        destination["mstyopen/StoreValueAddActivity"] = StoreValueAddActivity::class.java

        destination["mstyopen/ActivityCenterActivity"] = ActivityCenterActivity::class.java

        destination["mstyopen/ActivityProgressActivity"] = ActivityProgressActivity::class.java

        // Keys match as whole strings, not by prefix. This entry and the later
        // "mstyopen/DetailsCommentActivity" are therefore separate, even though their names share
        // a start, and neither lookup can return the other's class.
        destination["mstyopen/DetailsCommentListActivity"] = DetailsCommentListActivity::class.java

        destination["mstyopen/MyOrderActivity"] = MyOrderActivity::class.java

        destination["mstyopen/OrderDetailsActivity"] = OrderDetailsActivity::class.java

        destination["mstyopen/OrderDetailsLogisticsActivity"] = OrderDetailsLogisticsActivity::class.java

        destination["mstyopen/OrderEvaluationActivity"] = OrderEvaluationActivity::class.java

        destination["mstyopen/OrderLogisticsActivity"] = OrderLogisticsActivity::class.java

        destination["mstyopen/OrderRefundActivity"] = OrderRefundActivity::class.java

        destination["mstyopen/OrderRefundLogisticsActivity"] = OrderRefundLogisticsActivity::class.java

        destination["mstyopen/ProductPayActivity"] = ProductPayActivity::class.java

        destination["mstyopen/ProductPaySuccessActivity"] = ProductPaySuccessActivity::class.java

        destination["mstyopen/RankingListActivity"] = RankingListActivity::class.java

        destination["mstyopen/BankCardAddActivity"] = BankCardAddActivity::class.java

        destination["mstyopen/BankCardListActivity"] = BankCardListActivity::class.java

        destination["mstyopen/SearchTalentActivity"] = SearchTalentActivity::class.java

        destination["mstyopen/TalentApplicationActivity"] = TalentApplicationActivity::class.java

        destination["mstyopen/TalentBringShopActivity"] = TalentBringShopActivity::class.java

        destination["mstyopen/TalentBringShopListActivity"] = TalentBringShopListActivity::class.java

        destination["mstyopen/TalentCenterActivity"] = TalentCenterActivity::class.java

        destination["mstyopen/TalentCenterExtractionActivity"] = TalentCenterExtractionActivity::class.java

        destination["mstyopen/TalentCenterExtractionRecordActivity"] =
            TalentCenterExtractionRecordActivity::class.java

        destination["mstyopen/TalentCollectionActivity"] = TalentCollectionActivity::class.java

        destination["mstyopen/TalentFootprintActivity"] = TalentFootprintActivity::class.java

        destination["mstyopen/TalentRecordActivity"] = TalentRecordActivity::class.java

        destination["mstyopen/TalentRevenueActivity"] = TalentRevenueActivity::class.java

        destination["mstyopen/AddPoiLocationActivity"] = AddPoiLocationActivity::class.java

        destination["mstyopen/DynamicPublishActivity"] = DynamicPublishActivity::class.java

        destination["mstyopen/MaterialVideoActivity"] = MaterialVideoActivity::class.java

        // The key repeats the class name MaterialVideoSearcActivity letter for letter, so a
        // caller's route string must be spelled exactly the same way to resolve.
        destination["mstyopen/MaterialVideoSearcActivity"] = MaterialVideoSearcActivity::class.java

        destination["mstyopen/SquareTopicActivity"] = SquareTopicActivity::class.java

        // This key drops the "Activity" ending that most keys carry.
        // "mstyopen/SquareTopicCollection" resolves to SquareTopicCollectionActivity, while
        // "mstyopen/SquareTopicCollectionActivity" is not in the map and returns null. Callers
        // must pass the shorter string exactly.
        destination["mstyopen/SquareTopicCollection"] = SquareTopicCollectionActivity::class.java

        destination["mstyopen/SquareTopicMainActivity"] = SquareTopicMainActivity::class.java

        destination["mstyopen/VideoPlayPopActivity"] = VideoPlayPopActivity::class.java

        // From here the entries take classes from the base ui.activity package and from
        // subpackages such as address, certification, charge, coupons, device and login. Keys
        // include no package part, so two classes with the same simple name in different packages
        // would need different keys, or the later put would replace the earlier one.
        destination["mstyopen/AboutUsActivity"] = AboutUsActivity::class.java

        destination["mstyopen/MyAddressEditActivity"] = MyAddressEditActivity::class.java

        destination["mstyopen/MyAddressListActivity"] = MyAddressListActivity::class.java

        destination["mstyopen/BlindBoxActivity"] = BlindBoxActivity::class.java

        destination["mstyopen/HouseCertificationActivity"] = HouseCertificationActivity::class.java

        destination["mstyopen/HouseCertificationCityActivity"] =
            HouseCertificationCityActivity::class.java

        destination["mstyopen/HouseCertificationIdentificationActivity"] =
            HouseCertificationIdentificationActivity::class.java

        destination["mstyopen/HouseCertificationListActivity"] =
            HouseCertificationListActivity::class.java

        destination["mstyopen/HouseCertificationPhotoActivity"] =
            HouseCertificationPhotoActivity::class.java

        destination["mstyopen/HouseCertificationResultActivity"] =
            HouseCertificationResultActivity::class.java

        destination["mstyopen/ChargeRechargeActivity"] = ChargeRechargeActivity::class.java

        destination["mstyopen/ChargeRechargePayActivity"] = ChargeRechargePayActivity::class.java

        destination["mstyopen/ChargeRecordActivity"] = ChargeRecordActivity::class.java

        destination["mstyopen/ChargeRecordDetailsActivity"] = ChargeRecordDetailsActivity::class.java

        destination["mstyopen/ChargingActivity"] = ChargingActivity::class.java

        destination["mstyopen/ChargingListActivity"] = ChargingListActivity::class.java

        destination["mstyopen/ElectricCardActivity"] = ElectricCardActivity::class.java

        destination["mstyopen/ScanChargeActivity"] = ScanChargeActivity::class.java

        destination["mstyopen/SelectChargeProjectActivity"] = SelectChargeProjectActivity::class.java

        destination["mstyopen/CouponsActivity"] = CouponsActivity::class.java

        destination["mstyopen/CouponsListActivity"] = CouponsListActivity::class.java

        destination["mstyopen/CouponsResultActivity"] = CouponsResultActivity::class.java

        destination["mstyopen/CouponsResultEquityActivity"] = CouponsResultEquityActivity::class.java

        destination["mstyopen/DeviceGuardActivity"] = DeviceGuardActivity::class.java

        destination["mstyopen/FaceCollectionActivity"] = FaceCollectionActivity::class.java

        destination["mstyopen/FaceCollectionDetailsActivity"] =
            FaceCollectionDetailsActivity::class.java

        destination["mstyopen/GuideActivity"] = GuideActivity::class.java

        destination["mstyopen/MyHouseActivity"] = MyHouseActivity::class.java

        destination["mstyopen/MyHouseAddActivity"] = MyHouseAddActivity::class.java

        destination["mstyopen/MyHouseDetailsActivity"] = MyHouseDetailsActivity::class.java

        destination["mstyopen/MyHouseSelectActivity"] = MyHouseSelectActivity::class.java

        destination["mstyopen/ImageShowActivity"] = ImageShowActivity::class.java

        destination["mstyopen/ForgotPasswordActivity"] = ForgotPasswordActivity::class.java

        destination["mstyopen/LoginActivity"] = LoginActivity::class.java

        destination["mstyopen/LoginPswActivity"] = LoginPswActivity::class.java

        destination["mstyopen/MobileBindActivity"] = MobileBindActivity::class.java

        destination["mstyopen/SignOutActivity"] = SignOutActivity::class.java

        // The key keeps the class's mixed capitalisation, "WXbind". String keys in a HashMap
        // compare case by case, so "mstyopen/WxBindActivity" or any other casing would return
        // null.
        destination["mstyopen/WXbindActivity"] = WXbindActivity::class.java

        destination["mstyopen/MessageActivity"] = MessageActivity::class.java

        destination["mstyopen/MessageDeepActivity"] = MessageDeepActivity::class.java

        destination["mstyopen/MessageImageTextActivity"] = MessageImageTextActivity::class.java

        destination["mstyopen/OrderInquiryActivity"] = OrderInquiryActivity::class.java

        destination["mstyopen/PaymentResultActivity"] = PaymentResultActivity::class.java

        destination["mstyopen/UniversalPaymentActivity"] = UniversalPaymentActivity::class.java

        destination["mstyopen/ScanActivity"] = ScanActivity::class.java

        destination["mstyopen/ScanTextActivity"] = ScanTextActivity::class.java

        destination["mstyopen/SecretCoinActivity"] = SecretCoinActivity::class.java

        destination["mstyopen/SecretCreateCoinActivity"] = SecretCreateCoinActivity::class.java

        destination["mstyopen/SettingsActivity"] = SettingsActivity::class.java

        destination["mstyopen/DetailsCommentActivity"] = DetailsCommentActivity::class.java

        destination["mstyopen/ProductDetailsActivity"] = ProductDetailsActivity::class.java

        destination["mstyopen/ProductDetailsEquityActivity"] =
            ProductDetailsEquityActivity::class.java

        destination["mstyopen/SearchShopActivity"] = SearchShopActivity::class.java

        destination["mstyopen/ShopActivity"] = ShopActivity::class.java

        destination["mstyopen/ShopWYRecommendActivity"] = ShopWYRecommendActivity::class.java

        destination["mstyopen/StoreLocationActivity"] = StoreLocationActivity::class.java

        // UserActivity and UserVideoActivity come from the base activity package, next to
        // MainActivity. A class that is imported but has no put in this block cannot be reached
        // through destination.
        destination["mstyopen/UserActivity"] = UserActivity::class.java

        destination["mstyopen/UserVideoActivity"] = UserVideoActivity::class.java

        destination["mstyopen/ChooseTopicActivity"] = ChooseTopicActivity::class.java

        destination["mstyopen/ImageTextActivity"] = ImageTextActivity::class.java

        destination["mstyopen/InterestTagActivity"] = InterestTagActivity::class.java

        destination["mstyopen/PersonalListActivity"] = PersonalListActivity::class.java

        destination["mstyopen/PersonalVideoDetailsActivity"] =
            PersonalVideoDetailsActivity::class.java

        destination["mstyopen/SearchVideoActivity"] = SearchVideoActivity::class.java

        destination["mstyopen/VideoFramePickerActivity"] = VideoFramePickerActivity::class.java

        destination["mstyopen/VideoPlayActivity"] = VideoPlayActivity::class.java

        destination["mstyopen/WebActivity"] = WebActivity::class.java

        // This is the last entry. Once init returns, destinationMap holds one pair for each
        // distinct key written above and both evade maps are still empty, the state every new
        // instance starts from.
        destination["mstyopen/WebNoTitleActivity"] = WebNoTitleActivity::class.java
    }
}
