/*
 * Binds fragment_activity_center, a layout whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. inflate creates the tree and calls bind. bind finds the RecyclerView by ID and
 * reuses the root as srlActivityCenter, so srlActivityCenter and getRoot() return the same object.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class FragmentActivityCenterBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvActivityCenter;

  @NonNull
  public final SwipeRefreshLayout srlActivityCenter;

  private FragmentActivityCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvActivityCenter,
      @NonNull SwipeRefreshLayout srlActivityCenter) {
    this.rootView = rootView;
    this.rvActivityCenter = rvActivityCenter;
    this.srlActivityCenter = srlActivityCenter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the explicit addView attaches it, and
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityCenterBinding bind(@NonNull View rootView) {
    // The only required child is rv_activity_center, so any missing-view error names it, ending in
    // ":id/rv_activity_center".
    int id;
    missingId: {
      id = R.id.rv_activity_center;
      RecyclerView rvActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityCenter == null) {
        break missingId;
      }

      // The refresh layout is the root, cast rather than looked up by ID; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout srlActivityCenter = (SwipeRefreshLayout) rootView;

      return new FragmentActivityCenterBinding((SwipeRefreshLayout) rootView, rvActivityCenter,
          srlActivityCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
