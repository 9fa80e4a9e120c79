/*
 * Shows one image-and-text post, fetched by the "dynamicId" intent extra, and lets the user like,
 * follow, share, report, delete, vote on it and post comments or replies with one picked image and
 * @mentions. Click handlers mostly build request maps for the injected presenter. The presenter
 * answers through the VideoPlayContract.View callbacks, and those callbacks do the real UI
 * updates: dynamicSelectById renders the post, commentList fills the comment view, and commentAdd,
 * noticeList and voteSelectById handle comments, mentions and votes. A set of shared fields holds
 * the reply target, the draft text, the picked images, the mention tags and the page counters. The
 * keyboard listener, the delayed mHandler message and the item-click callbacks set or reset that
 * state. Time spent on a post, measured from putOutType, is reported when a new intent arrives and
 * when the activity is destroyed.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.OSSBaseCase;
import com.jess.arms.utils.OssEmtity;
import com.jess.arms.utils.TimeUtil;
import com.caltevex.android.widget.commentview.CommentView;
import com.caltevex.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.caltevex.android.widget.commentview.callback.OnItemClickCallback;
import com.caltevex.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;
import com.caltevex.android.widget.commentview.defaults.DefaultViewStyleConfigurator;
import com.caltevex.android.widget.commentview.utils.ViewUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityImageTextBinding;
import com.ixbetix.yzapp.di.component.DaggerVideoPlayComponent;
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.TagInfo;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.model.entity.VoteOptionListEntity;
import com.ixbetix.yzapp.mvp.model.entity.VoteSelectEntity;
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.DynamicPublishVoteAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.ImageTextAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoAtAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoStatementAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.CommonsUtils;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.UMShare;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.mentions.edit.Tag;
import com.ixbetix.yzapp.view.pop.HouseMorePop;
import com.ixbetix.yzapp.view.pop.TextPop;
import com.ixbetix.yzapp.view.pop.VideoReportingPop;
import com.ixbetix.yzapp.view.pop.VideoSharePop;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

import zlc.season.butterfly.Butterfly;

/**
 * The activity is the presenter's view and its own click listener. initData registers it on the
 * bottom-bar, header and picker views, and onClick dispatches by comparing the clicked view with
 * the binding fields.
 */
public class ImageTextActivity extends BaseActivity<VideoPlayPresenter, ActivityImageTextBinding> implements VideoPlayContract.View, View.OnClickListener {
    /**
     * Handed to gridImageAdapter.setSelectMax in initView. The picker call in onClick separately
     * asks for one image.
     */
    private final int maxSelectNum = 0;
    /**
     * Reply target sent by pushEdit when isShowEdit is true. The comment and reply click callbacks
     * fill these three fields. The delayed mHandler message clears relationId and
     * commentedMemberId, but not ascriptionCommentId.
     */
    private String relationId;
    private String commentedMemberId;
    private String ascriptionCommentId;
    /**
     * Page size for top-level comment pages and for the mention list. noticeList compares the
     * mention total against atPageNum * pageSize. Reply pages use 5 instead.
     */
    private final int pageSize = 10;
    /**
     * Fallback request that dynamicSelectById schedules 5 s ahead. Each location path removes it
     * once it sends the real request itself.
     */
    private Runnable resetRunnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Image URLs split from the post's comma-separated resourceUrl. They feed the banner and are
     * joined back with commas for the full-screen viewer.
     */
    private final ArrayList<String> stringBannerList = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    /**
     * Last vote rendered by voteSelectById. It goes back to the presenter with each vote click.
     */
    private VoteSelectEntity getEntity;
    private VideoAtAdapter atAdapter;
    private VideoStatementAdapter statementAdapter;
    private DynamicPublishVoteAdapter voteAdapter;
    private CommentView commentView;
    /**
     * Position of the comment being replied to. It is set by the comment and reply click callbacks
     * and used by commentAdd to place the new reply locally.
     */
    private int getPosition;

    /**
     * One map reused for every mention-list request. pageSize is put once in initView; pageNum and
     * nickName are overwritten or removed in place before each noticeList call, so a stale
     * nickName filter never leaks into the unfiltered requests.
     */
    private final HashMap<String, Object> atPushMap = BaseMap.getInstance().getBaseMap();
    private VideoViewpagerEntity viewpagerEntity;
    private int pageNum = 1, atPageNum = 1;
    /**
     * True while the editor is answering a comment or reply. pushEdit then sends type "2" with the
     * reply ids, and the same flag reaches commentAdd so the new item is inserted as a reply.
     */
    private boolean isShowEdit = false;
    /**
     * Draft text saved when the keyboard closes and the field is cleared. pushEdit falls back to
     * it when both the explicit phrase and the editor are empty.
     */
    private String comments;
    private ArrayList<LocalMedia> getLocalList = new ArrayList<>();
    /**
     * Message 1 is sent 500 ms after the keyboard collapses. Its handler resets the reply target
     * and drops the picked images, so anything done within that window still sees the old values.
     * The reply click callbacks remove a pending message 1 before setting a new target, so the new
     * target is not wiped.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            commentedMemberId = "";
            relationId = "";
            isShowEdit = false;
            gridImageAdapter.getList().clear();
            getLocalList.clear();
            // The list was cleared just above, so this normally hides the image preview strip.
            if (gridImageAdapter.getList().isEmpty()) {
                getBinding().rvVideoImg.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Copies one comment-shaped result into a Reply. Reply pages come back from the presenter as
     * CommentReviewEntity items, and loadMore converts each of them with this method before
     * attaching them to the parent comment.
     */
    private static DefaultCommentModel.CommentReviewEntity.Reply getReply(List<DefaultCommentModel.CommentReviewEntity> list, int position) {
        DefaultCommentModel.CommentReviewEntity.Reply reply = new DefaultCommentModel.CommentReviewEntity.Reply();
        reply.setAscriptionCommentId(list.get(position).getAscriptionCommentId());
        reply.setAscriptionDynamicId(list.get(position).getAscriptionDynamicId());
        reply.setAvatar(list.get(position).getAvatar());
        reply.setCommentedMemberId(list.get(position).getCommentedMemberId());
        reply.setComments(list.get(position).getComments());
        reply.setCommentsRaw(list.get(position).getCommentsRaw());
        reply.setCreateTime(list.get(position).getCreateTime());
        reply.setId(list.get(position).getId());
        reply.setIsPraise(list.get(position).getIsPraise());
        reply.setMemberId(list.get(position).getMemberId());
        reply.setMemberProjectId(list.get(position).getMemberProjectId());
        reply.setNickName(list.get(position).getNickName());
        reply.setPraiseNum(list.get(position).getPraiseNum());
        reply.setRelationId(list.get(position).getRelationId());
        reply.setNoticeUserId(list.get(position).getNoticeUserId());
        reply.setNoticeUserName(list.get(position).getNoticeUserName());
        reply.setResourcePath(list.get(position).getResourcePath());
        return reply;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects mPresenter. dynamicSelectById
        // still checks mPresenter for null on its cached-location path and retries after 500 ms.
        DaggerVideoPlayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share flows started from the share pop
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // putOutType stays 0 until initView sets it, so no dwell report is sent before that.
        if (putOutType > 0) {
            if (DataTool.isNotEmpty(viewpagerEntity)) {
                HashMap map = new HashMap();
                map.put("bizId", viewpagerEntity.getId());
                map.put("pageId", "appCommunity");
                map.put("bizType", "app_page");
                map.put("behaviorType", "user_stop");
                HashMap behaviorValue = new HashMap<>();
                // Whole seconds since putOutType. For example, a start 30,500 ms ago gives
                // (int)(30500 / 1000) = 30.
                behaviorValue.put("stopTime", (int) ((System.currentTimeMillis() - putOutType) / 1000));
                behaviorValue.put("projectId", AppInfo.getInstance().getProjectId());
                map.put("behaviorValue", GsonUtils.toJson(behaviorValue));
                PublicApi.Companion.getInstance().databoardCollect(map);
            }
            putOutType = System.currentTimeMillis();
        }
        // Back to page 1, so the first commentList callback for the new post calls loadComplete
        // and replaces the list instead of appending to it.
        pageNum = 1;
        String dynamicId = intent.getStringExtra("dynamicId");
        HashMap<String, Object> baseMap = null;
        // If BaseMap fails, the error is logged, baseMap stays null and no request is made for the
        // new id.
        try {
            baseMap = BaseMap.getInstance().getBaseMap();
        } catch (Exception e) {
            Timber.e("Failed to obtain BaseMap object" + e);
        }
        if (null != baseMap) {
            baseMap.put("id", dynamicId);
            dynamicSelectById(baseMap);
        }
    }

    /**
     * Builds a comment-list request and passes position through, so the presenter can hand it back
     * to commentList. An empty commentedMemberId gives type 1 (top-level page); otherwise the
     * member id is added and type 2 (reply page) is used. commentList receives the same type as
     * pageType. Example: load(2, 10, postId, "", -1) sends pageNum "2", pageSize "10", relationId
     * postId and type 1.
     */
    private void load(int pageNum, int pageSize, String relationId, String commentedMemberId, int position) {
        Map baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("pageNum", String.valueOf(pageNum));
        baseMap.put("pageSize", String.valueOf(pageSize));
        baseMap.put("relationId", relationId);
        int type = 1;
        if (DataTool.isEmpty(commentedMemberId)) {
            type = 1;
        } else {
            type = 2;
        }
        if (DataTool.isNotEmpty(commentedMemberId)) {
            baseMap.put("commentedMemberId", commentedMemberId);
        }
        baseMap.put("type", type);
        mPresenter.commentList(baseMap, type, position);
    }

    @Override
    public void initView() {
        String dynamicId = getIntent().getStringExtra("dynamicId");
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("id", dynamicId);
        dynamicSelectById(baseMap);
        atPushMap.put("pageSize", pageSize);
        // Start of the dwell timer read by onNewIntent and onDestroy.
        putOutType = System.currentTimeMillis();
        // A height of 0 or less means the keyboard has closed. Only closes with isGoneEditPop true
        // (a touch outside the editor or a button click) collapse the bar. A close caused by the
        // image picker leaves isGoneEditPop false, so the draft and reply target survive.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height <= 0) {
                    //收起
                    if (isGoneEditPop) {
                        // Keeps the draft in comments before clearing the field. The panel then
                        // switches back to collapsed mode: comment entry shown, send/image/@
                        // hidden, quick phrases shown, mention list and tags cleared.
                        comments = getBinding().editVideo.getText().toString();
                        getBinding().editVideo.setText("");
                        mHandler.removeMessages(1);
                        mHandler.sendEmptyMessageDelayed(1, 500);
                        getBinding().editVideo.clearFocus();
                        getBinding().viewImageEdit.setVisibility(View.VISIBLE);
                        getBinding().txtImageEditPush.setVisibility(View.GONE);
                        getBinding().ivVideoImg.setVisibility(View.GONE);
                        getBinding().ivVideoAte.setVisibility(View.GONE);
                        getBinding().rvVideoAt.setVisibility(View.GONE);
                        getBinding().rvStatement.setVisibility(View.VISIBLE);
                        goneRVVideoAt();
                    }
                } else {
                    // On an open with isGoneEditPop true, a fresh top-level comment starts and any
                    // old reply prefix is dropped. The reply callbacks set isGoneEditPop false and
                    // then write the prefix, so their text is kept. A user who is not logged in
                    // gets no expanded bar.
                    if (isGoneEditPop) {
                        getBinding().editVideo.setText("");
                        comments = "";
                        nameReply = "";
                    }
                    if (!MyApplication.getInstance().isLogin(getActivity(), false)) {
                        return;
                    }
                    getBinding().viewImageEdit.setVisibility(View.GONE);
                    getBinding().txtImageEditPush.setVisibility(View.VISIBLE);
                    getBinding().ivVideoImg.setVisibility(View.VISIBLE);
                    getBinding().ivVideoAte.setVisibility(View.VISIBLE);
                    getBinding().rvStatement.setVisibility(View.GONE);
                    KeyboardUtils.showSoftInput(getBinding().editVideo);
                }
            }
        });
        // One-column list of picked comment images, sized 60 dp per side. It stays hidden until an
        // image is picked.
        getBinding().rvVideoImg.setLayoutManager(new GridLayoutManager(this, 1));
        int imageSpacing = (int) DeviceUtils.dpToPixel(getActivity(), 60);
        gridImageAdapter = new GridImageAdapter(this, imageSpacing, imageSpacing);
        getBinding().rvVideoImg.setAdapter(gridImageAdapter);
        gridImageAdapter.setSelectMax(maxSelectNum);
        gridImageAdapter.setShowX(true);
        getBinding().rvVideoAt.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        atAdapter = new VideoAtAdapter();
        // Wraps atAdapter with a trailing load-more footer. Each footer load advances atPageNum
        // and requests the next page without a nickName filter. noticeList appends pages after the
        // first and sets the footer's end state.
        helper = new QuickAdapterHelper.Builder(atAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onFailRetry() {

                    }

                    @Override
                    public void onLoad() {
                        atPushMap.put("pageNum", ++atPageNum);
                        atPushMap.remove("nickName");
                        mPresenter.noticeList(atPushMap);
                    }

                })
                .build();
        getBinding().rvVideoAt.setAdapter(helper.getAdapter());
        // These containers hide the keyboard on touch-down outside the editor controls. onTouch
        // returns false, so the touch still reaches the touched view.
        getBinding().coordinatorLayout.setOnTouchListener(this::onTouch);
        getBinding().rvHeader.setOnTouchListener(this::onTouch);
        getBinding().getRoot().setOnTouchListener(this::onTouch);

        ArmsUtils.configRecyclerView(getBinding().layoutDynamicVote.rvDynamicVote, new LinearLayoutManager(getActivity()));
        // The constructor callback does nothing. Vote clicks are handled by the item listener set
        // in initListener.
        voteAdapter = new DynamicPublishVoteAdapter(1, integer -> {

        });
        getBinding().layoutDynamicVote.rvDynamicVote.setAdapter(voteAdapter);
        ArmsUtils.configRecyclerView(getBinding().rvStatement, new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        statementAdapter = new VideoStatementAdapter();
        getBinding().rvStatement.setAdapter(statementAdapter);
        // Fixed quick phrases. Tapping one posts it as a comment right away, without typing,
        // through pushEdit with no image path.
        String[] arr = {"点赞", "支持", "666", "关注你了！", "邻居你好！"};
        statementAdapter.submitList(Arrays.asList(arr));
        statementAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View v, int position) {
                pushEdit("", adapter.getItem(position));
            }
        });

        // Back presses go through killMyself(false), so the previous screen receives the possibly
        // updated entity.
        OnBackPressedCallback(() -> killMyself(false));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isGoneEditPop) {
            getBinding().editVideo.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Fetches the post with the user's position when one is known. A cached city position is used
     * at once. Without one, NativeLocationProvider is asked. Coordinates are added only when a
     * latitude is present, and a 5 s fallback sends the request in any case.
     */
    private void dynamicSelectById(HashMap<String, Object> baseMap) {
        showLoading();
        // The runnable is stored in resetRunnable as it is posted, so both location paths below
        // can cancel it by reference.
        handler.postDelayed(resetRunnable = () -> {
            handler.removeCallbacks(resetRunnable);
            mPresenter.dynamicSelectById(baseMap);
        }, 5 * 1000);
        if (DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity().getCity())) {
            BaiDuEntity duEntity = AppInfo.getInstance().getDuEntity();
            if (DataTool.isNotEmpty(duEntity.getLat())) {
                baseMap.put("longitude", duEntity.getLng());
                baseMap.put("latitude", duEntity.getLat());
            }
            // The presenter may not be injected yet. The request is then retried once on the UI
            // thread after 500 ms, and the fallback is cancelled at that point.
            if (DataTool.isEmpty(mPresenter)) {
                ViewUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(resetRunnable);
                        mPresenter.dynamicSelectById(baseMap);
                    }
                }, 500);
            } else {
                handler.removeCallbacks(resetRunnable);
                mPresenter.dynamicSelectById(baseMap);
            }
        } else {
            // The fallback is cancelled as soon as the location callback runs. If mPresenter is
            // null at that moment, this path sends nothing.
            new NativeLocationProvider().startLocationUpdates(baiDuEntity -> {
                if (DataTool.isNotEmpty(baiDuEntity) && DataTool.isNotEmpty(baiDuEntity.getLat())) {
                    baseMap.put("longitude", baiDuEntity.getLng());
                    baseMap.put("latitude", baiDuEntity.getLat());
                }
                handler.removeCallbacks(resetRunnable);
                if (DataTool.isNotEmpty(mPresenter)) {
                    handler.removeCallbacks(resetRunnable);
                    mPresenter.dynamicSelectById(baseMap);
                }
            });
        }
    }

    /**
     * Whether the signed-in user wrote the post, set in dynamicSelectById. It chooses between the
     * owner's more-menu and the follow button, and it is passed to the share pop and the banner
     * adapter.
     */
    private boolean isMyself;

    @Override
    public void onClick(View v) {
        isGoneEditPop = true;
        getBinding().banner.stop();
        if (v == getBinding().btnLeft || v == getBinding().txtVideoShare || v == getBinding().getRoot() || MyApplication.getInstance().isLogin(getActivity(), true)) {
            if (v == getBinding().btnLeft) {
                killMyself(false);
            } else if (v == getBinding().viewImageTextComment) {//展示面板
                KeyboardUtils.showSoftInput(getBinding().editVideo);
            } else if (v == getBinding().ivVideoImg) {//选择评论图片
                // isGoneEditPop goes back to false so that hiding the keyboard for the picker
                // keeps the draft. One image can be picked. The result replaces both getLocalList
                // and the preview list.
                isGoneEditPop = false;
                KeyboardUtils.hideSoftInput(getBinding().editVideo);
                YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        getLocalList = result;
                        gridImageAdapter.setList(getLocalList);
                        getBinding().rvVideoImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else if (v == getBinding().ivVideoAte) {
                // The @ button toggles the mention list. When opening it, the '@' is inserted at
                // the cursor. That insert fires the text watcher, which resets atPageNum to 1 and
                // sends its own unfiltered request before this branch sends one for atPageNum.
                if (getBinding().rvVideoAt.getVisibility() == View.VISIBLE) {
                    getBinding().rvVideoAt.setVisibility(View.GONE);
                } else {
                    //在插入@之前，获取当前光标位置，确保正确的位置插入
                    int start = getBinding().editVideo.getSelectionStart();
                    getBinding().editVideo.getText().insert(start, "@");
                    getBinding().editVideo.setSelection(start + 1);   //光标移到@之后
                    atPushMap.put("pageNum", atPageNum);
                    atPushMap.remove("nickName");
                    mPresenter.noticeList(atPushMap);
                }
            } else if (v == getBinding().btnRight) {
                // The author gets a menu whose delete entry asks for confirmation and then calls
                // remove. Anyone else follows the author through addAttention; its success
                // callback hides this button.
                if (isMyself) {
                    new HouseMorePop(getActivity(), "删除帖子", "", new HouseMorePop.OnProtocolListener() {
                        @Override
                        public void onProtocolListener(String eventbus) {
                            if ("删除帖子".equals(eventbus)) {
                                new TextPop(getActivity(), "", "确定删除这条帖子？", "删除", "取消", true, new TextPop.OnTextListener() {
                                    @Override
                                    public void onTextSuccessListener() {
                                        Map baseMap = BaseMap.getInstance().getBaseMap();
                                        baseMap.put("id", viewpagerEntity.getId());
                                        mPresenter.remove(baseMap, viewpagerEntity);
                                    }

                                    @Override
                                    public void onTextCamcleListener() {

                                    }
                                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                            }
                        }
                    }).setPopupGravity(Gravity.BOTTOM).showPopupWindow(getBinding().btnRight);
                } else {
                    Map baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("attentionUserId", viewpagerEntity.getMemberId());
                    baseMap.put("projectId", viewpagerEntity.getProjectId());
                    mPresenter.addAttention(true, baseMap);
                }
            } else if (v == getBinding().txtVideoMsg) {//展示面板
                KeyboardUtils.showSoftInput(getBinding().editVideo);
            } else if (v == getBinding().txtVideoShare) {//展示分享pop
                // Each share choice builds the same request map: post id, share link, title,
                // project, cover and content. The link is the share page path on the release or
                // test host, chosen by Api.isRelease, with the post id as dynamicId. The item
                // title then selects the action, and whatever is chosen, the pop is dismissed and
                // openBlindBox is called.
                sharePop = new VideoSharePop(getActivity(), isMyself, viewpagerEntity.getIsOwnTop(), new OnItemClickListener<HomeEntity>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> adapter, @NonNull View v, int position) {
                        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                        baseMap.put("dynamicId", viewpagerEntity.getId());
                        String url = (Api.isRelease == 1 ? "https://h5.example/" : "http://test-h5.example/") + "pages/share/index?dynamicId=" + viewpagerEntity.getId();
                        baseMap.put("url", url);
                        baseMap.put("title", viewpagerEntity.getTitle());
                        baseMap.put("projectId", viewpagerEntity.getProjectId());
                        baseMap.put("img", viewpagerEntity.getCover());
                        baseMap.put("content", viewpagerEntity.getContent());
                        baseMap.put("dynamicType", 1);
                        String title = adapter.getItem(position).getTitle();
                        switch (title) {
                            // The two social entries share through UMShare with one platform each
                            // and record sharedType 1 or 2. dynamicSharedAdd's callback then bumps
                            // the visible share count.
                            case "微信好友":
                                UMShare.setShare(getActivity(), baseMap, 4, new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN});
                                baseMap.put("sharedType", 1);//1:分享微信好友，2:分享微信朋友圈
                                mPresenter.dynamicSharedAdd(baseMap);
                                break;
                            case "朋友圈":
                                UMShare.setShare(getActivity(), baseMap, 4, new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN_CIRCLE});
                                baseMap.put("sharedType", 2);//1:分享微信好友，2:分享微信朋友圈
                                mPresenter.dynamicSharedAdd(baseMap);
                                break;
                            case "企业微信1":
                                // Sends the bare link as plain text to one fixed package.
                                // resolveActivity returns null when that app is not installed, and
                                // a message is shown instead.
                                Intent i = new Intent();
                                i.setAction(Intent.ACTION_SEND);
                                i.putExtra(Intent.EXTRA_TEXT, url);
                                i.setType("text/plain");
                                i.setPackage("com.tencent.wework");
                                if (i.resolveActivity(getPackageManager()) != null) {
                                    startActivity(i);
                                } else {
                                    showMessage("未检测到企业微信应用，请先安装");
                                }
                                break;
                            case "更多":
                                // System share sheet with title and link on separate lines,
                                // recorded as sharedType 36.
                                YaUtil.share(getActivity(), viewpagerEntity.getTitle() + "\n" + url);
                                baseMap.put("sharedType", 36);
                                mPresenter.dynamicSharedAdd(baseMap);
                                break;
                            case "删除":
                                new TextPop(getActivity(), "删除动态", "是否确定删除该动态!", true, new TextPop.OnTextListener() {
                                    @Override
                                    public void onTextSuccessListener() {
                                        Map baseMap = BaseMap.getInstance().getBaseMap();
                                        baseMap.put("id", viewpagerEntity.getId());
                                        mPresenter.remove(baseMap, viewpagerEntity);
                                    }

                                    @Override
                                    public void onTextCamcleListener() {

                                    }
                                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                                break;
                            case "不感兴趣":
                                showMessage("不感兴趣");
                                break;
                            case "举报":
                                // Reports the post itself: type "1", with the post id as both the
                                // reported id and the dynamic id.
                                jubaoPop(viewpagerEntity.getId(), "1", viewpagerEntity.getId());
                                break;
                            case "置顶":
                                // Pin sends isOwnTop 1 and unpin sends 0. appUpdateDynamic then
                                // flips the local flag, so the next share pop is built with the
                                // new state.
                                Map baseMap2 = BaseMap.getInstance().getBaseMap();
                                baseMap2.put("isOwnTop", 1);
                                baseMap2.put("id", viewpagerEntity.getId());
                                mPresenter.appUpdateDynamic(baseMap2);
                                break;
                            case "取消置顶":
                                Map baseMap3 = BaseMap.getInstance().getBaseMap();
                                baseMap3.put("isOwnTop", 0);
                                baseMap3.put("id", viewpagerEntity.getId());
                                mPresenter.appUpdateDynamic(baseMap3);
                                break;
                        }
                        sharePop.dismiss();
                        PublicApi.Companion.getInstance().openBlindBox("14");
                    }
                });
                sharePop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            } else if (v == getBinding().txtImageEditPush) {//发表评论
                // With images picked, the comment waits for upload info. Each file gets a key made
                // of device id, current millis and file name. The keys are prefixed with the
                // upload path and joined by commas, the last comma is trimmed, the upload starts,
                // and the comment is posted with that path. Example: two files give "P<k1>,P<k2>".
                // Without images the comment is posted directly.
                if (DataTool.isNotEmpty(getLocalList) && getLocalList.size() > 0) {
                    Map maps = new HashMap();
                    maps.put("name", "community");
                    PublicApi.Companion.getInstance().ossInfo(getLocalList, maps, new PublicApi.OnOssUploadListener() {
                        @Override
                        public void onOssUploadListener(OssEmtity ossEmtity, List<? extends LocalMedia> urls) {
                            StringBuilder path = new StringBuilder();
                            List<String> uuid = new ArrayList<>();
                            if (DataTool.isNotEmpty(urls) && urls.size() > 0) {
                                for (int i = 0; i < urls.size(); i++) {
                                    String id = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId() + System.currentTimeMillis() + urls.get(i).getFileName();
                                    uuid.add(id);
                                    path.append(ossEmtity.getUploadPath()).append(id).append(",");
                                }
                                if (path.length() > 0) {
                                    path.delete(path.length() - 1, path.length());
                                }
                                OSSBaseCase.getInstanceOssBaseCase().setUpload(getActivity(), false, ossEmtity, urls, uuid);
                                pushEdit(path.toString(), "");
                            } else {
                                pushEdit("", "");
                            }
                        }
                    });
                } else {
                    pushEdit("", "");
                }
            } else if (v == getBinding().viewVideoName) {//跳转到个人主页
                // Opens the author's profile. The result bundle's isAttention value updates the
                // follow button and the entity; the author just keeps the more-menu icon.
                List<Pair<String, String>> list = new ArrayList<>();
                list.add(new Pair<>("memberId", viewpagerEntity.getMemberId()));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/PersonalVideoDetailsActivity", list, new GotoRouter.OnJumpCallbackListener() {
                    @Override
                    public void onJumpCallbackListener(Bundle bd) {
                        if (isMyself) {
                            getBinding().btnRight.setText("");
                            getBinding().btnRight.setPadding(0, 0, 0, 0);
                            getBinding().btnRight.setBackgroundResource(R.mipmap.icon_more_black);
                        } else {
                            int isAttention = bd.getInt("isAttention", 0);
                            getBinding().btnRight.setVisibility(isAttention == 1 ? View.GONE : View.VISIBLE);
                            viewpagerEntity.setIsAttention(isAttention);
                        }

                    }
                });
            } else if (v == getBinding().txtVideoGive) {//点赞/取消点赞
                // A missing isPraise is sent as "1", which giveLike turns into a cancel. On
                // success the local flag and count flip; for example, liked with 9 becomes not
                // liked with 8. The label and icon are then redrawn.
                String isPraise = DataTool.isNotEmpty(viewpagerEntity.getIsPraise()) ? String.valueOf((viewpagerEntity.getIsPraise())) : "1";
                giveLike(viewpagerEntity.getId(), isPraise, "1", viewpagerEntity.getMemberId(), new VideoPlayPresenter.OnPraiseClickListener() {
                    @Override
                    public void onPraiseClickListener(Map<String, Object> map) {
                        if (DataTool.isNotEmpty(viewpagerEntity.getIsPraise()) && viewpagerEntity.getIsPraise() == 1) {
                            viewpagerEntity.setIsPraise(0);
                            viewpagerEntity.setPraiseNum(viewpagerEntity.getPraiseNum() - 1);
                        } else {
                            viewpagerEntity.setIsPraise(1);
                            viewpagerEntity.setPraiseNum(viewpagerEntity.getPraiseNum() + 1);
                        }
                        String praiseNum = DataTool.formatNumber(viewpagerEntity.getPraiseNum());
                        getBinding().txtVideoGive.setText(DataTool.isZeroStringEmpty(praiseNum, "点赞"));
                        Drawable drawable = AppCompatResources.getDrawable(getActivity(), viewpagerEntity.getIsPraise() == 1 ? R.mipmap.icon_tiktok_controller_give_click : R.mipmap.icon_video_give1);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        getBinding().txtVideoGive.setCompoundDrawables(drawable, null, null, null);
                    }
                });

            }
        }
    }

    @Override
    public void initData() {
        // Binds this activity as click listener for the bottom bar, header and editor buttons. It
        // then wires the adapters and the text watcher, which need the objects created in
        // initView.
        onForClickListener(this,
                getBinding().getRoot(), getBinding().viewImageTextComment, getBinding().btnLeft, getBinding().btnRight, getBinding().getRoot(), getBinding().txtVideoShare, getBinding().txtVideoMsg, getBinding().txtImageEditPush
                , getBinding().viewVideoName
                , getBinding().txtVideoGive
                , getBinding().ivVideoImg
                , getBinding().ivVideoAte
        );
        initListener();
    }

    public void initListener() {
        // Removes the tapped thumbnail from the adapter list and hides the strip once nothing is
        // left.
        gridImageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                gridImageAdapter.getList().remove(position);
                gridImageAdapter.notifyItemRemoved(position);
                if (gridImageAdapter.getList().isEmpty()) {
                    getBinding().rvVideoImg.setVisibility(View.GONE);
                }
            }
        });

        atAdapter.setOnItemClickListener(new OnItemClickListener<PersonalListEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PersonalListEntity, ?> adapter, @NonNull View v, int position) {
                // isManualInput is false while the text is edited from here, so the watcher's
                // afterTextChanged does not hide the mention list in the middle of an insert. It
                // is set back to true at the end.
                isManualInput = false;
                //当前tag是否被选择
                if (!adapter.getItem(position).isCheck()) {
                    // 光标前一位的索引
                    int idx = getBinding().editVideo.getSelectionStart() - 1 >= 0 ? getBinding().editVideo.getSelectionStart() - 1 : 0;
                    int id = getBinding().editVideo.getSelectionStart();
                    try {
                        if (getBinding().editVideo.getText().toString().charAt(idx) == '@') {
                            getBinding().editVideo.getText().delete(idx, id);
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        e.toString();
                    }
                    //创建要插入的tag
                    String blank = "@" + adapter.getItem(position).getNickName() + " ";
                    Tag tag = new Tag(blank, adapter.getItem(position).getMemberId());
                    //插入
                    getBinding().editVideo.insert(tag);
                    //改变CheckTag的状态
                    adapter.getItem(position).setCheck(true);
                    //将tag数据加入数组
                    tagListSize.add(tag);
                    // A list opened by a typed search word closes after a pick. The unfiltered
                    // list stays open for more picks.
                    if (DataTool.isNotEmpty(atPushMap.get("nickName"))) {
                        getBinding().rvVideoAt.setVisibility(View.GONE);
                    }
                } else {
                    // Unchecking scans tagListSize from the end, so removing by index does not
                    // skip entries. It drops every tag with this member id and then deletes the
                    // "@nick" text from the editor.
                    String blank = "";
                    //解除当前tag的选择状态
                    for (int i = tagListSize.size() - 1; i >= 0; i--) {
                        //对比id
                        if (adapter.getItem(position).getMemberId().contentEquals(tagListSize.get(i).getTagId())) {
                            tagListSize.remove(i);
                            blank = "@" + adapter.getItem(position).getNickName();
                        }
                    }
                    getBinding().editVideo.deleteMention(blank);
                    //改变CheckTag的状态
                    adapter.getItem(position).setCheck(false);
                }
                adapter.notifyItemChanged(position);
                isManualInput = true;
            }
        });
        getBinding().editVideo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a single inserted '@' restarts mention paging with an unfiltered list.
                // Pasting several characters that contain '@' does not trigger this.
                if (i2 == 1 && !TextUtils.isEmpty(charSequence)) {
                    if (charSequence.toString().charAt(i) == '@') {
                        atPageNum = 1;
                        atPushMap.put("pageNum", atPageNum);
                        atPushMap.remove("nickName");
                        mPresenter.noticeList(atPushMap);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //检测出@后面的值
                String keyName = "";
                // Finds the search word after the last unfinished '@'. For each '@' the characters
                // up to the next space are collected; hitting a space discards them, because that
                // mention is complete. The last non-empty run wins. Example: "hi @Ann ok @Bo"
                // drops "Ann" at its space and keeps "Bo", which runs to the end.
                int index = -1;
                while ((index = editable.toString().indexOf("@", index + 1)) != -1) {
                    String s = "";
                    //遍历字符串成字符数组
                    for (int i = index + 1; i < editable.length(); i++) {
                        if (editable.charAt(i) != ' ') {
                            s = s + editable.charAt(i);
                        } else {
                            s = "";
                            break;
                        }
                    }
                    if (!s.isEmpty()) {
                        keyName = s;
                    }
                }
                // While replying, the reply prefix is locked. Any edit that shortens it or changes
                // the start resets the whole text to nameReply and puts the cursor after it. The
                // replace fires this watcher again, but the text then starts with the prefix and
                // the check passes. With an empty nameReply the check never fires.
                if (!isGoneEditPop) {
                    if (editable.length() < nameReply.length() || !editable.toString().startsWith(nameReply)) {
                        editable.replace(0, editable.length(), nameReply);
                        getBinding().editVideo.setSelection(nameReply.length()); // 将光标移动到固定内容之后
                    }
                }
                // A word after '@' triggers a filtered first-page search by nickname. With no such
                // word, the list closes only when the user typed the change.
                if (DataTool.isNotEmpty(keyName)) {
                    atPageNum = 1;
                    atPushMap.put("pageNum", atPageNum);
                    atPushMap.put("nickName", keyName);
                    mPresenter.noticeList(atPushMap);
                } else if (isManualInput) {
                    getBinding().rvVideoAt.setVisibility(View.GONE);
                }
                // Re-syncs the check marks with the editor. The formatted text is parsed with
                // Jsoup, and each <tag> element's id attribute is matched against member ids.
                // Every item is unchecked first, then only the ids still present are checked, so a
                // mention deleted from the text loses its mark.
                Elements elements = Jsoup.parse(getBinding().editVideo.getFormatCharSequence().toString()).getElementsByTag("tag");//获取tag名称
                //判断数组中的tag是否包含在编辑框中
                if (tagListSize.isEmpty()) {
                    for (int i = 0; i < atAdapter.getItems().size(); i++) {
                        atAdapter.getItems().get(i).setCheck(false);
                    }
                    atAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < atAdapter.getItems().size(); i++) {
                        atAdapter.getItems().get(i).setCheck(false);
                    }
                    for (Element element : elements) {
                        for (int i = 0; i < atAdapter.getItems().size(); i++) {
                            if ((element.attr("id").equals(atAdapter.getItems().get(i).getMemberId()))) {
                                atAdapter.getItems().get(i).setCheck(true);
                            }
                        }
                    }
                    atAdapter.notifyDataSetChanged();
                }
            }
        });
        voteAdapter.setOnItemClickListener(new OnItemClickListener<VoteOptionListEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<VoteOptionListEntity, ?> adapter, @NonNull View view, int position) {
                // Voting needs a login. The post id is sent as both id and dynamicId along with
                // the chosen option, and the current vote plus the tapped position go to the
                // presenter.
                if (MyApplication.getInstance().isLogin(getActivity())) {
                    VoteOptionListEntity item = adapter.getItem(position);
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("id", viewpagerEntity.getId());
                    baseMap.put("dynamicId", viewpagerEntity.getId());
                    baseMap.put("optionId", item.getId());
                    mPresenter.voteUserAdd(baseMap, getEntity, position);
                }
            }
        });
    }

    /**
     * 发表评论
     *
     * @param uuid 图片路径
     */
    private void pushEdit(String uuid, String comment) {
        // Sends a new comment or reply. Mention ids and labels are comma-joined, with '@' and
        // spaces stripped from labels: tags "@Ann "/7 and "@Bo "/9 give "7,9" and "Ann,Bo". The
        // text comes from the explicit phrase, else the editor, else the saved draft, with the
        // reply prefix removed. Mentions and images are cleared before the request, and isShowEdit
        // tells commentAdd whether to insert a reply.
        if (!MyApplication.getInstance().isLogin(getActivity())) {
            return;
        }
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("ascriptionDynamicId", viewpagerEntity.getId());
        baseMap.put("projectId", viewpagerEntity.getProjectId());
        if (DataTool.isNotEmpty(uuid)) {
            baseMap.put("resourcePath", uuid);
        }
        // Tags come from tagListSize, which only mention-list picks fill, so '@' text typed by
        // hand sends no notice ids.
        if (DataTool.isNotEmpty(tagListSize) && !tagListSize.isEmpty()) {
            List<String> tagIdList = new ArrayList<>();
            List<String> tagLableList = new ArrayList<>();
            for (Tag tag : tagListSize) {
                tagIdList.add(String.valueOf(tag.getTagId()));
                tagLableList.add(String.valueOf(tag.getTagLable()).replace("@", "").replace(" ", ""));
            }
            String tagId = TextUtils.join(",", tagIdList); // 使用逗号作为分隔符
            String tagLable = TextUtils.join(",", tagLableList); // 使用逗号作为分隔符
            baseMap.put("noticeUserId", tagId);
            baseMap.put("noticeUserName", tagLable);
        }
        if (!isShowEdit) {
            baseMap.put("relationId", viewpagerEntity.getId());
            baseMap.put("type", "1");//1直接回复，2回复评论
        } else {
            baseMap.put("commentedMemberId", commentedMemberId);
            baseMap.put("ascriptionCommentId", ascriptionCommentId);
            baseMap.put("relationId", relationId);
            baseMap.put("type", "2");//1直接回复，2回复评论
        }
        // Example: editor "回复Ann:hello" with nameReply "回复Ann:" sends "hello".
        comments = DataTool.isNotEmpty(comment) ? comment : (DataTool.isNotEmpty(getBinding().editVideo.getText().toString()) ? getBinding().editVideo.getText().toString() : comments);
        comments = DataTool.isNotEmpty(nameReply) ? comments.replace(nameReply, "") : comments;
        baseMap.put("comments", comments);
        goneRVVideoAt();
        gridImageAdapter.setList(new ArrayList<>());
        getLocalList = new ArrayList<>();
        getBinding().rvVideoImg.setVisibility(View.GONE);
        mPresenter.commentAdd(baseMap, isShowEdit);
    }

    /**
     * 举报界面
     *
     * @param id
     * @param type
     */
    private void jubaoPop(String id, String type, String viewId) {
        // Login is checked with a prompt before the report pop opens. In the pop, clicking a
        // reason unchecks all others and checks only that one, so one reason is chosen at a time.
        // Submitting forwards the reason to jubao along with the reported id, its type and the
        // owning post id.
        if (!MyApplication.getInstance().isLogin(getActivity(), true)) {
            return;
        }
        new VideoReportingPop(getActivity(), new OnItemClickListener<HomeEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> adapter, @NonNull View v, int position) {
                adapter.getItems().forEach(x -> x.setChecked(false));
                adapter.getItem(position).setChecked(!adapter.getItem(position).isChecked());
                adapter.notifyDataSetChanged();
            }
        }, new VideoReportingPop.OnVideoReportingListener() {
            @Override
            public void onVideoReportingListener(VideoReportingPop videoReportingPop, String reasonType, String reason) {
                jubao(videoReportingPop, id, type, reasonType, reason, viewId);
            }
        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Builds and sends a report. The reported id and type come from the caller: the post with "1",
     * or a comment or reply with "2". The pop instance goes to reportAdd with the map.
     */
    private void jubao(VideoReportingPop videoReportingPop, String relationId, String type, String reasonType, String reason, String dynamicId) {
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("relationId", relationId); // 关联ID; 注意评论类型的也是传的评论的ID
        baseMap.put("type", type); // 数据类型：1:动态，2:评论
        baseMap.put("reasonType", reasonType); //  举报理由ID
        baseMap.put("reason", reason); // 举报理由
        baseMap.put("dynamicId", dynamicId);
        mPresenter.reportAdd(baseMap, videoReportingPop);
    }

    @Override
    public void commentList(int pos, VideoViewpagerEntity entity, List<DefaultCommentModel.CommentReviewEntity> list, Map<String, Object> map, int pageType, int position) {
        if (DataTool.isNotEmpty(list)) {
            DefaultCommentModel model = new DefaultCommentModel();
            int pageNum = Integer.decode(String.valueOf(map.get("pageNum")));
            int pageSize = Integer.decode(String.valueOf(map.get("pageSize")));
            int total = Integer.decode(String.valueOf(map.get("total")));
            model.setCurrentPage(pageNum);
            model.setPageSize(pageSize);
            model.setTotalDataSize(total);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setReplies(new ArrayList<>());
            }
            DefaultCommentModel.CommentReviewEntity commentEntity = new DefaultCommentModel.CommentReviewEntity();
            if (pageType == 2) {
                commentEntity = loadMore(list, position, map);
                list.clear();
                list.add(commentEntity);
            }
            model.setComments(list);
            if (pageType == 2) {
                commentView.loadMoreReplyComplete(model);
            } else if (pageType == 1) {
                if (pageNum != 1) {
                    commentView.loadMoreComplete(model);
                } else {
                    commentView.loadComplete(model);
                }
            }
        } else {
            commentView.loadFailed(true);
        }
    }

    @Override
    public void commentAdd(int pos, VideoViewpagerEntity entity, DefaultCommentModel.CommentReviewEntity commentEntity, boolean isLocalRefresh) {
        getBinding().editVideo.setText("");
        isShowEdit = false;
        viewpagerEntity.setCommentNum(viewpagerEntity.getCommentNum() + 1);
        String comment = DataTool.formatNumber(viewpagerEntity.getCommentNum());
        getBinding().txtVideoMsg.setText(DataTool.isZeroStringEmpty(comment, "评论"));
        getBinding().txtImageTextNum.setText(MessageFormat.format("共{0}条评论", comment));
        if (isLocalRefresh) {
            DefaultCommentModel.CommentReviewEntity.Reply reply = new DefaultCommentModel.CommentReviewEntity.Reply();
            reply.setAscriptionCommentId(commentEntity.getAscriptionCommentId());
            reply.setAscriptionDynamicId(commentEntity.getAscriptionDynamicId());
            reply.setAvatar(AppInfo.getInstance().getUserEntity().getAvatar());
            reply.setNickName(AppInfo.getInstance().getUserEntity().getNickName());
            reply.setCommentedMemberId(commentEntity.getCommentedMemberId());
            reply.setComments(commentEntity.getComments());
            reply.setCommentsRaw(commentEntity.getCommentsRaw());
            reply.setCreateTime(commentEntity.getCreateTime());
            reply.setId(commentEntity.getId());
            reply.setIsPraise(commentEntity.getIsPraise());
            reply.setMemberId(commentEntity.getMemberId());
            reply.setMemberProjectId(commentEntity.getMemberProjectId());
            reply.setPraiseNum(commentEntity.getPraiseNum());
            reply.setRelationId(commentEntity.getRelationId());
            reply.setNoticeUserId(commentEntity.getNoticeUserId());
            reply.setNoticeUserName(commentEntity.getNoticeUserName());
            reply.setResourcePath(commentEntity.getResourcePath());
            reply.setPraiseNum("0");
            commentView.addReply(true, reply, getPosition, 0);
        } else {
            commentEntity.setNickName(AppInfo.getInstance().getUserEntity().getNickName());
            commentEntity.setAvatar(AppInfo.getInstance().getUserEntity().getAvatar());
            commentEntity.setPraiseNum("0");
            commentView.addComment(true, commentEntity, 0);
        }
        // Called after every successful comment or reply, whichever branch ran.
        PublicApi.Companion.getInstance().openBlindBox("8");
    }

    @Override
    public void remove(int pos, VideoViewpagerEntity entity) {

    }

    @Override
    public void dynamicSharedAdd(int pos, VideoViewpagerEntity entity) {
        viewpagerEntity.setSharedNum(viewpagerEntity.getSharedNum() + 1);
        String sharedNum = DataTool.formatNumber(viewpagerEntity.getSharedNum());
        getBinding().txtVideoShare.setText(DataTool.isZeroStringEmpty(sharedNum, "分享"));
    }

    @Override
    public void addAttention(int pos, VideoViewpagerEntity entity) {
        showMessage("操作成功");
        getBinding().btnRight.setVisibility(View.GONE);
    }

    @Override
    public void dynamicSelectById(int pos, VideoViewpagerEntity dynamicEntity, VideoViewpagerEntity entity) {
        viewpagerEntity = entity;
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar).url(viewpagerEntity.getAvatar())
                .isCircle(true).isCoil(false).imageView(getBinding().ivVideoHead).build());
        // 当前用户有头像时显示评论入口
        if (DataTool.isNotEmpty(AppInfo.getInstance().getUserEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getUserEntity().getAvatar())) {
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_user_avatar)
                    .url(AppInfo.getInstance().getUserEntity().getAvatar())
                    .isCircle(true).isCoil(false).imageView(getBinding().ivVideoHeadMsg).build());
            getBinding().viewImageTextComment.setVisibility(View.VISIBLE);
        }
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .url(viewpagerEntity.getAvatar())
                .isCircle(true).isCoil(false).imageView(getBinding().layoutDynamicVote.ivDynamicVoteIcon).build());
        // Only talentStatus 2 shows the badge over the author's avatar.
        if (2 == viewpagerEntity.getTalentStatus()) {
            getBinding().ivUserAvatarHead.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivUserAvatarHead.setVisibility(View.GONE);
        }
        getBinding().txtVideoName.setText(viewpagerEntity.getNickname());
        String comment = DataTool.formatNumber(viewpagerEntity.getCommentNum());
        String praiseNum = DataTool.formatNumber(viewpagerEntity.getPraiseNum());
        String sharedNum = DataTool.formatNumber(viewpagerEntity.getSharedNum());
        getBinding().txtVideoMsg.setText(DataTool.isZeroStringEmpty(comment, "评论"));
        getBinding().txtVideoGive.setText(DataTool.isZeroStringEmpty(praiseNum, "点赞"));
        getBinding().txtVideoShare.setText(DataTool.isZeroStringEmpty(sharedNum, "分享"));
        Drawable drawable = AppCompatResources.getDrawable(this, viewpagerEntity.getIsPraise() == 1 ? R.mipmap.icon_tiktok_controller_give_click : R.mipmap.icon_video_give1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().txtVideoGive.setCompoundDrawables(drawable, null, null, null);
        //图文
        getBinding().txtImageTextTitle.setText(viewpagerEntity.getTitle(), TextView.BufferType.SPANNABLE);
        if (DataTool.isEmpty(viewpagerEntity.getTitle())) {
            getBinding().txtImageTextTitle.setVisibility(View.GONE);
        } else {
            getBinding().txtImageTextTitle.setVisibility(View.VISIBLE);
        }
        TagInfo tagInfo = CommonsUtils.INSTANCE.getTagInfo(viewpagerEntity);
        getBinding().txtVideoTag.setText(tagInfo.getMenber());
        getBinding().txtVideoTag.setTextColor(ContextCompat.getColor(this, tagInfo.getMenberColor()));
        getBinding().txtVideoTag.setBackgroundResource(tagInfo.getMenberBg());
        getBinding().txtVideoTag.setVisibility(tagInfo.isTagGone() ? View.GONE : View.VISIBLE);
        String content = DataTool.isNotStringEmpty(viewpagerEntity.getContent());
        if (DataTool.isEmpty(content)) {
            getBinding().txtImageTextContent.setVisibility(View.GONE);
        } else {
            getBinding().txtImageTextContent.setVisibility(View.VISIBLE);
        }
        getBinding().txtImageTextContent.setText(YaUtil.setClickableAndHighlightedKeywords(getActivity(), content, DataTool.isNotStringEmpty(viewpagerEntity.getTopic()), DataTool.isNotStringEmpty(viewpagerEntity.getTopicIds()), getBinding().txtImageTextContent));
        if (DataTool.isNotEmpty(viewpagerEntity.getVote()) && DataTool.isNotEmpty(viewpagerEntity.getVote().getVoteTitle())) {
            getBinding().txtTiktokVote.setText(viewpagerEntity.getVote().getVoteTitle());
            getBinding().viewTiktokVote.setVisibility(View.VISIBLE);
        } else {
            getBinding().viewTiktokVote.setVisibility(View.GONE);
        }
        // Without a distance, the distance label and its separator are both hidden.
        if (DataTool.isNotEmpty(viewpagerEntity.getDistance())) {
            getBinding().txtImageTextMap.setText(MessageFormat.format("距离我{0}km", DataTool.isNotStringEmpty(viewpagerEntity.getDistance())));
        } else {
            getBinding().txtImageTextMap.setVisibility(View.GONE);
            getBinding().txtImageTextSegmentation.setVisibility(View.GONE);
        }
        getBinding().txtImageTextHit.setText(String.format("浏览%s", DataTool.formatNumber(viewpagerEntity.getHitNum())));
        // The online time is shown when present, otherwise the creation time, followed by the
        // location.
        String createTimeText = DataTool.isNotEmpty(viewpagerEntity.getCreateTime()) ? ViewUtil.getTime(TimeUtil.string2Millis(viewpagerEntity.getCreateTime())) : "";
        String onlineTimeText = DataTool.isNotEmpty(viewpagerEntity.getOnlineTime()) ? ViewUtil.getTime(TimeUtil.string2Millis(viewpagerEntity.getOnlineTime())) : createTimeText;
        getBinding().txtImageTextTime.setText(String.format("%s %s", onlineTimeText, DataTool.isNotStringEmpty(viewpagerEntity.getLocation())));
        getBinding().txtImageTextNum.setText(MessageFormat.format("共{0}条评论", comment));
        //右侧按钮
        isMyself = AppInfo.getInstance().isMyself(viewpagerEntity.getMemberId());
        // The author sees a more-menu icon in place of the follow text. Others see the follow
        // button only while not following.
        if (isMyself) {
            getBinding().btnRight.setText("");
            getBinding().btnRight.setPadding(0, 0, 0, 0);
            getBinding().btnRight.setBackgroundResource(R.mipmap.icon_more_black);
        } else {
            getBinding().btnRight.setVisibility(viewpagerEntity.getIsAttention() == 1 ? View.GONE : View.VISIBLE);
        }
        // commentView is assigned only here. commentList, commentAdd, loadMore and the like
        // callbacks therefore depend on a post having been rendered first.
        commentView = getBinding().recyclerView;
        commentView.setViewStyleConfigurator(new DefaultViewStyleConfigurator(this));
        commentView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_nullstr, new FrameLayout(this), false));//空视图
        commentView.setErrorView(LayoutInflater.from(this).inflate(R.layout.empty_data_nullstr, new FrameLayout(this), false));//错误视图
        commentView.callbackBuilder().setOnCommentLoadMoreCallback(new MyOnCommentLoadMoreCallback())
                .setOnReplyLoadMoreCallback(new MyOnReplyLoadMoreCallback())
                .setOnItemClickCallback(new MyOnItemClickCallback())
                .buildCallback();
        // First comment page for this post, using pageNum, which is 1 after initView or after
        // onNewIntent resets it.
        load(pageNum, pageSize, viewpagerEntity.getId(), "", -1);
        // "".split(",") yields one empty element, so an empty resourceUrl still gives a one-item
        // list. That is why split[0] is checked before building the banner.
        String[] split = DataTool.isNotStringEmpty(viewpagerEntity.getResourceUrl()).split(",");
        stringBannerList.clear();
        Collections.addAll(stringBannerList, split);

        if (DataTool.isNotEmpty(stringBannerList) && !stringBannerList.isEmpty() && DataTool.isNotEmpty(split[0])) {
            // The banner adapter gets a single-choice reason handler and a report handler. The
            // report handler files a type "1" report against this post.
            ImageTextAdapter adapter1 = new ImageTextAdapter(stringBannerList, isMyself, (adapter, view, tiktokPosition) -> {
                adapter.getItems().forEach(x -> x.setChecked(false));
                adapter.getItem(tiktokPosition).setChecked(!adapter.getItem(tiktokPosition).isChecked());
                adapter.notifyDataSetChanged();
            }, (videoReportingPop, type1, reason) -> jubao(videoReportingPop, viewpagerEntity.getId(), "1", type1, reason, viewpagerEntity.getId()));
            getBinding().banner.setAdapter(adapter1).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
            ViewGroup.LayoutParams imgParams = getBinding().banner.getLayoutParams();
            // The banner is one screen width tall when the cover size is known and not taller than
            // wide; otherwise it is screen height / 1.8. On a 1080×2340 screen, an 800×600 cover
            // gives 1080 and a 600×800 cover gives 1300.
            int maxHeight = (int) (ArmsUtils.getScreenHeidth(getActivity()) / 1.8);
            imgParams.height = DataTool.isNotEmpty(viewpagerEntity) && DataTool.isNotEmpty(viewpagerEntity.getCoverHeight()) && viewpagerEntity.getCoverHeight() > 0 && DataTool.isNotEmpty(viewpagerEntity.getCoverWidth()) && viewpagerEntity.getCoverWidth() > 0 && viewpagerEntity.getCoverHeight() <= viewpagerEntity.getCoverWidth() ? ArmsUtils.getScreenWidth(getActivity()) : maxHeight;
            getBinding().banner.setLayoutParams(imgParams);
            getBinding().banner.start();
            getBinding().banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Opens the image viewer at the tapped index with the whole URL list joined by
                    // commas.
                    List<Pair<String, Serializable>> list = new ArrayList<>();
                    list.add(new Pair<>("getPosition", position));
                    list.add(new Pair<>("imageUrlList", TextUtils.join(",", stringBannerList)));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", list);
                }
            });
        } else {
            getBinding().banner.setVisibility(View.GONE);
        }
        // Position -1 renders the vote as loaded, without counting a new vote.
        voteSelectById(viewpagerEntity.getVote(), -1);
    }

    @Override
    public void selectByViewId(int pos, VideoViewpagerEntity entity, int total, List<VideoViewpagerEntity> list) {
    }

    @Override
    public void appUpdateDynamic(int pos, VideoViewpagerEntity entity) {
        viewpagerEntity.setIsOwnTop("1".equals(viewpagerEntity.getIsOwnTop()) ? "0" : "1");
    }

    /**
     * Merges one page of replies into the comment at position in the comment view. When the map
     * carries pageNum, the paging numbers are stored on that parent. Each result is converted with
     * getReply and appended to the existing replies, or becomes the list when none exist. Example:
     * a parent with 3 replies and a page of 5 ends with 8. The parent is changed in place and
     * returned.
     */
    private DefaultCommentModel.CommentReviewEntity loadMore(List<DefaultCommentModel.CommentReviewEntity> content, int position, Map<String, Object> map) {
        DefaultCommentModel.CommentReviewEntity commentEntity = (DefaultCommentModel.CommentReviewEntity) commentView.getCommentList().get(position);
        List<DefaultCommentModel.CommentReviewEntity.Reply> replyList = new ArrayList<>();
        if (DataTool.isNotEmpty(map) && DataTool.isNotEmpty(map.get("pageNum"))) {
            int pageNum = Integer.decode(String.valueOf(map.get("pageNum")));
            int pageSize = Integer.decode(String.valueOf(map.get("pageSize")));
            int total = Integer.decode(String.valueOf(map.get("total")));
            commentEntity.setCurrentPage(pageNum);
            commentEntity.setPageSize(pageSize);
            commentEntity.setTotalDataSize(total);
        }
        for (int i = 0; i < content.size(); i++) {
            DefaultCommentModel.CommentReviewEntity.Reply reply = getReply(content, i);
            replyList.add(reply);
        }
        if (DataTool.isEmpty(commentEntity.getReplies())) {
            commentEntity.setReplies(replyList);
        } else {
            commentEntity.getReplies().addAll(replyList);
        }
        return commentEntity;
    }

    @Override
    protected ActivityImageTextBinding createBinding() {
        return ActivityImageTextBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
        handler.removeMessages(1);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        if (bundle != null) intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void killMyself(boolean isDelete) {
        List<Pair<String, Serializable>> pair = new ArrayList<>();
        pair.add(new Pair<>("isDelete", isDelete));
        if (DataTool.isNotEmpty(viewpagerEntity)) {
            pair.add(new Pair<>("entity", viewpagerEntity));
        }
        Butterfly.INSTANCE.of(getActivity()).popBack(pair.toArray(new Pair[pair.size()]));
    }

    @Override
    public void noticeList(int pos, VideoViewpagerEntity entity, int total, List<PersonalListEntity> data) {
        getBinding().rvVideoAt.setVisibility(View.VISIBLE);
        if (!tagListSize.isEmpty()) {
            for (Tag tag : tagListSize) {
                for (PersonalListEntity p : data) {
                    if (tag.getTagId().equals(p.getMemberId())) {
                        p.setCheck(true);
                    }
                }
            }
        }
        if (atPageNum == 1) {
            atAdapter.submitList(data);
        } else {
            atAdapter.addAll(data);
        }
        helper.setTrailingLoadState(new LoadState.NotLoading(total <= atPageNum * pageSize));
    }

    @Override
    public void voteSelectById(VoteSelectEntity t, int position) {
        if (DataTool.isEmpty(t)) return;
        getEntity = t;
        getBinding().layoutDynamicVote.getRoot().setVisibility(View.VISIBLE);
        getBinding().layoutDynamicVote.txtDynamicVoteContent.setText(t.getVoteTitle());
        getBinding().layoutDynamicVote.txtDynamicVoteSelection.setText("最多选择一项");
        int temp = t.getAttendNumber();
        if (position > -1) {
            temp += 1;
        }
        if (temp > 0) {
            getBinding().layoutDynamicVote.txtDynamicVoteNum.setText(temp + "人参与");
        }
        if (DataTool.isNotEmpty(t.getVoteOptionList()) && !t.getVoteOptionList().isEmpty()) {
            AtomicReference<String> view = new AtomicReference<>("");
            // Renders with the same number of options overwrite by index. Otherwise the list is
            // emptied and the options are added again.
            boolean sameCount = voteAdapter.getItems().size() == t.getVoteOptionList().size();
            if (!sameCount) {
                voteAdapter.submitList(new ArrayList<>());
            }
            for (int i = 0; i < t.getVoteOptionList().size(); i++) {
                VoteOptionListEntity entity = t.getVoteOptionList().get(i);
                // Flag "1" marks the option the user already chose. Its label replaces the "choose
                // one" hint.
                if ("1".equals(entity.getFlag())) {
                    view.set(entity.getView());
                }
                if (position == i) {
                    view.set(entity.getView());
                    entity.setFlag("1");
                    entity.setVoteNumber(entity.getVoteNumber() + 1);
                }
                if (sameCount) {
                    voteAdapter.set(i, entity);
                } else {
                    voteAdapter.add(entity);
                }
            }
            if (DataTool.isNotEmpty(view.get())) {
                getBinding().layoutDynamicVote.txtDynamicVoteSelection.setText("已选择“" + view.get() + "”");
            }
        }
    }

    /**
     * Sends a like or an unlike. isPraise "1" means currently liked, so clickType "2" cancels; any
     * other value likes and also calls openBlindBox. relationId is the liked item, the post or a
     * comment, while relationDyId is always the post. type is "1" for the post and "2" for
     * comments. The listener is handed to praiseClick.
     */
    private void giveLike(String relationId, String isPraise, String type, String praisedMemberId, VideoPlayPresenter.OnPraiseClickListener onPraiseClickListener) {
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("relationId", relationId);
        baseMap.put("relationDyId", viewpagerEntity.getId());//relationDyId 父类动态ID
        baseMap.put("projectId", viewpagerEntity.getProjectId());
        baseMap.put("relationDyId", viewpagerEntity.getId());
        if ("1".equals(isPraise)) {
            baseMap.put("clickType", "2");  //1点赞  2 取消
        } else {
            baseMap.put("clickType", "1");
            PublicApi.Companion.getInstance().openBlindBox("15");
        }
        baseMap.put("type", type);
        baseMap.put("praisedMemberId", praisedMemberId);
        mPresenter.praiseClick(baseMap, onPraiseClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DataTool.isNotEmpty(viewpagerEntity)) {
            HashMap map = new HashMap();
            map.put("bizId", viewpagerEntity.getId());
            map.put("pageId", "appCommunity");
            map.put("bizType", "app_page");
            map.put("behaviorType", "user_stop");
            HashMap behaviorValue = new HashMap<>();
            behaviorValue.put("stopTime", (int) ((System.currentTimeMillis() - putOutType) / 1000));
            behaviorValue.put("projectId", AppInfo.getInstance().getProjectId());
            map.put("behaviorValue", GsonUtils.toJson(behaviorValue));
            PublicApi.Companion.getInstance().databoardCollect(map);
        }
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    /**
     * Handles taps, long presses and likes from the comment view for both comments and replies.
     * Reply clicks set the reply target fields used by pushEdit, long presses open the report pop
     * with type "2", and likes call giveLike and redraw the item on success.
     */
    public class MyOnItemClickCallback implements OnItemClickCallback<DefaultCommentModel.CommentReviewEntity, DefaultCommentModel.CommentReviewEntity.Reply> {
        @Override
        public void commentIcoItemOnClick(int position,
                                          DefaultCommentModel.CommentReviewEntity comment, View view) {
            List<Pair<String, Serializable>> list = new ArrayList<>();
            list.add(new Pair<>("memberId", comment.getMemberId()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/PersonalVideoDetailsActivity", list);
        }

        @Override
        public void commentItemOnClick(int position,
                                       DefaultCommentModel.CommentReviewEntity comment, View view) {
            // If the keyboard is up, a tap only closes it. Otherwise the comment becomes the reply
            // target: any pending reset is cancelled, its id is used as both relationId and
            // ascriptionCommentId, and the editor gets the reply prefix. isGoneEditPop is false so
            // the keyboard listener keeps that prefix.
            if (KeyboardUtils.isSoftInputVisible(ImageTextActivity.this)) {
                KeyboardUtils.hideSoftInput(ImageTextActivity.this);
            } else {
                isShowEdit = true;
                mHandler.removeMessages(1);
                getPosition = position;
                KeyboardUtils.showSoftInput(getBinding().editVideo);
                commentedMemberId = comment.getMemberId();
                ascriptionCommentId = comment.getId();
                relationId = comment.getId();
                isGoneEditPop = false;
                nameReply = "回复" + comment.getNickName() + ":";
                getBinding().editVideo.setText(nameReply);
            }
        }

        @Override
        public void commentItemOnLongClick(int position,
                                           DefaultCommentModel.CommentReviewEntity comment, View view) {
            jubaoPop(comment.getId(), "2", comment.getAscriptionDynamicId());
        }

        @Override
        public void commentItemLikeOnClick(int position,
                                           DefaultCommentModel.CommentReviewEntity comment, View view) {
            // Same flip as the post like, but the praise count is a numeric string. It is parsed,
            // moved by one, stored back, and the item is redrawn in place through
            // addComment(false, …).
            String isPraise = DataTool.isNotStringEmpty(String.valueOf(comment.getIsPraise()), "1");
            giveLike(comment.getId(), isPraise, "2", comment.getMemberId(), new VideoPlayPresenter.OnPraiseClickListener() {
                @Override
                public void onPraiseClickListener(Map<String, Object> map) {
                    if (DataTool.isNotEmpty(comment.getIsPraise()) && comment.getIsPraise() == 1) {
                        comment.setIsPraise(0);
                        int praiseNum = Integer.parseInt(comment.getPraiseNum()) - 1;
                        comment.setPraiseNum(String.valueOf(praiseNum));
                    } else {
                        comment.setIsPraise(1);
                        int praiseNum = Integer.parseInt(comment.getPraiseNum()) + 1;
                        comment.setPraiseNum(String.valueOf(praiseNum));
                    }
                    commentView.addComment(false, comment, position);
                }
            });
        }

        @Override
        public void commentItemLikeMoreOnClick(int position,
                                               DefaultCommentModel.CommentReviewEntity comment, View view) {
            comment.setNums(0);
            // Loads the first page of this comment's replies, five per page. The position is
            // passed so loadMore can find the parent.
            load(1, 5, comment.getId(), comment.getCommentedMemberId(), position);

        }

        @Override
        public void commentItemImageOnClick(int position,
                                            DefaultCommentModel.CommentReviewEntity comment, View view) {
            List<Pair<String, Serializable>> list = new ArrayList<>();
            list.add(new Pair<>("imageUrl", comment.getResourcePath()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", list);
        }

        @Override
        public void replyItemOnClick(int commentPosition, int replyPosition,
                                     DefaultCommentModel.CommentReviewEntity.Reply reply, View view) {
            // Replying to a reply: relationId is the reply's own id, ascriptionCommentId its
            // parent comment, and getPosition the parent's position. commentAdd therefore inserts
            // the new reply under the same comment.
            if (KeyboardUtils.isSoftInputVisible(ImageTextActivity.this)) {
                KeyboardUtils.hideSoftInput(ImageTextActivity.this);
            } else {
                isShowEdit = true;
                mHandler.removeMessages(1);
                getPosition = commentPosition;
                KeyboardUtils.showSoftInput(getBinding().editVideo);
                commentedMemberId = reply.getMemberId();
                ascriptionCommentId = reply.getAscriptionCommentId();
                relationId = reply.getId();
                isGoneEditPop = false;
                nameReply = "回复" + reply.getNickName() + ":";
                getBinding().editVideo.setText(nameReply);
            }
        }

        @Override
        public void replyIcoItemOnClick(int commentPosition, int replyPosition,
                                        DefaultCommentModel.CommentReviewEntity.Reply reply, View view) {
            List<Pair<String, Serializable>> list = new ArrayList<>();
            list.add(new Pair<>("memberId", reply.getMemberId()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/PersonalVideoDetailsActivity", list);
        }

        @Override
        public void replyItemOnLongClick(int commentPosition, int replyPosition,
                                         DefaultCommentModel.CommentReviewEntity.Reply reply, View view) {
            jubaoPop(reply.getId(), "2", reply.getAscriptionDynamicId());
        }

        @Override
        public void replyItemImageOnClick(int commentPosition, int replyPosition,
                                          DefaultCommentModel.CommentReviewEntity.Reply reply, View view) {
            List<Pair<String, Serializable>> list = new ArrayList<>();
            list.add(new Pair<>("imageUrl", reply.getResourcePath()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", list);
        }

        @Override
        public void commentItemLikeOnClick(int c_position, int r_position,
                                           DefaultCommentModel.CommentReviewEntity.Reply reply, View view) {
            // Like for a reply. On success, the same string-count flip as for comments is applied,
            // and the row is redrawn with addReply(false, …) at its comment and reply positions.
            String isPraise = DataTool.isNotStringEmpty(String.valueOf(reply.getIsPraise()), "1");
            giveLike(reply.getId(), isPraise, "2", reply.getMemberId(), new VideoPlayPresenter.OnPraiseClickListener() {
                @Override
                public void onPraiseClickListener(Map<String, Object> map) {
                    if (DataTool.isNotEmpty(reply.getIsPraise()) && reply.getIsPraise() == 1) {
                        reply.setIsPraise(0);
                        int praiseNum = Integer.parseInt(reply.getPraiseNum()) - 1;
                        reply.setPraiseNum(String.valueOf(praiseNum));
                    } else {
                        reply.setIsPraise(1);
                        int praiseNum = Integer.parseInt(reply.getPraiseNum()) + 1;
                        reply.setPraiseNum(String.valueOf(praiseNum));
                    }
                    commentView.addReply(false, reply, c_position, r_position);
                }
            });
        }
    }

    /**
     * Top-level load more: pageNum is advanced before the request, so commentList sees a page
     * above 1 and appends.
     */
    class MyOnCommentLoadMoreCallback implements OnCommentLoadMoreCallback {

        @Override
        public void loading(int position, int code, boolean loadType) {
            load(++pageNum, pageSize, viewpagerEntity.getId(), "", -1);
        }

        @Override
        public void complete() {

        }

        @Override
        public void failure(String errorMsg) {

        }
    }

    class MyOnReplyLoadMoreCallback implements OnReplyLoadMoreCallback<DefaultCommentModel.CommentReviewEntity, DefaultCommentModel.CommentReviewEntity.Reply> {
        /**
         * Reply load more uses the page number supplied by the comment view and pages of 5.
         */
        @Override
        public void loading(DefaultCommentModel.CommentReviewEntity comment, DefaultCommentModel.CommentReviewEntity.Reply reply, int pageNum, int position) {
            comment.setNums(0);
            load(pageNum, 5, comment.getId(), comment.getCommentedMemberId(), position);
        }

        @Override
        public void upPack(DefaultCommentModel.CommentReviewEntity comment, int position) {
            DefaultCommentModel model = new DefaultCommentModel();
            comment.getReplies().clear();
            List<DefaultCommentModel.CommentReviewEntity> commentList = new ArrayList<>();
            comment.setNums(comment.getNewNums());
            commentList.add(comment);
            model.setComments(commentList);
            commentView.loadMoreReplyComplete(model);
        }

        @Override
        public void complete() {

        }

        @Override
        public void failure(String errorMsg) {

        }
    }

    private VideoSharePop sharePop;
    /**
     * True means the next keyboard close collapses the bar and resets the draft. The reply
     * callbacks and the image picker set it false to keep the editor state; onClick and onTouch
     * set it back to true.
     */
    private boolean isGoneEditPop = true;

    /**
     * Any touch-down outside the editor, the @ button, the mention list, the image button and the
     * image strip counts as leaving the editor. The keyboard is hidden with isGoneEditPop true, so
     * the listener collapses the bar.
     */
    private boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!v.equals(getBinding().editVideo) && !v.equals(getBinding().ivVideoAte)
                    && !v.equals(getBinding().rvVideoAt) && !v.equals(getBinding().ivVideoImg)
                    && !v.equals(getBinding().rvVideoImg)) {
                isGoneEditPop = true;
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return false;
    }

    /**
     * Hides the mention list and forgets the inserted tags, so the next comment starts without
     * notice ids.
     */
    private void goneRVVideoAt() {
        getBinding().rvVideoAt.setVisibility(View.GONE);
        tagListSize.clear();
    }

    /**
     * Reply prefix: the fixed word, the target's nickname and a colon. It is locked by the
     * watcher, stripped by pushEdit, and cleared when a fresh comment starts.
     */
    private String nameReply = "";
    /**
     * False only while a mention pick edits the text, so afterTextChanged leaves the mention list
     * open.
     */
    private boolean isManualInput = true;
    /**
     * Millisecond timestamp when viewing of the current post began. It stays 0 until initView.
     */
    private long putOutType = 0;
    /**
     * Tags inserted through the mention list, in insertion order. pushEdit builds noticeUserId and
     * noticeUserName from them, and noticeList pre-checks their members.
     */
    private final List<Tag> tagListSize = new ArrayList<>();
    private QuickAdapterHelper helper;
    /**
     * Requests the keyboard on every layout pass and removes itself once the keyboard reports
     * visible. onRestart attaches it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            KeyboardUtils.showSoftInput(getBinding().editVideo);
            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                getBinding().editVideo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };
}
