/*
 * Shows one topic's detail page and keeps it in step with the server. Each load puts topicId into
 * pushMap under "id" and asks the presenter for the topic. This happens in initView and again in
 * onNewIntent, onRestart and pull-to-refresh. The presenter answers through getByTopicId, which
 * fills the header, the overlapping visitor row, the collect buttons and a countdown driven by a
 * Timer. initData builds two video list pages that only the tabs switch between. onClick routes
 * the back, share, collect, ranking and publish actions.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.TimeUtil
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.databinding.ActivitySquareTopicBinding
import com.ixbetix.yzapp.di.component.DaggerSquareTopicComponent
import com.ixbetix.yzapp.di.module.SquareTopicModule
import com.ixbetix.yzapp.mvp.contract.SquareTopicContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicEntity
import com.ixbetix.yzapp.mvp.presenter.SquareTopicPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.SquareTopicAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.VideoViewPagerFragment
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.UMShare
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.VideoSharePop
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

/**
 * description: 话题广场详情
 */
class SquareTopicActivity : BaseActivity<SquareTopicPresenter?, ActivitySquareTopicBinding?>(), SquareTopicContract.View, View.OnClickListener {

    /**
     * Tab labels; index k matches fragments[k] in initData, and pos indexes both arrays.
     */
    private val mTitles = arrayOf("最新", "最热")
    /**
     * Read from the required "topicId" extra; the !! on that extra throws if the caller leaves it
     * out.
     */
    var topicId = ""

    private var adapter = SquareTopicAdapter(0)
    /**
     * Last topic delivered to getByTopicId and null until then. The share payload reads it with
     * ?., but the ranking click uses !! and so needs a loaded topic.
     */
    private var getEntity: SquareTopicEntity? = null
    var sharePop: VideoSharePop? = null
    /**
     * Countdown state: the task doubles as a "countdown already started" flag in getByTopicId, and
     * both the task and its Timer are cancelled in onDestroy.
     */
    private var timerTask: TimerTask? = null
    private var topicTimer: Timer? = null
    /**
     * Seconds left until the topic's endTime, decremented once per tick on the UI thread.
     */
    private var cnt: Long = 0
    /**
     * Index of the selected tab, kept so pull-to-refresh clears the page the user is looking at.
     */
    private var pos = 0

    /**
     * Request map for getByTopicId; only its "id" entry is set here, before every request.
     */
    private var pushMap = BaseMap.getInstance()!!.baseMap

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph that supplies mPresenter, which every load and click below
        // dereferences with !!.
        DaggerSquareTopicComponent
            .builder()
            .appComponent(appComponent)
            .squareTopicModule(SquareTopicModule(this))
            .build()
            .inject(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent switches this instance to another topic and reloads its header with the
        // same "id" request.
        topicId = intent.getStringExtra("topicId")!!
        pushMap!!["id"] = topicId
        mPresenter!!.getByTopicId(pushMap)
    }

    /**
     * Sets up a transparent status bar and a white top bar title, makes the first topic request
     * and wires clicks and the visitor row.
     */
    override fun initView() {
        ArmsUtils.statuInScreen(activity)
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.setStatusBarLightMode(activity, false)
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.includedTopBar.SysStatusBar)
        binding!!.includedTopBar.llTopBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_black_white, null)!!
        // 设置DrawableStart的宽高
        val left = DataTool.dp2px(20f)
        // setCompoundDrawables draws with these bounds, so the back icon is shifted right by 20dp.
        // For example, at 3x density left is 60px, and a 72px wide icon spans 60 to 132.
        drawable.setBounds(left, 0, left + drawable.minimumWidth, drawable.minimumHeight)
        binding!!.includedTopBar.btnLeft.setCompoundDrawables(drawable, null, null, null)
        binding!!.includedTopBar.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.includedTopBar.tvTitle.text = "话题详情"
        topicId = intent.getStringExtra("topicId")!!
        pushMap!!["id"] = topicId
        mPresenter!!.getByTopicId(pushMap)
        binding!!.includedTopBar.btnRightImg.visibility = View.VISIBLE
        binding!!.includedTopBar.btnRightImg.setImageResource(R.mipmap.icon_video_white_share2)
        // All six views report to this activity's onClick, which tells them apart by identity.
        onForClickListener(
            this,
            binding!!.mbuttonSquareTopic1,
            binding!!.mbuttonSquareTopic2,
            binding!!.buttonSquareTopic,
            binding!!.viewSquareTopic,
            binding!!.includedTopBar.btnRightImg,
            binding!!.includedTopBar.btnLeft
        )
        ArmsUtils.configRecyclerView(
            binding!!.rvSquareTopic, OverlappingHorizontalLayoutManager(activity)
        )
        binding!!.rvSquareTopic.adapter = adapter
    }

    /**
     * Coming back from another screen, such as the publish or ranking page, reloads the topic so
     * counts and collect state are current.
     */
    override fun onRestart() {
        super.onRestart()
        pushMap!!["id"] = topicId
        mPresenter!!.getByTopicId(pushMap)
    }

    override fun initData() {
        // One page per tab, in the same order as mTitles; both get topicId, so it must already be
        // read from the intent.
        val fragments: Array<VideoViewPagerFragment> = arrayOf(
            VideoViewPagerFragment.newInstance("1", "1", topicId),
            VideoViewPagerFragment.newInstance("2", "1", topicId)
        )
        val adapter = FragmentAdapter(this)
        adapter.setFragmentList(fragments.toList())
        binding!!.vpVideoDetails.adapter = adapter
        // ViewPager2 does not save or restore its state, so the pages come back only from this
        // fragment list.
        binding!!.vpVideoDetails.isSaveEnabled = false
        // Swiping is off, so only the tab listener below changes the page.
        binding!!.vpVideoDetails.isUserInputEnabled = false

        for (k in mTitles.indices) {
            binding!!.ctlCoupons.addTab(binding!!.ctlCoupons.newTab().setText(mTitles[k]))
        }
        binding!!.ctlCoupons.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
                binding!!.vpVideoDetails.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding!!.vpVideoDetails.setCurrentItem(0, false)
        initListener()
        // The spinner stops at once; the visible page gets setData(""), and onRestart reloads the
        // header.
        binding!!.srlServices.setOnRefreshListener {
            binding!!.srlServices.isRefreshing = false
            fragments[pos].setData("")
            onRestart()
        }
    }

    private fun initListener() {
        // Offset 0 means fully expanded and any collapse makes it negative, so refresh is enabled
        // only when expanded. This stops the pull gesture from fighting the scrolling content.
        binding!!.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, i ->
                //verticalOffset=0 是展开状态，verticalOffset=-appBarLayout.getTotalScrollRange() 是折叠状态
                binding!!.srlServices.isEnabled = i >= 0 //解决刷新和滑动控件冲突问题；true，可以刷新；false，不可刷新
            }
        )
    }

    override fun onClick(v: View) {
        if (v === binding!!.includedTopBar.btnLeft) {
            killMyself()
        } else if (v === binding!!.includedTopBar.btnRightImg) {
            // Each item tap builds a fresh share payload from the loaded topic and then records
            // the share through dynamicSharedAdd.
            sharePop =
                VideoSharePop(activity, 1) { baseQuickAdapter, view, i ->
                    val pushMap = BaseMap.getInstance()!!.baseMap!!
                    var baseUrl = "http://test-h5.app.example/"
                    // The H5 host depends on Api.isRelease; only the value 1 selects the release
                    // host.
                    if (Api.isRelease == 1) {
                        baseUrl = "https://h5.app.example/"
                    }
                    val url = (baseUrl + "pages/topicdetails/topicdetails?topicId="
                            + getEntity?.topicId)
                    pushMap["dynamicId"] = getEntity?.topicId
                    pushMap["url"] = url
                    pushMap["title"] = getEntity?.topicName
                    pushMap["projectId"] = AppInfo.getInstance().projectId
                    pushMap["img"] = getEntity?.topicImg
                    pushMap["dynamicType"] = 2
                    pushMap["content"] = getEntity?.topicDesc
                    // Chosen by the item's label: the WeChat friend item sends sharedType 1,
                    // Moments sends 2 and the "more" system share sends 36. A label matching none
                    // of these shares nothing and records nothing.
                    when (baseQuickAdapter.getItem(i)?.content) {
                        "微信好友" -> { // 微信好友
                            UMShare.setShare(
                                activity,
                                pushMap,
                                R.mipmap.icon_square_topic_bg,
                                4,
                                *arrayOf<SHARE_MEDIA>(
                                    SHARE_MEDIA.WEIXIN
                                )
                            )
                            pushMap["sharedType"] = 1
                            mPresenter!!.dynamicSharedAdd(pushMap)
                        }

                        "朋友圈" -> { // 微信朋友圈
                            UMShare.setShare(
                                activity,
                                pushMap,
                                R.mipmap.icon_square_topic_bg,
                                4,
                                *arrayOf<SHARE_MEDIA>(
                                    SHARE_MEDIA.WEIXIN_CIRCLE
                                )
                            )
                            pushMap["sharedType"] = 2
                            mPresenter!!.dynamicSharedAdd(pushMap)
                        }

                        "更多" -> { // 更多
                            YaUtil.share(
                                activity,
                                (getEntity?.topicName + "\n" + url)
                            )
                            pushMap["sharedType"] = 36
                            mPresenter!!.dynamicSharedAdd(pushMap)
                        }
                    }
                    // The popup is dismissed after every item tap, whatever branch ran.
                    sharePop!!.dismiss()
                }
            sharePop!!.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
        } else if (v === binding!!.mbuttonSquareTopic1) {
            // Collect request with opreateType 1; the second argument to collectClick is handed to
            // the presenter along with the map.
            val pushMap = BaseMap.getInstance()!!.baseMap!!
            pushMap["businessId"] = topicId
            pushMap["businessType"] = 2
            pushMap["opreateType"] = 1
            mPresenter!!.collectClick(pushMap, 1)
        } else if (v === binding!!.mbuttonSquareTopic2) {
            // Cancel-collect request, the same as above but with opreateType 2 and 0 passed to the
            // presenter.
            val pushMap = BaseMap.getInstance()!!.baseMap!!
            pushMap["businessId"] = topicId
            pushMap["businessType"] = 2
            pushMap["opreateType"] = 2
            mPresenter!!.collectClick(pushMap, 0)
        } else if (v === binding!!.viewSquareTopic) {
            var baseUrl = "http://test-h5.app.example/"
            if (Api.isRelease == 1) {
                baseUrl = "https://h5.app.example/"
            }
            // The ranking page opens in a web activity with the topic id in its query string,
            // passed under the key "wy_url".
            val topicId = getEntity!!.topicId
            val url = "${baseUrl}pages/topic/ranking?topicId=$topicId"
            val arrays: MutableList<Pair<String, Any?>> = ArrayList()
            arrays.add(Pair("wy_url", url))
            GotoRouter.getInstance().start(
                activity, "mstyopen/WebNoTitleActivity", arrays
            )
        } else if (v === binding!!.buttonSquareTopic) {
            // Publishing needs a logged-in user; isLogin returning false ends the click here.
            if (!MyApplication.instance.isLogin(activity))
                return
            // Lets the user pick up to 9 items of any media type; cancelling does nothing.
            YaUtil.openMedia(activity, SelectMimeType.ofAll(), 9,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Before the topic is handed to the publish screen, its id is set to this
                        // page's topicId, along with the picked media as JSON.
                        getEntity?.id = topicId
                        val arrays: MutableList<Pair<String, Any?>> = ArrayList()
                        arrays.add(Pair("jsonTopic", getEntity))
                        arrays.add(Pair("json", GsonUtils.toJson(result)))
                        GotoRouter.getInstance().start(
                            activity,
                            PhotoInterceptor(),
                            arrays,
                            "mstyopen/DynamicPublishActivity"
                        )
                    }

                    override fun onCancel() {}
                })
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Presenter callback with the loaded topic; the !! on entity means a null result throws here.
     */
    override fun getByTopicId(entity: SquareTopicEntity?) {
        getEntity = entity
        // Loads the cover with 8 as the corner radius, showing the default topic background until
        // it arrives or if it fails.
        GlideImageLoaderStrategy().loadImage(activity, ImageConfigImpl
            .builder().placeholder(R.mipmap.icon_square_topic_bg).imageRadius(8)
            .url(entity!!.topicImg).imageView(binding!!.ivSquareTopicIcon).build())

        binding!!.txtSquareTopicTitle.text = (entity.topicName)
        adapter.submitList(entity.recentVisitMemberList)
        // The visitor row shows only when the list passes both emptiness checks; otherwise it is
        // GONE.
        if (DataTool.isNotEmpty(entity.recentVisitMemberList) && entity.recentVisitMemberList
            .isNotEmpty()
        ) {
            binding!!.rvSquareTopic.visibility = View.VISIBLE
        } else {
            binding!!.rvSquareTopic.visibility = View.GONE
        }
        val resId: Int
        // 1:热门话题 2:最新话题 3:标签
        when (entity.hotType) {
            "1" -> resId = R.mipmap.icon_square_topic_title_hot

            "2" -> resId = R.mipmap.icon_square_topic_title_new

            "3" -> resId = R.mipmap.icon_square_topic_title_lable

            else -> resId = 0
        }
        // Unknown hotType values give resId 0, which leaves the label image empty.
        binding!!.txtSquareTopicTitleLable.setImageResource(resId)
        binding!!.txtSquareTopicContent.text = (entity.topicDesc)
        binding!!.txtSquareTopicNum.text = ("${entity.hitNum}次浏览")
        // Applies the server's isCollect to the collect buttons through the same method the
        // presenter calls after a click.
        collectClick(entity.isCollect)

        /**
         * description: 实现倒计时
         */
        binding!!.viewSquareTopic.visibility =
            if (DataTool.isNotEmpty(entity.lastTime)) View.VISIBLE else View.GONE
        // The countdown starts at most once, while timerTask is still empty. Text containing the
        // ended or not-started markers is shown as is, with no timer; any other text gets the
        // remaining prefix and a live countdown.
        if (DataTool.isNotEmpty(entity.lastTime)) {
            if (DataTool.isEmpty(timerTask)) {
                var cancel = true
                var text: String
                if (entity.lastTime.contains("结束")) {
                    cancel = false
                    text = entity.lastTime
                } else if (entity.lastTime.contains("未开始")) {
                    cancel = false
                    text = entity.lastTime
                } else {
                    text = "剩余：" + entity.lastTime
                }
                setTopicTime(text)

                if (cancel) {
                    val swhTime = Timer()
                    topicTimer = swhTime
                    // Whole seconds between endTime and now. For example, an endTime 90061 seconds
                    // ahead gives cnt 90061.
                    cnt = (TimeUtil.string2Millis(entity
                        .endTime) - TimeUtils.string2Millis(TimeUtil.getNowString())) / 1000
                    // Each tick formats the current cnt, then decrements it. Once cnt reaches 0 or
                    // below, the label switches to the ended text and the task is cancelled; the
                    // Timer itself lives until onDestroy.
                    timerTask = object : TimerTask() {
                        override fun run() {
                            runOnUiThread(Runnable {
                                val message = "剩余：" + getStringTime(cnt--)
                                setTopicTime(message)
                                if (cnt <= 0) {
                                    binding!!.txtSquareTopicTime.text = ("活动已结束")
                                    timerTask!!.cancel()
                                }
                            })
                        }
                    }
                    //每一秒的间隔扫描一次，即1000毫秒
                    swhTime.schedule(timerTask, 0, 1000)
                }
            }
        }
    }

    /**
     * description: 将剩余秒数转换为 {d天HH时mm分} 格式
     */
    private fun getStringTime(cnt: Long): String {
        // Splits seconds into days, hours and minutes and drops the leftover seconds. For example,
        // 90061 gives day 1 and remainder 3661, so hour 1, then 61 seconds, so minute 1:
        // "1天01时01分".
        var hour = 0L
        var minute = 0L
        var second = 0L
        var day = cnt / (24 * 60 * 60).toLong()
        second = cnt % (24 * 60 * 60)
        hour = second / (60 * 60).toLong()
        second %= (60 * 60).toLong()
        minute = second / 60
        // Under 60 seconds all three parts are 0, so the task is cancelled here and a zero text is
        // returned, before cnt itself reaches 0.
        if (minute == 0L && hour == 0L && day == 0L) {
            timerTask?.cancel()
            return "00天00时00分"
        }
        // Hours and minutes are padded to two digits; days are not.
        return String.format(Locale.CHINA, "%d天%02d时%02d分", day, hour, minute)
    }

    /**
     * Shows the countdown text with every digit in color6002 and the rest unchanged.
     */
    fun setTopicTime(time: String) {
        // 创建一个SpannableString对象
        val spannableString = SpannableString(time)
        // 逐字符识别数字
        val length = time.length
        for (i in 0 until length) {
            // Each digit gets its own one-character span, so "剩余：1天01时01分" gets five spans.
            if (Character.isDigit(time.get(i))) {
                // 设置数字的颜色
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.color6002
                        )
                    ), i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        // 将修改后的文本设置回TextView
        binding!!.txtSquareTopicTime.setText(spannableString)
    }

    /**
     * 0 shows the first (collect) button and 1 shows the second; any other value leaves both as
     * they are.
     */
    override fun collectClick(opreateType: Int) {
        when (opreateType) {
            0 -> {
                binding!!.mbuttonSquareTopic1.visibility = View.VISIBLE
                binding!!.mbuttonSquareTopic2.visibility = View.GONE
            }

            1 -> {
                binding!!.mbuttonSquareTopic1.visibility = View.GONE
                binding!!.mbuttonSquareTopic2.visibility = View.VISIBLE
            }
        }
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is alive, because a dialog needs a live
        // window.
        if (ActivityUtils.isActivityAlive(activity))
            LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        // Called from onPause as well as by the presenter, so no loading dialog outlives the
        // visible screen.
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }


    /**
     * Lays out at most maxItemsToShow children in one row, each overlapping the previous one, with
     * scrolling turned off.
     */
    class OverlappingHorizontalLayoutManager(context: Context?) :
        LinearLayoutManager(context) {

        private var maxItemsToShow = 4 // 设置最大显示数目，超出将隐藏

        init {
            orientation = HORIZONTAL
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // After the default pass, every child is scrapped and the first few are re-added and
            // placed by hand below.
            super.onLayoutChildren(recycler, state)

            // 分离并回收所有依附的视图
            detachAndScrapAttachedViews(recycler)

            val itemCount = min(maxItemsToShow, state.itemCount)
            for (i in 0 until itemCount) {
                val view = recycler.getViewForPosition(i)
                addView(view)

                val width = getDecoratedMeasuredWidth(view)
                val height = getDecoratedMeasuredHeight(view)
                // A quarter of the item's measured width; an 80px item gives 20.
                var overlapOffset = width / 4  // 每个item的重叠偏移量

                // 计算每个item的实际水平位置，应用重叠效果
                var left = 0
                // Each item is laid out 20px narrower than measured and starts 20px before the
                // previous right edge. With width 80 and no padding, the items span 0 to 60, 40 to
                // 100 and 80 to 140, so each one starts 40px after the last.
                left = if (i == 0) {
                    paddingLeft
                } else {
                    // Children were added in position order after the scrap, so child i-1 is the
                    // item just placed.
                    getDecoratedRight(getChildAt(i - 1)!!) - overlapOffset
                }
                val top = paddingTop // 对于水平排列，顶部位置保持相同

                // 布局每个item
                layoutDecorated(view, left, top, left + width - overlapOffset, top + height)
            }
        }

        override fun canScrollHorizontally(): Boolean {
            // The row always fits its at most four items and never scrolls.
            return false // 禁止水平滚动
        }
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onDestroy() {
        // Stops the countdown and the Timer thread so no tick writes to the binding after the
        // activity is gone.
        super.onDestroy()
        if (timerTask != null)
            timerTask!!.cancel()
        topicTimer?.cancel()
    }

    /**
     * description: 创建视图绑定
     *
     * @return ActivitySquareTopicBinding
     */
    override fun createBinding(): ActivitySquareTopicBinding {
        // Inflates the layout binding that every binding!! access in this activity relies on.
        return ActivitySquareTopicBinding.inflate(LayoutInflater.from(this))
    }
}
