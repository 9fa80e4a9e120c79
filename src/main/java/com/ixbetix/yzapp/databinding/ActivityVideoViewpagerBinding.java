/*
 * Binds the activity_video_viewpager layout, whose root is itself a RecyclerView with no children
 * bound. bind casts the given view rather than searching it, so rootView and rvVideoViewpager hold
 * the same object. inflate builds the layout and passes its root to bind.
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

public final class ActivityVideoViewpagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvVideoViewpager;

  private ActivityVideoViewpagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvVideoViewpager) {
    this.rootView = rootView;
    this.rvVideoViewpager = rvVideoViewpager;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewpagerBinding bind(@NonNull View rootView) {
    // A cast of null does not throw, so without this check a null argument would give a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of a child lookup: the RecyclerView is the root, and any other root type
    // throws ClassCastException here.
    RecyclerView rvVideoViewpager = (RecyclerView) rootView;

    return new ActivityVideoViewpagerBinding((RecyclerView) rootView, rvVideoViewpager);
  }
}
