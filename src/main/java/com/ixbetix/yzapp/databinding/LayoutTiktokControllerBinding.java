/*
 * Binds the layout_tiktok_controller layout: a RelativeLayout root holding a custom seek bar, a
 * play button, several ImageViews, a RecyclerView, an expandable title, counter and label
 * TextViews and nested container layouts. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root they already hold. bind
 * looks up all nineteen children by id in a fixed order and builds the object only if every lookup
 * succeeded, so each public field is non-null for the life of the binding. The binding only holds
 * references; it sets no listeners, text or adapters.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ExpandableTextView;
import com.ixbetix.yzapp.view.PrismaticSeekBar;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. Its RelativeLayout type matches the cast in bind, so
   * the layout's top element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's PrismaticSeekBar. The generic lookup in bind does not check the type, so if
   * bottom_progress is declared as some other view class, the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final PrismaticSeekBar bottomProgress;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivUserAvatarHead;

  @NonNull
  public final ImageView ivVideoHead;

  @NonNull
  public final ImageView playBtn;

  /**
   * Only the RecyclerView itself is fetched. Its adapter and layout manager are left for the
   * caller to attach.
   */
  @NonNull
  public final RecyclerView rvStatement;

  /**
   * Typed as the app's ExpandableTextView, so the same type rule as bottomProgress applies to
   * tv_title.
   */
  @NonNull
  public final ExpandableTextView tvTitle;

  @NonNull
  public final TextView txtTiktokVote;

  /**
   * Despite its txt prefix this field is an ImageView, matching the type bind assigns
   * txt_video_concern to, so callers give it an image rather than text.
   */
  @NonNull
  public final ImageView txtVideoConcern;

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
  public final FrameLayout vStatement;

  @NonNull
  public final LinearLayout viewAmount;

  @NonNull
  public final LinearLayout viewImageEdit;

  @NonNull
  public final RelativeLayout viewVideoPersonal;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is a
   * non-null view found under its id.
   */
  private LayoutTiktokControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull PrismaticSeekBar bottomProgress, @NonNull ImageView ivMore,
      @NonNull ImageView ivThumb, @NonNull ImageView ivUserAvatarHead,
      @NonNull ImageView ivVideoHead, @NonNull ImageView playBtn, @NonNull RecyclerView rvStatement,
      @NonNull ExpandableTextView tvTitle, @NonNull TextView txtTiktokVote,
      @NonNull ImageView txtVideoConcern, @NonNull TextView txtVideoGive,
      @NonNull TextView txtVideoMsg, @NonNull TextView txtVideoName, @NonNull TextView txtVideoShare,
      @NonNull TextView txtVideoTag, @NonNull FrameLayout vStatement,
      @NonNull LinearLayout viewAmount, @NonNull LinearLayout viewImageEdit,
      @NonNull RelativeLayout viewVideoPersonal) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.ivMore = ivMore;
    this.ivThumb = ivThumb;
    this.ivUserAvatarHead = ivUserAvatarHead;
    this.ivVideoHead = ivVideoHead;
    this.playBtn = playBtn;
    this.rvStatement = rvStatement;
    this.tvTitle = tvTitle;
    this.txtTiktokVote = txtTiktokVote;
    this.txtVideoConcern = txtVideoConcern;
    this.txtVideoGive = txtVideoGive;
    this.txtVideoMsg = txtVideoMsg;
    this.txtVideoName = txtVideoName;
    this.txtVideoShare = txtVideoShare;
    this.txtVideoTag = txtVideoTag;
    this.vStatement = vStatement;
    this.viewAmount = viewAmount;
    this.viewImageEdit = viewImageEdit;
    this.viewVideoPersonal = viewVideoPersonal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is attached nowhere; the
    // caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching, so the view handed to bind is always the layout's own
    // root and not the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves the block, id names the first child
    // that was not found. All later lookups are skipped.
    missingId: {
      id = R.id.bottom_progress;
      // findChildViewById searches inside each direct child of the root in turn and returns the
      // first match. The root itself is never matched, and a non-ViewGroup root yields null. If an
      // id appears twice, the copy under the earliest child wins.
      PrismaticSeekBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_head;
      ImageView ivUserAvatarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarHead == null) {
        break missingId;
      }

      id = R.id.iv_video_head;
      ImageView ivVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHead == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rv_statement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Example of the ordering: if both tv_title and txt_video_tag were missing, the block is
      // left here and the message names only tv_title.
      ExpandableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_tiktok_vote;
      TextView txtTiktokVote = ViewBindings.findChildViewById(rootView, id);
      if (txtTiktokVote == null) {
        break missingId;
      }

      id = R.id.txt_video_concern;
      // This id is read as an ImageView. If the layout ever declares a TextView under
      // txt_video_concern, this assignment throws a ClassCastException, not the missing-view
      // error.
      ImageView txtVideoConcern = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoConcern == null) {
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

      id = R.id.v_statement;
      FrameLayout vStatement = ViewBindings.findChildViewById(rootView, id);
      if (vStatement == null) {
        break missingId;
      }

      id = R.id.view_amount;
      LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_image_edit;
      LinearLayout viewImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewImageEdit == null) {
        break missingId;
      }

      id = R.id.view_video_personal;
      RelativeLayout viewVideoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPersonal == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Many neighbours share the type
      // ImageView or TextView, so swapping two of them would still compile but bind the wrong
      // views.
      return new LayoutTiktokControllerBinding((RelativeLayout) rootView, bottomProgress, ivMore,
          ivThumb, ivUserAvatarHead, ivVideoHead, playBtn, rvStatement, tvTitle, txtTiktokVote,
          txtVideoConcern, txtVideoGive, txtVideoMsg, txtVideoName, txtVideoShare, txtVideoTag,
          vStatement, viewAmount, viewImageEdit, viewVideoPersonal);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
