/*
 * Binds the activity_dynamic_vote layout to typed references. inflate builds the tree and calls
 * bind, which finds five required children under the root in a fixed order. It keeps them with the
 * root in an immutable holder, and the first missing child aborts with a NullPointerException
 * naming its id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityDynamicVoteBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout with another top-level class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamicVoteIcon;

  @NonNull
  public final RecyclerView rvDynamicVote;

  @NonNull
  public final TextView txtDynamicVoteContent;

  @NonNull
  public final TextView txtDynamicVoteNum;

  @NonNull
  public final TextView txtDynamicVoteSelection;

  /**
   * Private, so every instance comes from a bind in which all five children were found.
   */
  private ActivityDynamicVoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamicVoteIcon, @NonNull RecyclerView rvDynamicVote,
      @NonNull TextView txtDynamicVoteContent, @NonNull TextView txtDynamicVoteNum,
      @NonNull TextView txtDynamicVoteSelection) {
    this.rootView = rootView;
    this.ivDynamicVoteIcon = ivDynamicVoteIcon;
    this.rvDynamicVote = rvDynamicVote;
    this.txtDynamicVoteContent = txtDynamicVoteContent;
    this.txtDynamicVoteNum = txtDynamicVoteNum;
    this.txtDynamicVoteSelection = txtDynamicVoteSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view gets no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below when requested, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicVoteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The first absent child ends the search. For example, if the icon and list exist but
    // txt_dynamic_vote_content does not, id keeps that id at the break, the message names it, and
    // the two later ids are never looked up.
    missingId: {
      id = R.id.iv_dynamic_vote_icon;
      // Each assignment casts the found view to the declared type, so a view with the right id but
      // the wrong class throws ClassCastException rather than breaking out.
      ImageView ivDynamicVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicVoteIcon == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_vote;
      RecyclerView rvDynamicVote = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicVote == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_vote_content;
      TextView txtDynamicVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicVoteContent == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_vote_num;
      TextView txtDynamicVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicVoteNum == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_vote_selection;
      TextView txtDynamicVoteSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicVoteSelection == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ActivityDynamicVoteBinding((LinearLayout) rootView, ivDynamicVoteIcon,
          rvDynamicVote, txtDynamicVoteContent, txtDynamicVoteNum, txtDynamicVoteSelection);
    }
    // The id from the failed step becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
