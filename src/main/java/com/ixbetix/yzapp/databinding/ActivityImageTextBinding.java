/*
 * Holds typed references to the views of the activity_image_text layout, so callers reach them
 * without their own id lookups. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands its root to bind. bind finds each required child by id in a
 * fixed order, wraps the included layout_dynamic_vote subtree in its own
 * ActivityDynamicVoteBinding, and passes everything to the private constructor. Every field is
 * final and set once there, so either all views are found or bind throws and no instance exists.
 * The root must be a LinearLayout, since bind casts it to that type.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltevex.android.widget.commentview.CommentView;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.mentions.edit.AtMentionEditText;
import com.youth.banner.Banner;

public final class ActivityImageTextBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AtMentionEditText editVideo;

  @NonNull
  public final ImageView ivUserAvatarHead;

  @NonNull
  public final ImageView ivVideoAte;

  @NonNull
  public final ImageView ivVideoHead;

  @NonNull
  public final ImageView ivVideoHeadMsg;

  @NonNull
  public final ImageView ivVideoImg;

  /**
   * Holds the nested binding for the included layout rather than its root view; views inside that
   * subtree are reached through that binding's own fields.
   */
  @NonNull
  public final ActivityDynamicVoteBinding layoutDynamicVote;

  @NonNull
  public final LinearLayout llView;

  /**
   * Declared as CommentView, not RecyclerView, so the view under recycler_view must be a
   * CommentView for bind to succeed.
   */
  @NonNull
  public final CommentView recyclerView;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final RecyclerView rvVideoAt;

  @NonNull
  public final RecyclerView rvVideoImg;

  @NonNull
  public final TextView txtImageEditPush;

  @NonNull
  public final TextView txtImageTextContent;

  @NonNull
  public final TextView txtImageTextHit;

  @NonNull
  public final TextView txtImageTextMap;

  @NonNull
  public final TextView txtImageTextNum;

  @NonNull
  public final TextView txtImageTextSegmentation;

  @NonNull
  public final TextView txtImageTextTime;

  @NonNull
  public final TextView txtImageTextTitle;

  @NonNull
  public final TextView txtTiktokVote;

  @NonNull
  public final TextView txtVideoGive;

  @NonNull
  public final TextView txtVideoMsg;

  @NonNull
  public final TextView txtVideoName;

  @NonNull
  public final TextView txtVideoShare;

  @NonNull
  public final TextView txtVideoTag;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout viewImageEdit;

  @NonNull
  public final LinearLayout viewImageTextComment;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewTiktokVote;

  @NonNull
  public final LinearLayout viewVideoName;

  /**
   * Private so that bind is the only creator; it stores its arguments as given with no checks,
   * relying on bind having rejected every null before the call.
   */
  private ActivityImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AtMentionEditText editVideo, @NonNull ImageView ivUserAvatarHead,
      @NonNull ImageView ivVideoAte, @NonNull ImageView ivVideoHead,
      @NonNull ImageView ivVideoHeadMsg, @NonNull ImageView ivVideoImg,
      @NonNull ActivityDynamicVoteBinding layoutDynamicVote, @NonNull LinearLayout llView,
      @NonNull CommentView recyclerView, @NonNull RelativeLayout rvHeader,
      @NonNull RecyclerView rvStatement, @NonNull RecyclerView rvVideoAt,
      @NonNull RecyclerView rvVideoImg, @NonNull TextView txtImageEditPush,
      @NonNull TextView txtImageTextContent, @NonNull TextView txtImageTextHit,
      @NonNull TextView txtImageTextMap, @NonNull TextView txtImageTextNum,
      @NonNull TextView txtImageTextSegmentation, @NonNull TextView txtImageTextTime,
      @NonNull TextView txtImageTextTitle, @NonNull TextView txtTiktokVote,
      @NonNull TextView txtVideoGive, @NonNull TextView txtVideoMsg, @NonNull TextView txtVideoName,
      @NonNull TextView txtVideoShare, @NonNull TextView txtVideoTag, @NonNull LinearLayout view,
      @NonNull LinearLayout viewImageEdit, @NonNull LinearLayout viewImageTextComment,
      @NonNull View viewLine, @NonNull LinearLayout viewTiktokVote,
      @NonNull LinearLayout viewVideoName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.coordinatorLayout = coordinatorLayout;
    this.editVideo = editVideo;
    this.ivUserAvatarHead = ivUserAvatarHead;
    this.ivVideoAte = ivVideoAte;
    this.ivVideoHead = ivVideoHead;
    this.ivVideoHeadMsg = ivVideoHeadMsg;
    this.ivVideoImg = ivVideoImg;
    // Stores the nested binding object, whose own root is the included view found under
    // layout_dynamic_vote.
    this.layoutDynamicVote = layoutDynamicVote;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.rvHeader = rvHeader;
    this.rvStatement = rvStatement;
    this.rvVideoAt = rvVideoAt;
    this.rvVideoImg = rvVideoImg;
    this.txtImageEditPush = txtImageEditPush;
    this.txtImageTextContent = txtImageTextContent;
    this.txtImageTextHit = txtImageTextHit;
    this.txtImageTextMap = txtImageTextMap;
    this.txtImageTextNum = txtImageTextNum;
    this.txtImageTextSegmentation = txtImageTextSegmentation;
    this.txtImageTextTime = txtImageTextTime;
    this.txtImageTextTitle = txtImageTextTitle;
    this.txtTiktokVote = txtTiktokVote;
    this.txtVideoGive = txtVideoGive;
    this.txtVideoMsg = txtVideoMsg;
    this.txtVideoName = txtVideoName;
    this.txtVideoShare = txtVideoShare;
    this.txtVideoTag = txtVideoTag;
    this.view = view;
    this.viewImageEdit = viewImageEdit;
    this.viewImageTextComment = viewImageTextComment;
    this.viewLine = viewLine;
    this.viewTiktokVote = viewTiktokVote;
    this.viewVideoName = viewVideoName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to resolve against and
   * nothing is attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than parent, while parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_image_text, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root joins parent carrying the layout params inflate built
      // from it.
      parent.addView(root);
    }
    // A missing view surfaces here as bind's NullPointerException, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, not after, so at a break it still names the view that
      // failed; the order here decides which one is reported, e.g. with banner and btnLeft both
      // absent the message names banner.
      id = R.id.appBarLayout;
      // findChildViewById is generic and takes its return type from this variable, so the type
      // check for every lookup happens at the assignment, where a view of the wrong class throws
      // ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edit_video;
      AtMentionEditText editVideo = ViewBindings.findChildViewById(rootView, id);
      if (editVideo == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_head;
      ImageView ivUserAvatarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarHead == null) {
        break missingId;
      }

      id = R.id.iv_video_ate;
      ImageView ivVideoAte = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAte == null) {
        break missingId;
      }

      id = R.id.iv_video_head;
      ImageView ivVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHead == null) {
        break missingId;
      }

      id = R.id.iv_video_head_msg;
      ImageView ivVideoHeadMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHeadMsg == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.layout_dynamic_vote;
      // Looked up as a plain View because only the include's root is needed here; the null check
      // runs first so the nested bind below is never handed null and a missing include is reported
      // as layout_dynamic_vote.
      View layoutDynamicVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicVote == null) {
        break missingId;
      }
      // Whatever the nested bind throws leaves this method as is, without the message built below,
      // and the remaining lookups never run.
      ActivityDynamicVoteBinding binding_layoutDynamicVote = ActivityDynamicVoteBinding.bind(layoutDynamicVote);

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CommentView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_statement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      id = R.id.rv_video_at;
      RecyclerView rvVideoAt = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoAt == null) {
        break missingId;
      }

      id = R.id.rv_video_img;
      RecyclerView rvVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoImg == null) {
        break missingId;
      }

      id = R.id.txt_image_edit_push;
      TextView txtImageEditPush = ViewBindings.findChildViewById(rootView, id);
      if (txtImageEditPush == null) {
        break missingId;
      }

      id = R.id.txt_image_text_content;
      TextView txtImageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTextContent == null) {
        break missingId;
      }

      id = R.id.txt_image_text_hit;
      TextView txtImageTextHit = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTextHit == null) {
        break missingId;
      }

      id = R.id.txt_image_text_map;
      TextView txtImageTextMap = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTextMap == null) {
        break missingId;
      }

      id = R.id.txt_image_text_num;
      TextView txtImageTextNum = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTextNum == null) {
        break missingId;
      }

      id = R.id.txt_image_text_segmentation;
      TextView txtImageTextSegmentation = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTextSegmentation == null) {
        break missingId;
      }

      id = R.id.txt_image_text_time;
      TextView txtImageTextTime = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTextTime == null) {
        break missingId;
      }

      id = R.id.txt_image_text_title;
      TextView txtImageTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTextTitle == null) {
        break missingId;
      }

      id = R.id.txt_tiktok_vote;
      TextView txtTiktokVote = ViewBindings.findChildViewById(rootView, id);
      if (txtTiktokVote == null) {
        break missingId;
      }

      id = R.id.txt_video_give;
      TextView txtVideoGive = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoGive == null) {
        break missingId;
      }

      id = R.id.txt_video_msg;
      TextView txtVideoMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoMsg == null) {
        break missingId;
      }

      id = R.id.txt_video_name;
      TextView txtVideoName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoName == null) {
        break missingId;
      }

      id = R.id.txt_video_share;
      TextView txtVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoShare == null) {
        break missingId;
      }

      id = R.id.txt_video_tag;
      TextView txtVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTag == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_image_edit;
      LinearLayout viewImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewImageEdit == null) {
        break missingId;
      }

      id = R.id.view_image_text_comment;
      LinearLayout viewImageTextComment = ViewBindings.findChildViewById(rootView, id);
      if (viewImageTextComment == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class under view_line is accepted without a
      // ClassCastException.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_tiktok_vote;
      LinearLayout viewTiktokVote = ViewBindings.findChildViewById(rootView, id);
      if (viewTiktokVote == null) {
        break missingId;
      }

      id = R.id.view_video_name;
      LinearLayout viewVideoName = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; if only this view is missing, every earlier view was found but none is kept,
      // since the constructor is never called.
      if (viewVideoName == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the LinearLayout cast is checked here, after them,
      // so a root of another type with every child present fails with ClassCastException rather
      // than the missing-view error.
      return new ActivityImageTextBinding((LinearLayout) rootView, appBarLayout, banner, btnLeft,
          btnRight, coordinatorLayout, editVideo, ivUserAvatarHead, ivVideoAte, ivVideoHead,
          ivVideoHeadMsg, ivVideoImg, binding_layoutDynamicVote, llView, recyclerView, rvHeader,
          rvStatement, rvVideoAt, rvVideoImg, txtImageEditPush, txtImageTextContent, txtImageTextHit,
          txtImageTextMap, txtImageTextNum, txtImageTextSegmentation, txtImageTextTime,
          txtImageTextTitle, txtTiktokVote, txtVideoGive, txtVideoMsg, txtVideoName, txtVideoShare,
          txtVideoTag, view, viewImageEdit, viewImageTextComment, viewLine, viewTiktokVote,
          viewVideoName);
    }
    // Turns the numeric id into its name through the root's Resources, so the error names the view
    // instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form package:id/name, for example
    // com.ixbetix.yzapp:id/banner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
