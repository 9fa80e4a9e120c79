/*
 * Binds the my-order screen's LinearLayout root to its TabLayout and ViewPager2, either by
 * inflating R.layout.activity_my_order or by looking both up in a tree the caller already has;
 * bind throws on the first missing child, so a returned binding has both set.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlMyOrder;

  @NonNull
  public final ViewPager2 vpMyOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout ctlMyOrder,
      @NonNull ViewPager2 vpMyOrder) {
    this.rootView = rootView;
    this.ctlMyOrder = ctlMyOrder;
    this.vpMyOrder = vpMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, not done by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ctl_my_order is checked before vp_my_order, so if both are missing the message names
      // ctl_my_order.
      id = R.id.ctl_my_order;
      TabLayout ctlMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ctlMyOrder == null) {
        break missingId;
      }

      id = R.id.vp_my_order;
      ViewPager2 vpMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpMyOrder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityMyOrderBinding((LinearLayout) rootView, ctlMyOrder, vpMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
