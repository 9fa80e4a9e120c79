/*
 * Binds the activity_coupons layout, a LinearLayout root holding a TabLayout and a ViewPager2, to
 * typed fields. bind looks up ctl_coupons and then vp_coupons, throwing on the first one missing;
 * inflate builds the tree and calls bind.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlCoupons;

  @NonNull
  public final ViewPager2 vpCoupons;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout ctlCoupons,
      @NonNull ViewPager2 vpCoupons) {
    this.rootView = rootView;
    this.ctlCoupons = ctlCoupons;
    this.vpCoupons = vpCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's root. A non-null parent only gives it
    // layout params until the flag below adds it.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

      id = R.id.vp_coupons;
      ViewPager2 vpCoupons = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupons == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityCouponsBinding((LinearLayout) rootView, ctlCoupons, vpCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ctl_coupons is found but vp_coupons is not, id is R.id.vp_coupons, and its resource name
    // ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
