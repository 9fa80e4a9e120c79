/*
 * Wraps the layout_home_select layout, a LinearLayout root with a SwipeRecyclerView and a
 * TextView, and hands those views out as final fields. Inflation through either inflate overload
 * funnels into bind, which locates both children by id and throws when either is absent.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutHomeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvHomeSelect;

  @NonNull
  public final TextView txtHomeSelect;

  private LayoutHomeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rvHomeSelect, @NonNull TextView txtHomeSelect) {
    this.rootView = rootView;
    this.rvHomeSelect = rvHomeSelect;
    this.txtHomeSelect = txtHomeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run rv_home_select, then txt_home_select; a break carries id out of the block so the
    // message below can name whichever lookup failed.
    missingId: {
      id = R.id.rv_home_select;
      SwipeRecyclerView rvHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSelect == null) {
        break missingId;
      }

      id = R.id.txt_home_select;
      TextView txtHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeSelect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new LayoutHomeSelectBinding((LinearLayout) rootView, rvHomeSelect, txtHomeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
