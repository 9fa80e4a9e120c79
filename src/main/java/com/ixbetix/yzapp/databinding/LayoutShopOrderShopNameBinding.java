/*
 * Wraps the layout_shop_order_shop_name layout, a LinearLayout root holding five TextViews for
 * map, phone, shop list, time and title, and exposes them as final fields. Both inflate overloads
 * produce the tree and pass it to bind, which resolves the five TextViews by id in that order. It
 * builds the holder through the private constructor only if all five are found. A missing view
 * stops the lookups and becomes a NullPointerException naming it.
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

public final class LayoutShopOrderShopNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtShopOrderShopNameMap;

  @NonNull
  public final TextView txtShopOrderShopNamePhone;

  @NonNull
  public final TextView txtShopOrderShopNameShopList;

  @NonNull
  public final TextView txtShopOrderShopNameTime;

  @NonNull
  public final TextView txtShopOrderShopNameTitle;

  private LayoutShopOrderShopNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtShopOrderShopNameMap, @NonNull TextView txtShopOrderShopNamePhone,
      @NonNull TextView txtShopOrderShopNameShopList,
      @NonNull TextView txtShopOrderShopNameTime, @NonNull TextView txtShopOrderShopNameTitle) {
    this.rootView = rootView;
    this.txtShopOrderShopNameMap = txtShopOrderShopNameMap;
    this.txtShopOrderShopNamePhone = txtShopOrderShopNamePhone;
    this.txtShopOrderShopNameShopList = txtShopOrderShopNameShopList;
    this.txtShopOrderShopNameTime = txtShopOrderShopNameTime;
    this.txtShopOrderShopNameTitle = txtShopOrderShopNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopOrderShopNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOrderShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the LinearLayout root that bind expects;
    // attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_shop_order_shop_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOrderShopNameBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are missing; with
    // map present and both phone and title absent, the break after the phone lookup leaves id on
    // txt_shop_order_shop_name_phone.
    missingId: {
      id = R.id.txt_shop_order_shop_name_map;
      TextView txtShopOrderShopNameMap = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopNameMap == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name_phone;
      TextView txtShopOrderShopNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopNamePhone == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name_shop_list;
      TextView txtShopOrderShopNameShopList = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopNameShopList == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name_time;
      TextView txtShopOrderShopNameTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopNameTime == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name_title;
      TextView txtShopOrderShopNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopNameTitle == null) {
        break missingId;
      }

      return new LayoutShopOrderShopNameBinding((LinearLayout) rootView, txtShopOrderShopNameMap,
          txtShopOrderShopNamePhone, txtShopOrderShopNameShopList, txtShopOrderShopNameTime,
          txtShopOrderShopNameTitle);
    }
    // getResourceName turns the id left by the break into its full resource name, which is
    // appended to the fixed message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
