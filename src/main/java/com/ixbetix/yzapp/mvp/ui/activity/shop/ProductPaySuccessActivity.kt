/*
 * Shows the result screen after a purchase. initView asks the presenter for the order details by
 * order number, and the presenter's callback orderDetail fills in the status text, the voucher QR
 * image, the split voucher code, the reward line and the goods card. The entity saved in
 * orderDetail is then used by onClick: tapping the QR image opens an image viewer with the base64
 * payload, and tapping the voucher text opens a bottom popup listing the order's goods. Both taps
 * act only when state is "1". windowBrightness links orderDetail, onPause and onRestart: it holds
 * the level read before the screen is forced to full brightness, onPause puts that level back, and
 * onRestart raises the screen to full again.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.NumberUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityProductPaySuccessBinding
import com.ixbetix.yzapp.di.component.DaggerOrderDetailsComponent
import com.ixbetix.yzapp.di.module.OrderDetailsModule
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.mvp.presenter.OrderDetailsPresenter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ShopOrderListPop

class ProductPaySuccessActivity :
    BaseActivity<OrderDetailsPresenter, ActivityProductPaySuccessBinding>(),
    OrderDetailsContract.View, View.OnClickListener {


    /**
     * Set only in orderDetail and null until the presenter answers, so the click handlers use safe
     * calls and do nothing before the details arrive.
     */
    private var orderDetailsEntity: OrderDetailsEntity? = null
    /**
     * Starts at 0, and while it is 0 onPause and onRestart leave the brightness alone. It gets a
     * value only once orderDetail has run.
     */
    var windowBrightness = 0

    /**
     * Supplies mPresenter, which initView calls, and passes this activity to the module as the
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailsComponent.builder().appComponent(appComponent)
            .orderDetailsModule(OrderDetailsModule(this)).build().inject(this)
    }

    override fun onRestart() {
        super.onRestart()
        // When a level has been saved, returning to the stopped screen forces full brightness
        // again, which undoes the restore that onPause made.
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(window, 255)
        }
    }


    override fun initView() {
        setTopTitle("购买成功")
        setLeftButtonImage(0)
        setTopBtnRight("完成")
        // A null instance or null map throws here. A missing intent extra is stored as null under
        // orderNo.
        val map = BaseMap.instance!!.baseMap!!
        map["orderNo"] = intent.getStringExtra("orderNo")
        mPresenter.orderDetail(map)
        // All three views share this activity as their listener; onClick tells them apart by
        // identity.
        onForClickListener(
            this,
            btnRight,
            binding.layoutShopOrderShopQrcode.ivShopOrderShopQrcodeNum,
            binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeNum
        )
        PublicApi.instance.openBlindBox("10")

    }

    override fun initData() {
        initListener()
    }

    private fun initListener() {

    }

    /**
     * Each branch compares the clicked view with === against a stored view. Any other view falls
     * through and nothing happens.
     */
    override fun onClick(v: View) {
        if (v === btnRight) {
            killMyself()
        } else if (v === binding.layoutShopOrderShopQrcode.ivShopOrderShopQrcodeNum) {

            if ("1" == orderDetailsEntity?.state) {
                if (DataTool.isNotEmpty(orderDetailsEntity?.verificationCodeBase64)) {
                    // Removes the data-URL prefix so only the base64 text is passed on, for
                    // example "data:image/png;base64,abc" becomes "abc". A string without the
                    // prefix is passed on unchanged.
                    val imageData = orderDetailsEntity!!.verificationCodeBase64.replace(
                        "data:image/png;base64,",
                        ""
                    )
                    val params: MutableList<Pair<String, Any>> = ArrayList()
                    params.add(Pair("imageUrl", imageData))
                    params.add(Pair("imageType", 1))
                    GotoRouter.getInstance()
                        .start(activity, "mstyopen/ImageShowActivity", params)
                }
            }
        } else if (v === binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeNum) {
            if ("1" == orderDetailsEntity?.state) {
                // The title is built by string concatenation, so a null useAbleNum is shown as
                // "null". The goods list may be null here.
                ShopOrderListPop(
                    this,
                    "券码信息（" + orderDetailsEntity?.useAbleNum + "）",
                    1,
                    orderDetailsEntity?.dsOrderGoodsVoList
                )
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow()
            }
        }
    }

    override fun getActivity(): Activity = this

    override fun payCallback(
        bean: Map<String, Any?>,
        entity: UniversalPaymentEntity?
    ) {
        TODO("Not yet implemented")
    }

    override fun continuePay(
        bean: Map<String, Any?>,
        entity: UniversalPaymentEntity?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Presenter callback. It sets the general texts first, and the goodsKind "3" block at the end
     * overwrites some of them, so that block must stay last. A null entity throws at the first
     * field read.
     */
    override fun orderDetail(entity: OrderDetailsEntity?) {
        orderDetailsEntity = entity
        binding.txtProductPaySuccessType.text = "待到店扫码使用"
        binding.txtProductPaySuccessContent.text = "请在" + entity!!.useDate + "(含)前到店使用"
        // The QR block is touched only when verificationCode is non-empty. With an empty code, its
        // visibility stays at whatever the layout or an earlier call left.
        if (DataTool.isNotEmpty(entity.verificationCode)) {
            if (DataTool.isNotEmpty(entity.verificationCodeBase64)) {
                binding.layoutShopOrderShopQrcode.root.visibility = View.VISIBLE
                // Decodes the base64 payload into PNG bytes, and BitmapFactory then turns those
                // bytes into the image shown in the QR view.
                val bitmapArray: ByteArray = EncodeUtils.base64Decode(
                    entity.verificationCodeBase64.replace(
                        "data:image/png;base64,",
                        ""
                    )
                )
                val bitmap: Bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
                binding.layoutShopOrderShopQrcode.ivShopOrderShopQrcodeNum.setImageBitmap(bitmap)
                binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeNum.text =
                    "券码信息（" + entity.useAbleNum + "张可用）"
            } else {
                binding.layoutShopOrderShopQrcode.root.visibility = View.GONE
            }
        }
        // The reward line is written only for a positive amount and is formatted to two decimals,
        // so 3.5 shows as "3.50". Otherwise the text view keeps its layout value.
        if (DataTool.isNotEmpty(entity.userDivideHoney) && entity.userDivideHoney > 0) {
            binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeMidou.text =
                "消费成功后${NumberUtils.format(entity.userDivideHoney, 2)}密豆将发放至您的密豆账户 "

        }
        // This runs even when the code is empty; a shorter string gives shorter parts. For example
        // "12345678" is shown as "12 345678".
        val verificationCode = entity.verificationCode.orEmpty().take(2)
        val verificationCode2 = entity.verificationCode.orEmpty().drop(2)
        val finalCode = "${verificationCode} ${verificationCode2}"
        binding.layoutShopOrderShopQrcode.txtShopOrderShopQrcodeCoupon.text =
            finalCode
        // Full brightness while the code is shown; the previous level is restored in onPause
        windowBrightness = BrightnessUtils.getWindowBrightness(window)
        BrightnessUtils.setWindowBrightness(window, 255)

        // Price and quantity get fixed prefixes: a goodsPrice of 9.9 shows "￥9.9" and a goodsNum
        // of 2 shows "X2".
        binding.layoutShopOrderCommodityName.txtShopOrderShopPrice.text =
            ("￥" + entity.dsGoodsVo.goodsPrice)
        // availableSet is the number of days, counted from the day after purchase, inserted into
        // the validity line.
        binding.layoutShopOrderCommodityName.txtShopOrderShopTime.text =
            "自购买次日起" + entity.dsGoodsVo.availableSet + "天，全天可用"
        binding.layoutShopOrderCommodityName.txtShopOrderShopTip.text =
            "免预约·随时退·过期自动退"
        binding.layoutShopOrderCommodityName.txtShopOrderShopLinePrice.text =
            ("X" + entity.goodsNum)
        binding.layoutShopOrderCommodityName.txtShopOrderShopName.text = entity.goodsName
        // Only the first image is used. A null or empty list gives a null url.
        GlideImageLoaderStrategy().loadImage(
            this,
            ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.icon_app_null)
                .url(
                    entity.dsGoodsVo
                        .imageList?.firstOrNull()?.imageUrl
                )
                .imageRadius(8)
                .imageView(binding.layoutShopOrderCommodityName.ivShopOrderShopIcon)
                .build()
        )
        // Shipped goods replace the validity line with the first spec's name and hide the refund
        // tip. An empty spec list leaves that line empty.
        if ("3" == entity.goodsKind) {
            // Replaces the to-store status lines set above with the shipping status.
            binding.txtProductPaySuccessType.text = "待发货"
            binding.txtProductPaySuccessContent.text = "请等待商品发货"
            // For this kind the name comes from dsGoodsVo instead of the order's own goodsName.
            binding.layoutShopOrderCommodityName.txtShopOrderShopName.text =
                entity.dsGoodsVo.goodsName
            binding.layoutShopOrderCommodityName.txtShopOrderShopPrice.text =
                ("￥" + entity.dsGoodsVo.goodsPrice)
            binding.layoutShopOrderCommodityName.txtShopOrderShopTime.text =
                entity.dsGoodsVo.goodsSpcList?.firstOrNull()?.spcName
            binding.layoutShopOrderCommodityName.txtShopOrderShopLinePrice.text =
                ("X" + entity.goodsNum)
            binding.layoutShopOrderCommodityName.txtShopOrderShopTip.visibility =
                View.GONE
        }

    }

    override fun queryMarketingPayParam(
        type: Int,
        entity: MutableList<out UniversalPaymentEntity>
    ) {
        TODO("Not yet implemented")
    }

    override fun getInfoDelivery(entity: OrderDetailsLogisticsEntity) {
        TODO("Not yet implemented")
    }

    override fun orderConfirmReceive(entity: Any) {
        TODO("Not yet implemented")
    }


    /**
     * The loading dialog is shown only while the activity is alive, so no dialog is attached to a
     * finishing screen.
     */
    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Leaving the screen closes any loading dialog and puts back the brightness saved in
     * orderDetail.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(window, windowBrightness)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }


    override fun createBinding(): ActivityProductPaySuccessBinding = ActivityProductPaySuccessBinding.inflate(LayoutInflater.from(this))

}
