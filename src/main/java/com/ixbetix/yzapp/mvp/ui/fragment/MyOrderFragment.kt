/*
 * Shows one page at a time of orders filtered by the state string passed to newInstance, and turns
 * row taps and row buttons into presenter calls or routed screen launches. refreshOrderList writes
 * the page, size and state into one shared map and asks the presenter for orders. The orderList
 * callback either replaces or appends rows and sets the trailing load state. Paying an unpaid
 * order goes through queryMarketingPayParam, ShopPayMethodPop and continuePay, which stores
 * paymentEntity and leaves for Alipay H5 or the WeChat mini program. The next onResume reports
 * that entity through payCallback and clears it, and payCallback then reloads page one.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.FragmentMyOrderBinding
import com.ixbetix.yzapp.di.component.DaggerMyOrderComponent
import com.ixbetix.yzapp.di.module.MyOrderModule
import com.ixbetix.yzapp.mvp.contract.MyOrderContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.mvp.presenter.MyOrderPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.MyOrderAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ShopPayMethodPop
import com.ixbetix.yzapp.view.pop.TextPop
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber

class MyOrderFragment :
    BaseFragment<MyOrderPresenter, FragmentMyOrderBinding>(), MyOrderContract.View {
    private lateinit var helper: QuickAdapterHelper
    private lateinit var adapter: MyOrderAdapter
    private var payList: List<UniversalPaymentEntity>? = null
    private var getText: String? = null
    /**
     * Fetched once when the fragment is built and reused for every list request, so each call to
     * refreshOrderList overwrites the same current, size and orderState keys.
     */
    private val getBaseMap = BaseMap.getInstance()!!.getBaseMap()
    /**
     * One-based page number. Each refresh path resets it to 1, and only the trailing loader
     * increments it.
     */
    var pageIndex: Int = 1
    private val pageSize: Int = 10
    /**
     * Pending external payment. It is set just before leaving the app to pay, and cleared in
     * onResume after reporting or by ShopPayPopDismissListener.
     */
    var paymentEntity: UniversalPaymentEntity? = null
    private var shopPayMethodPop: ShopPayMethodPop? = null
    /**
     * When true, the next onResume reloads page one once and then resets the flag. This class
     * never sets it to true itself.
     */
    var isRequest = false
    override fun onResume() {
        super.onResume()
        if (isRequest) {
            pageIndex = 1
            refreshOrderList()
            isRequest = false
        }


        // Returning from Alipay or WeChat lands here. The stored entity's orderId is copied into
        // three keys and its orderNo into two before the presenter is told about the payment.
        if (DataTool.isNotEmpty(paymentEntity)) {
            val baseMap = BaseMap.getInstance()!!.getBaseMap()!!
            baseMap["orderNo"] = paymentEntity?.orderNo
            baseMap["payOrderNo"] = paymentEntity?.orderNo
            baseMap["orderId"] = paymentEntity?.orderId
            baseMap["payCenterId"] = paymentEntity?.orderId
            baseMap["commonPayId"] = paymentEntity?.orderId
            baseMap["practicalMoney"] = paymentEntity?.totalfee
            baseMap["tableDate"] = paymentEntity?.tableDate
            baseMap["recordId"] = paymentEntity?.tableRecordId
            mPresenter!!.payCallback(baseMap)
            shopPayMethodPop?.dismiss()
            // Cleared so a later resume does not report the same payment again.
            paymentEntity = null
        }
    }

    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMyOrderComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .myOrderModule(MyOrderModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        binding!!.rvStoreValue.layoutManager = LinearLayoutManager(context)
        adapter = MyOrderAdapter()
        // The trailing listener loads the next page: onLoad increments pageIndex before
        // refreshOrderList, so the request asks for page 2, 3 and so on.
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }

                override fun onLoad() {
                    pageIndex++
                    refreshOrderList()
                }

            })
            .build()
        // helper.adapter wraps MyOrderAdapter together with the trailing load footer, so the
        // RecyclerView must get the wrapper for paging to work.
        binding!!.rvStoreValue.adapter = helper.adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this.requireContext(), R.layout.empty_data_null)
        // Initial load of page one for the current state filter.
        refreshOrderList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initListener registers on the adapter, so the adapter must already have been assigned by
        // initView, or the lateinit access throws.
        initListener()
    }

    private fun initListener() {
        binding!!.srlStoreValue.setOnRefreshListener {
            // The spinner is stopped at once and does not wait for the response.
            binding!!.srlStoreValue.isRefreshing = false
            pageIndex = 1
            refreshOrderList()
        }
        // A goodsKind of "3" opens the logistics detail screen and any other kind except "0" opens
        // the plain detail screen. When the screen returns isRefresh true, page one is reloaded.
        adapter.setOnItemClickListener { adapter, view, position ->

            // goodsKind 为 "0" 的订单不进入详情页
            if ("0"==adapter.getItem(position)?.goodsKind)return@setOnItemClickListener
            val arrayList = arrayListOf<Pair<String, Any?>>()
            arrayList.add(Pair("orderNo", adapter.getItem(position)?.orderNo))
            arrayList.add(Pair("receiveName", adapter.getItem(position)?.receiveName))
            arrayList.add(Pair("receivePhone", adapter.getItem(position)?.receivePhone))
            arrayList.add(Pair("receiveAddress", adapter.getItem(position)?.receiveAddress))

            GotoRouter.getInstance().start(this.requireContext(),if ("3" == adapter.getItem(position)?.goodsKind)  "mstyopen/OrderDetailsLogisticsActivity"
            else
                "mstyopen/OrderDetailsActivity",arrayList,object :GotoRouter.OnJumpCallbackListener{
                override fun onJumpCallbackListener(bundle: Bundle) {
                    if (bundle.getBoolean("isRefresh", false)) {
                        pageIndex = 1
                        refreshOrderList()
                        isRequest = false
                    }
                }

            })

        }
        // Opens the logistics screen for the row with deliveryType fixed at 0.
        adapter.addOnItemChildClickListener(R.id.but_my_order_zero){adapter, view, position ->
            val item = adapter.getItem(position)
            val arrayList = arrayListOf<Pair<String, Any?>>()
            arrayList.add(Pair("orderId",adapter.getItem(position)?.id))
            arrayList.add(Pair("orderNo",adapter.getItem(position)?.orderNo))
            arrayList.add(Pair("deliveryType",0))
            arrayList.add(Pair("goodsImage",adapter.getItem(position)?.goodsImage))
            arrayList.add(Pair("goodsName",adapter.getItem(position)?.goodsName))
            arrayList.add(Pair("orderMoney",adapter.getItem(position)?.orderMoney))
            GotoRouter.getInstance().start(this.requireContext(),"mstyopen/OrderLogisticsActivity",arrayList)
        }
        // For state "0", a confirmation popup leads to cancelOrder. States "6", "7", "1" and "2"
        // open the refund screen, with isLogistics true only when ecOrder is "1". Any other state
        // does nothing.
        adapter.addOnItemChildClickListener(R.id.but_my_order_one) { adapter, view, position ->
            val item = adapter.getItem(position)
            when (item?.state) {
                "0" -> TextPop(context, "", "确定要取消订单!", true, object : TextPop.OnTextListener {
                    override fun onTextSuccessListener() {
                        val baseMap = BaseMap.getInstance()!!.getBaseMap()!!
                        baseMap["orderNo"] = item.orderNo
                        mPresenter!!.cancelOrder(baseMap)
                    }

                    override fun onTextCamcleListener() {

                    }

                }).setPopupGravity(Gravity.CENTER).showPopupWindow()
                "6",
                "7",
                "1",
                "2" -> {
                    val arrayList = arrayListOf<Pair<String, Any?>>()
                    arrayList.add(Pair("orderNo", item.orderNo))
                    arrayList.add(Pair("receiveName", adapter.getItem(position)?.receiveName))
                    arrayList.add(Pair("receivePhone", adapter.getItem(position)?.receivePhone))
                    arrayList.add(Pair("receiveAddress", adapter.getItem(position)?.receiveAddress))
                    arrayList.add(Pair("isLogistics",  "1" == adapter.getItem(position)?.ecOrder))
                    GotoRouter.getInstance().start(this.requireContext(),"mstyopen/OrderRefundActivity",arrayList,
                        object : GotoRouter.OnJumpCallbackListener{
                            override fun onJumpCallbackListener(bundle: Bundle) {
                                if (bundle.getBoolean("isRefresh", false)) {
                                    pageIndex = 1
                                    refreshOrderList()
                                }
                            }

                        })
                }
            }
        }
        // The action depends on the order state. "0" starts payment, "1" opens a result or detail
        // screen, "2" opens evaluation, and "4"/"5" open a refund detail or a product re-purchase.
        // Every other state also goes to re-purchase.
        adapter.addOnItemChildClickListener(R.id.but_my_order_two) { adapter, view, position ->
            val item = adapter.getItem(position)
            when (item?.state) {
                "0" -> {
                    // Two maps are built here. baseMap holds the order's payment details that
                    // ShopPayMethodPop receives, and payParam is the query for the available
                    // payment methods.
                    val baseMap = BaseMap.getInstance()!!.getBaseMap()!!
                    baseMap["orderNo"] = item.orderNo
                    baseMap["actualPayMoney"] = item.paymentAmount
                    baseMap["goodsId"] = item.goodsId
                    baseMap["goodsNum"] = item.goodsNum
                    baseMap["promotionId"] = item.promotionId
                    baseMap["channels"] = item.promotionChannels
                    val context = context
                    val payParam = BaseMap.getInstance()!!.getBaseMap()!!
                    payParam["payScence"] = 2
                    // companyId is sent only when goodsKind is not "0".
                    if ("0" != item.goodsKind) {
                        payParam["companyId"] = item.businessId
                    }
                    mPresenter!!.queryMarketingPayParam(
                        payParam,
                        object : MyOrderPresenter.OnProtocolListener {
                            override fun onProtocolListener(payList: List<UniversalPaymentEntity>) {
                                this@MyOrderFragment.payList = payList
                                // When the user picks a method, the popup hands its map to
                                // continuePay. The dismiss listener then clears paymentEntity
                                // whenever the popup closes.
                                shopPayMethodPop = ShopPayMethodPop(context, baseMap, payList) { map1 -> mPresenter!!.continuePay(map1) }
                                shopPayMethodPop?.setOnDismissListener(ShopPayPopDismissListener(this@MyOrderFragment))
                                shopPayMethodPop?.showPopupWindow()
                            }
                        })
                }

                "1" -> {
                    val url =
                        if ("0"==adapter.getItem(position)?.goodsKind)  "mstyopen/CouponsResultEquityActivity"
                        else
                            "mstyopen/OrderDetailsActivity"
                    val arrayList = arrayListOf<Pair<String, Any?>>()
                    arrayList.add(Pair("orderNo", item.orderNo))
                    GotoRouter.getInstance().start(this.requireContext(), url, arrayList)
                }

                "2" -> {
                    val arrayList = arrayListOf<Pair<String, Any?>>()
                    arrayList.add(Pair("imgUrl", item.goodsImage))
                    arrayList.add(Pair("title", item.goodsName))
                    arrayList.add(Pair("orderNo", item.id))
                    arrayList.add(Pair("goodsId", item.goodsId))
                    GotoRouter.getInstance()
                        .start(this.requireContext(), "mstyopen/OrderEvaluationActivity", arrayList)
                }

                "5",
                "4" -> {
                    // Only goodsKind "3" opens the refund screen in detail mode. That branch
                    // returns early, so the re-purchase lookup below runs only for other kinds.
                    if ("3"==item.goodsKind){
                        val arrayList = arrayListOf<Pair<String, Any?>>()
                        arrayList.add(Pair("orderNo", item.orderNo))
                        arrayList.add(Pair("isLogistics", "3"==item.goodsKind))
                        arrayList.add(Pair("isDetail", true))
                        arrayList.add(Pair("receiveName", adapter.getItem(position)?.receiveName))
                        arrayList.add(Pair("receivePhone", adapter.getItem(position)?.receivePhone))
                        arrayList.add(Pair("receiveAddress", adapter.getItem(position)?.receiveAddress))
                        GotoRouter.getInstance().start(this.requireContext(),"mstyopen/OrderRefundActivity",arrayList,object :
                            GotoRouter.OnJumpCallbackListener {
                            override fun onJumpCallbackListener(bundle: Bundle) {
                                if (bundle.getBoolean("isRefresh", false)) {
                                    pageIndex = 1
                                    refreshOrderList()
                                }
                            }

                        })
                        return@addOnItemChildClickListener
                    }
                    // Asks the presenter for product info. paramQuery travels with it and comes
                    // back in dsGoodstInfo as the map that is serialized for the purchase screen.
                    val baseMap = BaseMap.getInstance()!!.getBaseMap()!!
                    baseMap["id"] = item?.goodsId
                    baseMap["appFlag"] = true
                    val paramQuery = HashMap<String, Any?>()
                    paramQuery["promotionId"] = item?.promotionId
                    if (DataTool.isNotEmpty(item?.userDivideHoneyAlone)) {
                        // Built by plain concatenation. For example, userDivideHoneyAlone "5"
                        // gives "返5密豆", and the key is left out when the value is empty.
                        paramQuery["promotionTip"] = "返" + item?.userDivideHoneyAlone + "密豆"
                    }
                    paramQuery["userDivideHoney"] = item?.userDivideHoneyAlone
                    paramQuery["promotionType"] = item?.promotionChannels //营销类型
                    paramQuery["acId"] = item?.acId
                    paramQuery["spcId"] = item?.goodsSpcId
                    mPresenter!!.dsGoodstInfo(baseMap, paramQuery)
                }

                else -> {
                    val baseMap = BaseMap.getInstance()!!.getBaseMap()!!
                    baseMap["id"] = item?.goodsId
                    baseMap["appFlag"] = true
                    val paramQuery = HashMap<String, Any?>()
                    paramQuery["promotionId"] = item?.promotionId
                    if (DataTool.isNotEmpty(item?.userDivideHoneyAlone)) {
                        paramQuery["promotionTip"] = "返" + item?.userDivideHoneyAlone + "密豆"
                    }
                    paramQuery["userDivideHoney"] = item?.userDivideHoneyAlone
                    paramQuery["promotionType"] = item?.promotionChannels //营销类型
                    paramQuery["acId"] = item?.acId
                    paramQuery["spcId"] = item?.goodsSpcId
                    mPresenter!!.dsGoodstInfo(baseMap, paramQuery)
                }
            }

        }
        // Sends the order id and goodsKind to confirm receipt. The list is not reloaded here.
        adapter.addOnItemChildClickListener(R.id.but_my_order_three){ adapter, view, position ->
            val item = adapter.getItem(position)
            val baseMap = BaseMap.getInstance()!!.getBaseMap()!!
            baseMap.put("id",item?.id)
            baseMap.put("goodsKind",item?.goodsKind)
            mPresenter?.orderConfirmReceive(baseMap)
        }
    }

    /**
     * Writes the paging and filter keys into the shared map before each request. For example,
     * pageIndex 2 sends current=2, size=10 and orderState set to the TYPE argument.
     */
    private fun refreshOrderList() {
        getBaseMap?.put("current", pageIndex)
        getBaseMap?.put("size", pageSize)
        getBaseMap?.put("orderState", getText)
        mPresenter!!.orderList(getBaseMap)
    }

    /**
     * The dialog is shown only when a context is available.
     */
    override fun showLoading() {
        if (DataTool.isNotEmpty(requireContext())) {
            LoadingDialog.getInstance().show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onPause() {
        super.onPause()
        // Closes any loading dialog left open when the fragment stops being visible.
        hideLoading()
    }

    override fun getBundle(bundle: Bundle) {
        arguments
        // Reads the filter set by newInstance. A missing TYPE gives null, which is then sent as
        // orderState.
        getText = requireArguments().getString(TYPE)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMyOrderBinding {
        return FragmentMyOrderBinding.inflate(inflater, container, false)
    }

    fun getFragment(): Fragment {
        return this
    }

    companion object {
        private const val TYPE = "TYPE"
        /**
         * Stores the state filter under TYPE so getBundle can read it back.
         */
        fun newInstance(type: String?): MyOrderFragment {
            val fragment = MyOrderFragment()
            val args = Bundle()
            args.putString(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reloads from the first page, replacing the whole list through orderList's pageIndex == 1
     * branch.
     */
    override fun isRefresh() {
        pageIndex = 1
        refreshOrderList()
    }

    override fun orderConfirmReceive(entity: Any) {

    }

    override fun payCallback(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        // After a payment is reported, the list is reloaded from page one.
        isRefresh()
    }

    override fun continuePay(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        // An entity without an orderId only triggers a reload. entity must be non-null, or the !!
        // throws.
        if (DataTool.isEmpty(entity!!.orderId)) {
            isRefresh()
            return
        }
        // userPayType "7" gets the Alipay label and goes to the H5 page, and "6" gets the WeChat
        // label and goes to the mini program. Other values launch nothing.
        if ("7" == bean!!["userPayType"]) {
            entity.userPayTypeString = "支付宝支付"
        } else if ("6" == bean["userPayType"]) {
            entity.userPayTypeString = "微信支付"
        }

        if ("7" == bean["userPayType"]) {
            //阿里支付
            startAliH5Pay(entity)
        } else if ("6" == bean["userPayType"]) {
            //微信小程序支付
            startWXMiniPay(entity)
        }
    }

    private fun startWXMiniPay(data: UniversalPaymentEntity) {
        // Assigned before the install check, so it is set even when the method returns early
        // because WeChat is missing.
        paymentEntity = data
        val appId = "YOUR_WECHAT_APP_ID" // 填应用AppId
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
        if (!api.isWXAppInstalled) {
            ArmsUtils.makeText(context, "请安装微信后重试!")
            //提醒用户没有按照微信
            return
        }

        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 填小程序原始id
        // The mini program page path carries the query string returned by getPAYURL().
        req.path = "pages/orderDetail/orderDetail?" + data.getPAYURL() ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        Timber.i("跳转的微信参数： " + req.path)
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    /**
     * 打开阿里h5支付链接
     */
    private fun startAliH5Pay(data: UniversalPaymentEntity) {
        // Stored so that the onResume after the web page closes reports the payment.
        paymentEntity = data
        val arrayList = arrayListOf<Pair<String, Any?>>()
        val wy_url = data.getPAYURL()
        arrayList.add(Pair("wy_url", wy_url))
        GotoRouter.getInstance().start(this.requireContext(),"mstyopen/WebActivity",arrayList)
    }

    override fun orderList(size: Int, entities: MutableList<MyOrderEntity>) {
        // Page one replaces the list and later pages append to it.
        if (pageIndex == 1) {
            adapter.submitList(entities)
        } else {
            adapter.addAll(entities)
        }
        // size is compared with the rows requested so far. With size 25, page 2 gives 25 <= 20,
        // which is false, so more pages load. Page 3 gives 25 <= 30, so loading ends.
        val isEnd = size <= pageIndex * pageSize
        helper.trailingLoadState = LoadState.NotLoading(isEnd)
    }

    override fun queryMarketingPayParam(payList: MutableList<out UniversalPaymentEntity>) {
    }

    /**
     * Fetches the payment methods for the product and then opens the purchase screen. It passes
     * the query map and payment list as JSON, plus the product entity and spcId. entitie must be
     * non-null, or the !! throws.
     */
    override fun dsGoodstInfo(entitie: ProductDetailsEntity?, map: MutableMap<String, Any>) {
        val baseMap = BaseMap.getInstance()!!.getBaseMap()!!
        baseMap.put("payScence", 2)
        // As in the unpaid-order path, companyId is added only when goodsKind is not "0".
        if ("0" != entitie!!.goodsKind) baseMap.put("companyId", entitie.businessId)

        mPresenter!!.queryMarketingPayParam(
            baseMap,
            object : MyOrderPresenter.OnProtocolListener {
                override fun onProtocolListener(payList: List<UniversalPaymentEntity>) {
                    val arrayList = arrayListOf<Pair<String, Any?>>()
                    arrayList.add(Pair("json", GsonUtils.toJson(map)))
                    arrayList.add(Pair("entity", entitie))
                    arrayList.add(Pair("spcId", map["spcId"]))
                    arrayList.add(Pair("paymentEntities", GsonUtils.toJson(payList)))
                    GotoRouter.getInstance().start(this@MyOrderFragment.requireContext(),"mstyopen/ProductPayActivity",arrayList)
                }
            })
    }
}
