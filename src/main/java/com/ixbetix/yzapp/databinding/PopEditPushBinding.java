/*
 * Gives typed access to the views of the pop_edit_push layout, so callers don't repeat
 * findViewById lookups. Both inflate overloads inflate that layout and pass the new root to bind.
 * bind looks up every required id under the root, in field order, and wraps the view under
 * layout_dynamic_vote in an ActivityDynamicVoteBinding. It then passes everything to the private
 * constructor. bind stops at the first id it cannot find and throws a NullPointerException that
 * names that id's resource. Each field is final, so a binding holds the same references for its
 * whole life.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltevex.android.widget.commentview.CommentView;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.mentions.edit.AtMentionEditText;

/**
 * Instances come only from bind, either called directly or through an inflate overload, because
 * the constructor is private.
 */
public final class PopEditPushBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the given view to
   * FrameLayout, so the layout's top view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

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
   * Holds a nested binding rather than a view. bind creates it with
   * ActivityDynamicVoteBinding.bind from the view it finds under layout_dynamic_vote.
   */
  @NonNull
  public final ActivityDynamicVoteBinding layoutDynamicVote;

  /**
   * The view found under recycler_view must be a CommentView. findChildViewById is generic, so a
   * view of another type fails with ClassCastException at the assignment in bind, not at the
   * lookup.
   */
  @NonNull
  public final CommentView recyclerView;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final RecyclerView rvVideoAt;

  @NonNull
  public final RecyclerView rvVideoImg;

  @NonNull
  public final TextView txtImageTextContent;

  @NonNull
  public final TextView txtImageTextHit;

  @NonNull
  public final TextView txtImageTextMap;

  @NonNull
  public final TextView txtImageTextSegmentation;

  @NonNull
  public final TextView txtImageTextTime;

  @NonNull
  public final TextView txtImageTextTitle;

  @NonNull
  public final TextView txtParkingCardAddNumTitle;

  /**
   * The view under txt_pop_edit must be an AtMentionEditText, not just a TextView, or the same
   * assignment cast in bind fails.
   */
  @NonNull
  public final AtMentionEditText txtPopEdit;

  @NonNull
  public final TextView txtPopEditPush;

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

  /**
   * A plain View under view_dynamic_vote. It is separate from layoutDynamicVote, which bind builds
   * from the layout_dynamic_vote id.
   */
  @NonNull
  public final View viewDynamicVote;

  @NonNull
  public final RelativeLayout viewEditPush;

  @NonNull
  public final LinearLayout viewImageEdit;

  @NonNull
  public final LinearLayout viewImageTextComment;

  @NonNull
  public final LinearLayout viewInput;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final LinearLayout viewVideo;

  @NonNull
  public final LinearLayout viewVideoName;

  /**
   * Takes the arguments in the same order bind finds them. A caller must pass non-null views of
   * matching types, which bind ensures by never reaching this call when a lookup returned null.
   */
  private PopEditPushBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivUserAvatarHead,
      @NonNull ImageView ivVideoAte, @NonNull ImageView ivVideoHead,
      @NonNull ImageView ivVideoHeadMsg, @NonNull ImageView ivVideoImg,
      @NonNull ActivityDynamicVoteBinding layoutDynamicVote, @NonNull CommentView recyclerView,
      @NonNull RecyclerView rvStatement, @NonNull RecyclerView rvVideoAt,
      @NonNull RecyclerView rvVideoImg, @NonNull TextView txtImageTextContent,
      @NonNull TextView txtImageTextHit, @NonNull TextView txtImageTextMap,
      @NonNull TextView txtImageTextSegmentation, @NonNull TextView txtImageTextTime,
      @NonNull TextView txtImageTextTitle, @NonNull TextView txtParkingCardAddNumTitle,
      @NonNull AtMentionEditText txtPopEdit, @NonNull TextView txtPopEditPush,
      @NonNull TextView txtVideoGive, @NonNull TextView txtVideoMsg, @NonNull TextView txtVideoName,
      @NonNull TextView txtVideoShare, @NonNull TextView txtVideoTag, @NonNull LinearLayout view,
      @NonNull View viewDynamicVote, @NonNull RelativeLayout viewEditPush,
      @NonNull LinearLayout viewImageEdit, @NonNull LinearLayout viewImageTextComment,
      @NonNull LinearLayout viewInput, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull LinearLayout viewVideo, @NonNull LinearLayout viewVideoName) {
    // Only copies references. Nothing is copied, measured or changed on the views themselves.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivUserAvatarHead = ivUserAvatarHead;
    this.ivVideoAte = ivVideoAte;
    this.ivVideoHead = ivVideoHead;
    this.ivVideoHeadMsg = ivVideoHeadMsg;
    this.ivVideoImg = ivVideoImg;
    this.layoutDynamicVote = layoutDynamicVote;
    this.recyclerView = recyclerView;
    this.rvStatement = rvStatement;
    this.rvVideoAt = rvVideoAt;
    this.rvVideoImg = rvVideoImg;
    this.txtImageTextContent = txtImageTextContent;
    this.txtImageTextHit = txtImageTextHit;
    this.txtImageTextMap = txtImageTextMap;
    this.txtImageTextSegmentation = txtImageTextSegmentation;
    this.txtImageTextTime = txtImageTextTime;
    this.txtImageTextTitle = txtImageTextTitle;
    this.txtParkingCardAddNumTitle = txtParkingCardAddNumTitle;
    this.txtPopEdit = txtPopEdit;
    this.txtPopEditPush = txtPopEditPush;
    this.txtVideoGive = txtVideoGive;
    this.txtVideoMsg = txtVideoMsg;
    this.txtVideoName = txtVideoName;
    this.txtVideoShare = txtVideoShare;
    this.txtVideoTag = txtVideoTag;
    this.view = view;
    this.viewDynamicVote = viewDynamicVote;
    this.viewEditPush = viewEditPush;
    this.viewImageEdit = viewImageEdit;
    this.viewImageTextComment = viewImageTextComment;
    this.viewInput = viewInput;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewVideo = viewVideo;
    this.viewVideoName = viewVideoName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given at construction. For a binding made by inflate, that is the
    // freshly inflated layout root and not the parent.
    return rootView;
  }

  @NonNull
  public static PopEditPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes get no parent-based LayoutParams and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The inflater then uses parent only to build the root's
    // LayoutParams and returns the layout root itself. Passing true would return parent instead,
    // which bind would then search and cast.
    View root = inflater.inflate(R.layout.pop_edit_push, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If an id is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PopEditPushBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id and skips the constructor call. Example: if appBarLayout is found but coordinatorLayout
    // is not, the block exits with id equal to R.id.coordinatorLayout, and no later id is looked
    // up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView for the id and gives null when none
      // carries it, which the check below turns into a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // below.
      View layoutDynamicVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicVote == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any later lookup.
      // Anything it throws therefore comes ahead of the checks for the remaining ids.
      ActivityDynamicVoteBinding binding_layoutDynamicVote = ActivityDynamicVoteBinding.bind(layoutDynamicVote);

      id = R.id.recycler_view;
      // First of the lookups whose declared type is narrower than the id suggests, so a wrong view
      // type here throws ClassCastException instead of breaking out.
      CommentView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txt_parking_card_add_num_title;
      TextView txtParkingCardAddNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingCardAddNumTitle == null) {
        break missingId;
      }

      id = R.id.txt_pop_edit;
      // The result is assigned to AtMentionEditText. The view carrying txt_pop_edit must be that
      // class or a subclass of it.
      AtMentionEditText txtPopEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtPopEdit == null) {
        break missingId;
      }

      id = R.id.txt_pop_edit_push;
      TextView txtPopEditPush = ViewBindings.findChildViewById(rootView, id);
      if (txtPopEditPush == null) {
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

      id = R.id.view_dynamic_vote;
      View viewDynamicVote = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicVote == null) {
        break missingId;
      }

      id = R.id.view_edit_push;
      RelativeLayout viewEditPush = ViewBindings.findChildViewById(rootView, id);
      if (viewEditPush == null) {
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

      id = R.id.view_input;
      LinearLayout viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_video;
      LinearLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.view_video_name;
      // Last lookup. Only after it succeeds does control reach the constructor call.
      LinearLayout viewVideoName = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The FrameLayout cast is the final check and
      // throws ClassCastException if the given root is another type.
      return new PopEditPushBinding((FrameLayout) rootView, appBarLayout, coordinatorLayout,
          ivUserAvatarHead, ivVideoAte, ivVideoHead, ivVideoHeadMsg, ivVideoImg,
          binding_layoutDynamicVote, recyclerView, rvStatement, rvVideoAt, rvVideoImg,
          txtImageTextContent, txtImageTextHit, txtImageTextMap, txtImageTextSegmentation,
          txtImageTextTime, txtImageTextTitle, txtParkingCardAddNumTitle, txtPopEdit,
          txtPopEditPush, txtVideoGive, txtVideoMsg, txtVideoName, txtVideoShare, txtVideoTag, view,
          viewDynamicVote, viewEditPush, viewImageEdit, viewImageTextComment, viewInput, viewLine,
          viewLine1, viewVideo, viewVideoName);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the labeled block, never after the constructor has run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
