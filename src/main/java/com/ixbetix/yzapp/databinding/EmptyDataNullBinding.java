/*
 * Wraps the empty_data_null layout, whose root is a LinearLayout and which has no child looked up
 * by ID. bind never performs a lookup, so it cannot throw the missing-view error that the other
 * bindings use.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class EmptyDataNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyData;

  private EmptyDataNullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyData) {
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_data_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataNullBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEmptyData is the root itself, not a child found by ID, so getRoot() and llEmptyData return
    // the same LinearLayout; a root of another type throws ClassCastException.
    LinearLayout llEmptyData = (LinearLayout) rootView;

    return new EmptyDataNullBinding((LinearLayout) rootView, llEmptyData);
  }
}
