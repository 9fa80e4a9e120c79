/*
 * Wraps a layout whose only bound view is its RecyclerView root, exposing it through both
 * getRoot() and rvShopItem. inflate inflates R.layout.fragment_shop_item and hands the root to
 * bind, which performs no id lookups.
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

public final class FragmentShopItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvShopItem;

  private FragmentShopItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvShopItem) {
    this.rootView = rootView;
    this.rvShopItem = rvShopItem;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopItemBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else rejects a null root: a null would pass the cast and be stored
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so a root of any other class throws ClassCastException here.
    RecyclerView rvShopItem = (RecyclerView) rootView;

    return new FragmentShopItemBinding((RecyclerView) rootView, rvShopItem);
  }
}
