/*
 * Binds the activity_device_guard layout to typed view references. inflate builds the view tree
 * and hands it to bind, which looks up three required children by id and stores them with the root
 * in an immutable holder. Callers reach the tree through getRoot and the list, its
 * SwipeRefreshLayout and the search-time text through public final fields.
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

public final class ActivityDeviceGuardBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose top view has another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshList;

  @NonNull
  public final TextView tvSearchTime;

  /**
   * Private, so every instance comes from bind, and only after all three children were found.
   */
  private ActivityDeviceGuardBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeviceGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and false keeps
    // it from attaching; attaching happens below when asked. With attachToParent true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGuardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in a fixed order and the first absent one ends the search. For example,
    // if recycler_view is found but smart_refresh_list is not, id still holds smart_refresh_list's
    // id when the block is left, so the message names it and tv_searchTime is never looked up.
    missingId: {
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

      return new ActivityDeviceGuardBinding((LinearLayout) rootView, recyclerView, smartRefreshList,
          tvSearchTime);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
