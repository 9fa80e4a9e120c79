/*
 * Wraps the layout_shop_order_commodity_name layout, a RelativeLayout root holding an ImageView,
 * five TextViews and a LinearLayout, all exposed as final fields. Both inflate overloads build the
 * tree and hand it to bind, which resolves the seven children by id one after another. The holder
 * is built only when every lookup succeeds; otherwise bind throws, naming the first missing view.
 * The private constructor just stores the references it is given.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class LayoutShopOrderCommodityNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShopOrderShopIcon;

  @NonNull
  public final TextView txtShopOrderShopLinePrice;

  @NonNull
  public final TextView txtShopOrderShopName;

  @NonNull
  public final TextView txtShopOrderShopPrice;

  @NonNull
  public final TextView txtShopOrderShopTime;

  @NonNull
  public final TextView txtShopOrderShopTip;

  /**
   * Bound to the id named view; in this layout that view must be a LinearLayout, because the typed
   * local it comes from in bind would fail otherwise.
   */
  @NonNull
  public final LinearLayout view;

  private LayoutShopOrderCommodityNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShopOrderShopIcon, @NonNull TextView txtShopOrderShopLinePrice,
      @NonNull TextView txtShopOrderShopName, @NonNull TextView txtShopOrderShopPrice,
      @NonNull TextView txtShopOrderShopTime, @NonNull TextView txtShopOrderShopTip,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.ivShopOrderShopIcon = ivShopOrderShopIcon;
    this.txtShopOrderShopLinePrice = txtShopOrderShopLinePrice;
    this.txtShopOrderShopName = txtShopOrderShopName;
    this.txtShopOrderShopPrice = txtShopOrderShopPrice;
    this.txtShopOrderShopTime = txtShopOrderShopTime;
    this.txtShopOrderShopTip = txtShopOrderShopTip;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopOrderCommodityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no container, so the caller gets a detached root and adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOrderCommodityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root itself, which bind casts;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.layout_shop_order_commodity_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOrderCommodityNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, line price, name, price, time, tip, view; if only
    // txt_shop_order_shop_time and txt_shop_order_shop_tip were missing, the break after the time
    // lookup leaves id on txt_shop_order_shop_time and the tip is never checked.
    missingId: {
      id = R.id.iv_shop_order_shop_icon;
      ImageView ivShopOrderShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrderShopIcon == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_line_price;
      TextView txtShopOrderShopLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopLinePrice == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name;
      TextView txtShopOrderShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopName == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_price;
      TextView txtShopOrderShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopPrice == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_time;
      TextView txtShopOrderShopTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopTime == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_tip;
      TextView txtShopOrderShopTip = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopTip == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every field of the holder is
      // non-null, as annotated.
      return new LayoutShopOrderCommodityNameBinding((RelativeLayout) rootView, ivShopOrderShopIcon,
          txtShopOrderShopLinePrice, txtShopOrderShopName, txtShopOrderShopPrice,
          txtShopOrderShopTime, txtShopOrderShopTip, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
