/*
 * Shows one shop order and offers the actions its state allows. initView reads the order number
 * and recipient from the intent and waits for a location result. It then asks the presenter for
 * the order, and the orderDetail callback fills the status header, the goods card, the button
 * labels and a list of info rows. Clicks branch on the order's state string to cancel, pay,
 * refund, review, track shipping or confirm receipt. Payment runs through queryMarketingPayParam,
 * continuePay and an Alipay web page or a WeChat mini program, and onRestart reports the result
 * through payCallback, which reloads the order. Until the first order arrives the state is null,
 * so button One matches no branch and button Two falls to its else branch.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DrawableProvider
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityOrderDetailsLogisticsBinding
import com.ixbetix.yzapp.di.component.DaggerOrderDetailsComponent
import com.ixbetix.yzapp.di.module.OrderDetailsModule
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.mvp.presenter.OrderDetailsPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.ProductDetailsAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ShopPayMethodPop
import com.ixbetix.yzapp.view.pop.TextPop
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber
import zlc.season.butterfly.Butterfly
import java.util.Locale
import java.util.TimerTask

/**
 *  订单详情
 */
class OrderDetailsLogisticsActivity : BaseActivity<OrderDetailsPresenter, ActivityOrderDetailsLogisticsBinding>(), OrderDetailsContract.View, View.OnClickListener {
    /**
     * The details request takes the order number from the intent extra stored in objectHashMap,
     * not from this field.
     */
    var orderNo: String = ""
    /**
     * Request map holding "orderNo" and, when a location fix is present, "lng" and "lat". It is
     * reused for the first load, for cancelling and for every reload after payment or confirmed
     * receipt.
     */
    private val objectHashMap = BaseMap.getInstance()!!.baseMap

    /**
     * Latest order from the presenter, null until the first orderDetail callback, so the click
     * handlers read it with safe calls and may pass null values on.
     */
    private var orderDetailsEntity: OrderDetailsEntity? = null
    private var orderAdapter: ProductDetailsAdapter? = null
    private var txtViewNotesBool = false
    /**
     * Cancelled by getStringTime when the minute count reaches zero, and by onDestroy.
     */
    private var timerTask: TimerTask? = null
    /**
     * Only a positive value makes onPause and onRestart change the window brightness.
     */
    private var windowBrightness = 0

    /**
     * The three recipient fields come from intent extras and are passed on to the refund screens
     * and shown in the "收货信息" row.
     */
    private var receiveName: String?=null //收货人
    private var receivePhone: String?=null//收货人电话
    private var receiveAddress: String?=null//收货人地址详情

    /**
     * Builds the Dagger component around this view and injects it, which supplies the mPresenter
     * that every handler below calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailsComponent.builder()
            .appComponent(appComponent)
            .orderDetailsModule(OrderDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("订单详情")
        //获取订单信息
        val stringExtra = intent.getStringExtra("orderNo")
        receiveName = intent.getStringExtra("receiveName")
        receivePhone = intent.getStringExtra("receivePhone")
        receiveAddress = intent.getStringExtra("receiveAddress")

        // Stores the extra under "orderNo" even when it is missing, in which case the value is
        // null.
        objectHashMap!!["orderNo"] = stringExtra
        // The dialog is closed in httpPush just before the request is sent, not when the response
        // arrives.
        showLoading()
        // The details request is sent only from inside this callback, so the first load waits for
        // the location provider to answer.
        NativeLocationProvider().startLocationUpdates(object : NativeLocationProvider.OnLocationResultCallback{
            override fun onLocationResult(duEntity: BaiDuEntity?) {
                // Coordinates are added only when a longitude is present; a null result or an
                // empty longitude still sends the request, just without "lng" and "lat".
                if (DataTool.isNotEmpty(duEntity?.lng)) {
                    objectHashMap["lng"] = duEntity?.lng
                    objectHashMap["lat"] = duEntity?.lat
                }
                httpPush(objectHashMap)
            }

        })

        // This activity handles clicks on all four bottom buttons in onClick.
        onForClickListener(this,binding!!.buttonOrderDetailsZero,binding!!.buttonOrderDetailsOne, binding!!.buttonOrderDetailsTwo,binding!!.buttonOrderDetailsThree)
    }

    /**
     * Sends the details request only when both the presenter and the map are non-empty; otherwise
     * it does nothing.
     */
    private fun httpPush(pushMap: Map<String, Any?>?) {
        if (DataTool.isNotEmpty(mPresenter) && DataTool.isNotEmpty(pushMap)){
            hideLoading()
            mPresenter.orderDetail(pushMap)
        }
    }


    override fun initData() {
        initListener()
    }

    private fun initListener() {

    }

    /**
     * Buttons are told apart by reference identity with the bound views, and the action depends on
     * orderDetailsEntity.state at the time of the click.
     */
    override fun onClick(view: View) {
        // Button Zero is shown only in state "7" and opens the logistics screen with deliveryType
        // 0 and the first goods image, if there is one.
        if (view ===binding!!.buttonOrderDetailsZero) {
            //查看物流信息
            val list = ArrayList<Pair<String, Any?>>()
            list.add(Pair("orderId",orderDetailsEntity?.id))
            list.add(Pair("orderNo",orderDetailsEntity?.orderNo))
            list.add(Pair("deliveryType", 0))
            list.add(Pair("goodsImage", orderDetailsEntity?.dsGoodsVo?.imageList?.firstOrNull()?.imageUrl))
            list.add(Pair("goodsName", orderDetailsEntity?.goodsName))
            list.add(Pair("orderMoney", orderDetailsEntity?.orderMoney))
            GotoRouter.getInstance().start(this, "mstyopen/OrderLogisticsActivity",list)
        } else if (view === binding!!.buttonOrderDetailsOne) {
            // Button One: state "0" asks for confirmation and then cancels, states "1", "2", "6"
            // and "7" open after-sales, and any other state does nothing.
            when(orderDetailsEntity?.state){
                "0" ->{
                    //取消订单
                    val pop = TextPop(this, "", "确定要取消订单!", true, object : TextPop.OnTextListener{
                        override fun onTextSuccessListener() {
                            // Cancels with the same request map used for loading, so it carries
                            // the order number and any coordinates.
                            mPresenter.cancelOrder(objectHashMap)
                        }
                        override fun onTextCamcleListener() {
                        }
                    })
                    pop.setPopupGravity(Gravity.CENTER).showPopupWindow()
                }
                "1","2","6","7"->{
                    //申请售后
                    val list = ArrayList<Pair<String, Any?>>()
                    list.add(Pair("orderNo",orderDetailsEntity?.orderNo))
                    list.add(Pair("receiveName",receiveName))
                    list.add(Pair("receivePhone",receivePhone))
                    list.add(Pair("receiveAddress",receiveAddress))
                    // This after-sales entry always sends isLogistics true, while the refund
                    // branches of button Two derive it from goodsKind.
                    list.add(Pair("isLogistics",true))
                    GotoRouter.getInstance().start(this,
                        "mstyopen/OrderRefundActivity",
                        list,
                        object : GotoRouter.OnJumpCallbackListener{
                            // When the refund screen returns isRefresh true, this page closes as
                            // well and passes isRefresh true back to its own caller.
                            override fun onJumpCallbackListener(bundle: Bundle) {
                                if (bundle.getBoolean("isRefresh",false)){
                                    killMyself()
                                }
                            }

                    })
                }
            }
        } else if (view === binding!!.buttonOrderDetailsTwo) {
            // Button Two: state "0" pays via flow type 1, "1" and "6" request a refund, "2"
            // reviews, "4" shows refund details, "7" tracks shipping, and everything else, null
            // included, starts the type 2 purchase flow.
            when(orderDetailsEntity?.state){
                "0"->{
                    val baseMap: MutableMap<String, Any?> =
                        BaseMap.getInstance()!!.baseMap!!
                    // payScence is 2 in both pay flows, and companyId is added only when goodsKind
                    // is not "0"; the type number chosen here decides which branch
                    // queryMarketingPayParam takes.
                    baseMap["payScence"] = 2
                    if ("0" != orderDetailsEntity?.goodsKind) {
                        baseMap["companyId"] = orderDetailsEntity?.businessId
                    }
                    mPresenter!!.queryMarketingPayParam(1, baseMap)
                }
                "1","6"->{
                    //申请退款
                    val list = ArrayList<Pair<String, Any?>>()
                    list.add(Pair("orderNo",orderDetailsEntity?.orderNo))
                    // isLogistics is true only for goodsKind "3"; isDetail false opens the refund
                    // request rather than its details.
                    list.add(Pair("isLogistics","3"==orderDetailsEntity?.goodsKind))
                    list.add(Pair("isDetail",false))
                    list.add(Pair("receiveName",receiveName))
                    list.add(Pair("receivePhone",receivePhone))
                    list.add(Pair("receiveAddress",receiveAddress))
                    GotoRouter.getInstance().start(activity,
                        "mstyopen/OrderRefundActivity",
                        list,
                        object : GotoRouter.OnJumpCallbackListener{
                            override fun onJumpCallbackListener(bundle: Bundle) {
                                if (bundle.getBoolean("isRefresh",false)){
                                    killMyself()
                                }
                            }

                        })
                }
                "2"->{
                    //评价
                    val list = ArrayList<Pair<String, Any?>>()
                    list.add(Pair("imgUrl",orderDetailsEntity?.dsGoodsVo?.imageList?.firstOrNull()?.imageUrl))
                    list.add(Pair("title",orderDetailsEntity?.goodsName))
                    // The review screen receives the order id under the key "orderNo".
                    list.add(Pair("orderNo",orderDetailsEntity?.id))
                    list.add(Pair("goodsId",orderDetailsEntity?.goodsId))
                    GotoRouter.getInstance().start(activity,"mstyopen/OrderEvaluationActivity",list)
                }
                "4"->{
                    //退款详情
                    val list = ArrayList<Pair<String, Any?>>()
                    list.add(Pair("orderNo",orderDetailsEntity?.orderNo))
                    list.add(Pair("isLogistics","3"==orderDetailsEntity?.goodsKind))
                    list.add(Pair("isDetail",true))
                    list.add(Pair("receiveName",receiveName))
                    list.add(Pair("receivePhone",receivePhone))
                    list.add(Pair("receiveAddress",receiveAddress))
                    GotoRouter.getInstance().start(activity,
                        "mstyopen/OrderRefundActivity",
                        list,
                        object : GotoRouter.OnJumpCallbackListener{
                            override fun onJumpCallbackListener(bundle: Bundle) {
                                if (bundle.getBoolean("isRefresh",false)){
                                    killMyself()
                                }
                            }

                        })
                }
                "7"->{
                    //查看物流
                    val list = ArrayList<Pair<String, Any?>>()
                    list.add(Pair("orderId",orderDetailsEntity?.id))
                    list.add(Pair("orderNo",orderDetailsEntity?.orderNo))
                    list.add(Pair("deliveryType", 0))
                    list.add(Pair("goodsImage", orderDetailsEntity?.dsGoodsVo?.imageList?.firstOrNull()?.imageUrl))
                    list.add(Pair("goodsName", orderDetailsEntity?.goodsName))
                    list.add(Pair("orderMoney", orderDetailsEntity?.orderMoney))
                    GotoRouter.getInstance().start(activity, "mstyopen/OrderLogisticsActivity",list)
                }
                else->{
                    val baseMap: MutableMap<String, Any?> =
                        BaseMap.getInstance()!!.baseMap!!
                    baseMap["payScence"] = 2
                    if ("0" != orderDetailsEntity?.goodsKind) {
                        baseMap["companyId"] = orderDetailsEntity?.businessId
                    }
                    mPresenter!!.queryMarketingPayParam(2, baseMap)
                }
            }
        }else if (view ===binding!!.buttonOrderDetailsThree) {
            // Sends the order id and goodsKind; the presenter's orderConfirmReceive callback then
            // reloads the order.
            val map = BaseMap.getInstance()!!.baseMap!!
            map["id"] = orderDetailsEntity?.id
            map["goodsKind"] = orderDetailsEntity?.goodsKind
            //确认收货
            mPresenter?.orderConfirmReceive(map)
        }
    }

    /**
     * The view contract's context: the router, the loading dialog and the list layout manager all
     * receive this activity.
     */
    override fun getActivity(): FragmentActivity {
        return this;
    }

    override fun getInfoDelivery(entity: OrderDetailsLogisticsEntity) {
    }

    /**
     * After the payment result is reported, the order is fetched again so the state, labels and
     * buttons match the server.
     */
    override fun payCallback(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        mPresenter.orderDetail(objectHashMap)
    }

    private var paymentEntity: UniversalPaymentEntity?=null
    /**
     * An empty orderId only reloads the order. Otherwise userPayType "7" opens the Alipay web page
     * and "6" the WeChat mini program, each labelled first; any other value starts nothing. A null
     * entity throws at the !! check.
     */
    override fun continuePay(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        if (DataTool.isEmpty(entity!!.orderId)) {
            mPresenter.orderDetail(objectHashMap)
            return
        }
        if ("7" == bean!!["userPayType"]) {
            entity.userPayTypeString = "支付宝支付"
        } else if ("6" == bean["userPayType"]) {
            entity.userPayTypeString = "微信支付"
        }
        if ("7" == bean["userPayType"]) {
            startAliH5Pay(entity)
        } else if ("6" == bean["userPayType"]) {
            startWXMiniPay(entity)
        }
    }

    private fun startWXMiniPay(data: UniversalPaymentEntity) {
        // Keeping the entity lets onRestart report the payment once the user returns from WeChat.
        paymentEntity = data
        //判断手机是否安装微信
        val mWXapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!mWXapi.isWXAppInstalled) {
            ArmsUtils.makeText(this, "请安装微信后重试!")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        //原始id拉起微信端小程序
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        //拉起小程序页面的路径
        req.path = "pages/orderDetail/orderDetail?"+data.payurl
        Timber.i("跳转的微信参数： "+req.path)
        // 正式版小程序
        req.miniprogramType = 0
        mWXapi.sendReq(req)
    }

    private fun startAliH5Pay(data: UniversalPaymentEntity) {
        // Stored for the same reason as in startWXMiniPay: onRestart reports it when the web page
        // closes and this activity restarts.
        paymentEntity = data
        val list = ArrayList<Pair<String, Any?>>()
        list.add(Pair("wy_url",data.payurl))
        GotoRouter.getInstance().start(activity, "mstyopen/WebActivity",list)
    }

    /**
     * Maps the state and goodsKind to an icon, a status text and two button labels, then fills the
     * goods card and the info rows. For example, state "2" with goodsKind "1" gives the success
     * icon and "待评价", hides button One because the goods kind is "1", and labels button Two
     * "立即评价". A null entity throws at the !! below.
     */
    override fun orderDetail(entity: OrderDetailsEntity?) {
        orderDetailsEntity = entity
        val statusImgId =
            when (entity!!.state) {
                "0" -> {
                    R.mipmap.icon_shop_order_pay
                }
                "1" -> {
                    R.mipmap.icon_shop_order_operate
                }
                "2","3" -> {
                    R.mipmap.icon_shop_order_success
                }
                "4","5", "6","7" -> {
                    R.mipmap.icon_shop_order_refund
                }
                else -> {
                    // 处于其他状态页面
                    R.mipmap.icon_shop_order_close
                }
            }
        // Any state outside "0" to "7" gets the closed icon, and only "8" and "9" also get a
        // status text; other unknown states show an empty label.
        val status: Drawable? = AppCompatResources.getDrawable(this, statusImgId)
        val str = when (entity.state) {
            "0" -> "待付款"
            "1" -> "已付款"
            "2" -> "待评价"
            "3" -> "已完成"
            "4" -> "退款申请中"
            "5" -> "已退款"
            "6" -> "待发货"
            "7" -> "已发货"
            "8","9" -> "已关闭"
            else -> ""
        }
        val type = entity.goodsKind
        var firstStr = ""
        var secondStr = ""

        // An empty label hides button One. Refund states "4" and "5" never offer after-sales, and
        // goodsKind "0" hides it in every state except "0".
        firstStr=when(entity.state){
            "0"->"取消订单"
            "1","6","7"->{
                if ("0" == type) {
                    ""
                }else{
                    "申请售后"
                }
            }
            "2"->{
                if ("0" == type || "1" == type) {
                    ""
                }else{
                    "申请售后"
                }
            }
            else->""
        }
        // State "7" leaves button Two empty because buttons Zero and Three take over. For example,
        // state "4" with goodsKind "3" shows "退款详情", and with goodsKind "1" it shows "再来一单".
        secondStr = when (entity.state) {
            "0" -> "立即付款"
            "1" -> "立即使用"
            "2" -> {
                if ("0" == type) {
                    ""
                }else{
                    "立即评价"
                }
            }
            "4","5" -> {
                if ("3" == type) {
                    "退款详情"
                }else if ("0" == type) {
                    ""
                }
                else{
                    "再来一单"
                }
            }
            "7"->""
            else -> {
                if ("0" == type) {
                    ""
                }else{
                    if ("1" == type || "2" == type) {
                        "再来一单"
                    } else {
                        "再来一单"
                    }
                }
            }
        }

        binding!!.buttonOrderDetailsOne.text = firstStr
        binding!!.buttonOrderDetailsOne.visibility = if (DataTool.isEmpty(firstStr)) View.GONE else View.VISIBLE
        binding!!.buttonOrderDetailsTwo.text = secondStr
        binding!!.buttonOrderDetailsTwo.visibility = if (DataTool.isEmpty(secondStr)) View.GONE else View.VISIBLE
        // Tracking and confirm-receipt appear only for shipped orders, state "7", so confirming
        // receipt and the reload it triggers can hide them again.
        binding!!.buttonOrderDetailsZero.visibility = if ("7"==entity.state){View.VISIBLE} else{View.GONE}
        binding!!.buttonOrderDetailsThree.visibility = if ("7"==entity.state){View.VISIBLE} else{View.GONE}
        if (status!=null)
            // A compound drawable needs bounds to be drawn, so it is sized to its minimum width
            // and height before it is attached to the left of the status text.
            status?.setBounds(0, 0, status.minimumWidth, status.minimumHeight)
        DrawableProvider.setLeftDrawable(binding!!.txtProductPaySuccessType, status)
        binding!!.txtProductPaySuccessType.setText(str)
        GlideImageLoaderStrategy().loadImage(
            this,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_app_null)
                .url(entity.dsGoodsVo.imageList?.firstOrNull()?.imageUrl)
                .imageRadius(8)
                .imageView(binding!!.ivShopOrderShopIcon)
                .build())
        binding!!.txtShopOrderName.setText(entity.dsGoodsVo.goodsName)
        // The price text is "￥" followed by goodsPrice exactly as received, with no formatting.
        binding!!.txtShopOrderPrice.setText("￥" + entity.dsGoodsVo.goodsPrice)
        // An empty spec list leaves the spec line empty.
        binding!!.txtShopOrderSpc.setText(entity.dsGoodsVo.goodsSpcList?.firstOrNull()?.spcName)
        // Quantity is shown as "X" plus goodsNum, so 3 gives "X3".
        binding!!.txtShopOrderNum.setText("X" + entity.goodsNum)
        if (DataTool.isNotEmpty(entity)){
            // The store name comes from the first store relation; an empty list leaves the title
            // unchanged.
            if (DataTool.isNotEmpty(entity.dsGoodsVo.dsGoodsStoreRelVos) && entity.dsGoodsVo.dsGoodsStoreRelVos.size > 0) {
                val dsGoodsStoreRelVosDTO = entity.dsGoodsVo.dsGoodsStoreRelVos[0]
                binding!!.txtShopOrderShopNameTitle.text = dsGoodsStoreRelVosDTO.storeName
            }
        }

        // A new layout manager and adapter are created on every callback, so a reload replaces the
        // rows rather than adding to them.
        binding!!.rvProductDetailsOrder.layoutManager = LinearLayoutManager(activity)
        orderAdapter = ProductDetailsAdapter(4)
        binding!!.rvProductDetailsOrder.adapter = orderAdapter
        val list = java.util.ArrayList<ProductDetailsAllEntity>()


        // The two price rows and the shipping row appear only when a recipient name was passed in.
        if (DataTool.isNotEmpty(receiveName)){
            list.add(ProductDetailsAllEntity("商品总价",entity.orderMoney, R.color.color66666))
        }
        if (DataTool.isNotEmpty(receiveName)){
            list.add(ProductDetailsAllEntity("实付款",entity.paymentAmount, R.color.color66666))
        }
        if (DataTool.isNotEmpty(receiveName)){
            // The shipping row joins name, phone and address with commas.
            list.add(ProductDetailsAllEntity("收货信息",receiveName + "," + receivePhone + "," + receiveAddress, R.color.color66666))
        }
        if (DataTool.isNotEmpty(entity.orderNo)){
            list.add(ProductDetailsAllEntity("订单号",entity.orderNo, R.color.color66666))
        }
        if (DataTool.isNotEmpty(entity.createTime)){
            list.add(ProductDetailsAllEntity("创建时间",entity.createTime, R.color.color66666))
        }
        if (DataTool.isNotEmpty(entity.payTime)){
            list.add(ProductDetailsAllEntity("付款时间",entity.payTime, R.color.color66666))
        }
        if (DataTool.isNotEmpty(entity.goodsNum)){
            // A count of 3 is shown as "3份".
            list.add(ProductDetailsAllEntity("购买份数",entity.goodsNum.toString() + "份", R.color.color66666))
        }
        if (DataTool.isNotEmpty(entity.orderMoney)){
            list.add(ProductDetailsAllEntity("订单金额",entity.orderMoney, R.color.coloreE24146))
        }
        if (DataTool.isNotEmpty(entity.couponDeductMoney)){
            // The coupon amount is prefixed with "- ¥" and shown in the same red colour as the
            // other amount rows.
            list.add(ProductDetailsAllEntity("卡券优惠","- ¥" + entity.couponDeductMoney, R.color.coloreE24146))
        }
        if (DataTool.isNotEmpty(entity.paymentAmount)){
            list.add(ProductDetailsAllEntity("实付金额",entity.paymentAmount, R.color.coloreE24146))
        }
        // payType "7" is shown as Alipay and "6" as WeChat; any other non-empty value produces the
        // row with empty text.
        if (DataTool.isNotEmpty(entity.payType)){
            var payType = ""
            when(entity.payType){
                "7"->payType = "支付宝"
                "6"->payType = "微信"
            }
            list.add(ProductDetailsAllEntity("付款方式",payType, R.color.color66666))
        }

        // submitList hands the rows to the adapter, which was created above with the argument 4.
        orderAdapter!!.submitList(list)
    }

    /**
     * Type 1 pays an unpaid order: a bottom popup lists the returned methods and passes the chosen
     * map to presenter.continuePay, which answers in continuePay. Type 2 builds promotion data and
     * opens the product pay screen to buy again.
     */
    override fun queryMarketingPayParam(type: Int, entity: MutableList<out UniversalPaymentEntity>) {
        // Kept so the popup shows the payment methods from this response.
        payMethod = entity;
        if (type == 1) {
            val map = BaseMap.getInstance()!!.baseMap!!
            map["orderNo"] = orderDetailsEntity?.orderNo
            map["actualPayMoney"] = orderDetailsEntity?.paymentAmount
            map["goodsId"] = orderDetailsEntity?.goodsId
            map["goodsNum"] = orderDetailsEntity?.goodsNum
            map["promotionId"] = orderDetailsEntity?.promotionId
            map["channels"] = orderDetailsEntity?.promotionChannels

            shopPayMethodPop = ShopPayMethodPop(
                this@OrderDetailsLogisticsActivity,
                map,
                payMethod
            ) { payMap ->
                mPresenter.continuePay(payMap)
            }
            shopPayMethodPop?.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
        } else if (type == 2) {
            //营销活动判断
            val hashMap = HashMap<String, Any?>()
            // Promotion id and channel are sent as strings.
            hashMap["promotionId"] =
                orderDetailsEntity?.promotionId.toString()
            if (DataTool.isNotEmpty(orderDetailsEntity?.userDivideHoneyAlone)) {
                // The tip appears only when a value is present; for example 5 gives "返5密豆".
                hashMap["promotionTip"] = "返" + orderDetailsEntity?.userDivideHoneyAlone + "密豆"
            }
            hashMap["userDivideHoney"] =
                orderDetailsEntity?.userDivideHoneyAlone
            hashMap["promotionType"] =
                orderDetailsEntity?.promotionChannels.toString()
            hashMap["acId"] =
                orderDetailsEntity?.acId
            val list = ArrayList<Pair<String, Any?>>()
            // The promotion map and the payment method list travel as JSON strings, and the goods
            // object is passed as it is.
            list.add(Pair("json",GsonUtils.toJson(hashMap)))
            list.add(Pair("entity",orderDetailsEntity?.dsGoodsVo))
            list.add(Pair("paymentEntities",GsonUtils.toJson(entity)))
            GotoRouter.getInstance().start(activity, "mstyopen/ProductPayActivity",list)
        }
    }

    /**
     * After receipt is confirmed, the order is fetched again with the same request map, which
     * refreshes the state and buttons.
     */
    override fun orderConfirmReceive(entity: Any) {
        //确认收货
        httpPush(objectHashMap)
    }

    /**
     * 时间转换 单位分钟
     */
    private fun getStringTime(cnt: Long): String {
        // Keeps the seconds left within the hour and turns them into whole minutes: 3725 gives
        // 125, then 2, formatted as " 2分钟" because %2d pads to two characters. A result of 0
        // cancels timerTask, which throws if it was never set.
        val hour = (cnt % 3600).toInt() / 60
        if (hour == 0) {
            timerTask!!.cancel()
        }
        return String.format(Locale.CHINA, "%2d分钟", hour)
    }

    override fun showLoading() {
        // Shows the loading dialog through its getInstance accessor, with this activity as
        // context.
        LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        // Dismissed through the static dialogDismiss call; onPause also calls this.
        LoadingDialog.dialogDismiss()
    }

    /**
     * Runs when the user comes back from the WeChat mini program or the payment web page.
     */
    override fun onRestart() {
        super.onRestart()
        // With a saved positive brightness, the window is set to full brightness (255) on return.
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(window, 255)
        }

        // paymentEntity is set only by the two pay starters, so a payment is reported at most
        // once: it is cleared right after the report, and the payment popup is closed.
        if (DataTool.isNotEmpty(paymentEntity)) {
            val map = BaseMap.getInstance()!!.baseMap!!
            // The same ids fill several keys: orderNo fills "orderNo" and "payOrderNo", and
            // orderId fills "orderId", "payCenterId" and "commonPayId".
            map["orderNo"] = paymentEntity?.orderNo
            map["payOrderNo"] = paymentEntity?.orderNo
            map["orderId"] = paymentEntity?.orderId
            map["payCenterId"] = paymentEntity?.orderId
            map["commonPayId"] = paymentEntity?.orderId
            map["practicalMoney"] = paymentEntity?.totalfee
            map["tableDate"] = paymentEntity?.tableDate
            map["recordId"] = paymentEntity?.tableRecordId
            mPresenter.payCallback(map)
            paymentEntity = null
            shopPayMethodPop?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any loading dialog that is still open when the page leaves the foreground.
        hideLoading()
        // Sets the window back to the saved brightness while the page is paused.
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(window, windowBrightness)
        }
    }

    override fun createBinding(): ActivityOrderDetailsLogisticsBinding =ActivityOrderDetailsLogisticsBinding.inflate(LayoutInflater.from(this))

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running timer task so it does not keep running after the activity is destroyed.
        if (DataTool.isNotEmpty(timerTask)){
            timerTask?.cancel()
        }
    }

    override fun killMyself() {
        // Closes this page and returns isRefresh true, the same flag this page checks when the
        // refund screens return.
        Butterfly.of(activity).popBack(Pair("isRefresh",true))
    }

    /**
     * Held so onRestart can close the payment popup after a payment.
     */
    private var shopPayMethodPop : ShopPayMethodPop?=null
    /**
     * Payment methods from the last type 1 query, handed to the popup.
     */
    private var payMethod: List<UniversalPaymentEntity>?=null
}
