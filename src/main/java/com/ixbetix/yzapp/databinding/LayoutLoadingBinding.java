/*
 * Wraps the layout_loading layout, a RelativeLayout root holding an ImageView and a TextView, and
 * exposes them as final fields. Callers inflate it or bind an existing tree; bind finds loading
 * and txt_loading by id and throws if either cannot be found.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView txtLoading;

  private LayoutLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loading,
      @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.loading = loading;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root and
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading is looked up first, so if both ids are absent the message names loading rather
      // than txt_loading.
      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((RelativeLayout) rootView, loading, txtLoading);
    }
    // This code runs only after a break, so id holds the id of the view that was not found, and
    // getResourceName resolves that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
