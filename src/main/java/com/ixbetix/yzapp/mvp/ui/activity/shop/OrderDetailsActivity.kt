/*
 * Shows one shop order: initView keeps the receiver data from the intent, waits for a location fix
 * and then asks the presenter for the order, and orderDetail fills every section from the returned
 * entity. The two bottom buttons change meaning with the order state, leading to cancelling,
 * continuing payment, refund, evaluation or buying again. Continuing payment runs through
 * queryMarketingPayParam, a payment-method pop and continuePay, which hands off to an Alipay web
 * page or a WeChat mini program. When the activity restarts after that, onRestart reports the kept
 * paymentEntity, and payCallback reloads the order.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import ando.widget.pickerview.builder.OptionsPickerBuilder
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool.isEmpty
import com.jess.arms.utils.DataTool.isNotEmpty
import com.jess.arms.utils.DataTool.isNotStringEmpty
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.DrawableProvider
import com.jess.arms.utils.TimeUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityOrderDetailsBinding
import com.ixbetix.yzapp.di.component.DaggerOrderDetailsComponent
import com.ixbetix.yzapp.di.module.OrderDetailsModule
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.mvp.presenter.OrderDetailsPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.OrderDetailsAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.ProductDetailsAdapter
import com.ixbetix.yzapp.utils.MapNavigationUtils
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ShopOrderListPop
import com.ixbetix.yzapp.view.pop.ShopPayMethodPop
import com.ixbetix.yzapp.view.pop.TextPop
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.Pair
import timber.log.Timber
import zlc.season.butterfly.Butterfly

/**
 * Serves as the click listener for every registered view and as the contract view the presenter
 * calls back. Most clicks read orderDetailsEntity, which stays null until the first orderDetail
 * callback.
 */
class OrderDetailsActivity : BaseActivity<OrderDetailsPresenter, ActivityOrderDetailsBinding>(),
    View.OnClickListener, OrderDetailsContract.View {
    //订单号
    var orderNo: String = ""

    /**
     * Copied from the intent in initView and used only for the shipping row in the order list and
     * as extras for the refund page.
     */
    private var receiveName: String? = null //用户名称
    private var receivePhone: String? = null //用户电话
    private var receiveAddress: String? = null //用户地址
    /**
     * Remaining payment seconds for an unpaid order, set in orderDetail and reduced by one on each
     * countdown tick on the UI thread.
     */
    private var cnt: Long = 0
    /**
     * Request map for this order, holding "orderNo" and, when a location was found, "lng" and
     * "lat"; the same map is sent for the detail, cancel and reload requests.
     */
    private val objectHashMap = BaseMap.getInstance()!!.baseMap
    /**
     * A new Timer and task are made each time orderDetail sees an unpaid order, and the previous
     * timer is cancelled first, so only one countdown runs.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * All four adapters are recreated on every orderDetail call, so a reload replaces rather than
     * appends rows.
     */
    private var thaliAdapter: ProductDetailsAdapter? = null
    private var orderAdapter: ProductDetailsAdapter? = null
    private var moneyAdapter: ProductDetailsAdapter? = null
    private var ruleAdapter: ProductDetailsAdapter? = null
    /**
     * Whether the consumer tips list is expanded, flipped on each tap of txtViewNotes.
     */
    private var txtViewNotesBool = false
    /**
     * Consumer tip lines split from consumerTips in orderDetail and shared with the
     * expand/collapse click.
     */
    private var userInfo: Array<String>? = null
    /**
     * Payment methods from the last queryMarketingPayParam result, handed to the payment-method
     * pop.
     */
    private var payMethod: List<UniversalPaymentEntity?>? = null

    private var orderListAdapter: OrderDetailsAdapter? = null
    private var orderDetailsEntity: OrderDetailsEntity? = null
    /**
     * Set just before handing off to the external payment; onRestart reports it once through
     * payCallback and then clears it, so a later restart sends nothing.
     */
    private var paymentEntity: UniversalPaymentEntity? = null
    private var shopPayMethodPop: ShopPayMethodPop? = null
    /**
     * Brightness saved before the code view is brightened; it stays 0 unless an order in state "1"
     * was shown, and onPause and onRestart act only when it is above 0.
     */
    private var windowBrightness = 0

    /**
     * Builds the component with a module wrapping this view and injects mPresenter, which every
     * request in this class goes through.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        //如找不到该类,请编译一下项目
        DaggerOrderDetailsComponent
            .builder()
            .appComponent(appComponent)
            .orderDetailsModule(OrderDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("订单详情")
        // This local val shadows the orderNo property, so the property keeps its empty default and
        // the number reaches requests only through objectHashMap.
        val orderNo = intent.getStringExtra("orderNo") //订单号
        val name = intent.getStringExtra("receiveName") //用户名称
        val phone = intent.getStringExtra("receivePhone") //用户电话
        val address = intent.getStringExtra("receiveAddress") //用户地址
        receiveName = name
        receivePhone = phone
        receiveAddress = address
        // A missing extra stores null under "orderNo" rather than leaving the key out.
        objectHashMap!!["orderNo"] = orderNo
        // The loading dialog stays up while the location is looked up; httpPush hides it when it
        // sends the detail request.
        showLoading()

        //获取定位后再请求订单详情
        NativeLocationProvider().startLocationUpdates(object : NativeLocationProvider.OnLocationResultCallback {
            // Coordinates are added only when a longitude came back, but the detail request is
            // sent either way, so the order still loads without a location.
            override fun onLocationResult(duEntity: BaiDuEntity?) {
                if (isNotEmpty(duEntity?.lng)) {
                    objectHashMap["lng"] = duEntity?.lng
                    objectHashMap["lat"] = duEntity?.lat
                }
                httpPush(objectHashMap)
            }
        })

        // 注册监听
        onForClickListener(
            this,
            binding.txtViewNotes,
            binding.buttonOrderDetailsOne,
            binding.buttonOrderDetailsTwo,
            binding.txtProductPaySuccessContent,
            binding.layoutShopOrderShopName.txtShopOrderShopNameMap,
            binding.layoutShopOrderShopName.txtShopOrderShopNamePhone,
            binding.layoutShopOrderShopName.txtShopOrderShopNameShopList,
            binding.layoutShopOrderShopQrcode.ivShopOrderShopQrcodeNum,
            binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeNum
        )
    }

    /**
     * Sends the detail request only when both the presenter and the map are non-empty; otherwise
     * nothing is sent and the loading dialog stays open.
     */
    private fun httpPush(pushMap: Map<String, Any?>?) {
        if (isNotEmpty(mPresenter) && isNotEmpty(pushMap)) {
            hideLoading()
            mPresenter.orderDetail(pushMap)
        }
    }

    override fun initData() {
        initListener()
    }

    /**
     * 设置Listener监听
     */
    private fun initListener() {

    }

    /**
     * 关闭页面并通知上一页刷新
     */
    override fun killMyself() {
        // Closes this page and returns isRefresh=true, so the previous page can refresh; the
        // refund flow also ends here.
        Butterfly
            .of(activity)
            .popBack(Pair("isRefresh", true))
    }

    override fun onClick(view: View) {
        when (view) {
            // Only visible for unpaid orders (state "0"); after the user confirms, cancelOrder
            // gets objectHashMap, the same map the detail request used.
            binding.buttonOrderDetailsOne -> { // 按钮一
                TextPop(this, "", "确定要取消订单!", true, object : TextPop.OnTextListener {
                    override fun onTextSuccessListener() {
                        mPresenter.cancelOrder(objectHashMap)
                    }

                    // Dismissing the confirmation does nothing.
                    override fun onTextCamcleListener() {}
                }).setPopupGravity(Gravity.CENTER)
                    .showPopupWindow()
            }

            // The label of this button is set by orderDetail from the same state, and each case
            // here matches it: "0" continues payment, "1" asks for a refund, "2" opens the
            // evaluation, and any other state, or a null entity, falls through to buying again.
            binding.buttonOrderDetailsTwo -> {
                when (orderDetailsEntity?.state) {
                    "0" -> {
                        val map = BaseMap.getInstance()!!.baseMap!!
                        // companyId is added only when goodsKind is not "0".
                        map["payScence"] = 2
                        if ("0" != orderDetailsEntity?.goodsKind) {
                            map["companyId"] = orderDetailsEntity?.businessId
                        }
                        // Type 1 makes queryMarketingPayParam open the payment-method pop for this
                        // existing order.
                        mPresenter!!.queryMarketingPayParam(1, map)
                        return
                    }

                    "1" -> {
                        //申请退款
                        val list= ArrayList<Pair<String,Any?>>()
                        // The refund page gets the order number and the receiver data kept from
                        // initView.
                        list.add(Pair("orderNo", orderDetailsEntity?.orderNo))
                        list.add(Pair("receiveName", receiveName))
                        list.add(Pair("receivePhone", receivePhone))
                        list.add(Pair("receiveAddress", receiveAddress))
                        GotoRouter.getInstance().start(activity,"mstyopen/OrderRefundActivity", list, object :
                            GotoRouter.OnJumpCallbackListener {
                            override fun onJumpCallbackListener(bundle: Bundle) {
                                // When the refund page returns isRefresh, this page closes too and
                                // passes the refresh flag back.
                                if (bundle.getBoolean("isRefresh", false)) { //刷新订单列表
                                    killMyself()
                                }
                            }
                        })
                        return
                    }

                    "2" -> {
                        //立即评价
                        val list= ArrayList<Pair<String,Any?>>()
                        // The image is the first in imageList, or null when it is empty; the
                        // "orderNo" extra carries the entity id, not entity.orderNo.
                        list.add(Pair("imgUrl", orderDetailsEntity?.dsGoodsVo?.imageList?.firstOrNull()?.imageUrl))
                        list.add(Pair("title", orderDetailsEntity?.goodsName))
                        list.add(Pair("orderNo", orderDetailsEntity?.id))
                        list.add(Pair("goodsId", orderDetailsEntity?.goodsId))
                        GotoRouter.getInstance().start(activity,"mstyopen/OrderEvaluationActivity", list)
                        return
                    }
                }

                //再来一单
                val map = BaseMap.getInstance()!!.baseMap!!
                // Type 2 makes queryMarketingPayParam open the purchase page for a new order of
                // the same goods.
                map["payScence"] = 2
                if ("0" != orderDetailsEntity?.goodsKind) {
                    map["companyId"] = orderDetailsEntity?.businessId
                }
                mPresenter!!.queryMarketingPayParam(2, map)
                return
            }

            // Expanded shows every tip line; collapsed shows the first two when there are more
            // than two. orderDetail hides this toggle when there are two or fewer tips.
            binding.txtViewNotes -> {
                //查看更多
                txtViewNotesBool = !txtViewNotesBool
                val list = ArrayList<ProductDetailsAllEntity?>()
                if (txtViewNotesBool) {
                    for (info in userInfo!!) {
                        list.add(ProductDetailsAllEntity(info))
                    }
                    binding.txtViewNotes.text = "收起"
                } else {
                    if (userInfo?.size!! > 2) {
                        list.add(ProductDetailsAllEntity(userInfo?.get(0)))
                        list.add(ProductDetailsAllEntity(userInfo?.get(1)))
                    }
                    binding.txtViewNotes.text = "查看更多"
                }
                // submitList replaces the whole list, so toggling never duplicates rows.
                ruleAdapter!!.submitList(list)
            }

            // Navigation always uses the first linked store: its address, lat and lng are copied
            // into a StoreListDTO and passed to the map search.
            binding.layoutShopOrderShopName.txtShopOrderShopNameMap -> {
                //导航
                if (isNotEmpty(orderDetailsEntity)
                    && isNotEmpty(orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos)
                    && orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos?.size!! > 0
                ) {
                    val storeDTO = CouponsResultEntity.StoreListDTO()
                    storeDTO.address = orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos?.get(0)?.storeAddress
                    storeDTO.lat = orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos?.get(0)?.lat
                    storeDTO.lng = orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos?.get(0)?.lng
                    MapNavigationUtils.mapSearch(
                        activity, storeDTO.lat, storeDTO.lng,
                        storeDTO.address
                    )
                }
            }

            binding.layoutShopOrderShopName.txtShopOrderShopNamePhone -> {
                //联系商家
                if (isNotEmpty(orderDetailsEntity)
                    && isNotEmpty(orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos)
                    && orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos?.size!! > 0
                ) {
                    // storeTels may hold several comma-separated numbers. One number is dialled
                    // directly; with two, a picker lists both and the chosen index options1 picks
                    // which one to dial.
                    val phone =
                        orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos?.get(0)?.storeTels
                    if (isNotEmpty(phone)) {
                        val ss = TextUtils.split(phone, ",")
                        if (ss.size == 1) {
                            DeviceUtils.openDial(activity, phone)
                        } else {
                            val pvOptions = OptionsPickerBuilder(
                                this@OrderDetailsActivity
                            ) { options1, _, _, _ ->
                                DeviceUtils.openDial(activity, ss[options1])
                            }.build<String>()
                            pvOptions.setPicker(ss.toList(), null, null)
                            pvOptions.show()
                        }
                    } else {
                        // Shown when the first store has no phone set.
                        showMessage("店铺未设置联系方式")
                    }
                }
            }

            binding.layoutShopOrderShopName.txtShopOrderShopNameShopList -> {
                //门店列表
                if (isNotEmpty(orderDetailsEntity)
                    && isNotEmpty(orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos)
                    && orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos?.size!! > 0
                ) {
                    val list= ArrayList<Pair<String,Any?>>()
                    // The full store list travels as one JSON string extra and must be parsed back
                    // on the receiving page.
                    list.add(Pair("RelVosListDTO", GsonUtils.toJson(orderDetailsEntity?.dsGoodsVo?.dsGoodsStoreRelVos)))
                    GotoRouter.getInstance().start(activity,"mstyopen/StoreLocationActivity", list)
                }
            }

            // Opens the usage record only for states "2" and "3", the states whose content text
            // says it can be tapped to see the record; in other states the tap does nothing.
            binding.txtProductPaySuccessContent -> if (orderDetailsEntity?.state == "2"
                || orderDetailsEntity?.state == "3"
            ) {
                //查看使用记录

                ShopOrderListPop(this@OrderDetailsActivity, "使用次数", orderDetailsEntity?.dsOrderGoodsVoList)
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow()
            }

            // Coupon code details open only for orders waiting to be used (state "1"), titled with
            // useAbleNum.
            binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeNum -> if ("1" == orderDetailsEntity?.state) {
                //查看券码详情

                ShopOrderListPop(
                    this@OrderDetailsActivity, "券码信息" + "（" + orderDetailsEntity?.useAbleNum + "）", 1,
                    orderDetailsEntity?.dsOrderGoodsVoList
                )
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow()
            }

            // Shown only when a base64 code exists; removing the "data:image/png;base64," prefix
            // hands the image page the bare base64 text, and a string without that prefix passes
            // unchanged.
            binding.layoutShopOrderShopQrcode.ivShopOrderShopQrcodeNum -> if ("1" == orderDetailsEntity?.state && isNotEmpty(orderDetailsEntity?.verificationCodeBase64)) {
                //查看二维码
                val list= ArrayList<Pair<String,Any?>>()
                list.add(Pair("imageUrl", orderDetailsEntity!!.verificationCodeBase64
                    .replace("data:image/png;base64,", "")))
                list.add(Pair("imageType", 1))
                GotoRouter.getInstance().start(activity,"mstyopen/ImageShowActivity", list)
            }

            else -> {}
        }
    }

    /**
     * Called after onRestart has reported a payment; reloading with objectHashMap brings the
     * screen up to the order's new state.
     */
    override fun payCallback(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        mPresenter.orderDetail(objectHashMap)
    }

    /**
     * An empty orderId means there is nothing to pay, so the order is just reloaded. Otherwise
     * userPayType "7" opens the Alipay web page and "6" the WeChat mini program, and any other
     * value starts neither.
     */
    override fun continuePay(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        if (isEmpty(entity!!.orderId)) {
            mPresenter.orderDetail(objectHashMap)
            return
        }

        // The display label is put on the entity before the hand-off.
        if ("7" == bean!!["userPayType"]) { //支付宝
            entity.userPayTypeString = "支付宝支付"
        } else if ("6" == bean["userPayType"]) {//微信
            entity.userPayTypeString = "微信支付"
        }
        if ("7" == bean["userPayType"]) { //支付宝
            startAliH5Pay(entity)
        } else if ("6" == bean["userPayType"]) {//微信

            startWXMiniPay(entity)
        }
    }

    /**
     * paymentEntity is stored before the install check, and onRestart reads it when the user comes
     * back to this page.
     */
    private fun startWXMiniPay(data: UniversalPaymentEntity) {
        //如果支付方式为微信支付  唤起微信支付的小程序
        paymentEntity = data
        val api : IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        if (!api.isWXAppInstalled) {
            ArmsUtils.makeText(this, "请安装微信后重试!")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" //需要跳转的小程序原始ID
        // payurl is appended after "?" as the query part of the mini program page path.
        req.path = "pages/orderDetail/orderDetail?"+data.payurl  //拉起小程序页面的可带参路径，不填默认拉起小程序首页【微信】
        Timber.i("跳转的微信参数： "+ req.path)
        //要打开的小程序版本类型：正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    /**
     * Alipay runs inside the in-app WebActivity with payurl; returning from it restarts this
     * activity, and onRestart then reports paymentEntity.
     */
    private fun startAliH5Pay(data: UniversalPaymentEntity) {
        paymentEntity = data
        val list= ArrayList<Pair<String,Any?>>()
        list.add(Pair("wy_url", data.payurl))
        GotoRouter.getInstance().start(activity,"mstyopen/WebActivity", list)
    }

    /**
     * Fills the whole screen from one order response and runs again on each reload. Status icon,
     * title, content text and button labels are each picked from the state code with separate
     * if-chains, so a new state must be added to all of them.
     */
    override fun orderDetail(entity: OrderDetailsEntity?) {
        orderDetailsEntity = entity
        // The close icon is the default, so an unknown state shows the same icon as a closed
        // order.
        var drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_close)
        if ("0" == entity!!.state) { //待付款
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_pay)
        } else if ("1" == entity.state) { //待使用
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_operate)
        } else if ("2" == entity.state) { //已完成
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_success)
        } else if ("3" == entity.state) { //已完成
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_success)
        } else if ("4" == entity.state) { //申请退款-已退款
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_refund)
        } else if ("5" == entity.state) { //申请退款-退款成功
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_refund)
        } else if ("8" == entity.state) { //订单关闭
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_close)
        } else if ("9" == entity.state) { //订单关闭
            drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_shop_order_close)
        }
        // Refund states "4" and "5" are titled as completed; only the content line tells them
        // apart.
        var receiveType: String? = ""
        receiveType = if ("0" == entity.state) { //待付款
            "待付款"
        } else if ("1" == entity.state) { //待使用
            "待使用"
        } else if ("2" == entity.state) { //已完成
            "已完成"
        } else if ("3" == entity.state) { //已完成
            "已完成"
        } else if ("4" == entity.state) { //申请退款-已退款
            "已完成"
        } else if ("5" == entity.state) { //申请退款-退款成功
            "已完成"
        } else if ("8" == entity.state) { //订单关闭
            "订单已关闭"
        } else if ("9" == entity.state) { //订单关闭
            "订单已关闭"
        } else {
            ""
        }

        // Cancelling first keeps a reload from running two countdowns at once, and it also stops
        // the countdown once the order is no longer unpaid.
        timer?.cancel()
        if ("0" == entity.state) {
            //支付剩余倒计时
            timer = Timer()
            // Remaining seconds equal overtime minus the seconds since createTime, so overtime is
            // read as seconds. For example, overtime 1800 with an order made 600 s ago gives cnt
            // 1200, and the first tick shows "20分钟".
            val createTimeLong = TimeUtils.string2Millis(entity.createTime)
            val nowLong = TimeUtils.string2Millis(TimeUtil.getNowString())
            //订单支付剩余秒数
            cnt = entity.overtime - (nowLong - createTimeLong) / 1000

            // Each tick posts to the UI thread and shows cnt before decrementing it, so the first
            // text shows the full remaining time. The task cancels itself once cnt reaches 0 or
            // below.
            timerTask = object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        binding.txtProductPaySuccessContent.text = MessageFormat.format(
                            " 支付剩余{0}，超时将关闭",
                            getStringTime(cnt--)
                        )
                        if (cnt <= 0) {
                            timerTask!!.cancel()
                        }
                    }
                }
            }
            // No initial delay, then one tick per second.
            timer!!.schedule(timerTask, 0, 1000) // 每隔1000ms执行1次
        }

        // Content line under the status title. For an unpaid order this fixed text shows only
        // until the first countdown tick replaces it.
        var download: String? = ""
        download = if ("0" == entity.state) { //待付款
            "支付剩余23小时24分钟，超时将关闭"
        } else if ("1" == entity.state) { //待使用
            "请在" + entity.useDate + "(含)前到店使用"
        } else if ("2" == entity.state) { //已完成
            "你已完成此次消费，点击查看使用记录"
        } else if ("3" == entity.state) { //已完成
            "你已完成此次消费，点击查看使用记录"
        } else if ("4" == entity.state) { //申请退款-已退款
            "退回至原支付方式"
        } else if ("5" == entity.state) { //申请退款-退款成功
            "您的订单已全部退款，退款已退回至原支付方式"
        } else if ("8" == entity.state) { //订单关闭
            "用户取消订单"
        } else if ("9" == entity.state) { //订单关闭
            "订单因超时未付款，交易已关闭"
        } else {
            ""
        }
        var buttonOrder: String? = ""
        // States "3" and "4" get an empty label, and the button text and visibility are then left
        // as the layout or an earlier call set them.
        buttonOrder = if ("0" == entity.state) { //待付款
            "继续支付"
        } else if ("1" == entity.state) { //待使用
            "申请退款"
        } else if ("2" == entity.state) { //已完成
            "立即评价"
        } else if ("5" == entity.state) { //申请退款-退款成功
            "再来一单"
        } else if ("8" == entity.state) { //订单关闭
            "再来一单"
        } else if ("9" == entity.state) { //订单关闭
            "再来一单"
        } else {
            ""
        }

        // The cancel button is shown only for unpaid orders.
        if ("0" == entity.state) {
            binding.buttonOrderDetailsOne.text = "取消订单"
            binding.buttonOrderDetailsOne.visibility = View.VISIBLE
        } else {
            binding.buttonOrderDetailsOne.visibility = View.GONE
        }
        if (isNotEmpty(buttonOrder)) {
            binding.buttonOrderDetailsTwo.text = buttonOrder
            binding.buttonOrderDetailsTwo.visibility = View.VISIBLE
        }
        // Bounds are taken from the drawable's minimum size so the icon has a size before it is
        // placed left of the title.
        DrawableProvider.setLeftDrawable(
            binding.txtProductPaySuccessType, drawable?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            })
        binding.txtProductPaySuccessType.text = receiveType
        binding.txtProductPaySuccessContent.text = download

        // Loads the first goods image with rounded corners, and shows the placeholder when there
        // is no image.
        GlideImageLoaderStrategy().loadImage(
            this,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_app_null)
                .url(entity.dsGoodsVo.imageList?.firstOrNull()?.imageUrl)
                .imageRadius(8)
                .imageView(binding.layoutShopOrderCommodityName.ivShopOrderShopIcon)
                .build()
        )
        binding.layoutShopOrderCommodityName.txtShopOrderShopName.text = entity.dsGoodsVo.goodsName
        binding.layoutShopOrderCommodityName.txtShopOrderShopPrice.text =
            "￥" + entity.dsGoodsVo.goodsPrice
        binding.layoutShopOrderCommodityName.txtShopOrderShopTime.text =
            "自购买次日起" + entity.dsGoodsVo.availableSet + "天，全天可用"
        binding.layoutShopOrderCommodityName.txtShopOrderShopTip.text =
            "免预约·随时退·过期自动退"
        binding.layoutShopOrderCommodityName.txtShopOrderShopLinePrice.text =
            "X" + entity.goodsNum

        // Used, completed and refunded orders (states "2" to "5") list every code from
        // dsOrderGoodsVoList. Orders waiting to be used (state "1") show the QR code block
        // instead.
        if ("2" == entity.state || "3" == entity.state || "4" == entity.state || "5" == entity.state) {
            binding.layoutShopOrderCommodityNum.root.visibility = View.VISIBLE
            binding.layoutShopOrderCommodityNum.txtShopOrderShopName.text =
                "券码信息（" + entity.dsOrderGoodsVoList.size + "张）"
            binding.layoutShopOrderCommodityNum.rvShopOrderShop.layoutManager =
                LinearLayoutManager(this)
            orderListAdapter = OrderDetailsAdapter(0)
            binding.layoutShopOrderCommodityNum.rvShopOrderShop.adapter = orderListAdapter
            orderListAdapter?.submitList(entity.dsOrderGoodsVoList)
        } else if ("1" == entity.state) {
            // The code is shown as its first two characters, a space, then the rest, e.g.
            // "12345678" becomes "12 345678"; this expects at least two characters.
            if (isNotEmpty(entity.verificationCode)) {
                binding.layoutShopOrderShopQrcode.root.visibility = View.VISIBLE
                GlideImageLoaderStrategy().loadImage(
                    activity,
                    ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .isCoil(false)
                        .url(entity.verificationCodeBase64)
                        .imageView(binding.layoutShopOrderShopQrcode.ivShopOrderShopQrcodeNum)
                        .build()
                )
                binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeNum.text =
                    "券码信息（" + entity.useAbleNum + "张可用）"
                val one = entity.verificationCode.substring(0, 2)
                val two = entity.verificationCode.substring(2)
                binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeCoupon.text =
                    "$one $two"
            }
            // The reward line appears only for a positive amount, formatted to two decimals.
            if (isNotEmpty(entity.userDivideHoney) && entity.userDivideHoney > 0) {
                binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeMidou.text =
                    "消费成功后" + NumberUtils.format(
                        entity.userDivideHoney,
                        2
                    ) + "密豆将发放至您的密豆账户"
            }

            // The current brightness is saved, then the window is set to 0xff while the code is on
            // screen; onPause restores the saved value and onRestart brightens again.
            windowBrightness = BrightnessUtils.getWindowBrightness(window)
            BrightnessUtils.setWindowBrightness(window, 0xff)
        }

        // The store block uses the first linked store only. Distance gets a "km·" suffix when
        // present, openingState "0" means resting, and openingTimes is a JSON array of strings,
        // e.g. ["09:00-12:00","14:00-18:00"] shows as "营业中  09:00-12:00,14:00-18:00".
        if (isNotEmpty(entity) && isNotEmpty(entity.dsGoodsVo.dsGoodsStoreRelVos)
            && entity.dsGoodsVo.dsGoodsStoreRelVos.size > 0
        ) {
            val gsbean = entity.dsGoodsVo.dsGoodsStoreRelVos[0]
            val distance =
                if (isNotEmpty(gsbean.distanceKM)) gsbean.distanceKM + "km·" else ""
            binding.layoutShopOrderShopName
                .txtShopOrderShopNameMap.text = distance + gsbean.storeAddress
            val state = if ("0" == gsbean.openingState) "休息中" else "营业中"
            val listStr = gsbean.openingTimes
            if (isNotEmpty(listStr)) {
                val resultList: List<String> = GsonUtils.fromJson(
                    listStr,
                    object : TypeToken<List<String>>() {}.type
                )
                binding.layoutShopOrderShopName.txtShopOrderShopNameTime
                    .text = "$state  " + TextUtils.join(",", resultList)
            } else {
                binding.layoutShopOrderShopName
                    .txtShopOrderShopNameTime.visibility = View.GONE
            }
            binding.layoutShopOrderShopName
                .txtShopOrderShopNameTitle.text = gsbean.storeName
            // The count of all linked stores, not just the first one shown.
            binding.layoutShopOrderShopName
                .txtShopOrderShopNameShopList.text = entity.dsGoodsVo.dsGoodsStoreRelVos.size
                .toString() + "家门店通用"
        }

        // Package contents come from itemMainList as a header row (isTop) followed by its sub-item
        // rows, e.g. one main item with two subs gives three rows. Without any, benefitGoodsVos
        // fills view type 5, and with neither no adapter is set.
        binding.rvProductDetailsThali.layoutManager = LinearLayoutManager(this)
        if (isNotEmpty(entity.dsGoodsVo.itemMainList) && entity.dsGoodsVo.itemMainList.isNotEmpty()) {
            thaliAdapter = ProductDetailsAdapter(1)
            binding.rvProductDetailsThali.adapter = thaliAdapter
            val thaliList = ArrayList<ProductDetailsAllEntity>()
            for (itemMain in entity.dsGoodsVo.itemMainList) {
                val detailsEntity = ProductDetailsAllEntity()
                detailsEntity.itemMainName = itemMain.itemMainName
                detailsEntity.isTop = true
                thaliList.add(detailsEntity)
                for (itemSub in itemMain.itemSubList) {
                    val detailsEntity1 = ProductDetailsAllEntity()
                    detailsEntity1.isTop = false
                    detailsEntity1.number = itemSub.number
                    detailsEntity1.price = itemSub.price
                    detailsEntity1.unitName = itemSub.unitName
                    detailsEntity1.itemSubName = itemSub.itemSubName
                    thaliList.add(detailsEntity1)
                }
            }
            thaliAdapter!!.submitList(thaliList)
        } else if (isNotEmpty(entity.dsGoodsVo.benefitGoodsVos)
            && entity.dsGoodsVo.benefitGoodsVos.isNotEmpty()
        ) {
            thaliAdapter = ProductDetailsAdapter(5)
            binding.rvProductDetailsThali.adapter = thaliAdapter
            val thaliList = ArrayList<ProductDetailsAllEntity>()
            for (vos in entity.dsGoodsVo.benefitGoodsVos.indices) {
                val itemMain = entity.dsGoodsVo.benefitGoodsVos[vos]
                val detailsEntity = ProductDetailsAllEntity()
                detailsEntity.goodsName = itemMain.goodsName
                detailsEntity.goodsPrice = itemMain.goodsPrice
                detailsEntity.saledNum = itemMain.saledNum
                detailsEntity.id = itemMain.id
                thaliList.add(detailsEntity)
            }
            thaliAdapter!!.submitList(thaliList)
        }


        // Order info rows are added only for values that are present, so the list length varies;
        // money rows use the red colour and the rest grey.
        binding.rvProductDetailsOrder.layoutManager = LinearLayoutManager(this)
        orderAdapter = ProductDetailsAdapter(4)
        binding.rvProductDetailsOrder.adapter = orderAdapter
        val orderList = ArrayList<ProductDetailsAllEntity>()
        if (isNotEmpty(receiveName)) {
            orderList.add(
                ProductDetailsAllEntity(
                    "收货信息",
                    receiveName + "," + receivePhone + "," + receiveAddress,
                    R.color.color66666
                )
            )
        }
        if (isNotEmpty(entity.orderNo)) {
            orderList.add(
                ProductDetailsAllEntity(
                    "订单号",
                    entity.orderNo,
                    R.color.color66666
                )
            )
        }
        if (isNotEmpty(entity.createTime)) {
            orderList.add(
                ProductDetailsAllEntity(
                    "下单时间",
                    entity.createTime,
                    R.color.color66666
                )
            )
        }
        if (isNotEmpty(entity.goodsNum)) {
            orderList.add(
                ProductDetailsAllEntity(
                    "购买份数",
                    "${entity.goodsNum}份",
                    R.color.color66666
                )
            )
        }
        if (isNotEmpty(entity.orderMoney)) {
            orderList.add(
                ProductDetailsAllEntity(
                    "订单金额",
                    entity.orderMoney,
                    R.color.coloreE24146
                )
            )
        }
        if (isNotEmpty(entity.couponDeductMoney)) {
            orderList.add(
                ProductDetailsAllEntity(
                    "卡券优惠",
                    "- ¥" + entity.couponDeductMoney,
                    R.color.coloreE24146
                )
            )
        }
        if (isNotEmpty(entity.paymentAmount)) {
            orderList.add(
                ProductDetailsAllEntity(
                    "实付金额",
                    entity.paymentAmount,
                    R.color.coloreE24146
                )
            )
        }
        // Only "7" and "6" map to a name; any other payType gives a row with an empty value.
        if (isNotEmpty(entity.payType)) {
            var payType : String? = ""
            payType = if ("7" == entity.payType) "支付宝" else if ("6" == entity.payType) "微信" else ""
            orderList.add(
                ProductDetailsAllEntity(
                    "付款方式",
                    payType,
                    R.color.color66666
                )
            )
        }


        orderAdapter!!.submitList(orderList)


        binding.viewNotes.txtProductDetailsTime
            .text = MessageFormat.format(
                "购买{0}天内有效",
                isNotStringEmpty(entity.dsGoodsVo.availableSet)
        )
        binding.viewNotes.txtProductDetailsTimeAvailable
            .text = MessageFormat.format(
                "自购买次日起{0}天，全天可用",
                isNotStringEmpty(entity.dsGoodsVo.availableSet)
        )

        // unavailableSet is comma-separated, and each period goes on its own line, e.g. "a,b"
        // shows "a\nb\n". Trailing empty parts are dropped, and without a value both the label and
        // the text are hidden.
        if (isNotEmpty(entity.dsGoodsVo.unavailableSet)) {

            //不可用时间段，逗号分隔，每段一行显示
            val split: MutableList<String> =
                entity.dsGoodsVo.unavailableSet.split(",").dropLastWhile { it.isEmpty() }
                    .toMutableList()
            val fingerprints = StringBuffer()
            for (fingerprint in split) {
                fingerprints.append(fingerprint).append("\n")
            }
            binding.viewNotes.txtProductDetailsTimeNoAvailable.text = fingerprints
        } else {
            binding.viewNotes.txtNoAvailable.visibility = View.GONE
            binding.viewNotes.txtProductDetailsTimeNoAvailable.visibility = View.GONE
        }

        // The fee list always holds the single fixed expiry-refund entry added below.
        binding.viewNotes.rvProductDetailsMoney.layoutManager = LinearLayoutManager(this)
        moneyAdapter = ProductDetailsAdapter(0)
        binding.viewNotes.rvProductDetailsMoney.adapter = moneyAdapter

        binding.viewNotes.rvProductDetailsRule.layoutManager = LinearLayoutManager(this)
        ruleAdapter = ProductDetailsAdapter(0)
        binding.viewNotes.rvProductDetailsRule.adapter = ruleAdapter
        val moneyList = ArrayList<ProductDetailsAllEntity>()
        moneyList.add(ProductDetailsAllEntity("过期未核销自动退"))

        // One tip per line. A trailing newline adds no empty row, and an empty or missing
        // consumerTips gives an empty array: split yields [""], which dropLastWhile removes.
        userInfo = entity.dsGoodsVo.consumerTips.orEmpty().split("\n")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray() //消费者须知
        // More than two tips shows the first two and keeps the expand toggle; two or fewer shows
        // them all and hides the toggle.
        val ruleList = ArrayList<ProductDetailsAllEntity>()
        if (userInfo?.size!! > 2) {
            ruleList.add(ProductDetailsAllEntity(userInfo?.get(0)))
            ruleList.add(ProductDetailsAllEntity(userInfo?.get(1)))
        } else {
            for (info in userInfo!!) {
                ruleList.add(ProductDetailsAllEntity(info))
            }
            binding.txtViewNotes.visibility = View.GONE
        }
        ruleAdapter!!.submitList(ruleList)

        // No tips at all hides both the tips heading and its list.
        if (ruleList.size == 0) {
            binding.viewNotes.tvTips.visibility = View.GONE
            binding.viewNotes.rvProductDetailsRule.visibility = View.GONE
        }

        moneyAdapter!!.submitList(moneyList)
    }

    /**
     * Handles the payment-method query started by onClick. Type 2 opens the purchase page with
     * promotion fields as JSON, the goods entity and the methods as JSON; type 1 opens the method
     * pop for this unpaid order.
     */
    override fun queryMarketingPayParam(
        type: Int,
        entity: MutableList<out UniversalPaymentEntity>
    ) {
        payMethod = entity
        if (type == 2) { //直接拉起购买
            val map = HashMap<String, Any?>()
            // A null promotionId or promotionChannels becomes the text "null" through the string
            // template.
            map["promotionId"] = "${orderDetailsEntity?.promotionId}"
            if (isNotEmpty(orderDetailsEntity?.userDivideHoneyAlone)) {
                // For example, a userDivideHoneyAlone of 5 gives the tip "返5密豆".
                map["promotionTip"] = "返${orderDetailsEntity?.userDivideHoneyAlone}密豆"
            }
            map["userDivideHoney"] = orderDetailsEntity?.userDivideHoneyAlone
            map["promotionType"] = "${orderDetailsEntity?.promotionChannels}"
            map["acId"] = orderDetailsEntity?.acId
            val list= ArrayList<Pair<String,Any?>>()
            list.add(Pair("json", GsonUtils.toJson(map)))
            list.add(Pair("entity", orderDetailsEntity?.dsGoodsVo))
            list.add(Pair("paymentEntities",  GsonUtils.toJson(entity)))
            GotoRouter.getInstance().start(activity,"mstyopen/ProductPayActivity", list)
            return
        } else if (type == 1) { // 继续支付
            val map = BaseMap.getInstance()!!.baseMap!!
            map["orderNo"] = orderDetailsEntity?.orderNo //订单号
            map["actualPayMoney"] = orderDetailsEntity?.paymentAmount //支付金额
            map["goodsId"] = orderDetailsEntity?.goodsId //商品id
            map["goodsNum"] = orderDetailsEntity?.goodsNum //商品数量
            map["promotionId"] = orderDetailsEntity?.promotionId
            map["channels"] = orderDetailsEntity?.promotionChannels
            // The chosen-method map from the pop goes to presenter.continuePay, whose result comes
            // back through continuePay. The pop is kept so that onRestart can dismiss it after a
            // payment.
            shopPayMethodPop =
                ShopPayMethodPop(this, map, payMethod) { map1 ->
                    mPresenter.continuePay(map1)
                }.apply {
                    setPopupGravity(Gravity.BOTTOM)
                }
            shopPayMethodPop?.showPopupWindow()
            return
        }
    }

    override fun getInfoDelivery(entity: OrderDetailsLogisticsEntity) {
        TODO("Not yet implemented")
    }

    override fun orderConfirmReceive(entity: Any) {
        TODO("Not yet implemented")
    }

    /**
     * 将秒数转换为小时分钟显示，格式为x小时y分钟
     */
    private fun getStringTime(cnt: Long): String {
        // Hours and minutes within the hour are shown, e.g. 5000 s gives 1 hour and
        // 5000 % 3600 / 60 = 23 minutes. When no time is left, the countdown task is cancelled.
        val hour = (cnt / 3600).toInt()
        val min = (cnt % 3600 / 60).toInt()
        if (cnt <= 0) {
            timerTask!!.cancel()
        }
        if (hour > 0) {
            // %2d pads minutes to two places with a space, so 1 hour 5 minutes shows as "1小时 5分钟".
            return String.format(Locale.CHINA, "%d小时%2d分钟", hour, min)
        }
        return String.format(
            Locale.CHINA,
            "%2d分钟",
            min
        )
    }

    /**
     * The view binding BaseActivity uses to reach every view here.
     */
    override fun createBinding(): ActivityOrderDetailsBinding {
        return ActivityOrderDetailsBinding.inflate(LayoutInflater.from(this@OrderDetailsActivity))
    }

    override fun showLoading() {
        // The dialog is a shared instance, so hideLoading dismisses it without holding a
        // reference.
        LoadingDialog.getInstance(this).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun getActivity(): FragmentActivity {
        return this
    }

    /**
     * Cancelling both the task and the timer stops any countdown tick after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isNotEmpty(timerTask)) {
            timerTask?.cancel()
        }
        timer?.cancel()
    }

    /**
     * Also closes any loading dialog left open, including the one httpPush skipped.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
        //当结束或者中断时，还原原来亮度
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(window, windowBrightness)
        }
    }

    /**
     * A restart means the user has come back, e.g. from the payment page or app. The order number
     * and the payment id are each sent under several keys, the presenter is told of the payment,
     * and paymentEntity is cleared so it is reported only once.
     */
    override fun onRestart() {
        super.onRestart()

        //回到页面时重新调亮屏幕
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(window, 0xff)
        }
        if (isNotEmpty(paymentEntity)) {
            val baseMap = BaseMap.getInstance()!!.baseMap!!
            baseMap["orderNo"] = paymentEntity?.orderNo
            baseMap["payOrderNo"] = paymentEntity?.orderNo
            baseMap["orderId"] = paymentEntity?.orderId
            baseMap["payCenterId"] = paymentEntity?.orderId
            baseMap["commonPayId"] = paymentEntity?.orderId
            baseMap["practicalMoney"] = paymentEntity?.totalfee
            baseMap["tableDate"] = paymentEntity?.tableDate
            baseMap["recordId"] = paymentEntity?.tableRecordId

            mPresenter.payCallback(baseMap)
            paymentEntity = null
            shopPayMethodPop?.dismiss()
        }
    }
}
