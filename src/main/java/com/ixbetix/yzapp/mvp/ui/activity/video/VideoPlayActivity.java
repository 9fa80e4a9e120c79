/*
 * Plays a vertical, paged feed of short videos. The dynamic id and member id from the launching
 * intent are sent as a page request, and the returned entries fill a ViewPager2 whose single
 * shared VideoView is moved into the holder of whichever page is selected. A request waits up to
 * five seconds for a device location, then goes out with or without coordinates, and further pages
 * are fetched as the user nears the end of what is loaded. A long press on an overlay view speeds
 * playback up, and vertical dragging picks the rate. Page changes and leaving the screen post a
 * stop-time report, and killMyself(boolean) pops back with the first loaded entry and a delete
 * flag.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.jess.arms.base.BaseVideoViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityVideoPlayBinding;
import com.ixbetix.yzapp.di.component.DaggerVideoPlayComponent;
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.model.entity.VoteSelectEntity;
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoPlayAdapter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.cache.PreloadManager;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.tiktok.TikTokController;
import com.ixbetix.yzapp.view.tiktok.TikTokRenderViewFactory;
import com.ixbetix.yzapp.view.videoview.Utils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.VideoView;

import zlc.season.butterfly.Butterfly;

public class VideoPlayActivity extends BaseVideoViewActivity<VideoPlayPresenter, ActivityVideoPlayBinding, VideoView>
        implements VideoPlayContract.View, View.OnClickListener {

    /**
     * The RecyclerView inside the ViewPager2, set in selectByViewId so startPlay can scan the item
     * views that are currently attached.
     */
    private RecyclerView mViewPagerImpl;
    /**
     * Index of the entry now playing. onPageSelected skips a page equal to it, and the stop-time
     * reports read this entry's id.
     */
    private int mCurPos;
    VideoPlayAdapter adapter;
    private TikTokController mController;
    private PreloadManager mPreloadManager;
    /**
     * While true, onPause leaves the video playing; onRestart sets it back to false.
     */
    public boolean isComments;
    /**
     * Five-second fallback request posted by dynamicSelectById. It is removed once a request goes
     * out by another path, and again in onDestroy.
     */
    private Runnable resetRunnable;
    private final int pageSize = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    String dynamicId = "";
    String memberId = "";
    /**
     * 1-based number of the page requested next; onNewIntent resets it to 1.
     */
    private int pageNum = 1;
    /**
     * All entries loaded so far, in page order. The adapter is given this same list, and page
     * requests append to it.
     */
    private final List<VideoViewpagerEntity> viewpagerEntity = new ArrayList<>();
    /**
     * When true, onPageSelected asks for no further page: either every entry is loaded or a page
     * request is already in flight.
     */
    private boolean isRelease = true;
    /**
     * Request parameters reused for every page request: id, memberId, pageNum, pageSize and, when
     * known, longitude and latitude.
     */
    private final HashMap<String, Object> objectHashMap = BaseMap.getInstance().getBaseMap();
    /**
     * Time in milliseconds when initView ran; stop-time reports send the whole seconds elapsed
     * since then.
     */
    private long putOutType = 0L;
    /**
     * Kept so that each new page load can unregister the previous callback before registering its
     * own.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoPlayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share flows started from this screen can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isComments = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageNum = 1;
        mCurPos = 0;
        viewpagerEntity.clear();
        // Notifies now so the pager stops showing entries that were just cleared while the new
        // request is pending.
        if (DataTool.isNotEmpty(adapter)) adapter.notifyDataSetChanged();
        this.dynamicId = intent.getStringExtra("dynamicId");
        this.memberId = intent.getStringExtra("memberId");
        objectHashMap.put("memberId", memberId);
        objectHashMap.put("id", dynamicId);
        dynamicSelectById(objectHashMap);
    }

    @Override
    public void initView() {
        setStatusbar();
        // Start of the viewing time used by every stop-time report on this screen.
        putOutType = System.currentTimeMillis();
        BarUtils.setStatusBarLightMode(getActivity(), false);

        ArmsUtils.statuInScreen(getActivity());
        BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), android.R.color.transparent));

        this.dynamicId = getIntent().getStringExtra("dynamicId");
        this.memberId = getIntent().getStringExtra("memberId");
        objectHashMap.put("memberId", memberId);
        objectHashMap.put("id", dynamicId);
        dynamicSelectById(objectHashMap);
    }

    /**
     * Looks for the attached item view whose holder position matches, and does nothing if that
     * page is not laid out. Otherwise it releases the shared player, detaches it, binds the
     * controller to that page's TikTok view, sets the URL obtained from the preload manager,
     * inserts the player at index 0 so it draws beneath the page's other children, starts it and
     * records the position. Every item view must carry its VideoPlayAdapter.ViewHolder as its tag,
     * or the cast fails.
     */
    private void startPlay(int position) {
        int childCount = mViewPagerImpl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            VideoPlayAdapter.ViewHolder viewHolder = (VideoPlayAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;
            // Release stops the previous page's stream before the same VideoView is reused here.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);
            VideoViewpagerEntity videoBean = viewpagerEntity.get(position);
            String playUrl = mPreloadManager.getPlayUrl(videoBean.getResourceUrl());
            Timber.i("startPlay: " + "position: " + position + "  url: " + playUrl);
            mController.addControlComponent(viewHolder.mTikTokView, true);
            mVideoView.setUrl(playUrl);
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            mCurPos = position;
            break;
        }
    }
    /**
     * Y of the last ACTION_DOWN on the speed overlay; drag distances are measured from it.
     */
    private float initialPosY = 0;
    private float initialSpeed = 1.0f;
    private boolean isLongPressed = false;
    /**
     * Overlay margins and height saved at the start of a long press, so the release can put them
     * back.
     */
    private int oldBottomMargin = 0;
    private int oldTopMargin = 0;
    private int oldHeight = 0;


    /**
     * The speed-up only starts when the current speed is exactly 1x. At any other speed, a long
     * press still sets isLongPressed, so the drag bands and the release reset to 1x still apply.
     */
    private void setBeisu(View beisu) {
        beisu.setClickable(false);
        beisu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按开始
                isLongPressed = true;
                initialSpeed = mVideoView.getSpeed();
                // The layout is saved on every long press, as the release puts it back after each.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) beisu.getLayoutParams();
                oldBottomMargin = layoutParams.bottomMargin;
                oldTopMargin = layoutParams.topMargin;
                oldHeight = layoutParams.height;
                if (initialSpeed == 1) {
                    mVideoView.setSpeed(2f);
                    layoutParams.bottomMargin = 0;
                    layoutParams.topMargin = 0;
                    // Margins are zeroed and the height set to the screen height so the overlay
                    // catches a drag anywhere while it is held.
                    layoutParams.height = ArmsUtils.getScreenHeidth(getActivity());
                    beisu.setLayoutParams(layoutParams);
                    beisu.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color55000));
                    ArmsUtils.snackbarText("正在2倍播放");
                }
                return true;
            }
        });
        beisu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 手指按下时记录初始位置
                        initialPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isLongPressed) break;
                        // 判断手指滑动方向和距离，并调整倍速
                        float deltaY = event.getY();
                        // Positive when the finger moved up. Example: down at 900 and now at 650
                        // gives 250, which is over 200, so 3x. At 1150 it gives -250, so 1.5x.
                        // Anywhere in between gives 2x.
                        float deltaTotal = initialPosY - deltaY;

                        if (deltaTotal > 200f) {
                            // Each band checks the current speed first, so a toast and vibration
                            // fire only when the band changes, not on every move event.
                            if (mVideoView.getSpeed() != 3) {
                                mVideoView.setSpeed(3f);
                                ArmsUtils.snackbarText("正在3倍播放");
                                VibrateUtils.vibrate(50);
                            }
                        } else if (deltaTotal < -200f) {
                            if (mVideoView.getSpeed() != 1.5f) {
                                mVideoView.setSpeed(1.5f);
                                ArmsUtils.snackbarText("正在1.5倍播放");
                                VibrateUtils.vibrate(50);
                            }
                        } else if (deltaTotal <= 200f && deltaTotal >= -200f) {
                            if (mVideoView.getSpeed() != 2f) {
                                mVideoView.setSpeed(2f);
                                ArmsUtils.snackbarText("正在2倍播放");
                                VibrateUtils.vibrate(50);
                            }
                        }
                        break;
                    // Releasing after a long press resets to 1x and puts back the saved margins
                    // and height.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 手指松开时恢复1倍速
                        beisu.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                        if (isLongPressed) {
                            mVideoView.setSpeed(1f);
                            ArmsUtils.snackbarText("恢复正常播放");
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) beisu.getLayoutParams();
                            layoutParams.bottomMargin = oldBottomMargin;
                            layoutParams.topMargin = oldTopMargin;
                            layoutParams.height = oldHeight;
                            beisu.setLayoutParams(layoutParams);
                        }
                        // Vibrates on every release or cancel, whether or not a long press
                        // happened.
                        VibrateUtils.vibrate(150);
                        isLongPressed = false;
                        break;
                }

                // 如果是长按状态，则消费掉事件
                if (isLongPressed && event.getAction() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                // 否则不消费事件
                return false;
            }
        });

    }

    @Override
    public void initData() {
        // One VideoView serves every page. Looping keeps each clip repeating until another page is
        // selected.
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
        mPreloadManager = PreloadManager.getInstance(getActivity());
        setBeisu(getBinding().beisu1);
        initListener();
    }

    /**
     * The back gesture and the back icon both leave through killMyself(false), so the caller is
     * told nothing was deleted.
     */
    public void initListener() {
        OnBackPressedCallback(() -> {
            killMyself(false);
        });
        getBinding().ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        killMyself(false);
    }

    /**
     * Sets the paging keys and shows the loading dialog for page 1 only, then sends the request by
     * one of three paths. A cached location with a city sends at once, adding coordinates when a
     * latitude exists. Otherwise a fresh location fix is awaited, and the five-second timer sends
     * without coordinates if no fix arrives first. A non-empty cached city with no latitude still
     * sends without coordinates.
     */
    private void dynamicSelectById(HashMap<String, Object> objectHashMap) {
        objectHashMap.put("pageNum", pageNum);
        objectHashMap.put("pageSize", pageSize);
        if (pageNum == 1) showLoading();
        // One-element array so both the anonymous Runnable and the location lambda can set a
        // shared flag; whichever runs first sends the request.
        final boolean[] requested = {false};
        resetRunnable = new Runnable() {
            @Override
            public void run() {
                requested[0] = true;
                mPresenter.selectByViewId(objectHashMap);
            }
        };
        handler.postDelayed(resetRunnable, 5000);
        if (DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity().getCity())) {
            BaiDuEntity duEntity = AppInfo.getInstance().getDuEntity();
            if (DataTool.isNotEmpty(duEntity.getLat())) {
                objectHashMap.put("longitude", duEntity.getLng());
                objectHashMap.put("latitude", duEntity.getLat());
            }
            // When the presenter is not injected yet, the request waits 500 ms on the UI thread
            // before it is sent.
            if (DataTool.isEmpty(mPresenter)) {
                ViewUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(resetRunnable);
                        mPresenter.selectByViewId(objectHashMap);
                    }
                },500);
            } else {
                handler.removeCallbacks(resetRunnable);
                mPresenter.selectByViewId(objectHashMap);
            }
        } else {
            NativeLocationProvider nativeLocationProvider = new NativeLocationProvider();
            nativeLocationProvider.startLocationUpdates(entity -> {
                // The timer has already sent the request, or an earlier fix did, so later location
                // updates are ignored.
                if (requested[0]) return;
                requested[0] = true;
                if (DataTool.isNotEmpty(entity.getLat())) {
                    objectHashMap.put("longitude", entity.getLng());
                    objectHashMap.put("latitude", entity.getLat());
                }
                handler.removeCallbacks(resetRunnable);
                mPresenter.selectByViewId(objectHashMap);
            });
        }
    }

    @Override
    public void killMyself(boolean isDelete) {
        Pair<String, VideoViewpagerEntity> entity;
        if (DataTool.isNotEmpty(adapter) && !adapter.getmVideoBeans().isEmpty()) {
            entity = new Pair<>("entity", adapter.getmVideoBeans().get(0));
        } else {
            entity = new Pair<>("entity", new VideoViewpagerEntity());
        }
        Pair<String, Boolean> isDeletePair = new Pair<>("isDelete", isDelete);
        Butterfly.INSTANCE.of(VideoPlayActivity.this).popBack(entity, isDeletePair);
    }

    @Override
    public void remove(int position, VideoViewpagerEntity baseEntity) {
        viewpagerEntity.remove(baseEntity);
        adapter.setmVideoBeans(viewpagerEntity);
        adapter.notifyDataSetChanged();

        // Posting lets the pager rebind its holders first, so startPlay finds the updated
        // positions.
        getBinding().vpViderPlay.post(() -> {
            if (!viewpagerEntity.isEmpty()) {
                // 删除的是最后一条时，播放新的最后一条
                int index = Math.min(position, viewpagerEntity.size() - 1);
                HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                baseMap.put("id", viewpagerEntity.get(index).getId());
                // Sends the id of the entry about to play through glanceOver, as onPageSelected
                // also does.
                mPresenter.glanceOver(baseMap);
                startPlay(index);
            } else {
                killMyself(true);
            }
        });
    }

    @Override
    public void selectByViewId(int pos, VideoViewpagerEntity entity, int total, List<VideoViewpagerEntity> videoViewpagerEntities) {
        // total is compared against the items loaded so far.
        // With pageSize 10, pageNum 2 and a total of 25, 25 > 20, so isRelease is set to false and
        // onPageSelected may fetch page 3. Otherwise isRelease stays true and no more pages are
        // requested.
        if (total > pageSize * pageNum) {
            isRelease = false;
        } else {
            isRelease = true;
        }
        // An empty result closes the screen with isDelete true, on any page, not only the first.
        if (videoViewpagerEntities.isEmpty()) {
            killMyself(true);
            return;
        }
        // With the singleLine extra, only the first entry of each returned page is kept.
        if (Boolean.TRUE.equals(getIntent().getBooleanExtra("singleLine", false))) {
            viewpagerEntity.add(videoViewpagerEntities.get(0));
        } else {
            viewpagerEntity.addAll(videoViewpagerEntities);
        }
        // The adapter is created on the first load only; later loads refresh it with the same
        // growing list.
        if (DataTool.isEmpty(adapter)) {
            // Four offscreen pages keep neighbouring pages laid out, so startPlay can find their
            // item views.
            getBinding().vpViderPlay.setOffscreenPageLimit(4);
            adapter = new VideoPlayAdapter(viewpagerEntity, this, mPresenter);
            getBinding().vpViderPlay.setAdapter(adapter);
        } else {
            adapter.setmVideoBeans(viewpagerEntity);
            adapter.notifyDataSetChanged();
        }
        getBinding().vpViderPlay.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Replaced on every load so that only one callback reacts to page events.
        if (pageChangeCallback != null) getBinding().vpViderPlay.unregisterOnPageChangeCallback(pageChangeCallback);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            private int mCurItem;
            // True when the last page change went toward lower indexes; the preload manager
            // receives it to pick a direction. mEndShown keeps the end-of-list message to once per
            // drag.
            private boolean mIsReverseScroll;
            private boolean mEndShown;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (viewpagerEntity.size() > 1){
                    // mCurItem is the page current when the drag began. Dragging forward on the
                    // last page of a list of more than one shows the end-of-list message once.
                    if (mCurItem == viewpagerEntity.size() - 1 && position == mCurItem && !mEndShown){
                        mEndShown = true;
                        showMessage("已经到底了，去看看其他视频吧");
                    }
                }
                // During a forward drag position stays at mCurItem and is skipped here. A backward
                // drag reports mCurItem - 1, which marks the scroll as reverse.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page already playing is ignored. This also covers page 0, which
                // selectByViewId starts directly.
                if (position == mCurPos) return;
                getBinding().vpViderPlay.post(() -> {
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("id", viewpagerEntity.get(position).getId());
                    mPresenter.glanceOver(baseMap);
                    if (DataTool.isNotEmpty(viewpagerEntity) && !viewpagerEntity.isEmpty()) {
                        HashMap<String, Object> userStop = new HashMap<>();
                        // mCurPos still holds the previous page at this point, because startPlay
                        // updates it only afterwards.
                        userStop.put("bizId", viewpagerEntity.get(mCurPos).getId());
                        userStop.put("pageId", "appCommunity");
                        userStop.put("bizType", "app_page");
                        userStop.put("behaviorType", "user_stop");
                        HashMap<String, Object> userStopObject = new HashMap<>();
                        // Whole seconds since putOutType, which is set once in initView; for
                        // example, 95,400 ms gives 95.
                        userStopObject.put("stopTime", (int) ((System.currentTimeMillis() - putOutType) / 1000));
                        userStopObject.put("projectId", AppInfo.getInstance().getProjectId());
                        userStop.put("behaviorValue", GsonUtils.toJson(userStopObject));

                        PublicApi.Companion.getInstance().databoardCollect(userStop);
                    }
                    startPlay(position);
                });
                // Prefetch near the end. With 10 entries loaded, 10 - 5 < position holds from
                // position 6. isRelease is set first, so later selections don't request again
                // until selectByViewId recomputes it from the new total.
                if (viewpagerEntity.size() - 5 < position && !isRelease) {
                    isRelease = true;
                    pageNum++;
                    objectHashMap.put("pageNum", pageNum);
                    mPresenter.selectByViewId(objectHashMap);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Records the page where the drag began, for the end-of-list check and the
                    // reverse check.
                    mCurItem = getBinding().vpViderPlay.getCurrentItem();
                    mEndShown = false;
                }
                /*
                    pause preload task when slide page
                 */
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Preloading around mCurPos is paused while the pager moves and resumed once
                    // it settles.
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        };
        getBinding().vpViderPlay.registerOnPageChangeCallback(pageChangeCallback);
        // ViewPager2's first child is its internal RecyclerView.
        mViewPagerImpl = (RecyclerView) getBinding().vpViderPlay.getChildAt(0);
        // This runs after every load. A position of 0 posts startPlay(0) directly, because
        // selecting the current default page fires no page-selected event. Any other position is
        // set without animation, and onPageSelected then starts playback.
        int position = getIntent().getIntExtra("position", 0);
        if (position == 0) getBinding().vpViderPlay.post(() -> startPlay(0));
        else getBinding().vpViderPlay.setCurrentItem(position, false);
    }

    @Override
    protected ActivityVideoPlayBinding createBinding() {
        return ActivityVideoPlayBinding.inflate(LayoutInflater.from(this));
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
        // The dialog is hidden, and playback pauses unless isComments is set.
        if (mVideoView != null && !isComments)
            mVideoView.pause();
    }

    @Override
    public void showMessage(String message) {
        if (ActivityUtils.isActivityAlive(this))
            ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears preload tasks and the pending fallback request, then posts a final stop-time
        // report for the entry at mCurPos, when any entry is loaded.
        mPreloadManager.removeAllPreloadTask();
        handler.removeCallbacks(resetRunnable);
        if (DataTool.isNotEmpty(viewpagerEntity) && !viewpagerEntity.isEmpty()) {
            HashMap<String, Object> userStop = new HashMap<>();
            userStop.put("bizId", viewpagerEntity.get(mCurPos).getId());
            userStop.put("pageId", "appCommunity");
            userStop.put("bizType", "app_page");
            userStop.put("behaviorType", "user_stop");
            HashMap<String, Object> userStopObject = new HashMap<>();
            userStopObject.put("stopTime", (int) ((System.currentTimeMillis() - putOutType) / 1000));
            userStopObject.put("projectId", AppInfo.getInstance().getProjectId());
            userStop.put("behaviorValue", GsonUtils.toJson(userStopObject));

            PublicApi.Companion.getInstance().databoardCollect(userStop);
        }
    }

    /**
     * The remaining contract callbacks have no work on this screen and are left empty.
     */
    @Override
    public void commentList(int pos,
                            VideoViewpagerEntity entity,
                            List<DefaultCommentModel.CommentReviewEntity> data,
                            Map<String, Object> requestData,
                            int type,
                            int position) {

    }

    @Override
    public void dynamicSelectById(int pos,
                                  VideoViewpagerEntity entity,
                                  VideoViewpagerEntity entity1) {

    }

    @Override
    public void appUpdateDynamic(int pos, VideoViewpagerEntity entity) {

    }

    @Override
    public void noticeList(int pos, VideoViewpagerEntity entity, int total, List<PersonalListEntity> personalListEntities) {

    }

    @Override
    public void addAttention(int pos, VideoViewpagerEntity entity) {

    }

    @Override
    public void voteSelectById(VoteSelectEntity voteSelectEntity, int position) {

    }


    @Override
    public void commentAdd(int pos, VideoViewpagerEntity entity, DefaultCommentModel.CommentReviewEntity baseEntity, boolean isPeopleList) {
    }

    @Override
    public void dynamicSharedAdd(int pos, VideoViewpagerEntity baseEntity) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
