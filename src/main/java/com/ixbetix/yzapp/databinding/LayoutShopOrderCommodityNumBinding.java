/*
 * Wraps the layout_shop_order_commodity_num layout, a RelativeLayout root holding a RecyclerView,
 * a TextView and a plain View, and exposes them as final fields. Both inflate overloads end in
 * bind, which looks up the three children by id and either returns the holder or throws for the
 * first one missing.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class LayoutShopOrderCommodityNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvShopOrderShop;

  @NonNull
  public final TextView txtShopOrderShopName;

  /**
   * Kept as a plain View, so bind accepts any view type under the id view here.
   */
  @NonNull
  public final View view;

  private LayoutShopOrderCommodityNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvShopOrderShop, @NonNull TextView txtShopOrderShopName,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvShopOrderShop = rvShopOrderShop;
    this.txtShopOrderShopName = txtShopOrderShopName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopOrderCommodityNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOrderCommodityNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned object is the layout root; addView below
    // attaches it only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_shop_order_commodity_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOrderCommodityNumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if rv_shop_order_shop is missing, the first break fires
    // and the other two ids are never tried.
    missingId: {
      id = R.id.rv_shop_order_shop;
      RecyclerView rvShopOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShopOrderShop == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name;
      TextView txtShopOrderShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutShopOrderCommodityNumBinding((RelativeLayout) rootView, rvShopOrderShop,
          txtShopOrderShopName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
