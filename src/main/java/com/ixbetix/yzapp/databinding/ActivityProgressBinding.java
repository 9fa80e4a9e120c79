/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView. bind looks up only
 * the RecyclerView by id. The refresh layout field is the root itself, so getRoot and
 * srlActivityProgress return the same object.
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

public final class ActivityProgressBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvActivityProgress;

  /**
   * Always identical to rootView, so refresh settings or listeners applied here act on the root.
   */
  @NonNull
  public final SwipeRefreshLayout srlActivityProgress;

  private ActivityProgressBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvActivityProgress, @NonNull SwipeRefreshLayout srlActivityProgress) {
    this.rootView = rootView;
    this.rvActivityProgress = rvActivityProgress;
    this.srlActivityProgress = srlActivityProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressBinding bind(@NonNull View rootView) {
    // The root itself is the SwipeRefreshLayout.
    int id;
    missingId: {
      id = R.id.rv_activity_progress;
      // The only id lookup, so a missing RecyclerView is the only way to reach the exception
      // below.
      RecyclerView rvActivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityProgress == null) {
        break missingId;
      }

      // No id lookup is done here because findChildViewById never matches the root view. A root
      // that is not a SwipeRefreshLayout throws ClassCastException at this cast.
      SwipeRefreshLayout srlActivityProgress = (SwipeRefreshLayout) rootView;

      return new ActivityProgressBinding((SwipeRefreshLayout) rootView, rvActivityProgress,
          srlActivityProgress);
    }
    // id can only hold rv_activity_progress here, since that lookup is the sole break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
