/*
 * Binds the adapter_square_topic layout, whose root is itself the only bound view, an ImageView.
 * inflate creates the view and hands it to bind. bind needs no id lookup: it casts the root and
 * stores it in both fields, so getRoot and ivSquareTopicItem return the same object.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class AdapterSquareTopicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSquareTopicItem;

  private AdapterSquareTopicBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivSquareTopicItem) {
    this.rootView = rootView;
    this.ivSquareTopicItem = ivSquareTopicItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSquareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSquareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_square_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSquareTopicBinding bind(@NonNull View rootView) {
    // Explicit check, because this path dereferences the root only through casts, which would let
    // a null pass through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not an ImageView.
    ImageView ivSquareTopicItem = (ImageView) rootView;

    return new AdapterSquareTopicBinding((ImageView) rootView, ivSquareTopicItem);
  }
}
