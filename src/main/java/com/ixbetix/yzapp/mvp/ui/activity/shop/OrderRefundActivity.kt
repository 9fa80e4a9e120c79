/*
 * Drives a refund screen for one shop order. It shows an editable application form, or, when
 * isDetail is set, a read-only view of an existing refund record. initView reads the intent
 * extras, builds fixed option lists for logistics orders and calls changeDetail, which asks the
 * presenter for data; the presenter answers through orderDetail, dsRefundReason and
 * queryByOrderNo. The refund quantity lives in count and stays between 1 and refundNum through the
 * plus and minus buttons, their long-press repeat on a shared main-thread handler, and a text
 * watcher on the count field. Every quantity change ends in isReleasePrice, which recomputes the
 * shown amount from the loaded order, and submitting sends a parameter map down one of two
 * presenter calls.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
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
import com.ixbetix.yzapp.databinding.ActivityOrderRefundBinding
import com.ixbetix.yzapp.di.component.DaggerOrderRefundComponent
import com.ixbetix.yzapp.di.module.OrderRefundModule
import com.ixbetix.yzapp.mvp.contract.OrderRefundContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.presenter.OrderRefundPresenter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.OrderRefundPop

import zlc.season.butterfly.Butterfly

/**
 *订单退款
 *
 */
class OrderRefundActivity : BaseActivity<OrderRefundPresenter, ActivityOrderRefundBinding>(), OrderRefundContract.View, View.OnClickListener {

    /**
     * Order number from the intent; every request map below carries it as orderNo.
     */
    var orderNo: String = ""
    var goodsKind: String = ""

    /**
     * Refund quantity the user picks. It starts at 1, the buttons and the text watcher keep it
     * within 1..refundNum, and it is sent as num.
     */
    var count = 1
    /**
     * Upper bound for count, taken from useAbleNum in orderDetail; it stays 1 until then, so plus
     * cannot pass 1 before the detail arrives.
     */
    var refundNum = 1

    /**
     * Refund reasons from dsRefundReason, loaded only in edit mode; the reason pop is opened with
     * whatever is here at click time.
     */
    private var entityPop: List<OrderRefundEntity>? = null

    //申请状态
    private var entityPop1: ArrayList<OrderRefundEntity>? = null
    /**
     * Set once the application type pop reports a pick; a logistics submission is refused until
     * then.
     */
    private var isRefundType: Boolean = false
    /**
     * Value the application type pop reports as checked, sent as refundType.
     */
    private var refundType: String = ""

    //收货状态
    private var entityPop2: ArrayList<OrderRefundEntity>? = null
    /**
     * Value the receipt status pop reports as checked, sent as receiveState; isRefundState marks
     * that a pick was made.
     */
    private var receiveState: String = ""
    private var isRefundState: Boolean = false

    /**
     * Set when a refund reason is picked; submit checks it first for both kinds of order.
     */
    private var isRefundReasons: Boolean = false
    /**
     * True shows an existing refund read-only; comes from the isDetail extra.
     */
    var isDetail: Boolean = false
    /**
     * True routes submission through the refund record call with application type and receipt
     * state, and shows those two rows.
     */
    var isLogistics: Boolean = false

    /**
     * Order detail from the last orderDetail call; the price math and the send button read from
     * it.
     */
    private var orderDetailsEntity: OrderDetailsEntity? = null

    /**
     * Record id from queryByOrderNo, sent as id by the cancel button; null until that reply
     * arrives.
     */
    private var cancelId: String? = null

    /**
     * Receiver details, only passed on to the logistics screen opened by the send button.
     */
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
        setTopTitle("订单详情")

        orderNo = intent.getStringExtra("orderNo").toString()
        receiveName = intent.getStringExtra("receiveName")
        receivePhone = intent.getStringExtra("receivePhone")
        receiveAddress = intent.getStringExtra("receiveAddress")
        goodsKind = intent.getStringExtra("goodsKind").orEmpty()
        isLogistics = intent.getBooleanExtra("isLogistics", false)
        isDetail = intent.getBooleanExtra("isDetail", false)

        // The option codes match what queryByOrderNo reads back: application type 1 is refund only
        // and 0 refund with return; receipt state 0 is not received and 1 received.
        if (isLogistics) {
            binding.lccwvApplicationType.visibility = View.VISIBLE
            binding.lccwvReceiptStatus.visibility = View.VISIBLE
            entityPop1 = ArrayList()
            val orderRefundEntity = OrderRefundEntity()
            orderRefundEntity.dictLabel = "仅退款（无需退货）"
            orderRefundEntity.dictCode = "1"
            orderRefundEntity.isChecked = false
            entityPop1?.add(orderRefundEntity)
            val orderRefundEntity2 = OrderRefundEntity()
            orderRefundEntity2.dictLabel = "退款退货"
            orderRefundEntity2.dictCode = "0"
            orderRefundEntity2.isChecked = false
            entityPop1?.add(orderRefundEntity2)

            entityPop2 = ArrayList()
            val orderRefundEntity1 = OrderRefundEntity()
            orderRefundEntity1.dictLabel = "未收到货"
            orderRefundEntity1.dictCode = "0"
            orderRefundEntity1.isChecked = false
            entityPop2?.add(orderRefundEntity1)
            val orderRefundEntity3 = OrderRefundEntity()
            orderRefundEntity3.dictLabel = "已收到货"
            orderRefundEntity3.dictCode = "1"
            orderRefundEntity3.isChecked = false
            entityPop2?.add(orderRefundEntity3)
        } else {
            binding.lccwvApplicationType.visibility = View.GONE
            binding.lccwvReceiptStatus.visibility = View.GONE
        }

        changeDetail()

        onForClickListener(
            this,
            binding.lccwvOrderRefundReasons,
            binding.buttonOrderRefundBelow,
            binding.txtProductPayAdd,
            binding.txtProductPaySubtract,
            binding.lccwvApplicationType,
            binding.lccwvReceiptStatus,
            binding.buttonOrderRefundCanel,
            binding.buttonOrderRefundSend
        )

        binding.editOrderRefund.movementMethod = ScrollingMovementMethod()
    }

    /**
     * Switches the form between read-only and editable and fires the matching requests. Both modes
     * load the order detail; only edit mode loads refund reasons, since a reason can't be picked
     * in detail mode.
     */
    fun changeDetail() {
        val map = BaseMap.getInstance()!!.baseMap!!
        map["orderNo"] = orderNo
        if (isDetail) {
            binding.lccwvApplicationType.isEnabled = false
            binding.lccwvReceiptStatus.isEnabled = false
            binding.lccwvOrderRefundReasons.isEnabled = false
            binding.editOrderRefund.isEnabled = false
            binding.editOrderRefund.hint = "暂无退款说明"
            binding.txtProductPaySubtract.visibility = View.GONE
            binding.txtProductPayAdd.visibility = View.GONE
            // Drops the input background so the read-only count looks like plain text.
            binding.editProductPayCount.background = null
            binding.llyDetail.visibility = View.VISIBLE
            binding.llySubmit.visibility = View.GONE
            mPresenter.orderDetail(map)
        } else {
            binding.lccwvApplicationType.isEnabled = true
            binding.lccwvReceiptStatus.isEnabled = true
            binding.lccwvOrderRefundReasons.isEnabled = true
            binding.editOrderRefund.isEnabled = true
            binding.txtProductPaySubtract.visibility = View.VISIBLE
            binding.txtProductPayAdd.visibility = View.VISIBLE
            binding.editProductPayCount.setBackgroundResource(R.drawable.shape_solid_colorf6f6_radius2)
            binding.llyDetail.visibility = View.GONE
            binding.llySubmit.visibility = View.VISIBLE
            mPresenter.orderDetail(map)
            mPresenter.dsRefundReason(map)
        }
    }

    override fun initData() {
        initListener()
    }

    /**
     * One main-thread handler shared by both long-press repeaters; clearing it stops whichever
     * repeat is running.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun initListener() {

        // When the keyboard hides and the count field is empty, the last valid count is written
        // back, because the watcher leaves count unchanged on empty input.
        KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
            // 键盘高度变化时的处理
            // height > 0 表示键盘已显示（可获取键盘高度）
            // height <= 0 表示键盘已隐藏
            if (height <= 0) {
                // 键盘隐藏时恢复默认显示
                if (DataTool.isEmpty(binding.editProductPayCount.text)) {
                    binding.editProductPayCount.setText(count.toString())
                }
            }
        }

        binding.editProductPayCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Checks typed input against the range 1..refundNum and keeps count in step with the
            // field.
            override fun afterTextChanged(s: Editable) {
                // In detail mode the field is filled from the saved record, so no limit check or
                // count update happens.
                if (isDetail) {
                    return
                }

                val content = s.toString()
                val inputNumber = content.toIntOrNull()

                // 添加输入有效性检查
                if (inputNumber != null) {
                    if (inputNumber > refundNum) {
                        // 当输入值超过最大限制时，清除最后一个字符
                        s.delete(content.length - 1, content.length)
                        showMessage("请输入小于等于${refundNum}的数字")
                    } else {
                        if (inputNumber == 0) {
                            // A typed 0 is removed; if the field becomes empty it parses to null
                            // on the nested call and count keeps its old value.
                            s.delete(content.length - 1, content.length)
                            showMessage("最少一个退货数量")
                        } else {
                            count = inputNumber
                        }
                    }
                }

                // 无论是否修改了输入，都重新计算退款金额
                updateCountText(false)
            }
        })

        // A long press starts a repeat that adds one every 300 ms until the touch listener below
        // clears the handler.
        binding.txtProductPayAdd.setOnLongClickListener(object : View.OnLongClickListener {
            private val incrementRunnable = object : Runnable {
                override fun run() {
                    // At the limit count stays put and the plus text turns grey, while the
                    // runnable keeps reposting until the finger lifts.
                    if (count < refundNum) {
                        count++
                        binding.txtProductPaySubtract.setTextColor(getColor(R.color.color333))
                    } else {
                        binding.txtProductPayAdd.setTextColor(getColor(R.color.color999))
                    }
                    updateCountText(true)
                    // 持续增加直到抬起手指
                    handler.postDelayed(this, 300)
                }
            }

            override fun onLongClick(v: View): Boolean {
                // Returning true consumes the long press, so no click follows from it.
                handler.post(incrementRunnable)
                return true
            }
        })

        // Mirror of the plus repeat: subtracts one every 300 ms, never going below 1.
        binding.txtProductPaySubtract.setOnLongClickListener(object : View.OnLongClickListener {
            private val decrementRunnable = object : Runnable {
                override fun run() {
                    if (count > 1) {
                        count--
                        binding.txtProductPayAdd.setTextColor(getColor(R.color.color333))
                    } else {
                        binding.txtProductPaySubtract.setTextColor(getColor(R.color.color999))
                    }
                    updateCountText(true)
                    // 持续减少直到抬起手指
                    handler.postDelayed(this, 300)
                }
            }

            override fun onLongClick(v: View): Boolean {
                handler.post(decrementRunnable)
                return true
            }
        })

        // 手指抬起时停止持续点击
        binding.txtProductPayAdd.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Passing null removes every pending callback on the shared handler, which
                    // ends the repeat.
                    handler.removeCallbacksAndMessages(null)
                }
            }
            // Returning false lets the view still handle the touch, so taps and long presses keep
            // working.
            false
        }

        binding.txtProductPaySubtract.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacksAndMessages(null)
                }
            }
            false
        }
    }

    /**
     * With true, count is written into the field, which re-enters the text watcher; the watcher
     * itself passes false, so it never writes back and loops. The amount is recomputed either way.
     */
    private fun updateCountText(bool: Boolean) {
        if (bool) {
            binding.editProductPayCount.setText(count.toString())
        }
        isReleasePrice()
    }

    /**
     * Dispatches by view identity over the views registered in initView.
     */
    override fun onClick(v: View) {
        if (v == binding.lccwvOrderRefundReasons) {
            //退款原因
            OrderRefundPop(activity, entityPop) { orderRefundEntity, checked ->
                isRefundReasons = true
                // Shows the picked reason in the row; submit later reads it back from the row
                // through getmHintEdit.
                binding.lccwvOrderRefundReasons.setmHintEdit(orderRefundEntity)
            }
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow()
        } else if (v == binding.buttonOrderRefundBelow) {
            // The reason is required before any other check, for both submission paths.
            if (!isRefundReasons) {
                showMessage("请选择退款原因")
                return
            }

            val map = BaseMap.getInstance()!!.baseMap!!
            map["orderNo"] = orderNo
            map["num"] = count
            map["reason"] = binding.lccwvOrderRefundReasons.getmHintEdit().toString()
            // Logistics orders send the order's orderMoney as refundMoney, not the amount computed
            // from count, plus the type and receipt codes and applyType 1. Other orders send the
            // explanation under explain to orderRefund.
            if (isLogistics) {
                map["refundMoney"] = orderDetailsEntity?.orderMoney
                map["refundExplain"] = binding.editOrderRefund.text.toString()

                if (!isRefundType) {
                    showMessage("请选择申请状态")
                    return
                }

                if (!isRefundState) {
                    showMessage("请选择收货状态")
                    return
                }

                map["refundType"] = refundType
                map["receiveState"] = receiveState
                map["applyType"] = 1
                mPresenter.orderRefundRecordAdd(map)
            } else {
                map["explain"] = binding.editOrderRefund.text.toString()
                mPresenter.orderRefund(map)
            }
        } else if (v == binding.txtProductPaySubtract) {
            // At 1 the count stays and the minus text turns grey; otherwise plus is restored to
            // normal colour because there is room to add again.
            if (count > 1) {
                count--
                binding.txtProductPayAdd.setTextColor(getColor(R.color.color333))
            } else {
                binding.txtProductPaySubtract.setTextColor(getColor(R.color.color999))
            }
            updateCountText(true)
        } else if (v == binding.txtProductPayAdd) {
            if (count < refundNum) {
                count++
                binding.txtProductPaySubtract.setTextColor(getColor(R.color.color333))
            } else {
                binding.txtProductPayAdd.setTextColor(getColor(R.color.color999))
            }
            updateCountText(true)
        } else if (v == binding.lccwvApplicationType) {
            //申请状态
            OrderRefundPop(activity, "请选择申请类型", entityPop1) { orderRefundEntity, checked ->
                isRefundType = true
                binding.lccwvApplicationType.setmHintEdit(orderRefundEntity)
                // The !! throws if the pop reports a null checked value.
                refundType = checked!!
            }
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow()
        } else if (v == binding.lccwvReceiptStatus) {
            //收货状态
            OrderRefundPop(activity, "请选择收货状态", entityPop2) { orderRefundEntity, checked ->
                isRefundState = true
                binding.lccwvReceiptStatus.setmHintEdit(orderRefundEntity)
                receiveState = checked!!
            }
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow()
        } else if (v == binding.buttonOrderRefundCanel) {
            val map = BaseMap.getInstance()!!.baseMap!!
            // cancelId is set only by queryByOrderNo, which is requested in detail mode.
            map["id"] = cancelId
            mPresenter.orderRefundRecordCancel(map)
        } else if (v == binding.buttonOrderRefundSend) {
            val params = ArrayList<Pair<String, Any?>>()
            params.add(Pair("orderNo", orderDetailsEntity?.orderNo))
            // The next screen treats the order as logistics only when goodsKind is 3, and always
            // opens it in detail mode.
            params.add(Pair("isLogistics", "3" == orderDetailsEntity?.goodsKind))
            params.add(Pair("isDetail", true))
            params.add(Pair("receiveName", receiveName))
            params.add(Pair("receivePhone", receivePhone))
            params.add(Pair("receiveAddress", receiveAddress))
            GotoRouter.getInstance().start(
                activity, "mstyopen/OrderRefundLogisticsActivity", params,
                object : GotoRouter.OnJumpCallbackListener {
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        val isRefresh = bundle.getBoolean("isRefresh", false)
                        // When that screen returns isRefresh, this one closes too and passes
                        // isRefresh back to its own caller.
                        if (isRefresh) {
                            killMyself()
                        }
                    }
                })
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun createBinding(): ActivityOrderRefundBinding {
        return ActivityOrderRefundBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    /**
     * entity is forced non-null, so a null reply throws here. The image comes from the first entry
     * of the goods image list, with a placeholder when it is missing.
     */
    override fun orderDetail(entity: OrderDetailsEntity?) {
        orderDetailsEntity = entity
        GlideImageLoaderStrategy().loadImage(
            this,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_app_null)
                .url(entity!!.dsGoodsVo.imageList?.firstOrNull()?.imageUrl)
                .imageRadius(8)
                .imageView(binding.layoutShopOrderCommodityName.ivShopOrderShopIcon)
                .build()
        )
        binding.layoutShopOrderCommodityName.txtShopOrderShopName.text = entity.dsGoodsVo.goodsName
        binding.layoutShopOrderCommodityName.txtShopOrderShopPrice.text = "￥" + entity.dsGoodsVo.goodsPrice
        binding.layoutShopOrderCommodityName.txtShopOrderShopTime.text = "自购买次日起" + entity.dsGoodsVo.availableSet + "天，全天可用"
        binding.layoutShopOrderCommodityName.txtShopOrderShopTip.text = "免预约·随时退·过期自动退"
        binding.layoutShopOrderCommodityName.txtShopOrderShopLinePrice.text = "X" + entity.goodsNum
        // Sets the quantity ceiling, then recomputes the amount with the current count.
        refundNum = entity.useAbleNum.toInt()
        isReleasePrice()

        // State 4 shows only cancel, state 6 shows cancel and send; any other state hides
        // llyDetail.
        if (entity.state == "4") {
            binding.buttonOrderRefundCanel.visibility = View.VISIBLE
            binding.buttonOrderRefundSend.visibility = View.GONE
        } else if (entity.state == "6") {
            binding.buttonOrderRefundCanel.visibility = View.VISIBLE
            binding.buttonOrderRefundSend.visibility = View.VISIBLE
        } else {
            binding.llyDetail.visibility = View.GONE
        }

        // In detail mode the saved refund record is fetched only after the order arrives; its
        // reply fills the form and cancelId.
        if (isDetail) {
            val map = BaseMap.getInstance()!!.baseMap!!
            map["orderNo"] = orderNo
            mPresenter.queryByOrderNo(map)
        }
    }

    /**
     * The amount is the paid amount split per unit and multiplied by count: paymentAmount × count
     * ÷ goodsNum. Example: paid 30.0, goodsNum 3, count 2 gives 60.0 ÷ 3 = 20.0, shown as 20.0元.
     */
    fun isReleasePrice() {
        val total = orderDetailsEntity?.paymentAmount?.toDouble()?.times(count)
        val d = orderDetailsEntity?.let {
            val goodsNum = it.goodsNum.toInt()
            total?.div(goodsNum)
        }
        val truncateDecimalWithPadding = d?.let { truncateDecimalWithPadding(it) } + "元"
        val text: CharSequence = truncateDecimalWithPadding
        val sb = SpannableString(text)

        // 遍历字符串，对数字部分设置大字体（26dp）
        for (i in 0 until truncateDecimalWithPadding.length) {
            // Each digit gets its own 26 dp size span; the dot and 元 keep the default size.
            if (Character.isDigit(truncateDecimalWithPadding[i])) {
                // 设置数字字体大小为26dp
                sb.setSpan(
                    AbsoluteSizeSpan(26, true),
                    i, i + 1, // 只应用于当前数字字符
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // "元"字符保持默认字号
        }

        // The upper label gets the plain string, the bottom label the styled copy.
        binding.txtOrderRefundAmount.text = text
        binding.txtOrderRefundBelowAmount.text = sb
    }

    /**
     * Cuts to at most two digits after the dot, without rounding. Example: 3.3333333333333335
     * becomes 3.33 and 2.999 becomes 2.99; 20.0 has one decimal and comes back as 20.0.
     */
    fun truncateDecimalWithPadding(number: Double): String {
        val numStr = number.toString()
        val dotIndex = numStr.indexOf('.')

        if (dotIndex == -1) {
            return "$number.00"
        }

        val decimalPlaces = numStr.length - dotIndex - 1
        return when {
            decimalPlaces >= 3 -> {
                val endIndex = dotIndex + 3
                numStr.substring(0, endIndex.coerceAtMost(numStr.length))
            }

            else -> numStr
        }
    }

    /**
     * Stores the reasons for the reason pop; a later call replaces the list.
     */
    override fun dsRefundReason(entity: MutableList<out OrderRefundEntity>) {
        entityPop = entity
    }

    /**
     * Fills the read-only form from the saved record. refundType 1 shows the refund-only label and
     * receiveState 1 the received label; any other value falls to the other label.
     */
    override fun queryByOrderNo(entity: OrderDetailsEntity?) {
        cancelId = entity!!.id

        if (entity.refundType == "1") {
            binding.lccwvApplicationType.setmHintEdit("仅退款（无需退货）")
        } else {
            binding.lccwvApplicationType.setmHintEdit("退款退货")
        }

        if (entity.receiveState == "1") {
            binding.lccwvReceiptStatus.setmHintEdit("已收到货")
        } else {
            binding.lccwvReceiptStatus.setmHintEdit("未收到货")
        }

        binding.lccwvOrderRefundReasons.setmHintEdit(entity.reason)
        // This setText reaches the text watcher, which returns early because isDetail is true, so
        // count is not changed.
        binding.editProductPayCount.setText(entity.num)
        binding.txtOrderRefundAmount.setText(entity.refundMoney)
        binding.editOrderRefund.setText(entity.refundExplain)

        // Send is offered only while the record has no delivery number.
        if (TextUtils.isEmpty(entity.deliveryNo)) {
            binding.buttonOrderRefundSend.visibility = View.VISIBLE
        } else {
            binding.buttonOrderRefundSend.visibility = View.GONE
        }
    }

    /**
     * The dialog is shown only while the activity is alive.
     */
    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Closes through Butterfly, handing isRefresh = true back to the previous screen.
     */
    override fun killMyself() {
        Butterfly.of(activity).popBack(Pair("isRefresh", true))
    }

    /**
     * Dismisses any loading dialog when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onDestroy() {
        // Stops any pending long-press repeat before the activity is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
