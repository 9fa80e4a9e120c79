/*
 * Binds the fragment_coupons layout: a SwipeRefreshLayout root holding a RecyclerView. bind
 * requires the recycler_view child and stores the root a second time as smartRefreshList, so that
 * field and getRoot() refer to one view. inflate builds the tree and ends in bind.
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

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshList;

  private FragmentCouponsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout smartRefreshList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshList = smartRefreshList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps bind working on the
    // layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is the only child looked up; if it is absent, the thrown message ends
      // with ":id/recycler_view".
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // smartRefreshList is the root cast to SwipeRefreshLayout, not a separate child; a root of
      // another type throws ClassCastException after the RecyclerView has been found.
      SwipeRefreshLayout smartRefreshList = (SwipeRefreshLayout) rootView;

      return new FragmentCouponsBinding((SwipeRefreshLayout) rootView, recyclerView,
          smartRefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
