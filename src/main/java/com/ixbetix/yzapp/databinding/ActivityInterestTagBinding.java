/*
 * Binds the activity_interest_tag layout, whose root must be a FrameLayout, to two typed fields: a
 * RecyclerView and a submit TextView. Either inflate overload inflates the layout and calls bind,
 * which looks up the two ids in order and constructs the binding only when both are present;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityInterestTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInterestTagService;

  @NonNull
  public final TextView txtInterestTagSubmit;

  private ActivityInterestTagBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInterestTagService, @NonNull TextView txtInterestTagSubmit) {
    this.rootView = rootView;
    this.rvInterestTagService = rvInterestTagService;
    this.txtInterestTagSubmit = txtInterestTagSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestTagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_interest_tag_service;
      RecyclerView rvInterestTagService = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestTagService == null) {
        break missingId;
      }

      id = R.id.txt_interest_tag_submit;
      TextView txtInterestTagSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestTagSubmit == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after both lookups succeed.
      return new ActivityInterestTagBinding((FrameLayout) rootView, rvInterestTagService,
          txtInterestTagSubmit);
    }
    // If both views are missing, id still holds R.id.rv_interest_tag_service, the first one
    // checked, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
