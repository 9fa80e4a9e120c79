/*
 * Wraps the empty_data_search layout, a single LinearLayout with no child looked up by ID. inflate
 * forwards to bind, and bind only checks for null and casts the root.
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

public final class EmptyDataSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyData;

  private EmptyDataSearchBinding(@NonNull LinearLayout rootView,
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
  public static EmptyDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_data_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataSearchBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place: llEmptyData and getRoot() are the same LinearLayout, and a root
    // of another type throws ClassCastException.
    LinearLayout llEmptyData = (LinearLayout) rootView;

    return new EmptyDataSearchBinding((LinearLayout) rootView, llEmptyData);
  }
}
