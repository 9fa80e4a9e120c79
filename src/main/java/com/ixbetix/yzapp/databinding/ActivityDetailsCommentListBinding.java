/*
 * Binds the activity_details_comment_list layout: a LinearLayout root holding a TabLayout, a back
 * ImageView, a ContainsEmojiEditText and a ViewPager2. As in the other bindings, inflate leads to
 * bind, which checks four child ids in order and throws a NullPointerException naming the first
 * absent one. The root view is exposed twice, as getRoot and as srlDetailsComment.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

/**
 * All five public fields are final and set by the private constructor. srlDetailsComment and the
 * private rootView refer to the same object.
 */
public final class ActivityDetailsCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlCoupons;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final LinearLayout srlDetailsComment;

  @NonNull
  public final ViewPager2 vpComment;

  private ActivityDetailsCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ctlCoupons, @NonNull ImageView ivBack,
      @NonNull ContainsEmojiEditText searchContent, @NonNull LinearLayout srlDetailsComment,
      @NonNull ViewPager2 vpComment) {
    this.rootView = rootView;
    this.ctlCoupons = ctlCoupons;
    this.ivBack = ivBack;
    this.searchContent = searchContent;
    this.srlDetailsComment = srlDetailsComment;
    this.vpComment = vpComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the LinearLayout root rather than parent. Attaching to
    // a non-null parent happens afterwards.
    View root = inflater.inflate(R.layout.activity_details_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsCommentListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in `id`.
    int id;
    missingId: {
      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // No lookup is made here: the field is the root view itself, cast to LinearLayout, so it can
      // never be the reported missing id. A root that is not a LinearLayout fails here with
      // ClassCastException, before vp_comment is checked.
      LinearLayout srlDetailsComment = (LinearLayout) rootView;

      id = R.id.vp_comment;
      ViewPager2 vpComment = ViewBindings.findChildViewById(rootView, id);
      if (vpComment == null) {
        break missingId;
      }

      return new ActivityDetailsCommentListBinding((LinearLayout) rootView, ctlCoupons, ivBack,
          searchContent, srlDetailsComment, vpComment);
    }
    // If only the pager is absent, id still holds R.id.vp_comment, so the message names
    // vp_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
