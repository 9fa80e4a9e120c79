/*
 * Shows the delivery tracking for one shop order. initView copies the order details from the
 * intent extras into a request map taken from BaseMap, shows a loading dialog, starts location
 * updates and shows the goods image, name and price straight away. Each location result adds
 * coordinates when it has them and passes the map to httpPush, which asks the injected presenter
 * for delivery info. The presenter answers through getInfoDelivery, which parses the JSON track
 * and fills the carrier name, waybill number and list. The presenter is only set after
 * setupActivityComponent has run, so httpPush checks it first.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityOrderLogisticsBinding
import com.ixbetix.yzapp.di.component.DaggerOrderDetailsComponent
import com.ixbetix.yzapp.di.module.OrderDetailsModule
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsListEntry
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.mvp.presenter.OrderDetailsPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.OrderLogisticsAdapter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ShopPayMethodPop
import java.util.TimerTask
import zlc.season.butterfly.Butterfly

class OrderLogisticsActivity : BaseActivity<OrderDetailsPresenter?, ActivityOrderLogisticsBinding?>(),
    OrderDetailsContract.View, View.OnClickListener {
    var adapter: OrderLogisticsAdapter? = null
    var orderId: String = ""
    var orderNo: String = ""
    var deliveryType: Int = 0

    var goodsImage: String = ""
    var goodsName: String = ""
    var orderMoney: String = ""

    /**
     * 初始的窗口亮度
     */
    private var windowBrightness = 0

    /**
     * 计时器
     */
    private var timerTask: TimerTask? = null

    /**
     * 支付方式 PopWindow
     */

    private var shopPayMethodPop: ShopPayMethodPop? = null


    /**
     * 获取map 对象
     */
    private val objectHashMap: HashMap<String?, Any?> = BaseMap.getInstance()!!.baseMap as HashMap<String?, Any?>

    /**
     * OrderDetailsModule gets this activity as its View, so the injected presenter calls back into
     * the contract methods below; inject sets mPresenter.
     */
    public override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailsComponent
            .builder()
            .appComponent(appComponent)
            .orderDetailsModule(OrderDetailsModule(this))
            .build()
            .inject(this)
    }

    public override fun initView() {
        setTopTitle("物流信息")
        // Missing string extras become empty strings and a missing deliveryType becomes 0, so
        // these fields are never null.
        orderId = intent.getStringExtra("orderId")?:""
        orderNo = intent.getStringExtra("orderNo")?:""
        deliveryType = intent.getIntExtra("deliveryType", 0)
        goodsImage = intent.getStringExtra("goodsImage")?:""
        goodsName = intent.getStringExtra("goodsName")?:""
        orderMoney = intent.getStringExtra("orderMoney")?:""
        // The order keys go into the map before location starts, so every request sent from the
        // callback carries them.
        objectHashMap["orderNo"] = orderNo
        objectHashMap["orderId"] = orderId
        objectHashMap["deliveryType"] = deliveryType
        // The dialog stays up until httpPush sends a request, or until onPause dismisses it.
        showLoading()
        NativeLocationProvider().startLocationUpdates(object :
            NativeLocationProvider.OnLocationResultCallback {
            override fun onLocationResult(duEntity: BaiDuEntity?) {
                // Coordinates are added only when lng is non-empty; otherwise the request still
                // goes out, just without lng and lat.
                if (DataTool.isNotEmpty(duEntity?.lng)) {
                    objectHashMap["lng"] = duEntity?.lng
                    objectHashMap["lat"] = duEntity?.lat
                }
                // The request is sent from inside the callback, so one request goes out for each
                // location result delivered.
                httpPush(objectHashMap)
            }
        })
        GlideImageLoaderStrategy().loadImage(
            this, ImageConfigImpl.builder().placeholder(R.mipmap.icon_app_null)
                .url(goodsImage)
                .imageRadius(8)
                .imageView(binding!!.ivShopOrderShopIcon)
                .build()
        )
        binding!!.txtShopOrderShopName.setText(goodsName)
        // The amount is shown with a yuan sign in front, e.g. orderMoney "12.50" displays as
        // "￥12.50".
        binding!!.txtShopOrderShopPrice.setText("￥$orderMoney")
        adapter = OrderLogisticsAdapter()
        binding!!.rv.setLayoutManager(LinearLayoutManager(this))
        binding!!.rv.setAdapter(adapter)
        // The adapter shows this empty-state layout while it has no track entries.
        adapter?.setStateViewLayout(this, R.layout.empty_data_null)
        onForClickListener(this)
    }

    /**
     * 推送数据
     *
     * @param pushMap 请求参数
     */
    private fun httpPush(pushMap: Map<String?, Any?>?) {
        // Nothing is sent unless DataTool.isNotEmpty accepts both the presenter and the map; the
        // loading dialog is dismissed just before the call is made.
        if (DataTool.isNotEmpty(mPresenter) && DataTool.isNotEmpty(pushMap)) {
            hideLoading()
            mPresenter!!.getInfoDelivery(pushMap)
        }
    }

    public override fun initData() {
        initListener()
    }


    override fun getActivity(): FragmentActivity {
        return this
    }

    override fun orderDetail(entity: OrderDetailsEntity?) {

    }

    /**
     * deliveryInfo holds the track as a JSON string. Gson parses it through a TypeToken into
     * OrderDetailsLogisticsListEntry, whose com field names the carrier and whose data list fills
     * the adapter.
     */
    override fun getInfoDelivery(entity: OrderDetailsLogisticsEntity) {
        val orderDetailsLogisticsListEntry: OrderDetailsLogisticsListEntry =
            GsonUtils.fromJson(entity!!.deliveryInfo,
            object : TypeToken<OrderDetailsLogisticsListEntry?>() {
            }.type
        )
        binding!!.tvName.text = orderDetailsLogisticsListEntry.com
        // The waybill number gets a fixed label in front, e.g. deliveryNo "SF123" displays as
        // "运货单号:SF123".
        binding!!.tvNum.text = "运货单号:" + entity.deliveryNo
        adapter?.submitList(orderDetailsLogisticsListEntry.data)
    }

    override fun orderConfirmReceive(entity: Any) {
        TODO("Not yet implemented")
    }

    override fun continuePay(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
       
    }

    override fun showLoading() {
        // LoadingDialog.getInstance is tied to this activity; dialogDismiss closes it without
        // needing a reference.
        LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs only when windowBrightness is above zero; it sets the window to the maximum value
        // of 255 when the page comes back.
        if (windowBrightness > 0) BrightnessUtils.setWindowBrightness(window, 255)
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
        // Puts back the stored brightness level, and dismisses any open loading dialog so it does
        // not stay up while the page is hidden.
        if (windowBrightness > 0) BrightnessUtils.setWindowBrightness(window, windowBrightness)
    }

    override fun createBinding(): ActivityOrderLogisticsBinding {
        // The binding is inflated without a parent; BaseActivity uses the returned binding.
        return ActivityOrderLogisticsBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }

    public override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭倒计时
        if (DataTool.isNotEmpty(timerTask)) {
            // Cancels the timer task if one was assigned, so it does not run after the page is
            // destroyed.
            if (timerTask != null) timerTask!!.cancel()
        }
    }

    /**
     * 返回上一页并通知刷新
     */
    override fun killMyself() {
        // Returns to the previous page with isRefresh set to true, so that page can reload its
        // data.
        Butterfly.of(activity).popBack(Pair("isRefresh", true))
    }

    override fun payCallback(
        bean: Map<String, Any?>,
        entity: UniversalPaymentEntity?
    ) {
        
    }

    override fun onClick(view: View) {
        
    }

    override fun queryMarketingPayParam(
        type: Int,
        entity: MutableList<out UniversalPaymentEntity>
    ) {
        
    }

    private fun initListener() {
       
    }
}
