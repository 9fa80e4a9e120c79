/*
 * Gives typed access to the activity_message_deep layout: one RecyclerView under a
 * SwipeRefreshLayout root, which serves as both rootView and srlMessage. Construction goes only
 * through bind, reached directly or from either inflate overload.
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
 * A view binding class for the layout file activity_message_deep.xml.
 */
public final class ActivityMessageDeepBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SwipeRefreshLayout srlMessage;

  private ActivityMessageDeepBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityMessageDeepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_deep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDeepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only rv_message is looked up, so it is the only id the NullPointerException below can name.
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // The root doubles as srlMessage through this cast, so both fields hold the same view. A
      // root that is not a SwipeRefreshLayout throws ClassCastException.
      SwipeRefreshLayout srlMessage = (SwipeRefreshLayout) rootView;

      return new ActivityMessageDeepBinding((SwipeRefreshLayout) rootView, rvMessage, srlMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
