/*
 * Lets the user order a regular product: it reads the product, the payment methods, the selected
 * spec and the promotion data from the intent, then lets the user set a quantity, coupon, address
 * and payment method while it keeps the displayed total current. Quantity changes pass through
 * updateCountText to isReleasePrice, which updates the reward text and refetches coupons after a
 * pause, and to getPriceCalculating, which recomputes the total. The presenter callbacks
 * getGoodsCouponList and myAddressDefault fill in the coupon and address state. Tapping the order
 * button fills objectMap and submits it, and the profilePicture callback opens either a web
 * payment page or a WeChat mini program. When the user comes back, onRestart reports the stored
 * paymentEntity so the result screen can open. objectMap is reused for coupon queries and for
 * every order request, so keys from earlier calls remain in it.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NumberUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityProductPayBinding
import com.ixbetix.yzapp.di.component.DaggerProductPayComponent
import com.ixbetix.yzapp.di.module.ProductPayModule
import com.ixbetix.yzapp.mvp.contract.ProductPayContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.mvp.presenter.ProductPayPresenter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.CouponsProductPayPop
import com.ixbetix.yzapp.view.pop.ProductDetailsNotesPop
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import timber.log.Timber

/**
 * 普通商品下单
 */
class ProductPayActivity : BaseActivity<ProductPayPresenter, ActivityProductPayBinding?>(), ProductPayContract.View,
    View.OnClickListener {

    /**
     * Quantity to order. It starts at 1 and the buttons and text watcher keep it between 1 and
     * buyLimit. The reward, coupon query and price calculation all read it.
     */
    internal var count: Int = 1
    /**
     * Coupon popup. A new one is built on each coupon tap while a coupon list is stored, and the
     * chosen-coupon listener dismisses it.
     */
    private var payPop: CouponsProductPayPop? = null
    var entity: ProductDetailsEntity? = null
    /**
     * Payment methods parsed from the intent. userPayType decides which pay options are shown and
     * which entry's fields are copied into the order request.
     */
    private var paymentEntitiesEntity: List<UniversalPaymentEntity>? = null
    private var honeyNumber: Double = 0.0 //用户拥有的蜜豆
    /**
     * Reward per item, read only from promotion data. isReleasePrice multiplies it by count, e.g.
     * 1.5 × 3 = 4.5.
     */
    private var userDivideHoney: Double = 0.0 //用户赠送蜜豆
    /**
     * Subtracted from the goods total in getPriceCalculating. getGoodsCouponList sets it, and so
     * does picking a coupon in the popup.
     */
    private var couponAmount = 0.0 //优惠券抵扣的金额
    /**
     * Main-thread handler shared by both long-press repeaters. Lifting a finger calls
     * removeCallbacksAndMessages(null), which clears everything posted to it.
     */
    internal val handler: Handler =
        Handler(Looper.getMainLooper())
    /**
     * Request parameters taken from BaseMap. Coupon queries and order submissions both write into
     * this same map.
     */
    internal var objectMap: HashMap<String, Any?>?
    private var paymentEntity: UniversalPaymentEntity? = null
    /**
     * Selected spec from the intent. A non-empty spcPrice replaces goodsPrice in
     * getPriceCalculating, and a non-empty spcId adds the spec id and name to the order.
     */
    var spcId: String? = ""
    var spcName: String? = ""
    var spcPrice: String? = ""
    var spcImage: String? = ""
    /**
     * Int.MAX_VALUE means no limit. initData replaces it only when the product's buyLimit is above
     * 0.
     */
    var buyLimit = Int.MAX_VALUE //商品购买限制
    /**
     * The three promotion fields stay empty unless the json extra carries a promotionId. They are
     * sent as promotionId, channels and acId.
     */
    private var promotionId = "" //促销ID
    private var promotionType = "" //促销类型
    private var acId = ""

    init {
        // Runs during construction, so objectMap exists before initView writes coupon query keys
        // into it.
        objectMap = BaseMap.getInstance()!!.baseMap
    }


    /**
     * Builds the Dagger component with this activity as the view given to ProductPayModule, which
     * injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProductPayComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .productPayModule(ProductPayModule(this))
            .build()
            .inject(this)
    }


    /**
     * Reads the intent extras, reveals the pay options that match the supplied methods, and takes
     * promotion data from the json extra. It then wires the click targets and requests the coupon
     * list and the default address.
     */
    override fun initView() {
        setTopTitle("商品详情") //设置标题
        // Nullable cast. Later code dereferences entity fields with !!, e.g. buyLimit and
        // goodsPrice, so a missing extra fails there.
        entity = intent.getSerializableExtra("entity") as ProductDetailsEntity?
        val payment = intent.getStringExtra("paymentEntities")
        val jsonStr = intent.getStringExtra("json")
        spcId = intent.getStringExtra("spcId")
        spcName = intent.getStringExtra("spcName")
        spcPrice = intent.getStringExtra("spcPrice")
        spcImage = intent.getStringExtra("spcImage")

        var map: HashMap<String, Any?>? = null
        // The json extra is optional. When it is empty, map stays null and the whole promotion
        // block is skipped.
        if (DataTool.isNotEmpty(jsonStr)) {
            map = GsonUtils.fromJson(
                jsonStr,
                object : TypeToken<HashMap<String?, Any?>?>() {
                }.type
            )
        }

        // For each method, userPayType 6 reveals the WeChat option and 7 reveals the Alipay
        // option. Any other value shows nothing.
        paymentEntitiesEntity = GsonUtils.fromJson(payment, object : TypeToken<List<UniversalPaymentEntity?>?>() {
        }.type)
        paymentEntitiesEntity?.forEach {
            if (it.userPayType == 6) {
                binding!!.txtIncludePayMethodWx.visibility = View.VISIBLE
            } else if (it.userPayType == 7) {
                binding!!.txtIncludePayMethodZfb.visibility = View.VISIBLE
            }
        }
        // Promotion fields are read only when promotionId is non-empty. A promotionTip only
        // reveals the bottom reward label and calls isReleasePrice, which hides the label again if
        // the reward is zero.
        if (map != null) {
            if (DataTool.isNotEmpty(map) && DataTool.isNotEmpty(map["promotionId"])) {
                if (DataTool.isNotEmpty(map["promotionId"])) {
                    promotionId = map["promotionId"].toString()
                    if (DataTool.isNotEmpty(map["promotionType"])) {
                        promotionType = map["promotionType"].toString()
                    }
                    if (DataTool.isNotEmpty(map["acId"])) {
                        acId = map["acId"].toString()
                    }
                    if (DataTool.isNotEmpty(map["userDivideHoney"])) {
                        userDivideHoney = (map["userDivideHoney"].toString()).toDouble()
                    }
                    if (DataTool.isNotEmpty(map["promotionTip"])) {
                        binding!!.txtProductDetailsBottomPay.visibility = View.VISIBLE
                        isReleasePrice()
                    }
                }
            }
        }


        // These are exactly the views that onClick tells apart.
        onForClickListener(
            this,
            binding!!.txtProductPayTime,
            binding!!.txtProductPaySubtract,
            binding!!.txtProductPayAdd,
            binding!!.lccwvProductPayCoupons,
            binding!!.viewProductDetailsBottomPay,
            binding!!.cvAddress,
        )
        // goodsKind "0" never requests coupons, here or in isReleasePrice. That kind uses the
        // honey deduction set up in initData instead.
        if ("0" != entity?.goodsKind) {
            objectMap!!["goodsId"] = entity?.id
            objectMap!!["goodsNum"] = count
            mPresenter.getGoodsCouponList(objectMap)
        }
        // The result arrives in myAddressDefault.
        mPresenter.myAddressDefault(PublicApi.getInstance().satoken, HashMap())

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Loads the product image, preferring spcImage over the first product image. It fills the
     * name, price and validity text and sets up the honey deduction for goodsKind "0" before
     * registering the input listeners.
     */
    override fun initData() {
        GlideImageLoaderStrategy().loadImage(
            this, ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.icon_app_null)
                .url((if (TextUtils.isEmpty(spcImage)) entity?.imageList?.firstOrNull()?.imageUrl else spcImage) ?: "")
                .imageRadius(8)
                .imageView(binding!!.ivProductPayIcon)
                .build()
        )

        //商品购买限制
        if (entity?.buyLimit!! > 0) {
            // A product buyLimit of 0 or less keeps the Int.MAX_VALUE default.
            buyLimit = entity?.buyLimit!!
        }
        val linePrice = "¥${entity?.originalPrice}"
        binding!!.txtProductPayName.text = entity?.goodsName
        binding!!.txtProductPayPrice.text = "¥${entity?.goodsPrice}"
        binding!!.txtProductPayTime.text = "自购买次日起${entity?.availableSet}天，全天可用"
        binding!!.txtProductPayTip.text = "免预约·随时退·过期自动退"
        // For goodsKind "3", the spec marked isSelect overwrites spcPrice, so getPriceCalculating
        // uses that price. If several specs are selected, the last one wins.
        if ("3" == entity?.goodsKind) {
            binding!!.txtProductPayTime.visibility = View.GONE
            binding!!.txtProductPayTip.visibility = View.INVISIBLE
            binding!!.txtProductPayLinePrice.visibility = View.GONE
            binding!!.txtProductPayPrice.text = spcName
            entity?.goodsSpcList?.forEach {
                if (it.isSelect) {
                    spcPrice = it.spcPrice
                    binding!!.txtMyOrderCommodityName.text = "¥" + it.spcPrice
                }
            }
        }

        // 创建一个SpannableString
        val spannableString = SpannableString(linePrice)
        // 添加删除线效果
        spannableString.setSpan(StrikethroughSpan(), 0, linePrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding!!.txtProductPayLinePrice.text = spannableString

        // Only digits get the 26dp span. For "12.5元", indices 0, 1 and 3 are enlarged, while '.'
        // and '元' keep the default size.
        val pay = "${entity?.goodsPrice}元"
        val spannableString1 = SpannableString(pay)
        for (i in pay.indices) {
            // 判定是否是数字
            val isDigit = Character.isDigit(pay[i])
            if (isDigit) {
                spannableString1.setSpan(AbsoluteSizeSpan(26, true), i, i + 1, 33)
            }
        }
        binding!!.txtProductDetailsBottomLinePrice.text = spannableString1

        // If the logged-in user has a honeyNumber, the checkbox starts checked, so the deduction
        // applies by default. getPriceCalculating runs once now and again on every toggle.
        if ("0" == entity?.goodsKind) {
            if (DataTool.isNotEmpty(AppInfo.getInstance().loginEntity) && DataTool.isNotEmpty(AppInfo.getInstance().loginEntity.honeyNumber)
            ) {
                honeyNumber = (AppInfo.getInstance().loginEntity?.honeyNumber.toString()).toDouble()
                binding!!.nameMark.text = "${AppInfo.getInstance().loginEntity?.honeyNumber}密豆"
                binding!!.tvCheck.visibility = View.VISIBLE
                binding!!.tvCheck.isChecked = true
            }
            getPriceCalculating()
            //是否使用蜜豆
            binding!!.tvCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding!!.txtHoneyContent.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.coloreE24146
                        )
                    )
                } else {
                    binding!!.txtHoneyContent.setTextColor(ContextCompat.getColor(getActivity(), R.color.color999))
                }
                getPriceCalculating()
            }
        }

        initListener()
    }

    /**
     * Runs when the user comes back to this screen. paymentEntity is set only by startWXMiniPay or
     * startAliH5Pay, so this reports a payment only after one was started. orderNo fills two keys
     * and orderId fills three.
     */
    override fun onRestart() {
        super.onRestart()
        if (DataTool.isNotEmpty(paymentEntity)) {
            val map: MutableMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!
            map["orderNo"] = paymentEntity?.orderNo
            map["payOrderNo"] = paymentEntity?.orderNo
            map["orderId"] = paymentEntity?.orderId
            map["payCenterId"] = paymentEntity?.orderId
            map["commonPayId"] = paymentEntity?.orderId
            map["practicalMoney"] = paymentEntity?.totalfee
            map["tableDate"] = paymentEntity?.tableDate
            map["recordId"] = paymentEntity?.tableRecordId
            mPresenter.payCallback(map)
        }
    }

    /**
     * Connects manual typing, keyboard hiding, long-press repeat and finger release to count and
     * to the price updates.
     */
    private fun initListener() {
        // 添加输入变化监听器
        binding!!.editProductPayCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A typed value above buyLimit or equal to 0 loses its last character, e.g. with a
            // limit of 5, "12" becomes "1". That delete fires this watcher again with the shorter
            // text. Text that is empty or not a number leaves count unchanged.
            // updateCountText(false) avoids rewriting the field, which would call this watcher
            // again.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                text.toIntOrNull()?.let { number ->
                    if (number > buyLimit) {
                        // 如果输入的数字大于购买限制，删除输入
                        s?.delete(text.length - 1, text.length)
                        showMessage("请输入小于等于${buyLimit}的数字")
                    } else if (number == 0) {
                        // 如果输入的数字为0，删除输入
                        s?.delete(text.length - 1, text.length)
                        showMessage("最少一个退货数量")
                    } else {
                        count = number
                    }
                }
                updateCountText(false)
            }
        })

        // When the keyboard closes and the field is empty, the current count is written back so
        // the field never stays blank.
        KeyboardUtils.registerSoftInputChangedListener(getActivity()) { height ->
            if (height <= 0) {
                if (DataTool.isEmpty(binding!!.editProductPayCount.text)) {
                    binding!!.editProductPayCount.setText(count.toString())
                }
            }
        }

        binding!!.txtProductPayAdd.setOnLongClickListener(object : View.OnLongClickListener {
            // The runnable reposts itself every 300 ms even once the limit is reached. It only
            // stops when ACTION_UP or ACTION_CANCEL removes it from the handler.
            private val incrementRunnable: Runnable = object : Runnable {
                override fun run() {
                    // 增加数字并更新UI
                    if (count < buyLimit) {
                        count++
                        binding!!.txtProductPaySubtract.setTextColor(getColor(R.color.color333))
                    } else {
                        binding!!.txtProductPayAdd.setTextColor(getColor(R.color.color999))
                    }
                    updateCountText()
                    // 每隔0.3秒触发一次
                    handler.postDelayed(this, 300)
                }
            }

            // post starts the first step at once. The touch listener below stops the repetition.
            override fun onLongClick(v: View): Boolean {
                // 启动长按事件
                handler.post(incrementRunnable)
                return true // 返回true表示消费了长按事件
            }
        })

        // Mirrors the increment repeater with a floor of 1. It also keeps reposting every 300 ms
        // until a finger-up clears the handler.
        binding!!.txtProductPaySubtract.setOnLongClickListener(object : View.OnLongClickListener {
            private val decrementRunnable: Runnable = object : Runnable {
                override fun run() {
                    // 减少数字并更新UI
                    if (count > 1) {
                        count--
                        binding!!.txtProductPayAdd.setTextColor(getColor(R.color.color333))
                    } else {
                        binding!!.txtProductPaySubtract.setTextColor(getColor(R.color.color999))
                    }
                    updateCountText()
                    // 每隔0.3秒触发一次
                    handler.postDelayed(this, 300)
                }
            }

            override fun onLongClick(v: View): Boolean {
                //启动长按事件
                handler.post(decrementRunnable)
                return true // 返回true表示消费了长按事件
            }
        })

        // Finger-up or cancel stops whichever repeater is running. Returning false lets click and
        // long-click detection carry on.
        binding!!.txtProductPayAdd.setOnTouchListener { _, event ->
            // 监听手指抬起事件
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null)
            }
            false // 返回false表示未消费触摸事件，继续传递给其他监听器
        }

        binding!!.txtProductPaySubtract.setOnTouchListener { _, event ->
            // 监听手指抬起事件
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null)
            }
            false // 返回false表示未消费触摸事件，继续传递给其他监听器
        }
    }

    private var delayJob: Job? = null

    /**
     * Updates the reward text and then refetches coupons. The reward is userDivideHoney × count,
     * e.g. 0.5 × 3 gives "+1.50密豆" and "返1.50密豆". At zero the bottom label is hidden, and because
     * of the visibility check above, later calls then leave it alone. For goodsKind other than
     * "0", each call cancels the pending job, so a burst of changes sends one coupon request with
     * the final count after 500 ms.
     */
    fun isReleasePrice() {
        if (binding!!.txtProductDetailsBottomPay.visibility == View.VISIBLE) {
            val honeyAmount: Double = userDivideHoney * count
            var honeyAmountStr: String
            var honeyAmountStr2 = ""
            if (honeyAmount > 0) {
                honeyAmountStr = "+" + NumberUtils.format(honeyAmount, 2) + "密豆"
                honeyAmountStr2 = "返" + NumberUtils.format(honeyAmount, 2) + "密豆"
            } else {
                honeyAmountStr = "无密豆奖励"
            }
            binding!!.lccwvProductPayRewards.setContent(honeyAmountStr)
            binding.lccwvProductPayRewards.txtContent.setTextColor(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.coloreE24146
                )
            )
            binding!!.txtProductDetailsBottomPay.text = honeyAmountStr2

            if (DataTool.isEmpty(honeyAmountStr2)) {
                binding!!.txtProductDetailsBottomPay.visibility = View.GONE
            }
        }
        if ("0" != entity?.goodsKind) {
            // 取消之前的任务
            delayJob?.cancel()
            // 创建一个新的任务
            delayJob = lifecycleScope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    objectMap?.apply {
                        put("goodsId", entity?.id)
                        put("goodsNum", count)
                    }
                    mPresenter.getGoodsCouponList(objectMap)
                }
            }
        }

    }

    /**
     * With isAdd true, setText fires the text watcher, which calls this again with false. One
     * button press therefore runs isReleasePrice twice, and the 500 ms debounce merges the two
     * coupon requests.
     */
    private fun updateCountText(isAdd: Boolean? = true) {
        if (isAdd == true) {
            binding!!.editProductPayCount.setText(count.toString())
        }
        isReleasePrice()
        if ("0" == entity?.goodsKind) {
            getPriceCalculating()
        }
    }

    /**
     * Dispatches taps on the views registered in initView.
     */
    override fun onClick(v: View?) {
        if (v == binding.txtProductPayTime) {
            // The notes popup is built once and reused on later taps.
            if (DataTool.isEmpty(notesPop)) {
                notesPop = ProductDetailsNotesPop(activity, entity)
            }
            notesPop?.show(supportFragmentManager, "")
        } else if (v == binding!!.cvAddress) {
            // type 1 asks the address list to send the chosen address back. refreshNotReadCount is
            // the handler here that accepts a MyAddressListEntity event.
            val objects = java.util.ArrayList<Pair<String, Any?>>()
            objects.add(Pair("userId", AppInfo.getInstance().loginEntity.userId))
            objects.add(Pair("type", 1)) //代表需要回调信息到上个页面
            GotoRouter.getInstance().start(
                this@ProductPayActivity,
                "mstyopen/MyAddressListActivity", objects
            )
        } else if (v == binding.txtProductPaySubtract) {
            // 处理减号按钮点击事件
            // 减少计数并更新UI
            if (count > 1) {
                // At 1 the count stays and the minus turns grey. Otherwise decrementing restores
                // the plus colour.
                count--
                binding!!.txtProductPayAdd.setTextColor(getColor(R.color.color333))
            } else {
                binding!!.txtProductPaySubtract.setTextColor(getColor(R.color.color999))
            }
            updateCountText()
        } else if (v == binding.txtProductPayAdd) {
            // 处理加号按钮点击事件
            // 增加计数并更新UI
            if (count < buyLimit) {
                // At buyLimit the count stays and the plus turns grey. Otherwise incrementing
                // restores the minus colour.
                count++
                binding!!.txtProductPaySubtract.setTextColor(getColor(R.color.color333))
            } else {
                binding!!.txtProductPayAdd.setTextColor(getColor(R.color.color999))
            }
            updateCountText()
        } else if (v == binding.lccwvProductPayCoupons) {
            //标签 优惠券
            val labelListener: CouponsProductPayPop.OnProtocolListener =
                (object : CouponsProductPayPop.OnProtocolListener {
                    // A chosen coupon with couponMoney "10" shows "-¥10.00", sets couponAmount to
                    // 10.0, stores the coupon for couponId, recalculates the total and closes the
                    // popup. A null choice changes nothing and leaves the popup open.
                    override fun onProtocolListener(entity: CouponsEntity?) {
                        if (entity != null) {

                            binding.lccwvProductPayCoupons.txtContent.setTextColor(
                                ContextCompat.getColor(
                                    getActivity(),
                                    R.color.coloreE24146
                                )
                            )
                            binding.lccwvProductPayCoupons.setContent("-¥" + NumberUtils.format(entity.couponMoney.toDouble(), 2))
                            //优惠券抵扣的金额
                            couponAmount = entity.couponMoney.toDouble()
                            getUseEntity = entity
                            getPriceCalculating()
                            payPop!!.dismiss()
                        }
                    }
                })
            // The popup opens only after getGoodsCouponList has stored a list. Before that, and
            // always for goodsKind "0", the tap does nothing.
            getEntity?.let {
                payPop = CouponsProductPayPop(this, it, labelListener)
                payPop!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
            }
        } else if (v == binding.viewProductDetailsBottomPay) { //立即下单

            // Alipay (7) takes precedence when both options are checked. WeChat (6) also needs the
            // WeChat app installed.
            var payType = -1
            if (binding!!.txtIncludePayMethodZfb.isChecked) {
                payType = 7
            } else if (binding!!.txtIncludePayMethodWx.isChecked) {
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID")
                if (!iwxapi.isWXAppInstalled) {
                    ArmsUtils.snackbarText("请安装微信后重试!")
                    return
                }
                payType = 6
            }
            //普通商品
            // 选择的地址
            if ("1" == entity?.needAddress && address == null) {
                //普通
                ArmsUtils.snackbarText("请选择收货地址")
                return
            } else if ("1" == entity?.needAddress && address != null) {
                val province = address?.provinceName.toString()
                val city = address?.cityName.toString()
                val county = address?.countyName.toString()
                //地址接口拆分了，拼接到一起
                objectMap!!.putAll(convertObjectToMap(address))
                objectMap!!["receiveAddress"] = province + city + county + address?.receiveAddress
                objectMap!!["id"] = ""
            }
            // The address check runs before this check, so a missing address is reported first.
            if (payType == -1) {
                ArmsUtils.snackbarText("请选择支付方式")
                return
            }
            //下单参数
            objectMap!!["actualPayMoney"] = entity?.goodsPrice
            objectMap!!["goodsId"] = entity?.id
            objectMap!!["goodsNum"] = count
            objectMap!!["promotionId"] = promotionId //促销ID
            objectMap!!["channels"] = promotionType //促销类型
            objectMap!!["channels"] = promotionType //促销类型
            objectMap!!["acId"] = acId
            // honeyDeductMoney is the string from the last getPriceCalculating. It is removed when
            // unchecked because objectMap keeps keys between taps.
            if (binding!!.tvCheck.isChecked) {
                objectMap!!["honeyDeductMoney"] = hoeyPrice
            } else {
                objectMap!!.remove("honeyDeductMoney")
            }
            // null when no coupon is applied.
            objectMap!!["couponId"] = getUseEntity?.id
            // For the payment method whose userPayType matches, each non-empty field is copied
            // under the request's key name, and id is written under three keys. userPayType is
            // stored as a string, which profilePicture later compares against "6" and "7".
            paymentEntitiesEntity?.forEach { item ->
                if (item.userPayType == payType) {
                    if (DataTool.isNotEmpty(item.payType)) {
                        objectMap!!["payType"] = "" + item.payType
                    }
                    if (DataTool.isNotEmpty(item.id)) {
                        objectMap!!["mchMsgId"] = item.id
                        objectMap!!["merchantId"] = item.id
                        objectMap!!["machId"] = item.id
                    }
                    if (DataTool.isNotEmpty(item.parameter4)) {
                        objectMap!!["parameter4"] = item.parameter4
                    }
                    if (DataTool.isNotEmpty(item.mchsecretType)) {
                        objectMap!!["mchsecretType"] = item.mchsecretType
                    }
                    if (DataTool.isNotEmpty(item.userPayType)) {
                        objectMap!!["userPayType"] = "" + item.userPayType
                    }
                    if (DataTool.isNotEmpty(item.payCanalType)) {
                        objectMap!!["payCanalType"] = "" + item.payCanalType
                    }
                    if (DataTool.isNotEmpty(item.paymentName)) {
                        objectMap!!["payeeMethod"] = "" + item.paymentName
                    }
                }
            }
            objectMap!!["payeeMethodCode"] = payType
            objectMap!!["payType"] = payType
            objectMap!!["orderSource"] = 0 //订单来源
            binding!!.txtInputTip.text.toString().let {
                objectMap!!["orderRemark"] = it
            }
            objectMap!!["saleChannel"] = 0
            if (!TextUtils.isEmpty(spcId)) {
                objectMap!!["goodsSpcId"] = spcId
                objectMap!!["goodsSpcName"] = spcName
            }
            // Submits the order. The response comes back through profilePicture(bean, entity)
            // below.
            mPresenter.profilePicture(objectMap)
        }
    }

    /**
     * Round-trips the object through Gson JSON so each serialized field becomes a map entry. Gson
     * leaves out null fields by default and reads numbers back as Double.
     */
    fun <T> convertObjectToMap(`object`: T): Map<String, Any> {
        val gson = Gson()
        val jsonObject: JsonObject = JsonParser.parseString(gson.toJson(`object`))
            .asJsonObject // Convert object to JsonObject
        val type = object : TypeToken<Map<String, Any>>() {}.type

        return gson.fromJson<Any>(jsonObject, type) as Map<String, Any>
    }

    private var getUseEntity: CouponsEntity? = null
    private var address: MyAddressListEntity? = null

    override fun getActivity(): Activity {
        return this
    }

    /**
     * goodsKind "0" opens the coupon-equity result page and other kinds open the pay-success page.
     * orderNo is passed through toString, so a missing value becomes "null". The activity finishes
     * when the router reports the jump.
     */
    override fun payCallback(bean: Map<String, Any?>) {
        val path = if ("0" == entity?.goodsKind) "mstyopen/CouponsResultEquityActivity" else "mstyopen/ProductPaySuccessActivity"
        val objects = java.util.ArrayList<Pair<String, Any?>>()
        objects.add(Pair("orderNo", bean?.get("orderNo").toString()))
        objects.add(Pair("isShowBox", true))
        GotoRouter.getInstance()
            .start(
                getActivity(),
                path,
                objects,
                object : GotoRouter.OnJumpCallbackListener {
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        killMyself()
                    }
                })
    }

    //优惠券数据
    private var getEntity: CouponsEntity? = null

    /**
     * Stores the whole list for the coupon popup, then recalculates the total. A null argument
     * throws at the !! check. Example: if the first usable coupon has couponMoney "5",
     * couponAmount becomes 5.0 and the label shows "-¥5.00".
     */
    override fun getGoodsCouponList(entitys: CouponsEntity?) {
        this.getEntity = entitys
        if (entitys!!.useList.isNotEmpty()) {
            // The first usable coupon is applied automatically. If the new list has none, no
            // coupon is applied.
            val useEntity = entitys.useList[0] //默认使用第一张
            binding.lccwvProductPayCoupons.txtContent.setTextColor(ContextCompat.getColor(this, R.color.coloreE24146))
            couponAmount = entitys.useList[0].couponMoney.toDouble()
            binding.lccwvProductPayCoupons.setContent("-¥" + NumberUtils.format(couponAmount, 2))
            getUseEntity = entitys.useList[0]
        } else {
            couponAmount = 0.0
            getUseEntity = null
            binding.lccwvProductPayCoupons.setContent("")
        }
        getPriceCalculating()
    }

    /**
     * Shows the default address and stores it for the order. Text fields fall back to empty
     * strings, but a null entity throws.
     */
    override fun myAddressDefault(entity: MyAddressListEntity?) {
        address = entity
        binding.rlHaveAddress.visibility = View.VISIBLE
        binding.txtDefault.visibility = View.GONE
        binding.txtName.text = entity!!.receiveName
        binding.txtPhone.text = entity.receivePhone
        binding.txtAddress.text =
            entity.provinceName.orEmpty() + entity.cityName.orEmpty() + entity.countyName.orEmpty() + entity.receiveAddress.orEmpty()
    }

    /**
     * Kept as the formatted two-decimal string so the order sends the same deduction that is
     * displayed.
     */
    private var hoeyPrice: String = "" //计算出来可抵扣的蜜豆
    /**
     * Example: count 2 at price 30 gives 60, honey 25 deducts 25.00, and a 10 coupon with the box
     * checked gives 60 − 10 − 25 = 25, plus 8 postage, shown as "33.00元". With honey 100 the
     * deduction is the full 60, the total 60 − 10 − 60 is raised to 0, and the result is "8.00元".
     * The honey deduction is capped by the total before the coupon is taken off.
     */
    fun getPriceCalculating() {
        //商品总价
        val goodsCount = count.toDouble()
        val price: Double = if (TextUtils.isEmpty(spcPrice)) {
            entity?.goodsPrice!!.toDouble()
        } else {
            spcPrice!!.toDouble()
        }
        //总额
        val countCount = goodsCount * price

        //默认先全部抵扣，再进行比较
        var honeyDeductMoney = countCount
        //计算最终使用的蜜豆
        if (honeyNumber - countCount <= 0) {
            //说明蜜豆少了，用全部可用蜜豆的
            honeyDeductMoney = honeyNumber
        }
        //计算可抵扣的金额（蜜豆）
        hoeyPrice = NumberUtils.format(honeyDeductMoney, 2) //计算出来可抵扣的蜜豆
        // The honey line is shown only for goodsKind "0". hoeyPrice is computed for every kind.
        if ("0" == entity?.goodsKind) {
            binding!!.txtHoneyContent.text = "-￥ $hoeyPrice"
        }
        //计算总额，（总额-优惠券的金额-蜜豆的总额）
        var payPrice = if (binding!!.tvCheck.isChecked) {
            countCount - couponAmount - hoeyPrice.toDouble()
        } else {
            countCount - couponAmount
        }
        if (payPrice < 0) {
            payPrice = 0.0
        }
        // Postage is added after the clamp, so it is charged even when discounts cover the goods.
        val postage = entity?.postage?.toDouble() ?: 0.0 //获取邮费

        val pay = NumberUtils.format((payPrice + postage), 2) + "元"
        val spannableString1 = SpannableString(pay)
        for (i in pay.indices) {
            // 判定是否是数字
            val isDigit = Character.isDigit(pay[i])
            if (isDigit) {
                spannableString1.setSpan(AbsoluteSizeSpan(26, true), i, i + 1, 33)
            }
        }
        binding.lccwvProductPayGoods.setContent("¥" + NumberUtils.format(countCount, 2))
        binding.lccwvProductPayPostage.setContent("¥" + NumberUtils.format(postage, 2))
        binding!!.txtProductDetailsBottomLinePrice.text = spannableString1
    }

    /**
     * An empty orderId goes straight to payCallback with the orderNo. Otherwise the userPayType
     * string stored at submit picks the label and the flow: "7" opens the web payment and "6"
     * opens the mini program. bean and entity are dereferenced with !!.
     */
    override fun profilePicture(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        if (DataTool.isEmpty(entity!!.orderId)) {
            //说明已经支付成功了
            val map = hashMapOf("orderNo" to entity.orderNo)
            payCallback(map)
            return
        } else {
            //这里的支付类型 还是走获取支付的主类型
            if ("7" == bean!!["userPayType"]) {
                entity.userPayTypeString = "支付宝支付"
            } else if ("6" == bean["userPayType"]) {
                entity.userPayTypeString = "微信支付"
            }
        }
        if ("7" == bean["userPayType"]) {
            startAliH5Pay(entity)
        } else if ("6" == bean["userPayType"]) {
            startWXMiniPay(entity)
        }
    }

    /**
     * paymentEntity is stored first so that onRestart can report this payment when the user comes
     * back. The mini program opens its orderDetail page with the query from getPAYURL appended.
     */
    private fun startWXMiniPay(data: UniversalPaymentEntity) {
        paymentEntity = data
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID")
        if (!iwxapi.isWXAppInstalled) {
            showMessage("请安装微信后重试!")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "MINI_PROGRAM_ID"
        req.path = "pages/orderDetail/orderDetail?" + data.getPAYURL()
        Timber.i("跳转的微信参数： " + req.path)
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版:0，测试版:1，体验版:2
        iwxapi.sendReq(req)
    }

    /**
     * The web activity loads the payment URL passed as "wy_url". Coming back from it triggers
     * onRestart, which reports paymentEntity.
     */
    private fun startAliH5Pay(data: UniversalPaymentEntity) {
        paymentEntity = data
        val value = data.getPAYURL()
        val objects = java.util.ArrayList<Pair<String, Any?>>()
        objects.add(Pair("wy_url", value))
        GotoRouter.getInstance().start(getActivity(), "mstyopen/WebActivity", objects)
    }


    /**
     * Shows the dialog only while the activity is alive.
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
     * Any loading dialog is closed whenever the screen loses focus, e.g. when payment opens
     * another app or page.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    private var notesPop: ProductDetailsNotesPop? = null

    override fun createBinding(): ActivityProductPayBinding = ActivityProductPayBinding.inflate(LayoutInflater.from(this))


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Event-bus handler run on the main thread for a MyAddressListEntity. It replaces the address
     * used at submit and updates the address card. It does this only when isLogin passes;
     * otherwise the event is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun refreshNotReadCount(message: MyAddressListEntity?) {
        if (MyApplication.getInstance().isLogin(this, false)) {
            address = message
            binding.rlHaveAddress.visibility = View.VISIBLE
            binding.txtDefault.visibility = View.GONE
            binding.txtName.text = message?.receiveName
            binding.txtPhone.text = message?.receivePhone
            binding.txtAddress.text =
                message?.provinceName.orEmpty() + message?.cityName.orEmpty() + message?.countyName.orEmpty() + message?.receiveAddress.orEmpty()
        }
    }

}
