/*
 * Binds the adapter_app_menus layout: a LinearLayout root holding a RecyclerView and a TextView.
 * inflate builds the layout and passes the root to bind, which looks up the RecyclerView and then
 * the TextView by ID. A binding is returned only when both are found; otherwise bind throws,
 * naming the ID that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterAppMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView nested inside this layout, so each binding of this layout carries its own inner
   * list view.
   */
  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final TextView txtMenuName;

  private AdapterAppMenusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuItems, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.rvMenuItems = rvMenuItems;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.adapter_app_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppMenusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is checked first, so when both views are absent the message names
    // rv_menu_items.
    missingId: {
      id = R.id.rv_menu_items;
      RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      id = R.id.txt_menu_name;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws after both lookups
      // succeed.
      return new AdapterAppMenusBinding((LinearLayout) rootView, rvMenuItems, txtMenuName);
    }
    // Only reached through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
