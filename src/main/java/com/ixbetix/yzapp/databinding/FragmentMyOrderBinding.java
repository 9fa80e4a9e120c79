/*
 * Inflates or wraps the fragment_my_order layout, a SwipeRefreshLayout root that directly holds
 * the RecyclerView bound as rvStoreValue. The inflate overloads hand the new tree to bind. With
 * only one child to resolve, bind throws right away if the lookup fails, then reuses the root for
 * the refresh field.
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

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvStoreValue;

  @NonNull
  public final SwipeRefreshLayout srlStoreValue;

  private FragmentMyOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvStoreValue, @NonNull SwipeRefreshLayout srlStoreValue) {
    this.rootView = rootView;
    this.rvStoreValue = rvStoreValue;
    this.srlStoreValue = srlStoreValue;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent affects only layout params. addView runs only when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // With a single lookup there is no shared id variable or labeled block. The id is used
    // directly both to search and to build the error message.
    RecyclerView rvStoreValue = ViewBindings.findChildViewById(rootView, R.id.rv_store_value);
    if (rvStoreValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_store_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root doubles as the refresh layout, so srlStoreValue and rootView refer to one object.
    // The cast throws ClassCastException if the root has another type.
    SwipeRefreshLayout srlStoreValue = (SwipeRefreshLayout) rootView;

    return new FragmentMyOrderBinding((SwipeRefreshLayout) rootView, rvStoreValue,
        srlStoreValue);
  }
}
