/*
 * Wraps the layout_shop_order_shop_qrcode layout so callers reach its root LinearLayout, one
 * ImageView and three TextViews through typed final fields instead of repeated id lookups. Both
 * inflate overloads lead into bind, which resolves every child by id and only then calls the
 * private constructor, so an instance exists only when all four children were found. A missing
 * child ends construction with a NullPointerException naming its resource.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class LayoutShopOrderShopQrcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root's type stays LinearLayout, the type bind
   * casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopOrderShopQrcodeNum;

  @NonNull
  public final TextView txtShopOrderShopQrcodeCoupon;

  @NonNull
  public final TextView txtShopOrderShopQrcodeMidou;

  @NonNull
  public final TextView txtShopOrderShopQrcodeNum;

  private LayoutShopOrderShopQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopOrderShopQrcodeNum,
      @NonNull TextView txtShopOrderShopQrcodeCoupon, @NonNull TextView txtShopOrderShopQrcodeMidou,
      @NonNull TextView txtShopOrderShopQrcodeNum) {
    this.rootView = rootView;
    this.ivShopOrderShopQrcodeNum = ivShopOrderShopQrcodeNum;
    this.txtShopOrderShopQrcodeCoupon = txtShopOrderShopQrcodeCoupon;
    this.txtShopOrderShopQrcodeMidou = txtShopOrderShopQrcodeMidou;
    this.txtShopOrderShopQrcodeNum = txtShopOrderShopQrcodeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopOrderShopQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached
    // nowhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOrderShopQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. The parent is
    // passed only so its layout params apply to the root, and attaching is done by hand below so
    // the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.layout_shop_order_shop_qrcode, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOrderShopQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the resource that was not found. The lookups run in a fixed order, so when several
    // children are absent only the first one tried is reported.
    missingId: {
      id = R.id.iv_shop_order_shop_qrcode_num;
      ImageView ivShopOrderShopQrcodeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrderShopQrcodeNum == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_qrcode_coupon;
      TextView txtShopOrderShopQrcodeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopQrcodeCoupon == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_qrcode_midou;
      TextView txtShopOrderShopQrcodeMidou = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopQrcodeMidou == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_qrcode_num;
      TextView txtShopOrderShopQrcodeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopQrcodeNum == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new LayoutShopOrderShopQrcodeBinding((LinearLayout) rootView, ivShopOrderShopQrcodeNum,
          txtShopOrderShopQrcodeCoupon, txtShopOrderShopQrcodeMidou, txtShopOrderShopQrcodeNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing coupon
    // text gives a message ending in id/txt_shop_order_shop_qrcode_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
