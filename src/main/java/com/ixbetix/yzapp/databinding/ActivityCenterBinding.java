/*
 * View binding for the activity_center layout, pairing a TabLayout with a ViewPager2 under a
 * LinearLayout root. Both inflate overloads lead into bind, which requires both views and either
 * builds the binding or throws naming the absent one.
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

public final class ActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlCenter;

  @NonNull
  public final ViewPager2 vpCenter;

  private ActivityCenterBinding(@NonNull LinearLayout rootView, @NonNull TabLayout ctlCenter,
      @NonNull ViewPager2 vpCenter) {
    this.rootView = rootView;
    this.ctlCenter = ctlCenter;
    this.vpCenter = vpCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent. The
    // parent is still passed so the root's layout parameters come from it.
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The lookup order matters only for the error: if both views are absent the message names
    // ctl_center, since vp_center is never searched.
    missingId: {
      id = R.id.ctl_center;
      TabLayout ctlCenter = ViewBindings.findChildViewById(rootView, id);
      if (ctlCenter == null) {
        break missingId;
      }

      id = R.id.vp_center;
      ViewPager2 vpCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpCenter == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCenterBinding((LinearLayout) rootView, ctlCenter, vpCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
