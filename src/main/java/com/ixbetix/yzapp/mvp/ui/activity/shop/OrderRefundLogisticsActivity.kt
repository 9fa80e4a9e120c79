/*
 * Lets the user enter a courier tracking number to return goods for a refund. initView reads the
 * order number and receiver details from the intent, shows the return address and asks the
 * presenter for the order details. The presenter answers through orderDetail, which stores the
 * entity and fills in the goods image, name and price. Both buttons need that stored entity.
 * Submitting sends the typed number to addOrderDelivery, and the other button routes to
 * OrderRefundActivity. killMyself pops back to the caller with an isRefresh flag.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityOrderRefundLogisticsBinding
import com.ixbetix.yzapp.di.component.DaggerOrderRefundComponent
import com.ixbetix.yzapp.di.module.OrderRefundModule
import com.ixbetix.yzapp.mvp.contract.OrderRefundContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.presenter.OrderRefundPresenter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

import zlc.season.butterfly.Butterfly

class OrderRefundLogisticsActivity :
    BaseActivity<OrderRefundPresenter, ActivityOrderRefundLogisticsBinding>(),
    OrderRefundContract.View, View.OnClickListener {
    var orderNo = ""
    var isLogistics = false
    var isDetail = false
    /**
     * Stays null until orderDetail runs, and both click branches check it before using it.
     */
    var entity: OrderDetailsEntity? = null
    var goodsKind = ""

    private var receiveName: String? = null
    private var receivePhone: String? = null
    private var receiveAddress: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderRefundComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .orderRefundModule(OrderRefundModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("填写快递单号")
        // getStringExtra gives null when the extra is missing, and toString then turns it into the
        // text "null". goodsKind below uses orEmpty, so a missing extra becomes an empty string
        // instead.
        orderNo = intent.getStringExtra("orderNo").toString()
        // These three stay nullable, so a missing extra shows as "null" in the address template
        // built below.
        receiveName=intent.getStringExtra("receiveName")
        receivePhone=intent.getStringExtra("receivePhone")
        receiveAddress=intent.getStringExtra("receiveAddress")
        goodsKind = intent.getStringExtra("goodsKind").orEmpty()
        isLogistics = intent.getBooleanExtra("isLogistics", false)
        isDetail = intent.getBooleanExtra("isDetail", false)

        // The order number is put into the map taken from the shared BaseMap instance before the
        // detail request is sent.
        val map: MutableMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!
        map["orderNo"] = orderNo
        mPresenter.orderDetail(map)

        binding.tvAddress.text = "${receiveName},${receivePhone},$receiveAddress"
        onForClickListener(this, binding.buttonOrderRefundSend,binding.butMyOrderOne)

        binding.editOrderRefund.movementMethod = ScrollingMovementMethod()
    }

    override fun initData() {
        initListener()
    }

    private fun initListener() {
        // When the soft keyboard closes (reported height 0 or less), the input is reset to an
        // empty string if DataTool finds it empty.
        KeyboardUtils.registerSoftInputChangedListener(
            activity
        ) { height: Int ->
            if (height<=0){
                if (DataTool.isEmpty(binding.editOrderRefund.text)){
                    binding.editOrderRefund.setText("")
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.buttonOrderRefundSend -> {
                if (this.entity == null) {
                    // If the order details have not arrived yet, only a lookup by order number is
                    // sent, and the click returns without submitting anything.
                    val map: MutableMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!
                    map["orderNo"] = orderNo
                    mPresenter.queryByOrderNo(map)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val map = BaseMap.getInstance()!!.baseMap!! as MutableMap<String, Any?>
                map["orderId"] = entity?.id
                map["deliveryNo"] = binding.editOrderRefund.text.toString()
                // The delivery type is always sent as 1 from this screen.
                map["deliveryType"] = 1
                mPresenter.addOrderDelivery(map)
            }
            binding.butMyOrderOne->{
                if (this.entity == null) {
                    val map: MutableMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!
                    map["orderNo"] = orderNo
                    mPresenter.queryByOrderNo(map)
                    return
                }
                val paramsList = ArrayList<Pair<String, Any?>>()
                paramsList.add("orderNo" to this.entity?.orderNo)
                // True only when the goods kind is exactly the string "3". For example, "3" gives
                // true, while "1" or a null entity field gives false.
                paramsList.add("isLogistics" to ("3" == this.entity?.goodsKind))
                // isDetail is always passed as true, whatever this screen itself received.
                paramsList.add("isDetail" to (true))
                paramsList.add("receiveName" to receiveName)
                paramsList.add("receivePhone" to receivePhone)
                paramsList.add("receiveAddress" to receiveAddress)

                GotoRouter.getInstance().start(this,"mstyopen/OrderRefundActivity", paramsList,
                     object : GotoRouter.OnJumpCallbackListener {
                        override fun onJumpCallbackListener(bundle: Bundle) {
                        }
                    })
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun orderDetail(entity: OrderDetailsEntity?) {
        this.entity = entity
        // entity!! throws if the presenter delivers null. When the goods have no images, the URL
        // is null and the placeholder icon stays in place.
        GlideImageLoaderStrategy().loadImage(
            this,
            ImageConfigImpl.builder().placeholder(R.mipmap.icon_app_null).url(entity!!.dsGoodsVo.imageList?.firstOrNull()?.imageUrl).imageRadius(8)
                .imageView(binding.ivShopOrderShopIcon).build()
        )
        binding.txtShopOrderShopName.text = entity.dsGoodsVo.goodsName
        // The price is prefixed with the yuan sign, so a goodsPrice of 99.00 shows as "￥99.00".
        binding.txtShopOrderShopPrice.text = "￥${entity.dsGoodsVo.goodsPrice}"
    }

    override fun queryByOrderNo(entity: OrderDetailsEntity?) {
    }

    override fun showLoading() {
        // The dialog is only shown while the activity is still alive.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Hides the loading dialog when the screen is paused, so it does not stay up over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun killMyself() {
        // Returns to the previous screen and passes isRefresh = true back to it.
        Butterfly
            .of(activity)
            .popBack("isRefresh" to true)
    }

    override fun dsRefundReason(entity: MutableList<out OrderRefundEntity>) {
    }

    override fun createBinding(): ActivityOrderRefundLogisticsBinding =
        ActivityOrderRefundLogisticsBinding.inflate(
            LayoutInflater.from(this)
        )
}
