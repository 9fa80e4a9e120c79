/*
 * Shows a video post's comment thread in a bottom popup, with a composer for comments and replies
 * that supports @-mentions and one picked image, plus like, share, pin, delete and report actions.
 * The constructor calls init, which binds every view and listener. Requests go out through
 * VideoPlayPresenter, and their results come back through the public methods noticeList,
 * commentList and commentAdd. Tapping a comment fills the reply-target fields that pushEdit later
 * reads, while tagListSize holds the mentions that are sent as notice ids. isGoneEditPop decides
 * whether hiding or showing the keyboard discards the draft, and onDismiss hands the possibly
 * updated entity back to the listener.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.OSSBaseCase;
import com.caltevex.android.widget.commentview.CommentView;
import com.caltevex.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.caltevex.android.widget.commentview.callback.OnItemClickCallback;
import com.caltevex.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel.CommentReviewEntity;
import com.caltevex.android.widget.commentview.defaults.DefaultViewStyleConfigurator;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoAtAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.UMShare;
import com.ixbetix.yzapp.view.mentions.edit.AtMentionEditText;
import com.ixbetix.yzapp.view.mentions.edit.Tag;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import razerdp.basepopup.BasePopupWindow;

public class EditPushPop extends BasePopupWindow {

    /**
     * The composer field. Its formatted text contains mention tags as "tag" elements whose id
     * attribute is a member id, and afterTextChanged parses this with Jsoup.
     */
    private AtMentionEditText txt_pop_edit;
    /**
     * Index handed unchanged to the presenter in the comment-list, comment-add, pin and share
     * calls.
     */
    private int pos;
    /**
     * Reply target set by a comment or reply tap and sent by pushEdit only while isShowEdit is
     * true. mHandler later clears commentedMemberId and relationId but leaves ascriptionCommentId
     * unchanged.
     */
    private String commentedMemberId,ascriptionCommentId,relationId;
    /**
     * Mentions inserted from the @ list, in insertion order. pushEdit turns them into noticeUserId
     * and noticeUserName, noticeList uses them to pre-check rows, and goneRVVideoAt clears them.
     */
    private final List<Tag> tagListSize = new ArrayList<>();
    /**
     * One query map reused for every mention-list request. pageSize is put once in init, and
     * pageNum and nickName are rewritten before each call to noticeList.
     */
    private final HashMap<String,Object> atPushMap = BaseMap.getInstance().getBaseMap();
    /**
     * Index of the top-level comment last tapped for a reply. commentAdd inserts the new reply
     * under it.
     */
    private int getPosition;
    private QuickAdapterHelper helper;
    private VideoAtAdapter atAdapter;
    private RecyclerView rv_video_at,rv_video_img;
    private ImageView iv_video_ate;
    private GridImageAdapter gridImageAdapter;
    /**
     * Draft text saved when the keyboard hides. pushEdit falls back to it when the field is empty
     * at send time.
     */
    String comments = "";
    /**
     * When true, showing the keyboard clears the field and hiding it stashes and clears the text.
     * It is false while a reply prefix or image pick is in progress, so those keyboard changes
     * keep the text.
     */
    boolean isGoneEditPop = true;
    /**
     * pageNum counts top-level comment pages, atPageNum counts mention-list pages, and pageSize of
     * 10 applies to both.
     */
    private int pageNum = 1,pageSize = 10,atPageNum=1;
    private OnEditPushListener getEditAvatarListener;
    private CommentView recycler_view;
    /**
     * isShowEdit marks reply mode (type "2"). isManualInput is false only while a mention is
     * inserted programmatically, so afterTextChanged does not hide the @ list. isMyself selects
     * the share options.
     */
    private boolean isShowEdit = false,isManualInput = true,isMyself;
    private VideoViewpagerEntity entity;
    private TextView txt_video_msg,txt_video_share;
    private VideoSharePop sharePop;
    /**
     * Images picked from the gallery. They are uploaded only when the send button is pressed.
     */
    private ArrayList<LocalMedia> getLocalList = new ArrayList<>();
    /**
     * Reply prefix built as "回复" + nickname + ":". It is pinned to the start of the field while
     * replying and stripped from the text pushEdit sends.
     */
    private String nameReply = "";
    /**
     * Registered only when phonePx is 1. softInputReleased records whether it is currently
     * unregistered, so onDismiss and onShowing each act at most once per cycle.
     */
    private KeyboardUtils.OnSoftInputChangedListener softInputListener;
    private boolean softInputReleased = false;

    public CommentView getRecycler_view() {
        return recycler_view;
    }

    public TextView getTxt_video_share() {
        return txt_video_share;
    }

    /**
     * Runs on the main thread for any message. The keyboard-hide branch posts what 1 with a
     * one-second delay, and a comment or reply tap cancels it. Hiding and reopening to reply
     * therefore keeps the target that was just set.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            commentedMemberId = "";
            relationId = "";
            isShowEdit = false;
            gridImageAdapter.getList().clear();
            getLocalList.clear();
            // The list was just cleared, so this hides the image row.
            if (gridImageAdapter.getList().isEmpty()){
                rv_video_img.setVisibility(View.GONE);
            }
        }
    };



    /**
     * Replaces the entity used by later actions. Counts and icons already drawn by init are not
     * redrawn.
     */
    public void setEntity(VideoViewpagerEntity entity) {
        this.entity = entity;
    }

    /**
     * A phonePx of 1 turns on the comment list, its callbacks and the keyboard listener. Any other
     * value hides the comment list.
     */
    public EditPushPop(Context context, int phonePx, int pos,VideoPlayPresenter mPresenter,VideoViewpagerEntity entity,OnEditPushListener getEditAvatarListener) {
        super(context);
        this.pos = pos;
        this.entity = entity;
        init(phonePx,mPresenter,entity,getEditAvatarListener);
    }
    private void init(int phonePx,VideoPlayPresenter mPresenter,VideoViewpagerEntity entity, OnEditPushListener getEditAvatarListener) {
        this.getEditAvatarListener = getEditAvatarListener;
        setContentView(R.layout.pop_edit_push);
        // Whether the post's author is the current user, passed to VideoSharePop to choose its
        // menu.
        isMyself = AppInfo.getInstance().isMyself(entity.getMemberId());
        txt_pop_edit = findViewById(R.id.txt_pop_edit);
        TextView txt_parking_card_add_num_title = findViewById(R.id.txt_parking_card_add_num_title);
        rv_video_at = findViewById(R.id.rv_video_at);
        rv_video_img = findViewById(R.id.rv_video_img);
        iv_video_ate = findViewById(R.id.iv_video_ate);
        ImageView iv_video_img = findViewById(R.id.iv_video_img);
        ImageView iv_close = findViewById(R.id.iv_close);
        View view = findViewById(R.id.view);
        View view_image_edit = findViewById(R.id.view_image_edit);
        TextView txt_video_give = findViewById(R.id.txt_video_give);
        txt_video_msg = findViewById(R.id.txt_video_msg);
        txt_video_share = findViewById(R.id.txt_video_share);
        TextView txt_pop_edit_push = findViewById(R.id.txt_pop_edit_push);
        // Each count is formatted by DataTool and then paired with its label for display through
        // isZeroStringEmpty.
        String formatCommentNum = DataTool.formatNumber(entity.getCommentNum());
        String formatPraiseNum = DataTool.formatNumber(entity.getPraiseNum());
        String formatSharedNum = DataTool.formatNumber(entity.getSharedNum());
        txt_video_msg.setText(DataTool.isZeroStringEmpty(formatCommentNum,"评论"));
        txt_video_give.setText(DataTool.isZeroStringEmpty(formatPraiseNum,"点赞"));
        txt_video_share.setText(DataTool.isZeroStringEmpty(formatSharedNum,"分享"));
        // The filled icon is used when isPraise is 1. setCompoundDrawables draws with the
        // drawable's own bounds, so the bounds must be set first.
        Drawable selectedDrawable = AppCompatResources.getDrawable(getContext(), (entity.getIsPraise() == 1 ? R.mipmap.icon_tiktok_controller_give_click : R.mipmap.icon_video_give1));
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        txt_video_give.setCompoundDrawables(selectedDrawable,null,null,null);
        txt_parking_card_add_num_title.setText("共"+entity.getCommentNum()+"条评论");

        // Lets the popup move with the soft keyboard and focus the composer automatically on show.
        setKeyboardAdaptive(true);
        setAutoShowKeyboard(txt_pop_edit,true);
        setKeyboardAdaptionMode(655360);
        recycler_view = findViewById(R.id.recycler_view);
        // 图片列表，1表示列数
        rv_video_img.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // 60 dp converted to pixels for the square thumbnails.
        int imageSize = (int) DeviceUtils.dpToPixel(getContext(), 60);

        // 创建适配器，并传递图片尺寸
        gridImageAdapter = new GridImageAdapter(getContext(),imageSize,imageSize);
        rv_video_img.setAdapter(gridImageAdapter);
        gridImageAdapter.setSelectMax(0);
        gridImageAdapter.setShowX(true);

        rv_video_at.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        atAdapter = new VideoAtAdapter();
        // Wraps atAdapter with a trailing load-more footer. Scrolling to the end requests the next
        // mention page.
        helper = new QuickAdapterHelper.Builder(atAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The pre-increment means a list showing page 1 requests page 2. nickName
                        // is removed, so paging continues over the unfiltered list.
                        atPushMap.put("pageNum",++atPageNum);
                        atPushMap.remove("nickName");
                        mPresenter.noticeList(atPushMap);
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }

                    @Override
                    public void onFailRetry() {

                    }
                }).build();
        rv_video_at.setAdapter(helper.getAdapter());
        atPushMap.put("pageSize", pageSize);
        // Tapping an unchecked person inserts a mention, and tapping a checked one removes it.
        atAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PersonalListEntity>() {
            @Override
            public void onClick(BaseQuickAdapter<PersonalListEntity, ?> adapter, View view, int position) {
                // The insert below changes the text, and afterTextChanged would otherwise hide the
                // list because no query follows the inserted "@name ".
                isManualInput = false;
                if (!adapter.getItem(position).isCheck()) {
                    // Index of the character before the cursor, clamped at 0. A cursor at 5 gives
                    // 4, and a cursor at 0 gives 0.
                    int selectionStart = txt_pop_edit.getSelectionStart()-1 >=0 ? txt_pop_edit.getSelectionStart()-1 : 0;
                    try {
                        // The '@' the user typed to open the list is deleted, so the inserted
                        // tag's own "@" does not appear twice. On empty text charAt throws, which
                        // the catch absorbs.
                        if (txt_pop_edit.getText().toString().charAt(selectionStart) == '@') {
                            txt_pop_edit.getText().delete(selectionStart, txt_pop_edit.getSelectionStart());
                        }
                    }catch (StringIndexOutOfBoundsException e){
                        e.toString();
                    }

                    // The trailing space ends the mention for afterTextChanged's scan, so the name
                    // is not sent back as a search query.
                    String mentionText = "@" + adapter.getItem(position).getNickName() + " ";
                    Tag mTag = new Tag(mentionText, adapter.getItem(position).getMemberId());
                    txt_pop_edit.insert(mTag);
                    adapter.getItem(position).setCheck(true);
                    tagListSize.add(mTag);
                    // A list opened by a name search is closed after the pick, while the
                    // unfiltered list stays open for more picks.
                    if (DataTool.isNotEmpty(atPushMap.get("nickName"))){
                        rv_video_at.setVisibility(View.GONE);
                    }

                } else {
                    // Walks tagListSize from the end and removes every entry with this member id.
                    // It then deletes "@nick" from the text.
                    int i = tagListSize.size()-1;
                    String nikname = "";
                    for (; i >=0;) {
                        if (adapter.getItem(position).getMemberId().contentEquals(tagListSize.get(i).getTagId())){
                            tagListSize.remove(i);
                            nikname = "@"+adapter.getItem(position).getNickName();
                        }
                        i--;
                    }
                    txt_pop_edit.deleteMention(nikname);
                    adapter.getItem(position).setCheck(false);
                }

                // Redraws the row's check state, then restores isManualInput for typed input.
                adapter.notifyItemChanged(position);
                isManualInput = true;
            }
        });
        // 设置输入法状态监听器
        if (phonePx == 1) {
            KeyboardUtils.registerSoftInputChangedListener(getContext(), softInputListener = new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int i) {
                    // A positive value is the keyboard height, meaning the keyboard has just
                    // appeared.
                    if (i > 0) {
                        // 输入法拉起时的布局调整
                        if (isGoneEditPop) {
                            txt_pop_edit.setText("");
                            comments = "";
                            nameReply = "";
                        }
                        // When isLogin returns false, the send, image and @ controls stay hidden.
                        if (!MyApplication.getInstance().isLogin(getContext(),false)) return;
                        view_image_edit.setVisibility(View.GONE);
                        txt_pop_edit_push.setVisibility(View.VISIBLE);
                        iv_video_img.setVisibility(View.VISIBLE);
                        iv_video_ate.setVisibility(View.VISIBLE);
                    } else {
                        // 输入法隐藏时的布局调整
                        if (isGoneEditPop) {
                            // The text is stashed into comments before the field is cleared, and a
                            // reset of the reply target and image is scheduled one second later.
                            comments = txt_pop_edit.getText().toString();
                            txt_pop_edit.setText("");
                            // Removing first keeps a single pending reset, so repeated hides
                            // restart the one-second wait instead of stacking.
                            mHandler.removeMessages(1);
                            mHandler.sendEmptyMessageDelayed(1,1000);
                            txt_pop_edit.clearFocus();
                            view_image_edit.setVisibility(View.VISIBLE);
                            txt_pop_edit_push.setVisibility(View.GONE);
                            iv_video_img.setVisibility(View.GONE);
                            iv_video_ate.setVisibility(View.GONE);
                            // Collapsing the composer also closes the @ list and drops every
                            // pending mention.
                            goneRVVideoAt();
                        }
                    }
                }
            });
            // First page of top-level comments. The empty member id makes load use type 1, and -1
            // means no parent comment.
            load(mPresenter, pageNum, pageSize, entity.getId(),"",-1);
            recycler_view.setViewStyleConfigurator(new DefaultViewStyleConfigurator(getContext()));
            recycler_view.setEmptyView(LayoutInflater.from(getContext())
                    .inflate(R.layout.empty_data_nullstr, null));
            recycler_view.setErrorView(LayoutInflater.from(getContext())
                    .inflate(R.layout.empty_data_nullstr, null));
            recycler_view.callbackBuilder()
                    .setOnCommentLoadMoreCallback(new OnCommentLoadMoreCallback() {
                                                      @Override
                                                      public void loading(int currentPage, int totalPage, boolean isLoadMore) {
                                                          // pageNum is pre-incremented in the field, so each
                                                          // load-more asks for the next page, such as 2 after
                                                          // 1.
                                                          load(mPresenter, ++pageNum, pageSize, entity.getId(),"",-1);
                                                      }

                                                      @Override
                                                      public void failure(String msg) {
                                                          //加载失败回调,错误信息 文本
                                                      }

                                                      @Override
                                                      public void complete() {

                                                      }
                                                  }
                    ).setOnReplyLoadMoreCallback(new OnReplyLoadMoreCallback<DefaultCommentModel.CommentReviewEntity, DefaultCommentModel.CommentReviewEntity.Reply>() {
                                                     @Override
                                                     public void loading(DefaultCommentModel.CommentReviewEntity reply, DefaultCommentModel.CommentReviewEntity.Reply current, int page, int commentReplyPosition) {
                                                         // Requests a page of 5 replies under this parent.
                                                         // Passing its commentedMemberId makes load use type
                                                         // 2, and commentReplyPosition lets commentList find
                                                         // the parent again.
                                                         reply.setNums(0);
                                                         load(mPresenter, page, 5, reply.getId(),reply.getCommentedMemberId(),commentReplyPosition);
                                                     }

                                                     @Override
                                                     public void upPack(DefaultCommentModel.CommentReviewEntity comment, int commentPosition) {
                                                         // Collapsing a reply section clears its replies and
                                                         // restores nums from getNewNums. It then redraws
                                                         // through a one-comment model passed to
                                                         // loadMoreReplyComplete.
                                                         DefaultCommentModel commentConfig = new DefaultCommentModel();
                                                         comment.getReplies().clear();
                                                         List<DefaultCommentModel.CommentReviewEntity> comments1 = new ArrayList<>();
                                                         comment.setNums(comment.getNewNums());
                                                         comments1.add(comment);
                                                         commentConfig.setComments(comments1);
                                                         recycler_view.loadMoreReplyComplete(commentConfig);
                                                     }

                                                     @Override
                                                     public void complete() {

                                                     }

                                                     @Override
                                                     public void failure(String msg) {
                                                         //加载失败回调
                                                     }
                                                 }
                    ).
                            setOnItemClickCallback(new OnItemClickCallback<DefaultCommentModel.CommentReviewEntity, DefaultCommentModel.CommentReviewEntity.Reply>() {

                                /**
                                 * 评论点击事件
                                 * @param comment 评论
                                 * @param view 容器view
                                 */
                                @Override
                                public void commentItemOnClick(int position,DefaultCommentModel.CommentReviewEntity comment, View view) {
                                    // A tap while the keyboard is up only closes it, and the next
                                    // tap starts the reply.
                                    if (KeyboardUtils.isSoftInputVisible(getContext())) {
                                        KeyboardUtils.hideSoftInput(txt_pop_edit);
                                        return;
                                    }
                                    // Cancelling the pending reset keeps these fields from being
                                    // wiped a second later. Setting isGoneEditPop false stops the
                                    // keyboard-shown callback from clearing the prefix written
                                    // below.
                                    isShowEdit = true;
                                    mHandler.removeMessages(1);
                                    getPosition = position;
                                    KeyboardUtils.showSoftInput(txt_pop_edit);
                                    commentedMemberId = comment.getMemberId();
                                    ascriptionCommentId = comment.getId();
                                    // For a top-level comment, the parent and the replied-to item
                                    // are the same comment.
                                    relationId = comment.getId();
                                    isGoneEditPop = false;
                                    nameReply = "回复"+comment.getNickName()+":";
                                    txt_pop_edit.setText(nameReply);
                                }

                                /**
                                 * 评论回复区 点击事件
                                 * @param position              评论回复区 上级评论下标
                                 * @param subPosition           评论回复区 自身评论下标
                                 * @param commentReply          评论回复区 自身数据
                                 * @param view                  容器view
                                 */
                                @Override
                                public void replyItemOnClick(int position,int subPosition,DefaultCommentModel.CommentReviewEntity.Reply commentReply, View view) {
                                    if (KeyboardUtils.isSoftInputVisible(getContext())) {
                                        KeyboardUtils.hideSoftInput(txt_pop_edit);
                                        return;
                                    }
                                    isShowEdit = true;
                                    mHandler.removeMessages(1);
                                    getPosition = position;
                                    KeyboardUtils.showSoftInput(txt_pop_edit);
                                    commentedMemberId = commentReply.getMemberId();
                                    //该id为上级评论的id
                                    ascriptionCommentId = commentReply.getAscriptionCommentId();
                                    // For a reply, ascriptionCommentId is the parent comment and
                                    // relationId is this reply. getPosition is the parent's index,
                                    // so the new reply lands in the parent's section.
                                    relationId = commentReply.getId();
                                    isGoneEditPop = false;
                                    nameReply = "回复"+commentReply.getNickName()+":";
                                    txt_pop_edit.setText(nameReply);
                                }


                                /**
                                 * 评论 长点击事件
                                 * @param comment 评论
                                 * @param view 容器view
                                 */
                                @Override
                                public void commentItemOnLongClick(int position,DefaultCommentModel.CommentReviewEntity comment, View view) {
                                    // Reports the comment with type "2". The dynamic id comes from
                                    // the comment itself.
                                    jubaoPop(mPresenter, comment.getId(),"2",comment.getAscriptionDynamicId());
                                }


                                /**
                                 * 评论 头像 点击事件
                                 * @param comment 评论
                                 * @param view 容器view
                                 */
                                @Override
                                public void commentIcoItemOnClick(int position, DefaultCommentModel.CommentReviewEntity comment, View view) {
                                    // Opens the profile route with the commenter's memberId.
                                    List<Pair<String, Object>> list = new ArrayList<>();
                                    list.add(new Pair<>("memberId",comment.getMemberId()));
                                    GotoRouter.Companion.getInstance().start(getContext(),"mstyopen/PersonalVideoDetailsActivity",list);
                                }


                                /**
                                 * 评论回复区 头像点击事件
                                 * @param position              评论回复区 上级评论下标
                                 * @param subPosition           评论回复区 自身评论下标
                                 * @param commentReply          评论回复区 自身数据
                                 * @param view                  容器view
                                 */
                                @Override
                                public void replyIcoItemOnClick(int position,int subPosition,DefaultCommentModel.CommentReviewEntity.Reply commentReply, View view) {
                                    List<Pair<String, Object>> list = new ArrayList<>();
                                    list.add(new Pair<>("memberId",commentReply.getMemberId()));
                                    GotoRouter.Companion.getInstance().start(getContext(),"mstyopen/PersonalVideoDetailsActivity",list);
                                }


                                /**
                                 * 评论回复区 长点击事件
                                 * @param position              评论回复区 上级评论下标
                                 * @param subPosition           评论回复区 自身评论下标
                                 * @param commentReply          评论回复区 自身数据
                                 * @param view                  容器view
                                 */
                                @Override
                                public void replyItemOnLongClick(int position, int subPosition,DefaultCommentModel.CommentReviewEntity.Reply commentReply, View view) {
                                    jubaoPop(mPresenter, commentReply.getId(),"2",commentReply.getAscriptionDynamicId());
                                }

                                /**
                                 * 评论 图片 点击事件
                                 * @param comment 评论
                                 * @param view 容器view
                                 */
                                @Override
                                public void commentItemImageOnClick(int position,DefaultCommentModel.CommentReviewEntity comment, View view) {
                                    // Opens the image viewer route with the comment's
                                    // resourcePath.
                                    List<Pair<String, Object>> list = new ArrayList<>();
                                    list.add(new Pair<>("imageUrl",comment.getResourcePath()));
                                    GotoRouter.Companion.getInstance().start(getContext(),"mstyopen/ImageShowActivity",list);
                                }


                                /**
                                 * 评论回复区 评论回复区 图片点击回调
                                 * @param position              上级评论下标
                                 * @param subPosition           自身评论下标
                                 * @param commentReply          自身数据
                                 * @param view                  容器view
                                 */
                                @Override
                                public void replyItemImageOnClick(int position, int subPosition, DefaultCommentModel.CommentReviewEntity.Reply commentReply, View view) {
                                    List<Pair<String, Object>> list = new ArrayList<>();
                                    list.add(new Pair<>("imageUrl",commentReply.getResourcePath()));
                                    GotoRouter.Companion.getInstance().start(getContext(),"mstyopen/ImageShowActivity",list);
                                }


                                /**
                                 * 评论 点赞 点击事件
                                 * @param position  评论下标
                                 * @param comment 评论
                                 * @param view 容器view
                                 */
                                @Override
                                public void commentItemLikeOnClick(int position,DefaultCommentModel.CommentReviewEntity comment, View view) {
                                    // The current praise state is turned into the clickType string
                                    // that giveLike maps to like or unlike. On success the state
                                    // flips locally: isPraise 1 with praiseNum "12" becomes 0 and
                                    // "11", otherwise it becomes 1 and "13". The item is then
                                    // redrawn in place with addComment(false,...).
                                    giveLike(mPresenter, entity.getProjectId(),comment.getId(),DataTool.isNotStringEmpty(String.valueOf(comment.getIsPraise()),"1"),"2",comment.getMemberId(),new VideoPlayPresenter.OnPraiseClickListener() {
                                        @Override
                                        public void onPraiseClickListener(Map<String, Object> map) {
                                            if (DataTool.isNotEmpty(comment.getIsPraise()) && comment.getIsPraise() == 1){
                                                comment.setIsPraise(0);
                                                // praiseNum is a string here, and Integer.parseInt
                                                // throws on anything non-numeric.
                                                int i = Integer.parseInt(comment.getPraiseNum())-1;
                                                comment.setPraiseNum(String.valueOf(i));
                                            }else {
                                                comment.setIsPraise(1);
                                                int i = Integer.parseInt(comment.getPraiseNum())+1;
                                                comment.setPraiseNum(String.valueOf(i));
                                            }
                                            recycler_view.addComment(false,comment,position);
                                        }
                                    });
                                }


                                /**
                                 * 评论回复区  点赞 点击回调
                                 * @param position              评论回复区 上级评论下标
                                 * @param subPosition           评论回复区 自身评论下标
                                 * @param commentReply          评论回复区 自身数据
                                 * @param view                  容器view
                                 */
                                @Override
                                public void commentItemLikeOnClick(int position, int subPosition, DefaultCommentModel.CommentReviewEntity.Reply commentReply, View view) {
                                    // Same like flow as for comments, applied to a reply and
                                    // redrawn in place with addReply(false,...).
                                    giveLike(mPresenter, entity.getProjectId(),commentReply.getId(),DataTool.isNotStringEmpty(String.valueOf(commentReply.getIsPraise()),"1"),"2",commentReply.getMemberId(),new VideoPlayPresenter.OnPraiseClickListener() {
                                        @Override
                                        public void onPraiseClickListener(Map<String, Object> map) {
                                            if (DataTool.isNotEmpty(commentReply.getIsPraise()) && commentReply.getIsPraise() == 1){
                                                commentReply.setIsPraise(0);
                                                int i = Integer.parseInt(commentReply.getPraiseNum())-1;
                                                commentReply.setPraiseNum(String.valueOf(i));
                                            }else {
                                                commentReply.setIsPraise(1);
                                                int i = Integer.parseInt(commentReply.getPraiseNum())+1;
                                                commentReply.setPraiseNum(String.valueOf(i));
                                            }
                                            recycler_view.addReply(false,commentReply,position,subPosition);
                                        }
                                    });
                                }



                                /**
                                 * 点击 共X条评论 按钮 触发
                                 * @param comment 被点击的 评论
                                 * @param view
                                 */
                                @Override
                                public void commentItemLikeMoreOnClick(int position, DefaultCommentModel.CommentReviewEntity comment, View view) {
                                    // The "共X条评论" button loads the first page of 5 replies under
                                    // this comment through the same reply path as load-more.
                                    comment.setNums(0);
                                    load(mPresenter, 1, 5, comment.getId(),comment.getCommentedMemberId(),position);
                                }


                            }).

                            buildCallback();
        }else{
            // The comment list is hidden, yet the listeners below still attach to it.
            recycler_view.setVisibility(View.GONE);
        }


        txt_pop_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 of 1 means exactly one character was inserted at index i. Typing '@' resets
                // mention paging to 1 and fetches the unfiltered list. A paste of several
                // characters does not trigger this.
                if (i2 == 1 && !TextUtils.isEmpty(charSequence)) {
                    char atChar = charSequence.toString().charAt(i);
                    if (atChar == '@'){
                        atPageNum=1;
                        atPushMap.put("pageNum",atPageNum);
                        atPushMap.remove("nickName");
                        mPresenter.noticeList(atPushMap);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                //获取@后面的内容
                int atIndex = -1;
                String addressName = "";
                while ((atIndex = editable.toString().indexOf("@",atIndex+1)) != -1) {
                    String address = "";
                    // @后出现空格则视为该@已输入完成
                    for (int i = atIndex+1;i<editable.length();i++){
                        if (editable.charAt(i) == ' '){
                            address = "";
                            break;
                        }
                        address+=editable.charAt(i);
                    }
                    if (!address.isEmpty()){
                        addressName = address;
                    }
                }
                // While replying, deleting into the prefix restores it and puts the cursor after
                // it. With prefix "回复A:" (length 4), text "回复A" (length 3) is reset. The replace
                // re-enters this watcher, but that pass sees the prefix and stops.
                if (!isGoneEditPop && (editable.length() < nameReply.length() || !editable.toString().startsWith(nameReply))) {
                    // 如果text长度小于nameReply长度，或者text未以nameReply开头，执行替换
                    editable.replace(0, editable.length(), nameReply);
                    txt_pop_edit.setSelection(nameReply.length());
                }

                // A query searches page 1 by nickname. Without one, the list hides unless a
                // mention is being inserted by code.
                if (DataTool.isNotEmpty(addressName)){
                    atPageNum=1;
                    atPushMap.put("pageNum",atPageNum);
                    atPushMap.put("nickName",addressName);
                    mPresenter.noticeList(atPushMap);
                }else {
                    if (isManualInput)
                    rv_video_at.setVisibility(View.GONE);
                }

                // Check flags are rebuilt from the tags actually present in the text. All flags
                // are cleared, then each member whose id matches a tag element is checked, so
                // deleting a mention's text unchecks that person.
                Document document = Jsoup.parse(txt_pop_edit.getFormatCharSequence().toString());
                Elements tagElements = document.getElementsByTag("tag");
                if (tagListSize.isEmpty()){
                    for (int i = 0; i < atAdapter.getItems().size(); i++) {
                        atAdapter.getItems().get(i).setCheck(false);
                    }
                    atAdapter.notifyDataSetChanged();
                }else{
                    for (int i = 0; i < atAdapter.getItems().size(); i++) {
                        atAdapter.getItems().get(i).setCheck(false);
                    }
                    for (Element element : tagElements) {
                        for (int i = 0; i < atAdapter.getItems().size(); i++) {
                            if (element.attr("id").equals(atAdapter.getItems().get(i).getMemberId())) {
                                atAdapter.getItems().get(i).setCheck(true);
                            }
                        }
                    }
                    atAdapter.notifyDataSetChanged();
                }

            }
        });


        // Removes the tapped thumbnail and hides the image row once none remain.
        gridImageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                gridImageAdapter.getList().remove(position);
                gridImageAdapter.notifyItemRemoved(position);
                if (gridImageAdapter.getList().isEmpty()){
                    rv_video_img.setVisibility(View.GONE);
                }
            }
        });

        // Scrolling the comments ends composing, so the coming keyboard hide discards the draft.
        recycler_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                isGoneEditPop = true;
                KeyboardUtils.hideSoftInput(txt_pop_edit);
            }
        });

        // With a picked image, upload info is fetched first. Each file key is device id + current
        // millis + file name, and the URLs are upload path + key, comma-joined with the last comma
        // trimmed. Two files give "p/k1,p/k2". The keys go to setUpload and the joined URLs to
        // pushEdit.
        txt_pop_edit_push.setOnClickListener(view1 -> {
            if (DataTool.isNotEmpty(getLocalList) && !getLocalList.isEmpty()){
                Map<String,Object> maps = new HashMap<>();
                maps.put("name","community");
                PublicApi.Companion.getInstance().ossInfo(getLocalList, maps, (ossEmtity, selectList) -> {
                    StringBuilder urlStr = new StringBuilder();
                    List<String> key = new ArrayList<>();
                    if (DataTool.isNotEmpty(selectList) && !selectList.isEmpty()){
                        for (int i = 0; i < selectList.size(); i++) {
                            String kefZZ = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()+System.currentTimeMillis()+selectList.get(i).getFileName();
                            key.add(kefZZ);
                            urlStr.append(ossEmtity.getUploadPath()).append(kefZZ).append(",");
                        }
                        if (urlStr.length() > 0) {
                            urlStr.delete(urlStr.length() - 1, urlStr.length());
                        }
                        OSSBaseCase.getInstanceOssBaseCase().setUpload(getContext(),false,ossEmtity,selectList,key);
                        pushEdit(mPresenter, urlStr.toString());
                    }else {
                        pushEdit(mPresenter,"");
                    }
                });
            }else {
                pushEdit(mPresenter,"");
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tapping this view closes the keyboard in discard mode, like scrolling does.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGoneEditPop = true;
                KeyboardUtils.hideSoftInput(txt_pop_edit);
            }
        });


        // When the list is hidden, '@' is inserted at the cursor. That insert runs onTextChanged
        // synchronously, which resets atPageNum to 1 before the request below reads it.
        iv_video_ate.setOnClickListener(view1 -> {
            if (rv_video_at.getVisibility() == View.VISIBLE) {
                rv_video_at.setVisibility(View.GONE);
            }else {
                int start = txt_pop_edit.getSelectionStart();
                txt_pop_edit.getText().insert(start, "@");
                txt_pop_edit.setSelection(start + 1);
                atPushMap.put("pageNum", atPageNum);
                atPushMap.remove("nickName");
                mPresenter.noticeList(atPushMap);
            }
        });

        iv_video_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker will hide the keyboard, and false here keeps that hide from wiping
                // the text.
                isGoneEditPop = false;
                // Picks a single image. The result replaces getLocalList and is shown in the image
                // row.
                YaUtil.openMedia(getContext(), SelectMimeType.ofImage(),1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        getLocalList = result;
                        gridImageAdapter.setList(getLocalList);
                        rv_video_img.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        txt_video_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu depends on isMyself and the pin state. maps carries the post's id,
                // share link, title, project, cover and content for the social targets, and each
                // branch matches the tapped item's title text.
                sharePop = new VideoSharePop(getContext(),isMyself,entity.getIsOwnTop(), new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
                    @Override
                    public void onClick(BaseQuickAdapter<HomeEntity, ?> adapter, View view, int position) {
                        HashMap<String,Object> maps = BaseMap.getInstance().getBaseMap();
                        maps.put("dynamicId", entity.getId());
                        String url = (Api.isRelease == 1 ? "https://h5.app.example/" : "http://test-h5.app.example/")+"pages/share/index?dynamicId="+entity.getId();
                        maps.put("url",url);
                        maps.put("title", entity.getTitle());
                        maps.put("projectId",entity.getProjectId());
                        maps.put("img", entity.getCover());
                        maps.put("content", entity.getContent());
                        switch (adapter.getItem(position).getTitle()){
                            case "举报":
                                // Reports the post itself with type "1", using its id as both
                                // relation and dynamic id.
                                jubaoPop(mPresenter,entity.getId(),"1",entity.getId());
                                break;
                            case "删除":
                                new TextPop(getContext(), "删除动态", "是否确定删除该动态!", true, new TextPop.OnTextListener() {
                                    @Override
                                    public void onTextSuccessListener() {
                                        HashMap<String,Object> maps = BaseMap.getInstance().getBaseMap();
                                        maps.put("id",entity.getId());
                                        mPresenter.remove(maps,entity);
                                    }

                                    @Override
                                    public void onTextCamcleListener() {

                                    }
                                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                                break;
                            case "更多":
                                // Shares the title and link as plain text, then records the share
                                // with sharedType 36.
                                YaUtil.share(getContext(),entity.getTitle()+"\n"+url);
                                maps.put("sharedType", 36);
                                mPresenter.dynamicSharedAdd(maps);
                                break;
                            case "置顶":
                                // Pinning and unpinning use a fresh map holding only isOwnTop and
                                // id, not the share fields.
                                maps = BaseMap.getInstance().getBaseMap();
                                maps.put("isOwnTop",1);
                                maps.put("id",entity.getId());
                                mPresenter.appUpdateDynamic(maps,pos,entity);
                                break;
                            case "朋友圈":
                                // Both social targets share through UMShare and then record
                                // sharedType 2 or 1 with pos and entity.
                                UMShare.setShare(getContext(),maps,4,SHARE_MEDIA.WEIXIN_CIRCLE);
                                maps.put("sharedType", 2);
                                mPresenter.dynamicSharedAdd(maps,pos,entity);
                                break;
                            case "取消置顶":
                                maps = BaseMap.getInstance().getBaseMap();
                                maps.put("isOwnTop",0);
                                maps.put("id",entity.getId());
                                mPresenter.appUpdateDynamic(maps, pos,entity);
                                break;
                            case "微信好友":
                                UMShare.setShare(getContext(),maps,4,SHARE_MEDIA.WEIXIN);
                                maps.put("sharedType", 1);
                                mPresenter.dynamicSharedAdd(maps,pos,entity);
                                break;
                        }
                        // Runs after every branch, so any tap closes the menu.
                        sharePop.dismiss();
                    }
                });
                sharePop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });

        txt_video_give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty praise state is sent as "1". The like is sent with type "1" for a post,
                // where comments use "2".
                String isPraise = DataTool.isNotEmpty(entity.getIsPraise()) ? String.valueOf(entity.getIsPraise()) : "1";
                giveLike(mPresenter, entity.getProjectId(),entity.getId(),isPraise,"1",entity.getMemberId(),new VideoPlayPresenter.OnPraiseClickListener() {
                    @Override
                    public void onPraiseClickListener(Map<String, Object> map) {
                        // Flips the post's state on success. praiseNum is an int here, so 7
                        // becomes 6 on unlike or 8 on like.
                        if (DataTool.isNotEmpty(entity.getIsPraise()) && entity.getIsPraise() == 1){
                            entity.setIsPraise(0);
                            int i = entity.getPraiseNum()-1;
                            entity.setPraiseNum(i);
                        }else {
                            entity.setIsPraise(1);
                            int i = entity.getPraiseNum()+1;
                            entity.setPraiseNum(i);
                        }
                        String formatPraiseNum = DataTool.formatNumber(entity.getPraiseNum());
                        // view is the clicked like label, which is redrawn with the new count and
                        // icon.
                        TextView txt_video_give = (TextView)view;
                        txt_video_give.setText(DataTool.isZeroStringEmpty(formatPraiseNum,"点赞"));
                        Drawable selectedDrawable = AppCompatResources.getDrawable(getContext(), (entity.getIsPraise() == 1 ? R.mipmap.icon_tiktok_controller_give_click : R.mipmap.icon_video_give1));
                        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                        txt_video_give.setCompoundDrawables(selectedDrawable,null,null,null);
                        // The lambda uses init's entity parameter, which shadows the field.
                        // Writing it back keeps the field pointing at the updated object that
                        // onDismiss reports.
                        EditPushPop.this.entity = entity;
                    }
                });
            }
        });

        // Touching the list closes the keyboard in discard mode.
        recycler_view.setOnTouchListener(this::onTouch);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Unregisters at most once per dismissal and then reports the entity, whose counts and
        // praise state may have changed.
        if (softInputListener != null && !softInputReleased) {
            KeyboardUtils.unregisterSoftInputChangedListener(getContext().getWindow());
            softInputReleased = true;
        }
        if (DataTool.isNotEmpty(getEditAvatarListener)){
            getEditAvatarListener.onQEditPushListener(entity);
        }
    }


    @Override
    public void onShowing() {
        super.onShowing();
        // Re-registers the listener only after onDismiss released it, so showing the same popup
        // again restores keyboard handling.
        if (softInputListener != null && softInputReleased) {
            KeyboardUtils.registerSoftInputChangedListener(getContext(), softInputListener);
            softInputReleased = false;
        }
    }

    private boolean onTouch(View view, MotionEvent event) {
        // Acts only on ACTION_DOWN. Returning false lets the list still scroll and handle clicks.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            isGoneEditPop = true;
            KeyboardUtils.hideSoftInput(txt_pop_edit);
        }
        return false;
    }


    /**
     * Receives a mention page from the presenter and shows the list, pre-checking people already
     * tagged. Page 1 replaces the items and later pages append. Paging ends when total <=
     * atPageNum * pageSize: total 23 continues after page 2 (20) and ends at page 3 (30).
     */
    public void noticeList(int pos, VideoViewpagerEntity entity, int total, List<PersonalListEntity> listEntities) {
        rv_video_at.setVisibility(View.VISIBLE);
        if (!tagListSize.isEmpty()){
            for (Tag t:tagListSize
            ) {
                for (PersonalListEntity p:listEntities
                ) {
                    if (t.getTagId().equals(p.getMemberId())){
                        p.setCheck(true);
                    }
                }
            }
        }
        if (atPageNum == 1){
            atAdapter.submitList(listEntities);
        }else {
            atAdapter.addAll(listEntities);
        }
        helper.setTrailingLoadState(new LoadState.NotLoading(total > atPageNum * pageSize ? false : true));
    }


    /**
     * Copies the fields of the comment at index i into a Reply, which needs i to be in range.
     * getReply reads the same fields that commentAdd copies for a new reply.
     */
    private static CommentReviewEntity.Reply getReply(List<CommentReviewEntity> listReply, int i) {
        CommentReviewEntity.Reply reply = new CommentReviewEntity.Reply();
        reply.setAscriptionCommentId(listReply.get(i).getAscriptionCommentId());
        reply.setAscriptionDynamicId(listReply.get(i).getAscriptionDynamicId());
        reply.setAvatar(listReply.get(i).getAvatar());
        reply.setCommentedMemberId(listReply.get(i).getCommentedMemberId());
        reply.setComments(listReply.get(i).getComments());
        reply.setCommentsRaw(listReply.get(i).getCommentsRaw());
        reply.setCreateTime(listReply.get(i).getCreateTime());
        reply.setId(listReply.get(i).getId());
        reply.setIsPraise(listReply.get(i).getIsPraise());
        reply.setMemberId(listReply.get(i).getMemberId());
        reply.setMemberProjectId(listReply.get(i).getMemberProjectId());
        reply.setNickName(listReply.get(i).getNickName());
        reply.setPraiseNum(listReply.get(i).getPraiseNum());
        reply.setRelationId(listReply.get(i).getRelationId());
        reply.setNoticeUserId(listReply.get(i).getNoticeUserId());
        reply.setNoticeUserName(listReply.get(i).getNoticeUserName());
        reply.setResourcePath(listReply.get(i).getResourcePath());
        return reply;
    }


    /**
     * i is the list kind: 1 for top-level comments and 2 for replies under the parent at
     * commentReplyPosition. Paging values are read from map with Integer.decode. A null list shows
     * the failure state instead.
     */
    public void commentList(int pos, VideoViewpagerEntity entity,List<CommentReviewEntity> list, Map<String, Object> map, int i,int commentReplyPosition) {
        if (DataTool.isNotEmpty(list)) {
            DefaultCommentModel commentConfig = new DefaultCommentModel();
            int pageNum = Integer.decode(String.valueOf(map.get("pageNum")));
            int pageSize = Integer.decode(String.valueOf(map.get("pageSize")));
            int total = Integer.decode(String.valueOf(map.get("total")));
            commentConfig.setCurrentPage(pageNum);
            commentConfig.setPageSize(pageSize);
            commentConfig.setTotalDataSize(total);
            // Top-level comments start with an empty reply list, and replies are filled on demand
            // by the reply loads.
            for (int j = 0; j < list.size(); j++) {
                list.get(j).setReplies(new ArrayList<>());
            }
            CommentReviewEntity comment = new CommentReviewEntity();
            // For replies, the page is merged into the existing parent, and the list is replaced
            // by that single parent before loadMoreReplyComplete.
            if (i == 2){
                comment = loadMore(list,commentReplyPosition,map);
                list.clear();
                list.add(comment);
            }
            commentConfig.setComments(list);
            if (i == 2){
                recycler_view.loadMoreReplyComplete(commentConfig);
            }else if (i == 1){
                // Page 1 replaces the thread and later pages append to it.
                if (pageNum != 1) {
                    recycler_view.loadMoreComplete(commentConfig);
                } else {
                    recycler_view.loadComplete(commentConfig);
                }
            }
        } else {
            recycler_view.loadFailed(true);
        }
    }

    /**
     * Takes the parent at commentReplyPosition from the shown list and updates its paging from map
     * when pageNum is present. The fetched comments are converted to Reply objects and either set
     * as its replies or appended to them.
     */
    private CommentReviewEntity loadMore(List<CommentReviewEntity> list,int commentReplyPosition,Map<String, Object> map) {
        CommentReviewEntity comment = (CommentReviewEntity) recycler_view.getCommentList().get(commentReplyPosition);
        List<CommentReviewEntity.Reply> listReply = new ArrayList<>();

        if (DataTool.isNotEmpty(map) && DataTool.isNotEmpty(map.get("pageNum"))){
            int pageNum = Integer.decode(String.valueOf(map.get("pageNum")));
            int pageSize = Integer.decode(String.valueOf(map.get("pageSize")));
            int total = Integer.decode(String.valueOf(map.get("total")));
            comment.setCurrentPage(pageNum);
            comment.setPageSize(pageSize);
            comment.setTotalDataSize(total);
        }
        for (int i = 0; i < list.size(); i++) {
            listReply.add(getReply(list, i));
        }
        if (DataTool.isEmpty(comment.getReplies())){
            comment.setReplies(listReply);
        }else {
            comment.getReplies().addAll(listReply);
        }
        return comment;
    }



    /**
     * Called after a post succeeds. It closes the keyboard, leaves reply mode, clears the field
     * and adds 1 to the post's comment count.
     */
    public void commentAdd(int pos, VideoViewpagerEntity entity,CommentReviewEntity commentReview, boolean isAdd) {
        KeyboardUtils.hideSoftInput(txt_pop_edit);
        isShowEdit = false;
        isGoneEditPop = true;
        txt_pop_edit.setText("");
        entity.setCommentNum(entity.getCommentNum()+1);
        String formatCommentNum = DataTool.formatNumber(entity.getCommentNum());
        txt_video_msg.setText(DataTool.isZeroStringEmpty(formatCommentNum,"评论"));
        // A reply is built with the current user's avatar and nickname and zero likes, then
        // inserted at sub-index 0 under getPosition. A top-level comment goes to the top of the
        // thread.
        if (isAdd){
            CommentReviewEntity.Reply reply = new CommentReviewEntity.Reply();
            reply.setAscriptionCommentId(commentReview.getAscriptionCommentId());
            reply.setAscriptionDynamicId(commentReview.getAscriptionDynamicId());
            reply.setAvatar(AppInfo.getInstance().getUserEntity().getAvatar());
            reply.setNickName(AppInfo.getInstance().getUserEntity().getNickName());
            reply.setCommentedMemberId(commentReview.getCommentedMemberId());
            reply.setComments(commentReview.getComments());
            reply.setCommentsRaw(commentReview.getCommentsRaw());
            reply.setCreateTime(commentReview.getCreateTime());
            reply.setId(commentReview.getId());
            reply.setIsPraise(commentReview.getIsPraise());
            reply.setMemberId(commentReview.getMemberId());
            reply.setMemberProjectId(commentReview.getMemberProjectId());
            reply.setPraiseNum(commentReview.getPraiseNum());
            reply.setRelationId(commentReview.getRelationId());
            reply.setNoticeUserId(commentReview.getNoticeUserId());
            reply.setNoticeUserName(commentReview.getNoticeUserName());
            reply.setResourcePath(commentReview.getResourcePath());
            reply.setPraiseNum("0");
            recycler_view.addReply(true,reply,getPosition,0);
        }else {
            commentReview.setNickName(AppInfo.getInstance().getUserEntity().getNickName());
            commentReview.setPraiseNum("0");
            recycler_view.addComment(true,commentReview,0);
        }
    }

    /**
     * Builds the comment request. Type "1" comments on the post, with relationId set to the post
     * id. Type "2" uses the reply target set by the last comment or reply tap.
     */
    private void pushEdit(VideoPlayPresenter mPresenter, String urlStr) {
        HashMap<String,Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("ascriptionDynamicId", entity.getId());
        maps.put("projectId", entity.getProjectId());
        if (DataTool.isNotEmpty(urlStr)){
            maps.put("resourcePath", urlStr);
        }
        // Mention ids and names are comma-joined in insertion order, with "@" and spaces stripped
        // from names, so a tag "@ab " sends "ab".
        if (DataTool.isNotEmpty(tagListSize) && !tagListSize.isEmpty()){
            List<String> memberList = new ArrayList<>();
            List<String> nickNameList = new ArrayList<>();
            for (Tag tag1 : tagListSize
            ) {
                memberList.add(String.valueOf(tag1.getTagId()));
                nickNameList.add(String.valueOf(tag1.getTagLable()).replace("@","").replace(" ",""));
            }
            String names = TextUtils.join(",", nickNameList);
            String str= TextUtils.join(",", memberList);
            maps.put("noticeUserId", str);
            maps.put("noticeUserName", names);
        }
        if (!isShowEdit){
            maps.put("relationId",entity.getId());
            maps.put("type","1");
        }else {
            maps.put("commentedMemberId",commentedMemberId);
            maps.put("ascriptionCommentId",ascriptionCommentId);
            maps.put("relationId",relationId);
            maps.put("type","2");
        }
        // Uses the field's text when non-empty, otherwise the stashed draft. The reply prefix is
        // then removed, so "回复A:hi" sends "hi".
        if (DataTool.isNotEmpty(txt_pop_edit.getText().toString())){
            comments = txt_pop_edit.getText().toString();
        }
        if (DataTool.isNotEmpty(nameReply)){
            comments = comments.replace(nameReply,"");
        }
        maps.put("comments", comments);
        // Mentions, the @ list and the images are cleared before the request is handed to the
        // presenter.
        goneRVVideoAt();
        gridImageAdapter.setList(new ArrayList<>());
        getLocalList = new ArrayList<>();
        rv_video_img.setVisibility(View.GONE);
        mPresenter.commentAdd(maps,isShowEdit,pos,entity);
    }

    /**
     * Hiding the list also drops every pending mention, so mentions never outlive the open
     * composer.
     */
    private void goneRVVideoAt() {
        rv_video_at.setVisibility(View.GONE);
        tagListSize.clear();
    }


    /**
     * Each tap in the reason list toggles that item's checked state. Confirming sends the chosen
     * reason id and text through jubao.
     */
    private void jubaoPop(VideoPlayPresenter mPresenter, String relationId, String type, String dynamicId) {
        new VideoReportingPop(getContext(), new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
            @Override
            public void onClick(BaseQuickAdapter<HomeEntity, ?> adapter1, View view1, int position) {
                adapter1.getItem(position).setChecked(!adapter1.getItem(position).isChecked());
                adapter1.notifyDataSetChanged();
            }
        }, new VideoReportingPop.OnVideoReportingListener() {
            @Override
            public void onVideoReportingListener(VideoReportingPop videoReportingPop, String reasonId, String str) {
                jubao(mPresenter, videoReportingPop,relationId,type, reasonId,str,dynamicId);
            }
        })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * type is "1" for a post and "2" for a comment or reply, matching the callers.
     */
    private void jubao(VideoPlayPresenter mPresenter, VideoReportingPop videoReportingPop,String relationId, String type, String reasonId, String str,String dynamicId) {
        HashMap<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("relationId", relationId);
        maps.put("type", type);
        maps.put("reasonType", reasonId);
        maps.put("reason", str);
        maps.put("dynamicId", dynamicId);
        mPresenter.reportAdd(maps,videoReportingPop);
    }

    /**
     * clickType "1" is sent as "2", and any other value is sent as "1" and also triggers
     * openBlindBox("15"). The last id parameter fills praisedMemberId, and relationDyId is always
     * this popup's post.
     */
    private void giveLike(VideoPlayPresenter mPresenter, String projectId,String id, String clickType, String type, String projectId1, VideoPlayPresenter.OnPraiseClickListener onPraiseClickListener) {
        HashMap<String,Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("relationId",id);
        maps.put("relationDyId", entity.getId());
        if (!"1".equals(clickType)) PublicApi.Companion.getInstance().openBlindBox("15");
        maps.put("clickType", "1".equals(clickType)?"2":"1");
        maps.put("type", type);
        maps.put("praisedMemberId", projectId1);
        maps.put("projectId", projectId);
        mPresenter.praiseClick(maps,onPraiseClickListener);
    }

    /**
     * Type 1 loads top-level comments of the post when commentedMemberId is empty, and otherwise
     * type 2 loads replies with commentedMemberId included. Paging values are sent as strings.
     */
    private void load(VideoPlayPresenter mPresenter, int pageNum1, int pageSize1, String id,String commentedMemberId,int commentReplyPosition) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("pageNum", String.valueOf(pageNum1));
        maps.put("pageSize", String.valueOf(pageSize1));
        maps.put("relationId", id);
        int commentsType = 1;
        if (DataTool.isEmpty(commentedMemberId)){
            commentsType = 1;
        }else {
            commentsType = 2;
        }
        if (DataTool.isNotEmpty(commentedMemberId)){
            maps.put("commentedMemberId",commentedMemberId);
        }
        maps.put("type",commentsType);
        mPresenter.commentList(maps,commentsType,commentReplyPosition,pos,entity);
    }


    /**
     * Called from onDismiss with the popup's current entity.
     */
    public interface OnEditPushListener{
        public void onQEditPushListener(VideoViewpagerEntity entity);
    }

}
