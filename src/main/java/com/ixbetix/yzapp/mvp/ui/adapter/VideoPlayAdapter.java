/*
 * Builds a vertical video feed where each row shows one VideoViewpagerEntity: its caption,
 * optional vote, cover, author avatar and tag, counters for comments, likes and shares, and a
 * strip of quick-reply phrases. Each row's buttons are wired to VideoPlayPresenter requests and
 * routed screens. Binding a row queues the first URL of the item's comma-separated resourceUrl
 * with PreloadManager, and detaching the row removes that task again. The list mVideoBeans is
 * shared state: click handlers and route callbacks change its entries in place, then redraw
 * through setVideoData or notifyItemChanged. A touch held on the TikTokView for LONG_PRESS_TIMEOUT
 * milliseconds opens the report popup through longPressRunnable.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.TagInfo;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayActivity;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.CommonsUtils;
import com.ixbetix.yzapp.view.ExpandableTextView;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.UMShare;
import com.ixbetix.yzapp.view.cache.PreloadManager;
import com.ixbetix.yzapp.view.pop.HouseMorePop;
import com.ixbetix.yzapp.view.pop.TextPop;
import com.ixbetix.yzapp.view.pop.VideoReportingPop;
import com.ixbetix.yzapp.view.pop.VideoSharePop;
import com.ixbetix.yzapp.view.tiktok.TikTokView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import razerdp.basepopup.BasePopupWindow;

public class VideoPlayAdapter extends RecyclerView.Adapter<VideoPlayAdapter.ViewHolder> {

    /**
     * Sends the praise, share-record, follow, top, removal and report requests for the row
     * buttons; several calls take a callback that updates mVideoBeans when the request completes.
     */
    private final VideoPlayPresenter mPresenter;
    /**
     * Held by reference from the constructor or setmVideoBeans, and returned as the same instance
     * by getmVideoBeans, so in-place edits made by the click handlers are seen by the caller too.
     */
    private List<VideoViewpagerEntity> mVideoBeans;
    /**
     * Host screen, cast once at construction; it is the context for every popup and route, and its
     * isComments flag is set before the comment screen opens.
     */
    private final VideoPlayActivity getActivity;
    /**
     * Kept in a field so the share popup's item listener can dismiss the popup after handling a
     * choice.
     */
    private VideoSharePop sharePop;

    /**
     * The cast throws ClassCastException unless activity is a VideoPlayActivity. A null list is
     * tolerated by getItemCount, which then reports zero rows.
     */
    public VideoPlayAdapter(List<VideoViewpagerEntity> videoBeans, Activity activity, VideoPlayPresenter mPresenter) {
        mVideoBeans = videoBeans;
        getActivity = (VideoPlayActivity) activity;
        this.mPresenter = mPresenter;
    }

    public List<VideoViewpagerEntity> getmVideoBeans() {
        return mVideoBeans;
    }

    /**
     * Only swaps the reference and calls no notify method, so rows already bound keep their
     * current views until the caller refreshes them.
     */
    public void setmVideoBeans(List<VideoViewpagerEntity> mVideoBeans) {
        this.mVideoBeans = mVideoBeans;
    }
    @NonNull
    @Override
    public VideoPlayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself;
        // passing parent still lets the root's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_play, parent, false);
        return new VideoPlayAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoPlayAdapter.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        VideoViewpagerEntity videoViewpagerEntity = mVideoBeans.get(position);
        // The position is recorded at bind time and later read by the click handlers, the route
        // callbacks and onViewDetachedFromWindow to index mVideoBeans. It is refreshed only when
        // the row is bound again.
        holder.mPosition = holder.getAbsoluteAdapterPosition();
        // ACTION_DOWN records the time and this row's index and posts longPressRunnable. ACTION_UP
        // or ACTION_CANCEL before the delay runs removes it, so only a press held the full timeout
        // reaches the report popup. Returning false leaves the events to TikTokView's own
        // handling.
        holder.mTikTokView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownTime = SystemClock.uptimeMillis();
                    pos = holder.mPosition;
                    holder.mTikTokView.postDelayed(longPressRunnable, LONG_PRESS_TIMEOUT);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    holder.mTikTokView.removeCallbacks(longPressRunnable);
                    break;
            }
            return false;
        });

        // The caption highlighting is told whether the entity has a non-empty topic and non-empty
        // topicIds; the result goes into the expandable caption view.
        holder.mTitle.setExpandableText(YaUtil.setClickableAndHighlightedKeywords(getActivity, videoViewpagerEntity.getContent(),
                DataTool.isNotStringEmpty(videoViewpagerEntity.getTopic()),
                DataTool.isNotStringEmpty(videoViewpagerEntity.getTopicIds()),
                holder.mTitle));
        // The vote label is shown only when a vote object exists and its title is non-empty.
        // Tapping it opens the same comment screen as the comment counter. Without a vote the
        // label is set to GONE, so it takes no space.
        if (DataTool.isNotEmpty(videoViewpagerEntity.getVote()) && DataTool.isNotEmpty(videoViewpagerEntity.getVote().getVoteTitle())) {
            holder.mVote.setText(videoViewpagerEntity.getVote().getVoteTitle());
            holder.mVote.setVisibility(View.VISIBLE);
            holder.mVote.setOnClickListener(v -> {
                showPlayPop(holder, mVideoBeans.get(position), position);
            });
        } else {
            holder.mVote.setVisibility(View.GONE);
        }
        // resourceUrl may hold several URLs separated by commas, and only the first one is
        // preloaded, keyed with this adapter position. For example, "a.mp4,b.mp4" splits into two
        // entries, and "a.mp4" is queued.
        String[] urls = TextUtils.split(videoViewpagerEntity.getResourceUrl(), ",");
        PreloadManager.getInstance(context).addPreloadTask(urls[0], position);

        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .url(videoViewpagerEntity.getCover())
                        .isCoil(false)
                        .imageView(holder.mThumb)
                        .build());

        // Draws the comment, like and share counters and the like icon. The share and
        // comment-return paths call this again after an entity changes.
        setVideoData(holder, videoViewpagerEntity);

        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_user_avatar)
                        .url(videoViewpagerEntity.getAvatar())
                        .isCircle(true)
                        .isCoil(false)
                        .imageView(holder.ivVideoHead)
                        .build());

        // The tag's text, text colour, background and visibility all come from the one TagInfo
        // derived from the entity.
        TagInfo tagInfo = CommonsUtils.INSTANCE.getTagInfo(videoViewpagerEntity);
        holder.txt_video_tag.setText(tagInfo.getMenber());
        holder.txt_video_tag.setTextColor(ContextCompat.getColor(context, tagInfo.getMenberColor()));
        holder.txt_video_tag.setBackgroundResource(tagInfo.getMenberBg());
        holder.txt_video_tag.setVisibility(tagInfo.isTagGone() ? View.GONE : View.VISIBLE);

        // On the viewer's own post, the follow indicator is INVISIBLE, which keeps its space, and
        // the more button appears. On other posts, the more button is GONE and the indicator is
        // visible only when isAttention is 1.
        if (AppInfo.getInstance().isMyself(videoViewpagerEntity.getMemberId())) {
            holder.txt_video_concern.setVisibility(View.INVISIBLE);
            holder.iv_more.setVisibility(View.VISIBLE);
        } else {
            holder.iv_more.setVisibility(View.GONE);
            holder.txt_video_concern.setVisibility(videoViewpagerEntity.getIsAttention() == 1 ? View.VISIBLE : View.INVISIBLE);
        }

        // Enlarges the touch target of the small more button without changing its drawn size.
        ClickUtils.expandClickArea(holder.iv_more, 60);

        holder.txt_video_name.setText(videoViewpagerEntity.getNickname());
        holder.txt_video_name.requestLayout();

        // Passes the bind-time position captured here, unlike the quick-reply path, which reads
        // holder.mPosition.
        holder.txt_video_msg.setOnClickListener(v -> {
            showPlayPop(holder, mVideoBeans.get(position), position);
        });

        // A new horizontal adapter with five fixed phrases is created on every bind. Tapping a
        // phrase opens the comment screen with the entity and that phrase passed as "msg".
        ArmsUtils.configRecyclerView(holder.rv_statement, new LinearLayoutManager(getActivity, LinearLayoutManager.HORIZONTAL, false));
        VideoStatementAdapter videoStatementAdapter = new VideoStatementAdapter(1);
        holder.rv_statement.setAdapter(videoStatementAdapter);
        List<String> data = Arrays.asList("点赞", "支持", "666", "关注你了！", "邻居你好！");
        videoStatementAdapter.submitList(data);
        videoStatementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                // Flags the host before navigating to the comment screen, in the same way
                // showPlayPop does.
                getActivity.isComments = true;
                List<Pair<String, Serializable>> params = new ArrayList<>();
                params.add(new Pair<>("entity", videoViewpagerEntity));
                params.add(new Pair<>("msg", adapter.getItem(position)));
                GotoRouter.Companion.getInstance().start(getActivity, "mstyopen/VideoPlayPopActivity", params, new GotoRouter.OnJumpCallbackListener() {
                    @Override
                    public void onJumpCallbackListener(@NonNull Bundle bundle) {
                        // The comment screen returns an entity under "entity"; when one is
                        // present, setVideoData redraws this row's counters from it.
                        VideoViewpagerEntity videoViewpagerEntityJump = (VideoViewpagerEntity) bundle.getSerializable("entity");
                        if (DataTool.isNotEmpty(videoViewpagerEntityJump)) {
                            setVideoData(holder, videoViewpagerEntityJump);
                            // The returned entity replaces the item at this holder's position.
                            mVideoBeans.set(holder.mPosition, videoViewpagerEntityJump);
                            setmVideoBeans(mVideoBeans);
                        }
                    }
                });
            }
        });

        // Returns early unless isLogin reports a signed-in user. The current praise state is read
        // from the list item at holder.mPosition and sent as a string; when that item has no
        // isPraise value, "1" is sent.
        holder.txt_video_give.setOnClickListener(v -> {
            if (!MyApplication.getInstance().isLogin(getActivity, true)) return;
            giveLike(videoViewpagerEntity, DataTool.isNotEmpty(mVideoBeans.get(holder.mPosition).getIsPraise()) ? String.valueOf(mVideoBeans.get(holder.mPosition).getIsPraise()) : "1",
                    "1", map -> {
                        // The next state is decided from the list item's isPraise, and the
                        // change is written to the list item at holder.mPosition. A praised item
                        // with 12 likes becomes unpraised with 11, and an unpraised one with 12
                        // becomes praised with 13.
                        if (DataTool.isNotEmpty(mVideoBeans.get(holder.mPosition).getIsPraise()) && mVideoBeans.get(holder.mPosition).getIsPraise() == 1) {
                            mVideoBeans.get(holder.mPosition).setIsPraise(0);
                            mVideoBeans.get(holder.mPosition).setPraiseNum(mVideoBeans.get(holder.mPosition).getPraiseNum() - 1);
                        } else {
                            mVideoBeans.get(holder.mPosition).setIsPraise(1);
                            mVideoBeans.get(holder.mPosition).setPraiseNum(mVideoBeans.get(holder.mPosition).getPraiseNum() + 1);
                        }
                        String formatPraise = DataTool.formatNumber(mVideoBeans.get(holder.mPosition).getPraiseNum());
                        // The clicked view is this row's like TextView, so the new count and icon
                        // are written straight to it instead of rebinding the row.
                        TextView textView = (TextView) v;
                        textView.setText(DataTool.isZeroStringEmpty(formatPraise, "点赞"));
                        Drawable drawableLeft = AppCompatResources.getDrawable(getActivity, mVideoBeans.get(holder.mPosition).getIsPraise() == 1 ? R.mipmap.icon_tiktok_controller_give60 : R.mipmap.icon_tiktok_controller_give);
                        // setCompoundDrawables draws nothing unless bounds are set, unlike its
                        // WithIntrinsicBounds variant, so the bounds are taken from the drawable's
                        // minimum size.
                        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                        textView.setCompoundDrawables(null, drawableLeft, null, null);
                    });
        });

        // The share popup is told whether the post is the viewer's own and whether it is already
        // pinned. Each choice in it is then handled by matching the tapped item's title string.
        holder.txt_video_share.setOnClickListener(v -> {
            (sharePop = new VideoSharePop(getActivity, AppInfo.getInstance().isMyself(videoViewpagerEntity.getMemberId()),
                    videoViewpagerEntity.getIsOwnTop(), new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> adapter, @NonNull View view1, int i) {
                    // The share link uses the release or test host, chosen by Api.isRelease, plus
                    // the dynamicId query. An id of "88" ends in "pages/share/index?dynamicId=88".
                    // The map also carries the title, project, cover and content used by the share
                    // call.
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("dynamicId", videoViewpagerEntity.getId());
                    String url = (Api.isRelease == 1 ? "https://apph5.community.example/" : "http://testapph5.community.example/")
                            + "pages/share/index?dynamicId=" + videoViewpagerEntity.getId();
                    baseMap.put("url", url);
                    baseMap.put("title", videoViewpagerEntity.getTitle());
                    baseMap.put("projectId", videoViewpagerEntity.getProjectId());
                    baseMap.put("img", videoViewpagerEntity.getCover());
                    baseMap.put("content", videoViewpagerEntity.getContent());
                    // The two social targets share through UMShare, record the share with
                    // sharedType 2 or 1, and then bump the local count. The pin and unpin titles
                    // send isOwnTop 1 or 0. "举报" opens the report popup, and "更多" passes the title
                    // and link to YaUtil.share. Any other title does nothing here.
                    switch (adapter.getItem(i).getTitle()) {
                        case "朋友圈":
                            UMShare.setShare(getActivity, baseMap, 4, new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN_CIRCLE});
                            baseMap.put("sharedType", 2);
                            mPresenter.dynamicSharedAdd(baseMap, holder.mPosition, videoViewpagerEntity);
                            // The new count is the list item's sharedNum plus one, written to the
                            // captured entity. With 5 shares, the row redraws showing 6.
                            videoViewpagerEntity.setSharedNum(mVideoBeans.get(holder.mPosition).getSharedNum() + 1);
                            setVideoData(holder, videoViewpagerEntity);
                            break;
                        case "微信好友":
                            UMShare.setShare(getActivity, baseMap, 4, new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN});
                            baseMap.put("sharedType", 1);
                            mPresenter.dynamicSharedAdd(baseMap, holder.mPosition, videoViewpagerEntity);
                            videoViewpagerEntity.setSharedNum(mVideoBeans.get(holder.mPosition).getSharedNum() + 1);
                            setVideoData(holder, videoViewpagerEntity);
                            break;
                        case "置顶":
                            // A fresh map is taken for the pin request, so it carries only the
                            // base fields, isOwnTop and the id, with none of the share fields.
                            Map<String, Object> topMap = BaseMap.getInstance().getBaseMap();
                            topMap.put("isOwnTop", 1);
                            topMap.put("id", videoViewpagerEntity.getId());
                            mPresenter.appUpdateDynamic(topMap, holder.mPosition, videoViewpagerEntity);
                            break;
                        case "取消置顶":
                            Map<String, Object> topMap1 = BaseMap.getInstance().getBaseMap();
                            topMap1.put("isOwnTop", 0);
                            topMap1.put("id", videoViewpagerEntity.getId());
                            mPresenter.appUpdateDynamic(topMap1, holder.mPosition, videoViewpagerEntity);
                            break;
                        case "举报":
                            jubaoPop(videoViewpagerEntity.getId(), "1", videoViewpagerEntity.getId());
                            break;
                        case "更多":
                            YaUtil.share(getActivity, videoViewpagerEntity.getTitle() + "\n" + url);
                            baseMap.put("sharedType", 36);
                            mPresenter.dynamicSharedAdd(baseMap);
                            break;
                        case "不感兴趣":
                            break;
                        case "删除":
                            break;
                        default:
                            break;
                    }
                    // Runs after every choice, including the titles that do nothing: the popup is
                    // dismissed and openBlindBox is called.
                    sharePop.dismiss();
                    PublicApi.Companion.getInstance().openBlindBox("14");
                }
            })).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        });

        // After the login check, the follow request sends the author's member id and project. The
        // callback flips isAttention on every list item from the same member, so the author's
        // other videos stay consistent. It then notifies every other row, whether it matched or
        // not.
        holder.txt_video_concern.setOnClickListener(v -> {
            if (!MyApplication.getInstance().isLogin(getActivity, true)) return;
            Map<String, Object> likeMap = BaseMap.getInstance().getBaseMap();
            likeMap.put("attentionUserId", videoViewpagerEntity.getMemberId());
            likeMap.put("projectId", videoViewpagerEntity.getProjectId());
            mPresenter.addAttention(true, likeMap, holder.mPosition, videoViewpagerEntity, map -> {
                for (int j = 0; j < mVideoBeans.size(); j++) {
                    if (videoViewpagerEntity.getMemberId().equals(mVideoBeans.get(j).getMemberId())) {
                        if (mVideoBeans.get(j).getIsAttention() == 1) {
                            mVideoBeans.get(j).setIsAttention(0);
                        } else {
                            mVideoBeans.get(j).setIsAttention(1);
                        }
                    }
                    if (holder.mPosition != j) notifyItemChanged(j);
                }
                // This row is not notified in the loop, so its indicator is set directly from the
                // updated item.
                holder.txt_video_concern.setVisibility(mVideoBeans.get(holder.mPosition).getIsAttention() == 1 ? View.VISIBLE : View.INVISIBLE);
            });
        });

        // Opens a popup anchored beside iv_more with a single delete option. Choosing it checks
        // login and then asks for confirmation in a centred TextPop. On confirm, the id of the
        // item at holder.mPosition is sent to the presenter's remove call along with the item and
        // its position.
        holder.iv_more.setOnClickListener(v -> {
            new HouseMorePop(getActivity, "删除帖子", "", type -> {
                if (!MyApplication.getInstance().isLogin(getActivity, true)) return;
                if ("删除帖子".equals(type)) {
                    new TextPop(getActivity, "", "确定删除这条帖子？", "删除", "取消", true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                            Map<String, Object> reportMap = BaseMap.getInstance().getBaseMap();
                            reportMap.put("id", mVideoBeans.get(holder.mPosition).getId());
                            mPresenter.remove(reportMap, mVideoBeans.get(holder.mPosition), holder.mPosition);
                        }

                        @Override
                        public void onTextCamcleListener() {

                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
            }).setPopupGravity(Gravity.BOTTOM).setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    .showPopupWindow(holder.iv_more);
        });

        // Opens the author's page with the memberId of the item at holder.mPosition. On return,
        // the bundle's isAttention, defaulting to 0 when absent, decides the new state. Every item
        // from that member gets the opposite value: a returned 1 sets 0, and anything else sets 1.
        // Every other row is then notified.
        holder.view_image_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Pair<String, Serializable>> params = new ArrayList<>();
                params.add(new Pair<>("memberId", mVideoBeans.get(holder.mPosition).getMemberId()));
                GotoRouter.Companion.getInstance().start(getActivity, "mstyopen/PersonalVideoDetailsActivity", params, new GotoRouter.OnJumpCallbackListener() {
                    @Override
                    public void onJumpCallbackListener(@NonNull Bundle data) {
                        int isAttention = data.getInt("isAttention", 0);
                        for (int j = 0; j < mVideoBeans.size(); j++) {
                            if (mVideoBeans.get(holder.mPosition).getMemberId().equals(mVideoBeans.get(j).getMemberId())) {
                                if (isAttention == 1) {
                                    mVideoBeans.get(j).setIsAttention(0);
                                } else {
                                    mVideoBeans.get(j).setIsAttention(1);
                                }
                            }
                            if (holder.mPosition != j) notifyItemChanged(j);
                        }
                        // This row's indicator follows the same inversion: a returned 1 hides it
                        // as INVISIBLE, and any other value shows it.
                        holder.txt_video_concern.setVisibility(isAttention == 1 ? View.INVISIBLE : View.VISIBLE);
                    }
                });
            }
        });
        // Behaves the same as the view_image_edit handler: it opens the author's page and applies
        // the returned isAttention to matching items and to this row.
        holder.ivVideoHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Pair<String, Serializable>> params = new ArrayList<>();
                params.add(new Pair<>("memberId", mVideoBeans.get(holder.mPosition).getMemberId()));
                GotoRouter.Companion.getInstance().start(getActivity, "mstyopen/PersonalVideoDetailsActivity", params, new GotoRouter.OnJumpCallbackListener() {
                    @Override
                    public void onJumpCallbackListener(@NonNull Bundle data) {
                        int isAttention = data.getInt("isAttention", 0);
                        for (int j = 0; j < mVideoBeans.size(); j++) {
                            if (mVideoBeans.get(holder.mPosition).getMemberId().equals(mVideoBeans.get(j).getMemberId())) {
                                if (isAttention == 1) {
                                    mVideoBeans.get(j).setIsAttention(0);
                                } else {
                                    mVideoBeans.get(j).setIsAttention(1);
                                }
                            }
                            if (holder.mPosition != j) notifyItemChanged(j);
                        }
                        holder.txt_video_concern.setVisibility(isAttention == 1 ? View.INVISIBLE : View.VISIBLE);
                    }
                });

            }
        });
    }

    /**
     * 设置评论、点赞、分享的数量和点赞图标
     */
    private void setVideoData(ViewHolder holder, VideoViewpagerEntity videoViewpagerEntity) {
        // Each count is formatted by DataTool.formatNumber and then passed with its label to
        // isZeroStringEmpty before it is shown. The like icon is the give60 variant only when
        // isPraise is exactly 1.
        String formatComment = DataTool.formatNumber(videoViewpagerEntity.getCommentNum());
        String formatPraise = DataTool.formatNumber(videoViewpagerEntity.getPraiseNum());
        String formatShare = DataTool.formatNumber(videoViewpagerEntity.getSharedNum());
        holder.txt_video_msg.setText(DataTool.isZeroStringEmpty(formatComment, "评论"));
        holder.txt_video_give.setText(DataTool.isZeroStringEmpty(formatPraise, "点赞"));
        holder.txt_video_share.setText(DataTool.isZeroStringEmpty(formatShare, "分享"));
        Drawable drawableLeft = AppCompatResources.getDrawable(holder.itemView.getContext(), videoViewpagerEntity.getIsPraise() == 1 ? R.mipmap.icon_tiktok_controller_give60 : R.mipmap.icon_tiktok_controller_give);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        holder.txt_video_give.setCompoundDrawables(null, drawableLeft, null, null);
    }

    /**
     * 展示评论列表
     */
    private void showPlayPop(ViewHolder holder, VideoViewpagerEntity videoViewpagerEntity, int pos) {
        // Uses the pos argument given at bind time both for the route and to store the returned
        // entity, rather than holder.mPosition.
        getActivity.isComments = true;
        List<Pair<String, Serializable>> params = new ArrayList<>();
        params.add(new Pair<>("entity", videoViewpagerEntity));
        GotoRouter.Companion.getInstance().start(getActivity, "mstyopen/VideoPlayPopActivity", params, new GotoRouter.OnJumpCallbackListener() {
            @Override
            public void onJumpCallbackListener(@NonNull Bundle bundle) {
                VideoViewpagerEntity videoViewpagerEntityJump = (VideoViewpagerEntity) bundle.getSerializable("entity");
                if (DataTool.isNotEmpty(videoViewpagerEntityJump)) {
                    setVideoData(holder, videoViewpagerEntityJump);
                    mVideoBeans.set(pos, videoViewpagerEntityJump);
                    setmVideoBeans(mVideoBeans);
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        //这里无法获取adapter中的最新的数据，只能获取到bind时的数据
        super.onViewDetachedFromWindow(holder);
        // The guard skips the lookup on an empty list. Otherwise the item at the holder's
        // bind-time position gives the first URL of its resourceUrl, and that preload task is
        // removed.
        if (!mVideoBeans.isEmpty()) {
            VideoViewpagerEntity videoViewpagerEntity = mVideoBeans.get(holder.mPosition);
            String playUrl = TextUtils.split(videoViewpagerEntity.getResourceUrl(), ",")[0];
            PreloadManager preloadManager = PreloadManager.getInstance(holder.itemView.getContext());
            preloadManager.removePreloadTask(playUrl);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before data arrives.
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    /**
     * Holds the views of one feed row. Most views are looked up inside mTikTokView, while the
     * video container is looked up on the item view itself.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public ExpandableTextView mTitle;
        public TextView mVote;
        public ImageView mThumb;
        public ImageView mPlayBtn;
        /**
         * Written by onBindViewHolder and read by every handler as the row's index into
         * mVideoBeans.
         */
        public int mPosition;
        public TextView txt_video_msg, edit_video, txt_video_share,
                txt_video_give, txt_video_tag,
                txt_video_name;
        public ImageView txt_video_concern, ivVideoHead, iv_user_avatar_head;
        public View view_image_edit, iv_more, view_video_personal;
        public RecyclerView rv_statement;
        public FrameLayout mPlayerContainer;


        ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mVote = mTikTokView.findViewById(R.id.txt_tiktok_vote);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayBtn = mTikTokView.findViewById(R.id.play_btn);
            ivVideoHead = mTikTokView.findViewById(R.id.iv_video_head);
            iv_user_avatar_head = mTikTokView.findViewById(R.id.iv_user_avatar_head);
            txt_video_tag = mTikTokView.findViewById(R.id.txt_video_tag);
            txt_video_name = mTikTokView.findViewById(R.id.txt_video_name);
            edit_video = mTikTokView.findViewById(R.id.edit_video);
            txt_video_give = mTikTokView.findViewById(R.id.txt_video_give);
            txt_video_msg = mTikTokView.findViewById(R.id.txt_video_msg);
            txt_video_share = mTikTokView.findViewById(R.id.txt_video_share);
            txt_video_concern = mTikTokView.findViewById(R.id.txt_video_concern);
            view_video_personal = mTikTokView.findViewById(R.id.view_video_personal);
            view_image_edit = mTikTokView.findViewById(R.id.view_image_edit);
            iv_more = mTikTokView.findViewById(R.id.iv_more);
            rv_statement = mTikTokView.findViewById(R.id.rv_statement);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // Tagging the item view with its holder lets code that holds only the view get back to
            // these references.
            itemView.setTag(this);
        }
    }

    /**
     * Used both as the postDelayed delay and as the elapsed-time threshold checked inside
     * longPressRunnable, so the two always agree.
     */
    private static final int LONG_PRESS_TIMEOUT = 1000;
    /**
     * One field for the whole adapter: each ACTION_DOWN on any row overwrites it.
     */
    private long mDownTime;

    /**
     * Row index of the latest ACTION_DOWN, shared across rows; longPressRunnable reads it to
     * choose the post to report.
     */
    private int pos;
    private final Runnable longPressRunnable = new Runnable() {
        public void run() {
            // Rechecks the uptime against the latest recorded press, so the popup opens only when
            // at least 1000 ms have passed since that ACTION_DOWN. The post's id is passed both as
            // the relation id and as the dynamic id.
            if (SystemClock.uptimeMillis() - mDownTime >= LONG_PRESS_TIMEOUT) {
                jubaoPop(mVideoBeans.get(pos).getId(), "1", mVideoBeans.get(pos).getId());
            }
        }
    };

    private void jubaoPop(String relationId, String type, String dynamicId) {
        // Nothing opens for a signed-out user. The popup takes two listeners: one for choosing a
        // reason and one for submitting the choice and text to jubao.
        if (!MyApplication.getInstance().isLogin(getActivity, true)) return;
        new VideoReportingPop(getActivity, (adapter, view, position) -> {
            // All reasons are cleared before the tapped one is toggled, so the tapped reason
            // always ends up checked and at most one stays selected. Tapping reason 2 while reason
            // 0 is checked leaves only reason 2 checked.
            adapter.getItems().forEach(entity -> entity.setChecked(false));
            adapter.getItem(position).setChecked(!adapter.getItem(position).isChecked());
            adapter.notifyDataSetChanged();
        }, (pop, reportingId, contentText) -> {
            jubao(pop, relationId, type, reportingId, contentText, dynamicId);
        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * 点赞
     */
    private void giveLike(VideoViewpagerEntity entries, String isPraise, String type, VideoPlayPresenter.OnPraiseClickListener onPraiseClickListener) {
        // The post id fills both relationId and relationDyId. An isPraise of "1" is sent as
        // clickType "2"; any other value is sent as clickType "1" and first calls openBlindBox.
        // For example, an unpraised post with "0" sends clickType "1".
        HashMap<String, Object> parameter = BaseMap.getInstance().getBaseMap();
        parameter.put("relationId", entries.getId());
        parameter.put("projectId", entries.getProjectId());
        parameter.put("relationDyId", entries.getId());
        String clickType = "1";
        if ("1".equals(isPraise)) {
            clickType = "2";
        } else {
            PublicApi.Companion.getInstance().openBlindBox("15");
        }
        parameter.put("clickType", clickType);
        parameter.put("type", type);
        parameter.put("praisedMemberId", entries.getMemberId());
        // The presenter receives the listener along with the request; the like handler's listener
        // is what flips isPraise and the count.
        mPresenter.praiseClick(parameter, onPraiseClickListener);
    }

    /**
     * 举报
     */
    private void jubao(VideoReportingPop dialog, String id, String type, String reportingId, String contentText, String dynamicId) {
        // The reason id chosen in the popup goes in as reasonType and the typed text as reason.
        // The popup itself is handed to reportAdd along with the parameters.
        HashMap<String, Object> parameter = BaseMap.getInstance().getBaseMap();
        parameter.put("relationId", id);
        parameter.put("type", type);
        parameter.put("reasonType", reportingId);
        parameter.put("reason", contentText);
        parameter.put("dynamicId", dynamicId);
        mPresenter.reportAdd(parameter, dialog);
    }
}
