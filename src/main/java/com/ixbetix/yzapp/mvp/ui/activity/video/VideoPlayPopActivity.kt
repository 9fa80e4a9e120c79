/*
 * Shows one post as a pop-over screen with its author header, optional vote, paged comment thread
 * and a comment composer, and sends comments, replies, likes, shares, reports and votes through
 * the injected presenter. Startup runs initView, which reads the "entity" extra, then initData,
 * which fills the header, wires the mention picker, image picker and quick phrases, registers the
 * keyboard listener and requests comment page 1 via load, whose results come back through
 * commentList. Composer state is kept in fields (isShowEdit, commentedMemberId, relationId,
 * ascriptionCommentId, nameReply, tagListSize, getLocalList). Reply taps, mention picks and image
 * picks set it, pushEdit reads it, and mHandler resets it half a second after the keyboard closes
 * in plain mode. Presenter callbacks such as commentAdd, noticeList and voteSelectById update the
 * views in place, and killMyself hides the root and pops back with the delete flag and the post.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ViewUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.DoubleClick
import com.jess.arms.utils.OSSBaseCase
import com.jess.arms.utils.OssEmtity
import com.jess.arms.utils.TimeUtil
import com.caltevex.android.widget.commentview.callback.OnCommentLoadMoreCallback
import com.caltevex.android.widget.commentview.callback.OnItemClickCallback
import com.caltevex.android.widget.commentview.callback.OnReplyLoadMoreCallback
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel
import com.caltevex.android.widget.commentview.defaults.DefaultViewStyleConfigurator
import com.caltevex.android.widget.commentview.model.AbstractCommentModel
import com.caltevex.android.widget.commentview.utils.ViewUtil
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.PopEditPushBinding
import com.ixbetix.yzapp.di.component.DaggerVideoPlayComponent
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.mvp.model.entity.VoteOptionListEntity
import com.ixbetix.yzapp.mvp.model.entity.VoteSelectEntity
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.DynamicPublishVoteAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.VideoAtAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.VideoStatementAdapter
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.CommonsUtils
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.UMShare
import com.ixbetix.yzapp.view.mentions.edit.Tag
import com.ixbetix.yzapp.view.pop.TextPop
import com.ixbetix.yzapp.view.pop.VideoReportingPop
import com.ixbetix.yzapp.view.pop.VideoSharePop
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.text.MessageFormat
import java.util.concurrent.atomic.AtomicReference

import org.jsoup.Jsoup
import org.jsoup.select.Elements

import zlc.season.butterfly.Butterfly

/**
 * Acts as the presenter's view and as the click listener for its own controls. Every view is
 * reached through the binding made in createBinding, so no member that touches views may run
 * before the base class has inflated it.
 */
class VideoPlayPopActivity : BaseActivity<VideoPlayPresenter, PopEditPushBinding>(),
    VideoPlayContract.View, View.OnClickListener {
    /**
     * Rebuilt on every share tap so it picks up the current isMyself and isOwnTop values, and
     * dismissed from inside its own item callback.
     */
    private var sharePop: VideoSharePop? = null
    /**
     * Used for top-level comment pages and for the end-of-list test in noticeList; reply pages use
     * a fixed size of 5 instead.
     */
    private val pageSize = 10
    /**
     * Holds the text to be sent. The keyboard listener saves the editor text here just before
     * clearing it, and pushEdit falls back to this value when the editor is already empty.
     */
    var comments = ""
    /**
     * True means plain-comment mode, where closing the keyboard clears the editor and schedules a
     * reset. Reply taps and the image button set it to false, so the reply prefix and the picked
     * images survive the keyboard hiding. onClick and onTouch set it back to true.
     */
    var isGoneEditPop = true
    /**
     * Next top-level comment page. It starts at 1 and is pre-incremented before each load-more
     * request, so the second request asks for page 2.
     */
    private var pageNum = 1
    /**
     * Mentions currently inserted into the editor, in insertion order. pushEdit turns them into
     * the notified ids and names, noticeList uses them to pre-check picker rows, and goneRVVideoAt
     * empties the list.
     */
    private var tagListSize: MutableList<Tag> = ArrayList()
    /**
     * Post being shown, read from the intent in initView. Many paths dereference it with !!, so a
     * missing extra ends in an exception once initData runs.
     */
    var entity: VideoViewpagerEntity? = null
    /**
     * Only message 1 is posted, 500 ms after the keyboard closes in plain mode. It drops the reply
     * target and the picked images. Reply taps remove any pending message first, so the target
     * they set is not wiped.
     */
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            commentedMemberId = ""
            relationId = ""
            isShowEdit = false
            // Empties the preview adapter and the upload list together, so a later send carries no
            // image path.
            gridImageAdapter!!.list.clear()
            getLocalList.clear()
            // Hides the image strip once the preview list has no picked images left.
            if (gridImageAdapter!!.list.isEmpty()){
                binding!!.rvVideoImg.visibility = View.GONE
            }

        }
    }
    /**
     * Whether the post's memberId belongs to the signed-in user; VideoSharePop receives it.
     */
    private var isMyself: Boolean = false
    /**
     * Item position handed to presenter calls and echoed back in their callbacks.
     */
    private var pos = 0
    /**
     * Index of the comment a new reply is inserted under; reply taps set it and commentAdd reads
     * it.
     */
    private var getPosition = 0
    /**
     * Reply target fields. Only pushEdit sends them, and only when isShowEdit is true. A top-level
     * comment tap sets both relationId and ascriptionCommentId to that comment's id; a reply tap
     * uses the reply's id and its parent comment id.
     */
    private var commentedMemberId: String? = null
    private var relationId: String? = null
    private var ascriptionCommentId: String? = null
    /**
     * Prefix placed in the editor when replying. In reply mode, afterTextChanged forces the text
     * to keep starting with it, and pushEdit strips it from the saved fallback text.
     */
    private var nameReply = ""
    /**
     * On a press, any view other than the composer parts switches back to plain mode and hides the
     * keyboard. It returns false so the touched view still gets the event, and clicks and text
     * links keep working.
     */
    private fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (v != binding!!.txtPopEdit && v != binding!!.ivVideoAte && v != binding!!.rvVideoAt && v != binding!!.ivVideoImg && v != binding!!.rvVideoImg && v != binding!!.root) {
                isGoneEditPop = true
                KeyboardUtils.hideSoftInput(activity)
            }
        }
        return false
    }

    /**
     * Mention-picker page. It resets to 1 for each new '@' or name search and is pre-incremented
     * by the trailing loader.
     */
    private var atPageNum = 1
    /**
     * Shared query map for the mention list. pageSize is set once in initData, and pageNum is set
     * per request. When nickName is present, the request is a name search.
     */
    private val atPushMap = BaseMap.getInstance()!!.baseMap
    private var atAdapter: VideoAtAdapter? = null
    /**
     * Wraps atAdapter with a trailing load-state footer; noticeList sets its end flag.
     */
    private var helper: QuickAdapterHelper? = null
    /**
     * Created lazily by the first voteSelectById call that has a vote, and reused for later
     * updates.
     */
    private var pVarAdapter: DynamicPublishVoteAdapter? = null
    private var statementAdapter = VideoStatementAdapter()
    /**
     * Builds the component and injects the presenter; mPresenter is used with !! everywhere, so
     * this must run before any request.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVideoPlayComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView() {
        // Applies the dialog enter/exit animations and clears the container backgrounds, so the
        // screen below shows through.
        overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit)
        contentContainerBg.setBackgroundColor(Color.TRANSPARENT)
        // Pan mode moves the window instead of resizing it; the keyboard listener adds the
        // keyboard height as padding under the input bar.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        baseViewBg.setBackgroundColor(Color.TRANSPARENT)
        // 允许全屏显示
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        // A missing or non-matching extra leaves entity null, and the !! uses in initData then
        // throw.
        entity =
            intent.getSerializableExtra("entity") as VideoViewpagerEntity?
        isMyself = AppInfo.getInstance().isMyself(entity?.memberId)
        // Loads the author avatar into the vote header as a circle, with the default avatar as
        // placeholder.
        ArmsUtils.obtainAppComponentFromContext(activity).imageLoader().loadImage(
            activity,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .url(entity?.avatar)
                .isCircle(true)
                .isCoil(false)
                .imageView(binding!!.layoutDynamicVote.ivDynamicVoteIcon)
                .build()
        )
        val layoutParams: ViewGroup.LayoutParams = binding!!.viewEditPush.layoutParams
        // The edit panel takes two thirds of the screen height; for example, a 2400 px screen
        // gives 1600 px.
        layoutParams.height = (ScreenUtils.getScreenHeight() / 1.5f).toInt()
        binding!!.viewEditPush.layoutParams = layoutParams
    }

    override fun initData() {
        ArmsUtils.configRecyclerView(
            binding!!.rvStatement,
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        )
        binding!!.rvStatement.adapter = statementAdapter
        // Fixed quick-reply phrases shown while the keyboard is closed.
        statementAdapter.submitList(
            listOf("\u70b9\u8d5e", "\u652f\u6301", "666", "\u5173\u6ce8\u4f60\u4e86\uff01", "\u90bb\u5c45\u4f60\u597d\uff01")
        )
        // A tapped phrase is sent at once: pushEdit prefers a non-empty pushString over the editor
        // text.
        statementAdapter.setOnItemClickListener { adapter, view, position ->
            pushEdit("", adapter.getItem(position).toString())
        }
        // Each count is formatted and shown through isZeroStringEmpty with a fallback label; the
        // !! calls throw if entity is null.
        val s: String = DataTool.formatNumber(entity?.commentNum!!)
        val g: String = DataTool.formatNumber(entity?.praiseNum!!)
        val f: String = DataTool.formatNumber(entity?.sharedNum!!)
        binding!!.txtVideoMsg.text = DataTool.isZeroStringEmpty(s, "\u8bc4\u8bba")
        binding!!.txtVideoGive.text = DataTool.isZeroStringEmpty(g, "\u70b9\u8d5e")
        binding!!.txtVideoShare.text = DataTool.isZeroStringEmpty(f, "\u5206\u4eab")
        // The liked icon is used only when isPraise is exactly 1; any other value shows the plain
        // icon.
        val img: Drawable? = AppCompatResources.getDrawable(
            activity,
            if (entity != null && entity!!.isPraise == 1) R.mipmap.icon_tiktok_controller_give_click else R.mipmap.icon_video_give1
        )
        // setCompoundDrawables draws with the drawable's own bounds, so without this setBounds
        // call the icon would have zero size and stay invisible.
        img!!.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
        binding!!.txtVideoGive.setCompoundDrawables(img, null, null, null)
        binding!!.txtImageTextTitle.setText(
            entity?.title, TextView.BufferType.SPANNABLE
        )
        if (DataTool.isEmpty(entity?.title)) {
            binding!!.txtImageTextTitle.visibility = View.GONE
        } else {
            binding!!.txtImageTextTitle.visibility = View.VISIBLE
        }
        // Null content becomes a string here, and the content view is hidden when that result is
        // empty.
        val textStr = DataTool.isNotStringEmpty(entity?.content)
        if (DataTool.isEmpty(textStr)) {
            binding!!.txtImageTextContent.visibility = View.GONE
        } else {
            binding!!.txtImageTextContent.visibility = View.VISIBLE
        }

        // Renders the content with the post's topics made clickable and highlighted, using the
        // topic names and ids as strings.
        binding!!.txtImageTextContent.text = YaUtil.setClickableAndHighlightedKeywords(
            activity, textStr, DataTool.isNotStringEmpty(
                entity?.topic
            ), DataTool.isNotStringEmpty(entity?.topicIds), binding!!.txtImageTextContent
        )
        // With a distance, it fills the distance text. Without one, it hides both that text and
        // its separator.
        if (DataTool.isNotEmpty(entity?.distance)) {
            binding!!.txtImageTextMap.text = MessageFormat.format(
                "\u8ddd\u79bb\u6211{0}km",
                DataTool.isNotStringEmpty(entity?.distance)
            )
        } else {
            binding!!.txtImageTextMap.visibility = View.GONE
            binding!!.txtImageTextSegmentation.visibility = View.GONE
        }
        // The view count is formatted only when entity exists; otherwise the format receives null.
        val s1 = entity?.let { DataTool.formatNumber(it.hitNum) }
        binding!!.txtImageTextHit.text = String.format("\u6d4f\u89c8%s", s1)
        // Checked in order, so onlineTime overrides createTime when both are set; with neither,
        // the time part is empty.
        var time = ""
        if (DataTool.isNotEmpty(entity?.createTime)) {
            time = ViewUtil.getTime(TimeUtil.string2Millis(entity?.createTime))
        }
        if (DataTool.isNotEmpty(entity?.onlineTime)) {
            time = ViewUtil.getTime(TimeUtil.string2Millis(entity?.onlineTime))
        }
        // Shows the relative time and location separated by a space; either part may be empty.
        binding!!.txtImageTextTime.text = String.format(
            "%s %s",
            time,
            DataTool.isNotStringEmpty(entity?.location)
        )
        // Derives the member label text, colour, background and visibility from the post.
        val tagInfo = CommonsUtils.getTagInfo(
            entity!!
        )
        binding!!.txtVideoName.text = entity?.nickname
        binding!!.txtVideoTag.text = tagInfo.menber
        binding!!.txtVideoTag.setTextColor(ContextCompat.getColor(activity, tagInfo.menberColor))
        binding!!.txtVideoTag.setBackgroundResource(tagInfo.menberBg)
        binding!!.txtVideoTag.visibility = if (tagInfo.isTagGone) View.GONE else View.VISIBLE
        // Only a talentStatus of 2 shows ivUserAvatarHead.
        if (entity != null && 2 == entity!!.talentStatus) {
            binding!!.ivUserAvatarHead.visibility = View.VISIBLE
        } else {
            binding!!.ivUserAvatarHead.visibility = View.GONE
        }
        ArmsUtils.obtainAppComponentFromContext(activity).imageLoader().loadImage(
            activity,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .url(entity?.avatar)
                .isCircle(true)
                .isCoil(false)
                .imageView(binding!!.ivVideoHead)
                .build()
        )
        // The comment bar with the viewer's avatar becomes visible only when there is a user
        // entity with a non-empty avatar.
        if (DataTool.isNotEmpty(AppInfo.getInstance().userEntity) && DataTool.isNotEmpty(
                AppInfo.getInstance().userEntity.avatar
            )
        ) {
            ArmsUtils.obtainAppComponentFromContext(activity).imageLoader().loadImage(
                activity,
                ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_user_avatar)
                    .url(AppInfo.getInstance().userEntity?.avatar)
                    .isCircle(true)
                    .isCoil(false)
                    .imageView(binding!!.ivVideoHeadMsg)
                    .build()
            )
            binding!!.viewImageTextComment.visibility = View.VISIBLE
        }
        // Total-comments title built from the post's commentNum; commentAdd rebuilds it after each
        // send.
        binding!!.txtParkingCardAddNumTitle.text = "\u5171" + entity?.commentNum + "\u6761\u8bc4\u8bba"
        binding!!.rvVideoImg.layoutManager =
            GridLayoutManager(activity, 1)
        // Picked-image previews are 60 dp square, in a single-column grid.
        val align = DeviceUtils.dpToPixel(activity, 60f).toInt()
        gridImageAdapter = GridImageAdapter(
            activity,
            align,
            align
        )
        binding!!.rvVideoImg.adapter = gridImageAdapter
        gridImageAdapter?.setSelectMax(0)
        gridImageAdapter?.setShowX(true)
        binding!!.rvVideoAt.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        atAdapter = VideoAtAdapter()
        // The trailing loader requests the next mention page; it removes nickName, so paging
        // continues the unfiltered list.
        helper = QuickAdapterHelper.Builder(atAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Pre-increment: the first scroll-triggered load asks for page 2.
                    atPushMap!!["pageNum"] = ++atPageNum
                    atPushMap.remove("nickName")
                    mPresenter!!.noticeList(atPushMap)
                }

                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }
            })
            .build()
        binding!!.rvVideoAt.adapter = helper!!.adapter
        // Set once here; every later mention request reuses this map, so the page size carries
        // over.
        atPushMap!!["pageSize"] = pageSize
        // Toggles a mention. isManualInput is false for the duration, so the edits made here do
        // not hide the picker in afterTextChanged. Picking inserts "@name " as a Tag and records
        // it; picking again removes it.
        atAdapter!!.setOnItemClickListener { adapter, view, position ->
            isManualInput = false
            if (!(adapter.getItem(position) as PersonalListEntity).isCheck) {
                var end: Int = binding!!.txtPopEdit.selectionStart
                // Removes the '@' typed just before the cursor so the inserted tag does not double
                // it. With "hi @" and the cursor at 4, index 3 is '@' and delete(3,4) leaves "hi
                // ".
                val start = if (end - 1 >= 0) end - 1 else 0
                try {
                    if (binding!!.txtPopEdit.text.toString().get(start) == '@') {
                        binding!!.txtPopEdit.text?.delete(start, end)
                    }
                } catch (e: StringIndexOutOfBoundsException) {
                    // With empty text the cursor is 0, get(0) throws, and the catch simply lets
                    // the tag be inserted.
                    e.toString()
                }
                val tag: Tag = Tag(
                    "@" + (adapter.getItem(position) as PersonalListEntity).nickName + " ",
                    (adapter.getItem(position) as PersonalListEntity).memberId
                )
                binding!!.txtPopEdit.insert(tag)

                (adapter.getItem(position) as PersonalListEntity).isCheck = true
                tagListSize.add(tag)
                // After picking from a name search, the picker closes; from the unfiltered list it
                // stays open for more picks.
                if (DataTool.isNotEmpty(atPushMap["nickName"])) {
                    binding!!.rvVideoAt.visibility = View.GONE
                }
            } else {
                var s = ""
                // Scans backward so removeAt keeps earlier indexes valid, and drops every tag with
                // this memberId. If none match, s stays empty.
                var index = tagListSize.size - 1
                while (index >= 0) {
                    if ((adapter.getItem(position) as PersonalListEntity).memberId!!
                            .contentEquals(tagListSize[index].tagId)
                    ) {
                        tagListSize.removeAt(index)
                        s = "@" + (adapter.getItem(position) as PersonalListEntity).nickName
                    }
                    index--
                }
                binding!!.txtPopEdit.deleteMention(s)
                (adapter.getItem(position) as PersonalListEntity).isCheck = false
            }
            // Redraws the row so its check mark follows isCheck.
            adapter.notifyItemChanged(position)
            isManualInput = true
        }
        // Height 0 or less means the keyboard closed; a positive height means it opened, and that
        // height becomes the bottom padding of the input bar.
        KeyboardUtils.registerSoftInputChangedListener(
            activity
        ) { height ->
            if (height <= 0) {
                if (isGoneEditPop) {
                    // Saves the text before clearing the editor so pushEdit can still send it. The
                    // reset is delayed 500 ms, and a repeat close replaces the pending message
                    // instead of adding one.
                    comments = binding!!.txtPopEdit.text.toString()
                    binding!!.txtPopEdit.setText("")
                    mHandler.removeMessages(1)
                    mHandler.sendEmptyMessageDelayed(1, 500)
                    binding!!.txtPopEdit.clearFocus()
                    // Collapses the composer: hides the mention, image and send controls, shows
                    // the placeholder bar and quick phrases, and drops the picker and inserted
                    // mentions.
                    binding!!.ivVideoAte.visibility = View.GONE
                    binding!!.ivVideoImg.visibility = View.GONE
                    binding!!.txtPopEditPush.visibility = View.GONE
                    binding!!.viewImageEdit.visibility = View.VISIBLE
                    binding!!.rvStatement.visibility = View.VISIBLE
                    goneRVVideoAt()
                }
            } else {
                // In plain mode, an opening keyboard starts from an empty editor with no reply
                // prefix; in reply mode, the prefix set by the tap is kept.
                if (isGoneEditPop) {
                    binding!!.txtPopEdit.setText("")
                    comments = ""
                    nameReply = ""
                }
                // When not logged in, the collapsed controls stay in place, and only the padding
                // below is updated.
                if (!MyApplication.getInstance().isLogin(activity, false)) {
                    return@registerSoftInputChangedListener
                }
                binding!!.ivVideoAte.visibility = View.VISIBLE
                binding!!.ivVideoImg.visibility = View.VISIBLE
                binding!!.txtPopEditPush.visibility = View.VISIBLE
                binding!!.viewImageEdit.visibility = View.GONE
                binding!!.rvStatement.visibility = View.GONE
            }
            // Keeps 15 dp side padding; the bottom padding follows the keyboard height so the bar
            // sits above it, and is 15 dp when the keyboard is closed.
            binding!!.viewInput.setPadding(
                ViewUtil.dpToPx(
                    15,
                    activity
                ),
                ViewUtil.dpToPx(10, activity),
                ViewUtil.dpToPx(15, activity),
                if (height == 0) ViewUtil.dpToPx(15, activity) else height
            )
        }
        // First top-level page: an empty commentedMemberId makes load use type 1, and position -1
        // marks no parent comment.
        load(pageNum, pageSize, entity!!.id, "", -1)
        binding!!.recyclerView.setViewStyleConfigurator(DefaultViewStyleConfigurator(activity))
        binding!!.recyclerView.setEmptyView(
            LayoutInflater.from(activity)
                .inflate(R.layout.empty_data_nullstr, null)
        )
        binding!!.recyclerView.setErrorView(
            LayoutInflater.from(activity)
                .inflate(R.layout.empty_data_nullstr, null)
        )
        // Must come after atAdapter is created, because afterTextChanged dereferences it.
        initListener()
        // Routes these views' clicks to onClick; root, viewVideo, content and title reach its
        // final branch, which hides the keyboard or closes the screen.
        onForClickListener(
            this,
            binding!!.root,
            binding!!.ivVideoAte,
            binding!!.ivVideoImg,
            binding!!.viewVideo,
            binding!!.txtImageTextContent,
            binding!!.txtImageTextTitle,
            binding!!.txtPopEditPush,
            binding!!.txtVideoGive,
            binding!!.viewImageTextComment,
            binding!!.txtVideoShare
        )
        // Touch listeners run onTouch before the click, so tapping outside the composer first
        // returns it to plain mode.
        binding!!.root.setOnTouchListener { v: View, event: MotionEvent ->
            onTouch(
                v,
                event
            )
        }
        binding!!.txtImageTextContent.setOnTouchListener { v: View, event: MotionEvent ->
            onTouch(
                v,
                event
            )
        }
        binding!!.txtImageTextTitle.setOnTouchListener { v: View, event: MotionEvent ->
            onTouch(
                v,
                event
            )
        }
        // Initial vote render: -1 means no option was just chosen, and a null vote returns at
        // once.
        voteSelectById(entity?.vote, -1)
        OnBackPressedCallback {
            killMyself(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to the share SDK, which needs them to finish share flows started from
        // this screen.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun onRestart() {
        super.onRestart()
        // When returning in reply or image mode, reopens the keyboard once layout settles.
        if (!isGoneEditPop) {
            binding!!.txtPopEdit.viewTreeObserver
                .addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Runs on each layout pass. Each pass schedules focus and keyboard opening 200 ms later, and
     * the listener removes itself once the keyboard is seen as visible.
     */
    private val listener: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                binding!!.txtPopEdit.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            ViewUtils.runOnUiThreadDelayed({
                binding!!.txtPopEdit.requestFocus()
                KeyboardUtils.showSoftInput(binding!!.txtPopEdit)
            }, 200)
        }
    }

    fun initListener() {
        // One-shot listener: it removes itself on the first layout, then gives the comment list
        // its side and top padding.
        binding!!.viewInput.viewTreeObserver
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding!!.viewInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    var height = binding!!.viewInput.height
                    val padding = ViewUtil.dpToPx(20, activity)
                    binding!!.recyclerView.setPadding(
                        ViewUtil.dpToPx(15, activity),
                        ViewUtil.dpToPx(10, activity),
                        ViewUtil.dpToPx(15, activity),
                        0
                    )
                }
            })
        binding!!.txtPopEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A count of 1 means one character was inserted. If it is '@', the first page of
                // the unfiltered mention list is requested.
                if (count == 1) {
                    //点击键盘后输入@
                    if (!TextUtils.isEmpty(charSequence)) {
                        if (charSequence.toString()[start] == '@') {
                            atPageNum = 1
                            atPushMap!!["pageNum"] = atPageNum
                            atPushMap.remove("nickName")
                            mPresenter!!.noticeList(atPushMap)
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                //【获取输入的所有@】通过@分隔，取需要搜索的字符
                var s = ""
                // Finds each '@' and collects the characters after it up to the end of the text. A
                // space before the end discards that candidate, so only an unfinished trailing
                // mention becomes the search term. For "@ann hi @bo", the first gives nothing, and
                // s becomes "bo".
                var fromIndex = -1
                while (editable.toString().indexOf("@", fromIndex + 1)
                        .also { fromIndex = it } != -1
                ) {
                    //判断开头开头字符
                    var name = ""
                    for (i in fromIndex + 1 until editable.length) {
                        if (editable[i] == ' ') {
                            name = ""
                            break
                        }
                        name += editable[i]
                    }
                    if (name.isEmpty()) {
                        continue
                    }
                    s = name
                }
                if (!isGoneEditPop) {
                    // In reply mode, deleting into the prefix restores the whole text to the
                    // prefix with the cursor after it. The replace call re-enters this watcher,
                    // which then passes because the text starts with the prefix.
                    if (editable.length < nameReply.length || !editable.toString()
                            .startsWith(nameReply)
                    ) {
                        editable.replace(0, editable.length, nameReply)
                        binding!!.txtPopEdit.setSelection(nameReply.length)
                    }
                }

                //搜索
                if (DataTool.isNotEmpty(s)) {
                    atPageNum = 1
                    atPushMap!!["nickName"] = s
                    atPushMap["pageNum"] = atPageNum
                    mPresenter!!.noticeList(atPushMap)
                } else {
                    if (isManualInput) {
                        binding!!.rvVideoAt.visibility = View.GONE
                    }
                }
                // The tagged text is parsed as HTML, and each tag element's id is matched to
                // picker rows, so check marks follow the mentions still present after edits.
                val tag: CharSequence = binding!!.txtPopEdit.formatCharSequence
                val elements: Elements = Jsoup.parse(tag.toString()).getElementsByTag("tag")
                // With no tracked mentions, every row is unchecked.
                if (tagListSize.isEmpty()) {
                    for (index in 0 until atAdapter!!.items.size) {
                        atAdapter!!.items[index].isCheck = false
                    }
                    atAdapter!!.notifyDataSetChanged()
                } else {
                    for (index in 0 until atAdapter!!.items.size) {
                        atAdapter!!.items[index].isCheck = false
                    }
                    for (element in elements) {
                        for (index in 0 until atAdapter!!.items.size) {
                            if (element.attr("id") == atAdapter!!.items[index].memberId) {
                                atAdapter!!.items[index].isCheck = true
                            }
                        }
                    }
                    atAdapter!!.notifyDataSetChanged()
                }
            }
        })
        binding!!.recyclerView.callbackBuilder()
            .setOnCommentLoadMoreCallback(object : OnCommentLoadMoreCallback {
                override fun loading(
                    currentPage: Int,
                    willLoadPage: Int,
                    isLoadedAllPages: Boolean
                ) {
                    // Pre-increments the shared page counter, so a failed request still moves on
                    // to the next page.
                    load(++pageNum, pageSize, entity!!.id, "", -1)
                }

                override fun complete() {}
                override fun failure(msg: String) {}
            })
            .setOnReplyLoadMoreCallback(object :
                OnReplyLoadMoreCallback<DefaultCommentModel.CommentReviewEntity,
                        DefaultCommentModel.CommentReviewEntity.Reply> {
                override fun loading(
                    comment: DefaultCommentModel.CommentReviewEntity,
                    reply: DefaultCommentModel.CommentReviewEntity.Reply,
                    willLoadPage: Int,
                    position: Int
                ) {
                    // Clears nums and requests reply pages of 5. The non-empty commentedMemberId
                    // makes load use type 2, so commentList merges the result under the comment at
                    // this position.
                    comment.nums = 0
                    load(
                        willLoadPage,
                        5,
                        comment.id,
                        comment.commentedMemberId,
                        position
                    )
                }

                override fun upPack(
                    comment: DefaultCommentModel.CommentReviewEntity,
                    position: Int
                ) {
                    // Collapses a comment's replies. It clears them, restores nums from newNums,
                    // and hands back a one-comment model so the view redraws that comment.
                    val model = DefaultCommentModel()
                    comment.replies.clear()
                    val list: MutableList<DefaultCommentModel.CommentReviewEntity> =
                        ArrayList()
                    comment.nums = comment.newNums
                    list.add(comment)
                    model.setComments(list)
                    binding!!.recyclerView.loadMoreReplyComplete(
                        model as AbstractCommentModel<*>?
                    )
                }

                override fun complete() {}
                override fun failure(msg: String) {}
            })
            .setOnItemClickCallback(object :
                OnItemClickCallback<DefaultCommentModel.CommentReviewEntity,
                        DefaultCommentModel.CommentReviewEntity.Reply> {
                override fun commentIcoItemOnClick(
                    position: Int,
                    comment: DefaultCommentModel.CommentReviewEntity,
                    view: View
                ) {
                    // Tapping an avatar opens the author's profile route with memberId.
                    val list: MutableList<Pair<String, Any?>> =
                        ArrayList()
                    list.add(Pair("memberId", comment.memberId))
                    GotoRouter.getInstance().start(
                        activity,
                        "mstyopen/PersonalVideoDetailsActivity",
                        list
                    )
                }

                override fun commentItemOnClick(
                    position: Int,
                    comment: DefaultCommentModel.CommentReviewEntity,
                    view: View
                ) {
                    // If the keyboard is open, a tap only closes it. Otherwise it enters reply
                    // mode: it cancels the pending reset, records the target, sets isGoneEditPop
                    // to false before the keyboard listener runs so the prefix is not cleared,
                    // then puts the prefix in the editor.
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(binding!!.txtPopEdit)
                    } else {
                        isShowEdit = true
                        mHandler.removeMessages(1)
                        getPosition = position
                        KeyboardUtils.showSoftInput(binding!!.txtPopEdit)
                        commentedMemberId = comment.memberId
                        ascriptionCommentId = comment.id
                        relationId = comment.id
                        isGoneEditPop = false
                        nameReply = "\u56de\u590d" + comment.nickName + ":"
                        binding!!.txtPopEdit.setText(nameReply)
                    }
                }

                override fun commentItemOnLongClick(
                    position: Int,
                    comment: DefaultCommentModel.CommentReviewEntity,
                    view: View
                ) {
                    // Long-press reports the comment, using report type "2".
                    jubaoPop(comment.id, "2", comment.ascriptionDynamicId)
                }

                override fun commentItemLikeOnClick(
                    position: Int,
                    comment: DefaultCommentModel.CommentReviewEntity,
                    view: View
                ) {
                    // The current isPraise, or "1" when empty, goes to giveLike as clickType. On
                    // success, the local state flips: a liked comment with praiseNum "7" becomes
                    // unliked with "6". praiseNum must parse as an Int.
                    giveLike(
                        entity!!.projectId,
                        comment.id,
                        DataTool.isNotStringEmpty(
                            java.lang.String.valueOf(
                                comment.isPraise
                            ), "1"
                        ),
                        "2",
                        comment.memberId
                    ) {
                        if (DataTool.isNotEmpty(comment.isPraise) && comment.isPraise == 1) {
                            comment.isPraise = 0
                            comment.praiseNum =
                                (comment.praiseNum.toInt() - 1).toString()
                        } else {
                            comment.isPraise = 1
                            comment.praiseNum =
                                (comment.praiseNum.toInt() + 1).toString()
                        }
                        binding!!.recyclerView.addComment(false, comment, position)
                    }
                }

                override fun commentItemLikeMoreOnClick(
                    position: Int,
                    comment: DefaultCommentModel.CommentReviewEntity,
                    view: View
                ) {
                    // Loads the first page of 5 replies under this comment, replacing the count
                    // shown before expansion.
                    comment.nums = 0
                    load(1, 5, comment.id, comment.commentedMemberId, position)
                }

                override fun commentItemImageOnClick(
                    position: Int,
                    comment: DefaultCommentModel.CommentReviewEntity,
                    view: View
                ) {
                    val list: MutableList<Pair<String, Any?>> =
                        ArrayList()
                    // Opens the image viewer route with the comment's resourcePath.
                    list.add(Pair("imageUrl", comment.resourcePath))
                    GotoRouter.getInstance().start(activity, "mstyopen/ImageShowActivity", list)
                }


                override fun replyItemOnClick(
                    cPosition: Int,
                    rPosition: Int,
                    reply: DefaultCommentModel.CommentReviewEntity.Reply,
                    view: View
                ) {
                    // Same reply-mode entry as a comment tap, but the reply's own id becomes
                    // relationId, and its parent comment id becomes ascriptionCommentId.
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        KeyboardUtils.hideSoftInput(binding!!.txtPopEdit)
                    } else {
                        isShowEdit = true
                        mHandler.removeMessages(1)
                        getPosition = cPosition
                        KeyboardUtils.showSoftInput(binding!!.txtPopEdit)
                        commentedMemberId = reply.memberId
                        ascriptionCommentId = reply.ascriptionCommentId
                        relationId = reply.id
                        isGoneEditPop = false
                        nameReply = "\u56de\u590d" + reply.nickName + ":"
                        binding!!.txtPopEdit.setText(nameReply)
                    }
                }

                override fun replyIcoItemOnClick(
                    cPosition: Int,
                    rPosition: Int,
                    reply: DefaultCommentModel.CommentReviewEntity.Reply,
                    view: View
                ) {
                    val list: MutableList<Pair<String, Any?>> =
                        ArrayList()
                    list.add(Pair("memberId", reply.memberId))
                    GotoRouter.getInstance().start(
                        activity,
                        "mstyopen/PersonalVideoDetailsActivity",
                        list
                    )
                }

                override fun replyItemOnLongClick(
                    cPosition: Int,
                    rPosition: Int,
                    reply: DefaultCommentModel.CommentReviewEntity.Reply,
                    view: View
                ) {
                    // Long-press reports the reply, using report type "2" and the reply's post id.
                    jubaoPop(reply.id, "2", reply.ascriptionDynamicId)
                }

                override fun replyItemImageOnClick(
                    cPosition: Int,
                    rPosition: Int,
                    reply: DefaultCommentModel.CommentReviewEntity.Reply,
                    view: View
                ) {
                    val list: MutableList<Pair<String, Any?>> =
                        ArrayList()
                    list.add(Pair("imageUrl", reply.resourcePath))
                    GotoRouter.getInstance().start(activity, "mstyopen/ImageShowActivity", list)
                }

                override fun commentItemLikeOnClick(
                    cPosition: Int,
                    rPosition: Int,
                    reply: DefaultCommentModel.CommentReviewEntity.Reply,
                    view: View
                ) {
                    // Same like flow as for comments, then the reply is redrawn in place at its
                    // comment and reply indexes.
                    giveLike(
                        entity!!.projectId,
                        reply.id,
                        DataTool.isNotStringEmpty(
                            java.lang.String.valueOf(
                                reply.isPraise
                            ), "1"
                        ),
                        "2",
                        reply.memberId
                    ) {
                        if (DataTool.isNotEmpty(reply.isPraise) && reply.isPraise == 1) {
                            reply.isPraise = 0
                            reply.praiseNum =
                                (reply.praiseNum.toInt() - 1).toString()
                        } else {
                            reply.isPraise = 1
                            reply.praiseNum =
                                (reply.praiseNum.toInt() + 1).toString()
                        }
                        binding!!.recyclerView.addReply(false, reply, cPosition, rPosition)
                    }
                }
            })
            .buildCallback()
    }

    /**
     * False only while a mention pick edits the text, so afterTextChanged does not hide the picker
     * during that edit.
     */
    private var isManualInput = true
    /**
     * Ensures the "msg" extra is posted only once, after the first comment response.
     */
    private var isGotoActivity = true
    override fun commentList(
        pos: Int,
        engine: VideoViewpagerEntity,
        entities: MutableList<DefaultCommentModel.CommentReviewEntity>,
        objectMap: Map<String, Any>,
        type: Int,
        position: Int
    ) {
        // An empty result is reported as a load failure. This also happens when a later page comes
        // back empty.
        if (DataTool.isNotEmpty(entities)) {
            val model = DefaultCommentModel()
            // Paging values come back in objectMap and are read through toString, so both numbers
            // and numeric strings are accepted.
            val pageNum = Integer.decode(objectMap["pageNum"].toString())
            val pageSize = Integer.decode(objectMap["pageSize"].toString())
            val total = Integer.decode(objectMap["total"].toString())
            model.setCurrentPage(pageNum)
            model.setPageSize(pageSize)
            model.setTotalDataSize(total)
            val length = entities.size
            for (i in 0 until length) {
                // Every returned entity starts with an empty reply list, so type-1 comments show
                // no stale replies.
                entities[i].replies = ArrayList()
            }
            when (type) {
                1 -> {
                    model.setComments(entities)
                    // Page 1 replaces the thread, and later pages append to it.
                    if (pageNum == 1) {
                        binding!!.recyclerView.loadComplete(
                            model as AbstractCommentModel<*>?
                        )
                    } else {
                        binding!!.recyclerView.loadMoreComplete(
                            model as AbstractCommentModel<*>?
                        )
                    }
                }

                2 -> {
                    // Type 2 turns the results into replies of the comment at position, and the
                    // view receives a model holding only that comment.
                    val entity: DefaultCommentModel.CommentReviewEntity =
                        loadMore(entities, position, objectMap)
                    entities.clear()
                    entities.add(entity)
                    model.setComments(entities)
                    binding!!.recyclerView.loadMoreReplyComplete(
                        model as AbstractCommentModel<*>?
                    )
                }
            }
        } else {
            binding!!.recyclerView.loadFailed(true)
        }
        // Sends the "msg" extra as a comment after the first response, if one was passed in.
        if (isGotoActivity && intent.hasExtra("msg")) {
            isGotoActivity = false
            val msg = intent.getStringExtra("msg")
            msg?.let { pushEdit("", it) };
        }
    }

    override fun commentAdd(
        pos: Int,
        engine: VideoViewpagerEntity,
        reply: DefaultCommentModel.CommentReviewEntity,
        isShowEdit: Boolean
    ) {
        // The isShowEdit parameter says whether this was a reply; the field of the same name is
        // reset here.
        KeyboardUtils.hideSoftInput(binding!!.txtPopEdit)
        binding!!.txtPopEdit.setText("")
        this.isShowEdit = false
        // Increments the count on the engine object passed back by the presenter, then refreshes
        // both count labels.
        engine.commentNum = engine.commentNum + 1
        val s: String = DataTool.formatNumber(engine.commentNum)
        binding!!.txtVideoMsg.text = DataTool.isZeroStringEmpty(s, "\u8bc4\u8bba")
        binding!!.txtParkingCardAddNumTitle.text = "\u5171" + entity?.commentNum + "\u6761\u8bc4\u8bba"
        if (isShowEdit) {
            // A reply is copied field by field into a Reply and inserted first under the comment
            // at getPosition, with praiseNum forced to "0".
            val entity2 =
                DefaultCommentModel.CommentReviewEntity.Reply()
            entity2.ascriptionCommentId = reply.ascriptionCommentId
            entity2.ascriptionDynamicId = reply.ascriptionDynamicId
            entity2.avatar = AppInfo.getInstance().userEntity.avatar
            entity2.nickName = AppInfo.getInstance().userEntity.nickName
            entity2.commentedMemberId = reply.commentedMemberId
            entity2.comments = reply.comments
            entity2.commentsRaw = reply.commentsRaw
            entity2.createTime = reply.createTime
            entity2.id = reply.id
            entity2.isPraise = reply.isPraise
            entity2.memberId = reply.memberId
            entity2.memberProjectId = reply.memberProjectId
            entity2.praiseNum = reply.praiseNum
            entity2.relationId = reply.relationId
            entity2.noticeUserId = reply.noticeUserId
            entity2.noticeUserName = reply.noticeUserName
            entity2.resourcePath = reply.resourcePath
            entity2.praiseNum = "0"
            binding!!.recyclerView.addReply(true, entity2, getPosition, 0)
        } else {
            // A top-level comment gets the current user's name and avatar and goes to the top of
            // the thread.
            reply.nickName = AppInfo.getInstance().userEntity.nickName
            reply.avatar = AppInfo.getInstance().userEntity.avatar
            reply.praiseNum = "0"
            binding!!.recyclerView.addComment(true, reply, 0)
        }
        PublicApi.getInstance().openBlindBox("8")
    }

    override fun dynamicSharedAdd(pos: Int, engine: VideoViewpagerEntity) {
        // After a successful share report, only the local counter and its label change.
        entity?.sharedNum = entity?.sharedNum!! + 1
        val s: String = DataTool.formatNumber(entity?.sharedNum!!)
        binding!!.txtVideoShare.text = DataTool.isZeroStringEmpty(s, "\u5206\u4eab")
    }

    override fun addAttention(pos: Int, engine: VideoViewpagerEntity) {}
    override fun dynamicSelectById(pos: Int, engine: VideoViewpagerEntity, entity: VideoViewpagerEntity) {

    }

    override fun appUpdateDynamic(pos: Int, engine: VideoViewpagerEntity) {
        // Flips isOwnTop between "1" and "0" after the presenter succeeds, so the next share popup
        // offers the opposite action.
        val flag = "1" == engine.isOwnTop
        engine.isOwnTop = if (flag) "0" else "1"
    }

    override fun remove(pos: Int, engine: VideoViewpagerEntity?) {
        TODO("Not yet implemented")
    }

    override fun killMyself(isDelete: Boolean) {
        // Hides the content at once, then pops back, returning the delete flag and the post,
        // including any counts changed here.
        binding!!.root.visibility = View.GONE
        Butterfly.of(activity)
            .popBack("isDelete" to isDelete,"entity" to entity)
    }

    override fun selectByViewId(pos: Int, engine: VideoViewpagerEntity, total: Int, entityList: List<VideoViewpagerEntity>) {

    }

    override fun noticeList(pos: Int, engine: VideoViewpagerEntity?, total: Int, entityList: List<PersonalListEntity>) {
        // Shows the picker and pre-checks rows whose memberId is already mentioned.
        binding!!.rvVideoAt.visibility = View.VISIBLE
        if (!tagListSize.isEmpty()) {
            for (tag in tagListSize) {
                for (personalListEntity in entityList) {
                    if (tag.tagId == personalListEntity.memberId) {
                        personalListEntity.isCheck = true
                    }
                }
            }
        }
        // Page 1 replaces the rows, and later pages append.
        if (atPageNum == 1) {
            atAdapter!!.submitList(entityList)
        } else {
            atAdapter!!.addAll(entityList)
        }
        // With total 25 and a page size of 10, page 2 gives 25 <= 20, so more remain, and page 3
        // gives 25 <= 30, which is the end.
        val isEnd = total <= atPageNum * pageSize
        helper!!.trailingLoadState = LoadState.NotLoading(isEnd)
    }

    /**
    @param position -1 查询
     *
     * @param voteEntity
     */
    override fun voteSelectById(voteEntity: VoteSelectEntity?, position: Int) {
        // Position -1 renders the vote as loaded. A non-negative position marks that option as
        // just chosen and raises its count and the participant count by one.
        if (DataTool.isEmpty(voteEntity)) {
            return
        }
        // The click handler is set up only on the first call and keeps that call's voteEntity.
        if (DataTool.isEmpty(pVarAdapter)) {
            ArmsUtils.configRecyclerView(
                binding!!.layoutDynamicVote.rvDynamicVote,
                LinearLayoutManager(activity)
            )
            pVarAdapter = DynamicPublishVoteAdapter(1)
            binding!!.layoutDynamicVote.rvDynamicVote.setAdapter(pVarAdapter)
            pVarAdapter!!.setOnItemClickListener {

                    adapter, view, position ->
                if (!DoubleClick.isFastClick(position)) {
                    return@setOnItemClickListener
                }
                KeyboardUtils.hideSoftInput(binding!!.txtPopEdit)
                if (MyApplication.getInstance().isLogin(activity)) {
                    val entity = adapter.getItem(position) as VoteOptionListEntity
                    val map = BaseMap.getInstance()!!.baseMap!!
                    // Votes are sent with the post id as both id and dynamicId, plus the chosen
                    // option id; the presenter is expected to call back with the position.
                    map["id"] = this.entity?.id
                    map["dynamicId"] = this.entity?.id
                    map["optionId"] = entity.id
                    mPresenter!!.voteUserAdd(map, voteEntity, position)
                }
            }
        }
        binding!!.layoutDynamicVote.root.visibility = View.VISIBLE
        binding!!.viewDynamicVote.visibility = View.VISIBLE
        binding!!.layoutDynamicVote.txtDynamicVoteContent.text = voteEntity?.voteTitle
        binding!!.layoutDynamicVote.txtDynamicVoteSelection.text = "\u6700\u591a\u9009\u62e9\u4e00\u9879"
        // For example, attendNumber 4 with position 2 shows 5 participants. A total of 0 leaves
        // the count text unchanged.
        var size = if (position > -1) {
            voteEntity?.attendNumber!! + 1
        } else {
            voteEntity?.attendNumber
        }
        if (size!! > 0) {
            binding!!.layoutDynamicVote.txtDynamicVoteNum.text = "$size\u4eba\u53c2\u4e0e"
        }
        if (DataTool.isNotEmpty(voteEntity?.voteOptionList) && !voteEntity?.voteOptionList?.isEmpty()!!) {
            // Holds the label of the selected option. A flagged option sets it, and the newly
            // voted option overrides it, so the label switches to that option's text.
            val reference = AtomicReference<String?>()
            // An empty adapter is filled with add; otherwise each row is replaced in place with
            // set, so the indexes must match the option list.
            val isEmpty = pVarAdapter!!.items.isEmpty()
            for (i in 0 until voteEntity.voteOptionList.size) {
                val entity = voteEntity.voteOptionList[i]
                if ("1" == entity.flag) {
                    reference.set(entity.view)
                }
                if (position == i) {
                    reference.set(entity.view)
                    entity.flag = "1"
                    entity.voteNumber = entity.voteNumber + 1
                }
                if (isEmpty) {
                    pVarAdapter!!.add(entity)
                } else {
                    pVarAdapter!!.set(i, entity)
                }
            }
            if (DataTool.isNotEmpty(reference.get())) {
                // Replaces the selection hint with the chosen option's label.
                binding!!.layoutDynamicVote.txtDynamicVoteSelection.text = "\u5df2\u9009\u62e9\u201c" + reference.get() + "\u201d"
            }
        }
    }

    override fun createBinding(): PopEditPushBinding {
        return PopEditPushBinding.inflate(LayoutInflater.from(this))
    }

    //region ^ message
    override fun showMessage(message: String) {
        ArmsUtils.makeText(activity, message)
    }

    override fun getActivity(): Activity {
        return this
    }
    //endregion ^ message

    //region ^ override
    override fun onClick(view: View) {
        // Any click first returns to plain mode; the image button then switches it back off. The
        // at button closes an open picker, or inserts '@' at the cursor and requests the
        // unfiltered list.
        isGoneEditPop = true
        if (view === binding!!.viewImageTextComment) {
            KeyboardUtils.showSoftInput(binding!!.txtPopEdit)
        } else if (view === binding!!.ivVideoAte) {
            if (binding!!.rvVideoAt.visibility == View.VISIBLE) {
                binding!!.rvVideoAt.visibility = View.GONE
                return
            }
            val index = binding!!.txtPopEdit.selectionStart
            binding!!.txtPopEdit.text!!.insert(index, "@")
            binding!!.txtPopEdit.setSelection(index + 1)
            atPushMap!!["pageNum"] = atPageNum
            atPushMap.remove("nickName")
            mPresenter!!.noticeList(this.atPushMap)
        } else if (view === binding!!.ivVideoImg) {
            // Keeps the composer state while the keyboard hides for the picker; only one image can
            // be chosen.
            isGoneEditPop = false
            KeyboardUtils.hideSoftInput(binding!!.txtPopEdit)
            YaUtil.openMedia(
                activity,
                SelectMimeType.ofImage(),
                1,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Shows the picked image and keeps the adapter's list as the pending
                        // upload.
                        gridImageAdapter!!.setList(result)
                        getLocalList = gridImageAdapter!!.list
                        binding!!.rvVideoImg.visibility = View.VISIBLE
                    }

                    override fun onCancel() {}
                })
        } else if (view === binding!!.txtVideoGive) {
            if (!MyApplication.getInstance()
                    .isLogin(activity, true)
            ) {
                return
            }
            // clickType is the post's isPraise as text, or "1" when empty; giveLike turns "1" into
            // an unlike request.
            val clickType: String = if (DataTool.isNotEmpty(entity?.isPraise)) {
                entity?.isPraise.toString()
            } else {
                "1"
            }
            giveLike(
                entity?.projectId,
                entity!!.id,
                clickType,
                "1",
                entity?.memberId
            ) {
                // On success, toggles the liked state, updates the count, and refreshes the label
                // and icon of the tapped view.
                if (DataTool.isNotEmpty(entity?.isPraise) && entity?.isPraise == 1) {
                    entity?.isPraise = 0
                    entity?.praiseNum = entity?.praiseNum!! - 1
                } else {
                    entity?.isPraise = 1
                    entity?.praiseNum = entity!!.praiseNum + 1
                }
                val `val`: String = DataTool.formatNumber(entity?.praiseNum!!)
                (view as TextView).text = DataTool.isZeroStringEmpty(`val`, "\u70b9\u8d5e")
                val img: Drawable? = AppCompatResources.getDrawable(
                    activity,
                    if (entity?.isPraise == 1) R.mipmap.icon_tiktok_controller_give_click else R.mipmap.icon_video_give1
                )
                img!!.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
                (view as TextView).setCompoundDrawables(img, null, null, null)
            }
        } else if (view === binding!!.txtVideoShare) {
            if (!MyApplication.getInstance()
                    .isLogin(activity, true)
            ) {
                return
            }
            // Each menu item builds a share map from the post. Api.isRelease picks the base
            // address, and the share path with dynamicId is appended.
            sharePop = VideoSharePop(
                activity,
                isMyself,
                entity!!.isOwnTop
            ) { listener, view, position ->
                val map = BaseMap.getInstance()!!.baseMap!!
                map["dynamicId"] = entity!!.id
                var url: String? =
                    "http://test-h5.app.example/"
                if (1 == Api.isRelease) {
                    url = "https://h5.app.example/"
                }
                url = url + "pages/share/index?dynamicId=" + entity!!.id
                map["url"] = url
                map["title"] = entity!!.title
                map["projectId"] = entity!!.projectId
                map["img"] = entity!!.cover
                map["content"] = entity!!.content
                // Branches on the label of the chosen item. The two share targets also report
                // sharedType, the pin items send isOwnTop 0 or 1, delete asks for confirmation,
                // and the report item opens the report dialog.
                when ((listener.getItem(position) as HomeEntity).content) {
                    "\u670b\u53cb\u5708" -> {
                        UMShare.setShare(activity, map, 4, SHARE_MEDIA.WEIXIN_CIRCLE)
                        map["sharedType"] = 2
                        mPresenter!!.dynamicSharedAdd(map, pos, entity!!)
                    }

                    "\u5fae\u4fe1\u597d\u53cb" -> {
                        UMShare.setShare(activity, map, 4, SHARE_MEDIA.WEIXIN)
                        map["sharedType"] = 1
                        mPresenter!!.dynamicSharedAdd(map, pos, entity!!)
                    }

                    "\u53d6\u6d88\u7f6e\u9876" -> {
                        val topMap = BaseMap.getInstance()!!.baseMap!!
                        topMap["isOwnTop"] = 0
                        topMap["id"] = entity!!.id
                        mPresenter!!.appUpdateDynamic(topMap, pos, entity!!)
                    }

                    "\u7f6e\u9876" -> {
                        val topMap = BaseMap.getInstance()!!.baseMap!!
                        topMap["isOwnTop"] = 1
                        topMap["id"] = entity!!.id
                        mPresenter!!.appUpdateDynamic(topMap, pos, entity!!)
                    }

                    "\u4e3e\u62a5" -> jubaoPop(entity!!.id, "1", entity!!.id)
                    "\u4e0d\u611f\u5174\u8da3" -> {}
                    "\u5220\u9664" -> TextPop(activity, "\u5220\u9664\u52a8\u6001", "\u662f\u5426\u786e\u5b9a\u5220\u9664\u8be5\u52a8\u6001!", true, object : TextPop.OnTextListener {
                        override fun onTextSuccessListener() {
                            // The presenter deletes with the share map, which already holds
                            // dynamicId.
                            mPresenter!!.remove(map, entity, pos)
                        }

                        override fun onTextCamcleListener() {
                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow()

                    "\u66f4\u591a" -> {
                        YaUtil.share(activity, """${entity?.title}${"\n"}$url""")
                        map["sharedType"] = 36
                        mPresenter!!.dynamicSharedAdd(map)
                    }

                    else -> {}
                }
                // Runs after every item, including the ones that do nothing.
                sharePop!!.dismiss()
            }
            sharePop!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        } else if (view === binding!!.txtPopEditPush) {
            // With images picked, it fetches upload credentials first and sends only in that
            // callback; the return below keeps the plain send from also running.
            if (DataTool.isNotEmpty(getLocalList)) {
                val locals: MutableList<LocalMedia> = getLocalList
                if (!locals.isEmpty()) {
                    val map: MutableMap<String, Any> = HashMap()
                    map["name"] = "community"
                    PublicApi.getInstance().ossInfo(
                        locals,
                        map,
                        object : PublicApi.OnOssUploadListener {
                            override fun onOssUploadListener(
                                emtity: OssEmtity,
                                localMedia: List<LocalMedia>?
                            ) {
                                val result = StringBuilder()
                                val lcFilePath: MutableList<String> = ArrayList()
                                if (DataTool.isNotEmpty(localMedia) && !localMedia!!.isEmpty()) {
                                    for (j in localMedia.indices) {
                                        // Each stored name is the device id, then the current time
                                        // in ms, then the file name. Each full path is the upload
                                        // path plus that name.
                                        val realName =
                                            ("" + com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()
                                                    + System.currentTimeMillis()
                                                    + localMedia[j].fileName)
                                        lcFilePath.add(realName)
                                        result.append(emtity.uploadPath).append(realName).append(",")
                                    }
                                    // Drops the trailing comma, so two files give "pathA,pathB".
                                    if (result.isNotEmpty()) {
                                        result.delete(
                                            result.length - 1,
                                            result.length
                                        )
                                    }
                                    OSSBaseCase.getInstanceOssBaseCase().setUpload(
                                        activity,
                                        false,
                                        emtity,
                                        localMedia,
                                        lcFilePath
                                    )
                                    // Sends the comment with the joined image paths as
                                    // resourcePath.
                                    pushEdit(
                                        result.toString()
                                    )
                                } else {
                                    pushEdit("", "")
                                }
                            }

                        }
                    )
                    return
                }
            }
            // The text-only send path.
            pushEdit("", "")
        } else {
            // Clicks on the background or the post text close the keyboard if it is open, and
            // otherwise close the screen.
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(binding!!.txtPopEdit)
            } else {
                killMyself(false)
            }
        }
    }
    //endregion ^ override

    //region ^ function
    private fun pushEdit(resourcePath: String, pushString: String = "") {
        // Only logged-in users send. Mentions become comma-joined ids and names. isShowEdit
        // chooses between a type "1" comment on the post and a type "2" reply carrying the stored
        // target.
        if (!MyApplication.getInstance().isLogin(activity)) {
            return
        }
        val instance = BaseMap.getInstance()!!
        val map = instance.baseMap!!
        map["ascriptionDynamicId"] = entity!!.id
        map["projectId"] = entity!!.projectId
        if (DataTool.isNotEmpty(resourcePath)) {
            map["resourcePath"] = resourcePath
        }
        if (DataTool.isNotEmpty(tagListSize) && !tagListSize.isEmpty()) {
            val idList: MutableList<String?> =
                ArrayList()
            val nameList: MutableList<String?> =
                ArrayList()
            for (tag in tagListSize) {
                idList.add(tag.tagId.toString())
                // Stored labels look like "@name "; removing '@' and every space turns "@Ann Lee "
                // into "AnnLee".
                nameList.add(tag.tagLable.toString().replace("@", "").replace(" ", ""))
            }
            val idString = TextUtils.join(",", idList)
            val nameString = TextUtils.join(",", nameList)
            map["noticeUserId"] = idString
            map["noticeUserName"] = nameString
        }
        if (!isShowEdit) {
            map["relationId"] = entity!!.id
            map["type"] = "1"
        } else {
            map["commentedMemberId"] = commentedMemberId
            map["ascriptionCommentId"] = ascriptionCommentId
            map["relationId"] = relationId
            map["type"] = "2"
        }
        // Text source, in order: an explicit phrase, then the live editor text, then the saved
        // text minus the reply prefix, then the saved text as is. If the prefix is P and the saved
        // text is P plus "hi", the comment is "hi".
        comments = when {
            DataTool.isNotEmpty(pushString) -> {
                pushString
            }

            DataTool.isNotEmpty(binding!!.txtPopEdit.text.toString()) -> {
                binding!!.txtPopEdit.text.toString()
            }

            DataTool.isNotEmpty(nameReply) -> {
                comments.replace(nameReply, "")
            }

            else -> {
                comments
            }
        }
        map["comments"] = comments
        // The picker, mentions and images are cleared before the request, so a failed send does
        // not restore them.
        goneRVVideoAt()
        gridImageAdapter!!.setList(ArrayList())
        getLocalList = ArrayList()
        binding!!.rvVideoImg.visibility = View.GONE
        mPresenter!!.commentAdd(map, isShowEdit, pos, this.entity)
    }

    private fun goneRVVideoAt() {
        // Also forgets every inserted mention, so later sends carry no notified users.
        binding!!.rvVideoAt.visibility = View.GONE
        tagListSize.clear()
    }

    private fun load(
        pageNum: Int,
        pageSize: Int,
        relationId: String,
        commentedMemberId: String?,
        position: Int
    ) {
        // Paging values are stored as strings and type as an Int. An empty commentedMemberId means
        // type 1 (top-level comments); otherwise type 2 (replies to relationId), with the member
        // id added.
        val map = BaseMap.getInstance()!!.baseMap!!
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["relationId"] = relationId
        val type: Int
        if (DataTool.isEmpty(commentedMemberId)) {
            type = 1
        } else {
            type = 2
            map["commentedMemberId"] = commentedMemberId
        }
        map["type"] = type
        mPresenter!!.commentList(
            map,
            type,
            position,
            pos,
            entity
        )
    }

    private fun jubaoPop(relationId: String?, type: String, dynamicId: String?) {
        // Row taps toggle each reason's isChecked. On confirm, the dialog's two strings go to
        // jubao as reasonType and reason.
        VideoReportingPop(activity, { listenerJB, view, position ->
            (listenerJB.getItem(position) as HomeEntity).isChecked =
                !(listenerJB.getItem(position) as HomeEntity).isChecked
            listenerJB.notifyDataSetChanged()
        }) { dialogJB: VideoReportingPop?, pictures: String?, str: String? ->
            jubao(
                dialogJB!!, relationId, type, pictures!!, str!!,
                dynamicId
            )
        }.setPopupGravity(Gravity.CENTER).showPopupWindow()
    }

    private fun jubao(
        dialogJB: VideoReportingPop,
        relationId: String?,
        type: String,
        reasonType: String,
        reason: String,
        dynamicId: String?
    ) {
        // Sends the report with its target, type and reasons; the dialog is passed along for the
        // presenter.
        val map = BaseMap.getInstance()!!.baseMap!!
        map["relationId"] = relationId
        map["type"] = type
        map["reasonType"] = reasonType
        map["reason"] = reason
        map["dynamicId"] = dynamicId
        mPresenter!!.reportAdd(map, dialogJB)
    }

    private fun giveLike(
        projectId: String?,
        relationId: String,
        clickType: String?,
        type: String,
        praisedMemberId: String?,
        listener: VideoPlayPresenter.OnPraiseClickListener
    ) {
        // The like target goes in relationId, and the post id always goes in relationDyId.
        val map = BaseMap.getInstance()!!.baseMap!!
        map["relationId"] = relationId
        map["relationDyId"] = entity!!.id
        // A current state of "1" sends clickType "2"; any other value sends "1" and also calls
        // openBlindBox("15").
        map["clickType"] = if ("1" == clickType) "2" else run {
            PublicApi.getInstance().openBlindBox("15")
            "1"
        }
        map["type"] = type
        map["praisedMemberId"] = praisedMemberId
        map["projectId"] = projectId
        mPresenter!!.praiseClick(map, listener)
    }

    /**
     * 加载更多评论
     *
     * @param entities   加载到数据
     * @param position   当前位置
     * @param dataMap    数据
     */
    private fun loadMore(
        entities: List<DefaultCommentModel.CommentReviewEntity>,
        position: Int,
        dataMap: Map<String, Any>
    ): DefaultCommentModel.CommentReviewEntity {
        // Looks up the target comment by position in the view's current list, so position must
        // still be valid when results arrive.
        val entity: DefaultCommentModel.CommentReviewEntity =
            binding!!.recyclerView.commentList[position] as DefaultCommentModel.CommentReviewEntity
        val replies: MutableList<DefaultCommentModel.CommentReviewEntity.Reply> =
            ArrayList()
        // Copies the reply paging onto the comment when the response carries it.
        if (DataTool.isNotEmpty(dataMap) && DataTool.isNotEmpty(dataMap["pageNum"])) {
            val currentPage = Integer.decode(dataMap["pageNum"].toString())
            val pageSize = Integer.decode(dataMap["pageSize"].toString())
            val totalDataSize = Integer.decode(dataMap["total"].toString())
            entity.currentPage = currentPage
            entity.setPageSize(pageSize)
            entity.totalDataSize = totalDataSize
        }
        val length = entities.size
        for (i in 0 until length) {
            replies.add(getReply(entities, i))
        }
        // The first reply page sets the list, and later pages append to it.
        if (DataTool.isEmpty(entity.getReplies())) {
            entity.setReplies(replies)
        } else {
            entity.getReplies().addAll(replies)
        }
        return entity
    }

    private fun getReply(
        entities: List<DefaultCommentModel.CommentReviewEntity>,
        i: Int
    ): DefaultCommentModel.CommentReviewEntity.Reply {
        // Copies each field of a fetched entity into a new Reply; the avatar and nickName come
        // from the fetched data.
        val entity2 =
            DefaultCommentModel.CommentReviewEntity.Reply()
        entity2.ascriptionCommentId = entities.get(i).ascriptionCommentId
        entity2.ascriptionDynamicId = entities.get(i).ascriptionDynamicId
        entity2.avatar = entities.get(i).avatar
        entity2.commentedMemberId = entities.get(i).commentedMemberId
        entity2.comments = entities.get(i).comments
        entity2.commentsRaw = entities.get(i).commentsRaw
        entity2.createTime = entities.get(i).createTime
        entity2.id = entities.get(i).id
        entity2.isPraise = entities.get(i).isPraise
        entity2.memberId = entities.get(i).memberId
        entity2.memberProjectId = entities.get(i).memberProjectId
        entity2.nickName = entities.get(i).nickName
        entity2.praiseNum = entities.get(i).praiseNum
        entity2.relationId = entities.get(i).relationId
        entity2.noticeUserId = entities.get(i).noticeUserId
        entity2.noticeUserName = entities.get(i).noticeUserName
        entity2.resourcePath = entities.get(i).resourcePath
        return entity2
    }

    //endregion ^ function

    //region ^ General

    private var isShowEdit = false

    /**
     * Images waiting to be uploaded with the next send. The picker callback sets it, while
     * pushEdit and mHandler clear it. A non-empty value makes the send button upload first.
     */
    private var getLocalList: MutableList<LocalMedia> = ArrayList()

    /**
     * Created in initData; mHandler and pushEdit dereference it with !!, so they must not run
     * before initData.
     */
    private var gridImageAdapter: GridImageAdapter? = null


    //endregion ^ General
}
