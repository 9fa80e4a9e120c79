/*
 * Binds the pay-success layout, which has a LinearLayout root holding two text views and two
 * included sub-layouts. The included sub-layouts are exposed as their own binding objects. inflate
 * builds the tree and passes its root to bind. bind looks up the four children in order and binds
 * each include as soon as it is found. It then either builds the instance or reports the first
 * missing id.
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

public final class ActivityProductPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: reach the included layout's children through this object's own
   * fields.
   */
  @NonNull
  public final LayoutShopOrderCommodityNameBinding layoutShopOrderCommodityName;

  @NonNull
  public final LayoutShopOrderShopQrcodeBinding layoutShopOrderShopQrcode;

  @NonNull
  public final TextView txtProductPaySuccessContent;

  @NonNull
  public final TextView txtProductPaySuccessType;

  /**
   * Only bind calls this, with all four references already non-null.
   */
  private ActivityProductPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutShopOrderCommodityNameBinding layoutShopOrderCommodityName,
      @NonNull LayoutShopOrderShopQrcodeBinding layoutShopOrderShopQrcode,
      @NonNull TextView txtProductPaySuccessContent, @NonNull TextView txtProductPaySuccessType) {
    this.rootView = rootView;
    this.layoutShopOrderCommodityName = layoutShopOrderCommodityName;
    this.layoutShopOrderShopQrcode = layoutShopOrderShopQrcode;
    this.txtProductPaySuccessContent = txtProductPaySuccessContent;
    this.txtProductPaySuccessType = txtProductPaySuccessType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPaySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_shop_order_commodity_name;
      // The included layout's top view is found under this id as a plain View and passed as-is to
      // the nested bind.
      View layoutShopOrderCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrderCommodityName == null) {
        break missingId;
      }
      // Bound immediately, before the next lookup. Anything the nested bind throws therefore
      // surfaces ahead of the checks on the two text view ids.
      LayoutShopOrderCommodityNameBinding binding_layoutShopOrderCommodityName = LayoutShopOrderCommodityNameBinding.bind(layoutShopOrderCommodityName);

      id = R.id.layout_shop_order_shop_qrcode;
      View layoutShopOrderShopQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrderShopQrcode == null) {
        break missingId;
      }
      LayoutShopOrderShopQrcodeBinding binding_layoutShopOrderShopQrcode = LayoutShopOrderShopQrcodeBinding.bind(layoutShopOrderShopQrcode);

      id = R.id.txt_product_pay_success_content;
      TextView txtProductPaySuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPaySuccessContent == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_success_type;
      TextView txtProductPaySuccessType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPaySuccessType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new ActivityProductPaySuccessBinding((LinearLayout) rootView,
          binding_layoutShopOrderCommodityName, binding_layoutShopOrderShopQrcode,
          txtProductPaySuccessContent, txtProductPaySuccessType);
    }
    // Reached only through a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
