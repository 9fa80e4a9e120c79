/*
 * Exposes the views of the activity_secret_coin layout, a RelativeLayout root holding a tab strip,
 * a refreshable list and two labels. The inflate overloads build the tree and pass it to bind.
 * bind looks up the five required children in turn and throws a NullPointerException naming the
 * first missing id; otherwise it builds the binding. Unlike the search screens, the
 * SwipeRefreshLayout here is a child found by id, not the root.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;

/**
 * Only bind constructs this class, so every field is guaranteed non-null.
 */
public final class ActivitySecretCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout ctlCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshList;

  @NonNull
  public final TextView tvSearchTime;

  @NonNull
  public final TextView txtHoneyNumber;

  /**
   * Private so that callers must go through bind and its null checks.
   */
  private ActivitySecretCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout ctlCenter, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout smartRefreshList, @NonNull TextView tvSearchTime,
      @NonNull TextView txtHoneyNumber) {
    this.rootView = rootView;
    this.ctlCenter = ctlCenter;
    this.recyclerView = recyclerView;
    this.smartRefreshList = smartRefreshList;
    this.tvSearchTime = tvSearchTime;
    this.txtHoneyNumber = txtHoneyNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflated root, not the parent, comes back; the parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_secret_coin, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretCoinBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was absent.
    int id;
    missingId: {
      id = R.id.ctl_center;
      TabLayout ctlCenter = ViewBindings.findChildViewById(rootView, id);
      if (ctlCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_list;
      SwipeRefreshLayout smartRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_searchTime;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      id = R.id.txt_honey_number;
      TextView txtHoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtHoneyNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing view.
      return new ActivitySecretCoinBinding((RelativeLayout) rootView, ctlCenter, recyclerView,
          smartRefreshList, tvSearchTime, txtHoneyNumber);
    }
    // Produces a message such as "Missing required view with ID: com.ixbetix.yzapp:id/ctl_center"
    // for the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
