/*
 * Binds the activity_order_inquiry layout, a LinearLayout holding a TabLayout and a ViewPager2,
 * and hands both out as non-null fields. Each inflate overload inflates the layout and defers to
 * bind. bind resolves the two children or throws NullPointerException naming the first one that is
 * missing.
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

public final class ActivityOrderInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlOrderInquiry;

  @NonNull
  public final ViewPager2 vpOrderInquiry;

  private ActivityOrderInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ctlOrderInquiry, @NonNull ViewPager2 vpOrderInquiry) {
    this.rootView = rootView;
    this.ctlOrderInquiry = ctlOrderInquiry;
    this.vpOrderInquiry = vpOrderInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the explicit addView below performs the attach, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInquiryBinding bind(@NonNull View rootView) {
    int id;
    // ctl_order_inquiry is checked before vp_order_inquiry, so if both are missing the message
    // names ctl_order_inquiry.
    missingId: {
      id = R.id.ctl_order_inquiry;
      TabLayout ctlOrderInquiry = ViewBindings.findChildViewById(rootView, id);
      if (ctlOrderInquiry == null) {
        break missingId;
      }

      id = R.id.vp_order_inquiry;
      ViewPager2 vpOrderInquiry = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderInquiry == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so it must be a LinearLayout.
      return new ActivityOrderInquiryBinding((LinearLayout) rootView, ctlOrderInquiry,
          vpOrderInquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
