/*
 * Gives typed access to the fragment_store_value layout: a LinearLayout root with a RecyclerView,
 * a SwipeRefreshLayout and a TextView below it. Inflating goes through bind, which finds the three
 * children by id in a fixed order and builds the instance only when all exist; otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class FragmentStoreValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStoreValue;

  /**
   * Looked up under rootView rather than taken from it, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlStoreValue;

  @NonNull
  public final TextView txtStoreValueAdd;

  private FragmentStoreValueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStoreValue, @NonNull SwipeRefreshLayout srlStoreValue,
      @NonNull TextView txtStoreValueAdd) {
    this.rootView = rootView;
    this.rvStoreValue = rvStoreValue;
    this.srlStoreValue = srlStoreValue;
    this.txtStoreValueAdd = txtStoreValueAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_store_value;
      RecyclerView rvStoreValue = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreValue == null) {
        break missingId;
      }

      id = R.id.srl_store_value;
      SwipeRefreshLayout srlStoreValue = ViewBindings.findChildViewById(rootView, id);
      if (srlStoreValue == null) {
        break missingId;
      }

      id = R.id.txt_store_value_add;
      TextView txtStoreValueAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreValueAdd == null) {
        break missingId;
      }

      // The cast runs after all three lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentStoreValueBinding((LinearLayout) rootView, rvStoreValue, srlStoreValue,
          txtStoreValueAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
