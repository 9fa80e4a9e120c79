/*
 * Gives typed access to the views of the activity_order_refund_logistics layout. inflate creates
 * the tree and passes its root to bind, which fetches eleven required children in field order.
 * When all are present, bind builds the binding through the private constructor. Otherwise the
 * first missing id ends the search and is thrown as a NullPointerException that carries the
 * resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixbetix.yzapp.R;

public final class ActivityOrderRefundLogisticsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton butMyOrderOne;

  @NonNull
  public final MaterialButton buttonOrderRefundSend;

  @NonNull
  public final TextInputEditText editOrderRefund;

  @NonNull
  public final ImageView ivShopOrderShopIcon;

  @NonNull
  public final LinearLayout llyDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView txtShopOrderShopName;

  @NonNull
  public final TextView txtShopOrderShopPrice;

  @NonNull
  public final CardView view;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  /**
   * Private, so every instance comes from bind after all eleven children were found; it only
   * assigns the fields.
   */
  private ActivityOrderRefundLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton butMyOrderOne, @NonNull MaterialButton buttonOrderRefundSend,
      @NonNull TextInputEditText editOrderRefund, @NonNull ImageView ivShopOrderShopIcon,
      @NonNull LinearLayout llyDetail, @NonNull TextView tvAddress,
      @NonNull TextView txtShopOrderShopName, @NonNull TextView txtShopOrderShopPrice,
      @NonNull CardView view, @NonNull CardView view1, @NonNull CardView view2) {
    this.rootView = rootView;
    this.butMyOrderOne = butMyOrderOne;
    this.buttonOrderRefundSend = buttonOrderRefundSend;
    this.editOrderRefund = editOrderRefund;
    this.ivShopOrderShopIcon = ivShopOrderShopIcon;
    this.llyDetail = llyDetail;
    this.tvAddress = tvAddress;
    this.txtShopOrderShopName = txtShopOrderShopName;
    this.txtShopOrderShopPrice = txtShopOrderShopPrice;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRefundLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRefundLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through the explicit addView below; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_refund_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRefundLogisticsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Lookups stop at the first null: if iv_shop_order_shop_icon were absent, id would hold that
    // id and the seven lookups after it would not run.
    missingId: {
      id = R.id.but_my_order_one;
      // The target type comes from the local variable, so a view of another class under this id
      // throws ClassCastException rather than being treated as missing.
      MaterialButton butMyOrderOne = ViewBindings.findChildViewById(rootView, id);
      if (butMyOrderOne == null) {
        break missingId;
      }

      id = R.id.button_order_refund_send;
      MaterialButton buttonOrderRefundSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderRefundSend == null) {
        break missingId;
      }

      id = R.id.edit_order_refund;
      TextInputEditText editOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (editOrderRefund == null) {
        break missingId;
      }

      id = R.id.iv_shop_order_shop_icon;
      ImageView ivShopOrderShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrderShopIcon == null) {
        break missingId;
      }

      id = R.id.lly_detail;
      LinearLayout llyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llyDetail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.view;
      CardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all eleven children were found; the root must itself be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivityOrderRefundLogisticsBinding((LinearLayout) rootView, butMyOrderOne,
          buttonOrderRefundSend, editOrderRefund, ivShopOrderShopIcon, llyDetail, tvAddress,
          txtShopOrderShopName, txtShopOrderShopPrice, view, view1, view2);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
