/*
 * Wraps activity_personal_list, whose root is itself a SwipeRefreshLayout holding a RecyclerView.
 * bind looks up only the recycler. The refresh layout is the root, so getRoot and srlSearchVideo
 * return the same object.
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

public final class ActivityPersonalListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvPersonalList;

  /**
   * Same instance as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout srlSearchVideo;

  private ActivityPersonalListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvPersonalList, @NonNull SwipeRefreshLayout srlSearchVideo) {
    this.rootView = rootView;
    this.rvPersonalList = rvPersonalList;
    this.srlSearchVideo = srlSearchVideo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalListBinding bind(@NonNull View rootView) {
    // Only rv_personal_list is looked up, so any missing-view exception from this method names it.
    int id;
    missingId: {
      id = R.id.rv_personal_list;
      RecyclerView rvPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalList == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root is taken by cast. A root of
      // another type throws ClassCastException here, before the constructor runs.
      SwipeRefreshLayout srlSearchVideo = (SwipeRefreshLayout) rootView;

      return new ActivityPersonalListBinding((SwipeRefreshLayout) rootView, rvPersonalList,
          srlSearchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
