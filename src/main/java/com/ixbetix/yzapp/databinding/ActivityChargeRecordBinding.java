/*
 * Binds the activity_charge_record layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout field named smartRefreshList and a TextView. inflate creates the tree, and
 * bind checks the three ids in order, throwing on the first one absent and building the binding
 * otherwise.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityChargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshList;

  @NonNull
  public final TextView tvSearchTime;

  private ActivityChargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout smartRefreshList,
      @NonNull TextView tvSearchTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshList = smartRefreshList;
    this.tvSearchTime = tvSearchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. The view is attached
    // below only if attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_charge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_list;
      // The assignment checks the found view's class, so a view of another type under
      // smart_refresh_list throws ClassCastException instead of breaking to the missing-id path.
      SwipeRefreshLayout smartRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_searchTime;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      return new ActivityChargeRecordBinding((LinearLayout) rootView, recyclerView,
          smartRefreshList, tvSearchTime);
    }
    // For example, with recycler_view present but tv_searchTime absent, id holds
    // R.id.tv_searchTime here and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
