/*
 * Wraps activity_parking_record: a Material TabLayout and a ViewPager2 inside a root LinearLayout.
 * inflate builds the tree, and bind looks up the two children and throws if either is missing.
 * Nothing in this class connects the tabs to the pager.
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

public final class ActivityParkingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlHomeTab;

  @NonNull
  public final ViewPager2 vpParkingRecord;

  private ActivityParkingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ctlHomeTab, @NonNull ViewPager2 vpParkingRecord) {
    this.rootView = rootView;
    this.ctlHomeTab = ctlHomeTab;
    this.vpParkingRecord = vpParkingRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent shape the layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_parking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ctl_home_tab is checked first, so if both views are missing the message names it rather
      // than vp_parking_record.
      id = R.id.ctl_home_tab;
      TabLayout ctlHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_parking_record;
      ViewPager2 vpParkingRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpParkingRecord == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityParkingRecordBinding((LinearLayout) rootView, ctlHomeTab, vpParkingRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
