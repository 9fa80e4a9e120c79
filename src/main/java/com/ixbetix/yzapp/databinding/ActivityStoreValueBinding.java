/*
 * Binds the activity_store_value layout, a LinearLayout root holding a TabLayout and a ViewPager2,
 * to one object with a public final field for each of the two views. inflate feeds the inflated
 * tree to bind. bind looks up ctl_coupons and then vp_coupons, and throws NullPointerException
 * naming whichever is absent first.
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

public final class ActivityStoreValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlCoupons;

  @NonNull
  public final ViewPager2 vpCoupons;

  private ActivityStoreValueBinding(@NonNull LinearLayout rootView, @NonNull TabLayout ctlCoupons,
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
  public static ActivityStoreValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ActivityStoreValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreValueBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, to the error below.
    int id;
    missingId: {
      // If the tab layout is absent, the block is left here and vp_coupons is never looked up, so
      // only ctl_coupons appears in the message.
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

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityStoreValueBinding((LinearLayout) rootView, ctlCoupons, vpCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
