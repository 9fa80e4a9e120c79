/*
 * Binds the views of the activity_details_comment layout: a LinearLayout root with six required
 * children, namely an avatar image, a rating bar, a RecyclerView and three text views. Both
 * inflate overloads end in bind, which looks up each id in turn and builds the binding only when
 * all six are present. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

/**
 * Every field is final and non-null, filled once by the private constructor, which only bind
 * calls.
 */
public final class ActivityDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductDetailsAvatar;

  @NonNull
  public final RatingBar rbProductDetailsBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtProductDetailsContent;

  @NonNull
  public final TextView txtProductDetailsName;

  @NonNull
  public final TextView txtProductDetailsStoreTime;

  private ActivityDetailsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductDetailsAvatar, @NonNull RatingBar rbProductDetailsBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtProductDetailsContent,
      @NonNull TextView txtProductDetailsName, @NonNull TextView txtProductDetailsStoreTime) {
    this.rootView = rootView;
    this.ivProductDetailsAvatar = ivProductDetailsAvatar;
    this.rbProductDetailsBar = rbProductDetailsBar;
    this.recyclerView = recyclerView;
    this.txtProductDetailsContent = txtProductDetailsContent;
    this.txtProductDetailsName = txtProductDetailsName;
    this.txtProductDetailsStoreTime = txtProductDetailsStoreTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent by hand when asked; parent must then
   * be non-null.
   */
  @NonNull
  public static ActivityDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps the returned view the layout root, so bind receives
    // the LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsCommentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in `id`.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both the rating bar and
      // recycler_view are absent, id still holds rb_product_details_bar when the block is left.
      id = R.id.iv_product_details_avatar;
      ImageView ivProductDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailsAvatar == null) {
        break missingId;
      }

      id = R.id.rb_product_details_bar;
      RatingBar rbProductDetailsBar = ViewBindings.findChildViewById(rootView, id);
      if (rbProductDetailsBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_product_details_content;
      TextView txtProductDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsContent == null) {
        break missingId;
      }

      id = R.id.txt_product_details_name;
      TextView txtProductDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsName == null) {
        break missingId;
      }

      id = R.id.txt_product_details_store_time;
      TextView txtProductDetailsStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsStoreTime == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another class fails here
      // with ClassCastException.
      return new ActivityDetailsCommentBinding((LinearLayout) rootView, ivProductDetailsAvatar,
          rbProductDetailsBar, recyclerView, txtProductDetailsContent, txtProductDetailsName,
          txtProductDetailsStoreTime);
    }
    // Maps the saved numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
