/*
 * Wraps the layout_park_select layout, a LinearLayout root with a single SwipeRecyclerView, which
 * it exposes as rvParkSelect. Both inflate overloads end in bind, which finds that one child by
 * id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutParkSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvParkSelect;

  private LayoutParkSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rvParkSelect) {
    this.rootView = rootView;
    this.rvParkSelect = rvParkSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when attaching is requested, addView below
    // does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_park_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkSelectBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id a break can leave for the message is rv_park_select.
    missingId: {
      id = R.id.rv_park_select;
      SwipeRecyclerView rvParkSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvParkSelect == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException before any holder
      // is built.
      return new LayoutParkSelectBinding((LinearLayout) rootView, rvParkSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
