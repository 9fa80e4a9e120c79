/*
 * Gives typed access to the activity_message layout: one RecyclerView found by id inside a
 * SwipeRefreshLayout root, which is exposed both as rootView and as srlMessage. Both inflate
 * overloads end in bind, the only caller of the private constructor.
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

/**
 * A view binding class for the layout file activity_message.xml.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SwipeRefreshLayout srlMessage;

  private ActivityMessageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvMessage, @NonNull SwipeRefreshLayout srlMessage) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does so when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, rv_message is the only id that can reach the error message below.
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this field and rootView are one
      // object. A root of another type throws ClassCastException here.
      SwipeRefreshLayout srlMessage = (SwipeRefreshLayout) rootView;

      return new ActivityMessageBinding((SwipeRefreshLayout) rootView, rvMessage, srlMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
