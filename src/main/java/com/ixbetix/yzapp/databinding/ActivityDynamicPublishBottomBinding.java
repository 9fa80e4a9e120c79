/*
 * Binds the activity_dynamic_publish_bottom layout, either on its own through inflate or over a
 * view already inside a larger tree, as ActivityDynamicPublishBinding.bind does for four included
 * views. bind requires thirteen children, looks them up under the given root in a fixed order, and
 * ends at the first missing one with a NullPointerException naming its id. Because each lookup
 * starts from the view passed in, several copies of this layout in one tree each get their own
 * binding over their own subtree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityDynamicPublishBottomBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so each included copy in a parent layout must also
   * have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget class carrying this id satisfies bind; the same holds for
   * topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final ImageView ivVoteDelete;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RecyclerView rvDynamicPublishTopic;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtVoteContent;

  @NonNull
  public final RelativeLayout viewRalative;

  @NonNull
  public final LinearLayout viewVote;

  /**
   * Private, so a binding exists only once bind has found all thirteen children.
   */
  private ActivityDynamicPublishBottomBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout contentText, @NonNull ImageView ivIcon,
      @NonNull ImageView ivVote, @NonNull ImageView ivVoteDelete, @NonNull TextView name,
      @NonNull ImageView rightArrow, @NonNull RecyclerView rvDynamicPublishTopic,
      @NonNull View topLine, @NonNull TextView txtContent, @NonNull TextView txtVoteContent,
      @NonNull RelativeLayout viewRalative, @NonNull LinearLayout viewVote) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentText = contentText;
    this.ivIcon = ivIcon;
    this.ivVote = ivVote;
    this.ivVoteDelete = ivVoteDelete;
    this.name = name;
    this.rightArrow = rightArrow;
    this.rvDynamicPublishTopic = rvDynamicPublishTopic;
    this.topLine = topLine;
    this.txtContent = txtContent;
    this.txtVoteContent = txtVoteContent;
    this.viewRalative = viewRalative;
    this.viewVote = viewVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false leaves attaching to the explicit addView
    // below. That call needs a non-null parent when attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_publish_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPublishBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, if bottomLine through
    // iv_vote are found but iv_vote_delete is missing, id holds iv_vote_delete's id at the break
    // and the remaining seven ids are never checked.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentText;
      // The generic lookup result is cast to LinearLayout at this assignment, so a view with the
      // right id but another class throws ClassCastException instead of reaching the missing-id
      // message. Each typed lookup below behaves the same way.
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_vote;
      ImageView ivVote = ViewBindings.findChildViewById(rootView, id);
      if (ivVote == null) {
        break missingId;
      }

      id = R.id.iv_vote_delete;
      ImageView ivVoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteDelete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_publish_topic;
      // A RecyclerView is required here even when this layout is bound as one of the parent's
      // includes, so every include must carry it.
      RecyclerView rvDynamicPublishTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicPublishTopic == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_vote_content;
      TextView txtVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteContent == null) {
        break missingId;
      }

      id = R.id.view_ralative;
      RelativeLayout viewRalative = ViewBindings.findChildViewById(rootView, id);
      if (viewRalative == null) {
        break missingId;
      }

      id = R.id.view_vote;
      LinearLayout viewVote = ViewBindings.findChildViewById(rootView, id);
      if (viewVote == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so each field of the new holder refers to
      // a view that was found.
      return new ActivityDynamicPublishBottomBinding((LinearLayout) rootView, bottomLine,
          contentText, ivIcon, ivVote, ivVoteDelete, name, rightArrow, rvDynamicPublishTopic, topLine,
          txtContent, txtVoteContent, viewRalative, viewVote);
    }
    // getResourceName converts the last id tried into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
