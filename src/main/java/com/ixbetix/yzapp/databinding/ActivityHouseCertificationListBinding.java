/*
 * Wraps the activity_house_certification_list layout, whose root is itself the RecyclerView, so
 * one view serves as both the binding root and rvHouseCertificationList. inflate creates the tree
 * and may attach it, then bind casts it without any child lookups.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class ActivityHouseCertificationListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHouseCertificationList;

  private ActivityHouseCertificationListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHouseCertificationList) {
    this.rootView = rootView;
    this.rvHouseCertificationList = rvHouseCertificationList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCertificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_house_certification_list, parent, false);
    // parent must be non-null here, because it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCertificationListBinding bind(@NonNull View rootView) {
    // The explicit check yields a named NullPointerException, since no id lookup runs here to
    // report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by id. If the root is not a RecyclerView, this cast throws
    // ClassCastException.
    RecyclerView rvHouseCertificationList = (RecyclerView) rootView;

    return new ActivityHouseCertificationListBinding((RecyclerView) rootView, rvHouseCertificationList);
  }
}
