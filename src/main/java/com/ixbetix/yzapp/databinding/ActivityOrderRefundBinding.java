/*
 * Holds typed references to the views of the activity_order_refund layout, so callers need not
 * look them up by id. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child in a fixed order and passes them all to the private constructor only when every
 * one is found. The first absent id stops the search and is reported by name in a
 * NullPointerException. One child is not kept as a plain view but wrapped in its own
 * LayoutShopOrderCommodityNameBinding, and all fields are final, so a binding always matches the
 * tree it was built from.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterWidthView;

public final class ActivityOrderRefundBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind gets it by casting the view it was given, so
   * it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderRefundBelow;

  @NonNull
  public final MaterialButton buttonOrderRefundCanel;

  @NonNull
  public final MaterialButton buttonOrderRefundSend;

  @NonNull
  public final TextInputEditText editOrderRefund;

  @NonNull
  public final EditText editProductPayCount;

  /**
   * A nested binding rather than a view: bind wraps the found child with
   * LayoutShopOrderCommodityNameBinding.bind, so the inner views of that child are reached through
   * this object.
   */
  @NonNull
  public final LayoutShopOrderCommodityNameBinding layoutShopOrderCommodityName;

  @NonNull
  public final LineControllerCenterWidthView lccwvApplicationType;

  @NonNull
  public final LineControllerCenterWidthView lccwvOrderRefundMethod;

  @NonNull
  public final LineControllerCenterWidthView lccwvOrderRefundReasons;

  @NonNull
  public final LineControllerCenterWidthView lccwvReceiptStatus;

  @NonNull
  public final LinearLayout llyDetail;

  @NonNull
  public final RelativeLayout llySubmit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtOrderRefundAmount;

  @NonNull
  public final TextView txtOrderRefundBelowAmount;

  @NonNull
  public final TextView txtProductPayAdd;

  @NonNull
  public final TextView txtProductPaySubtract;

  @NonNull
  public final CardView view;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree; it only stores the references.
   */
  private ActivityOrderRefundBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOrderRefundBelow, @NonNull MaterialButton buttonOrderRefundCanel,
      @NonNull MaterialButton buttonOrderRefundSend, @NonNull TextInputEditText editOrderRefund,
      @NonNull EditText editProductPayCount,
      @NonNull LayoutShopOrderCommodityNameBinding layoutShopOrderCommodityName,
      @NonNull LineControllerCenterWidthView lccwvApplicationType,
      @NonNull LineControllerCenterWidthView lccwvOrderRefundMethod,
      @NonNull LineControllerCenterWidthView lccwvOrderRefundReasons,
      @NonNull LineControllerCenterWidthView lccwvReceiptStatus, @NonNull LinearLayout llyDetail,
      @NonNull RelativeLayout llySubmit, @NonNull TextView name, @NonNull TextView txt,
      @NonNull TextView txt1, @NonNull TextView txtOrderRefundAmount,
      @NonNull TextView txtOrderRefundBelowAmount, @NonNull TextView txtProductPayAdd,
      @NonNull TextView txtProductPaySubtract, @NonNull CardView view, @NonNull CardView view1,
      @NonNull CardView view2) {
    this.rootView = rootView;
    this.buttonOrderRefundBelow = buttonOrderRefundBelow;
    this.buttonOrderRefundCanel = buttonOrderRefundCanel;
    this.buttonOrderRefundSend = buttonOrderRefundSend;
    this.editOrderRefund = editOrderRefund;
    this.editProductPayCount = editProductPayCount;
    this.layoutShopOrderCommodityName = layoutShopOrderCommodityName;
    this.lccwvApplicationType = lccwvApplicationType;
    this.lccwvOrderRefundMethod = lccwvOrderRefundMethod;
    this.lccwvOrderRefundReasons = lccwvOrderRefundReasons;
    this.lccwvReceiptStatus = lccwvReceiptStatus;
    this.llyDetail = llyDetail;
    this.llySubmit = llySubmit;
    this.name = name;
    this.txt = txt;
    this.txt1 = txt1;
    this.txtOrderRefundAmount = txtOrderRefundAmount;
    this.txtOrderRefundBelowAmount = txtOrderRefundBelowAmount;
    this.txtProductPayAdd = txtProductPayAdd;
    this.txtProductPaySubtract = txtProductPaySubtract;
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
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachToRoot
    // stays false so attaching happens only through the explicit addView below, and attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRefundBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in field order and the first null breaks out, so only that id is reported even
    // if later ones are also missing; for example, if button_order_refund_canel is absent, id
    // still holds that id at the break and the later twenty lookups never run.
    missingId: {
      id = R.id.button_order_refund_below;
      // findChildViewById is generic, so the declared type of the local decides the cast; a view
      // of another class under this id throws ClassCastException here instead of counting as
      // missing.
      MaterialButton buttonOrderRefundBelow = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderRefundBelow == null) {
        break missingId;
      }

      id = R.id.button_order_refund_canel;
      MaterialButton buttonOrderRefundCanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderRefundCanel == null) {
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

      id = R.id.edit_product_pay_count;
      EditText editProductPayCount = ViewBindings.findChildViewById(rootView, id);
      if (editProductPayCount == null) {
        break missingId;
      }

      id = R.id.layout_shop_order_commodity_name;
      // Fetched as a plain View because it is only handed to the nested bind, which runs after
      // this null check and so is never given null.
      View layoutShopOrderCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrderCommodityName == null) {
        break missingId;
      }
      // An exception thrown by the nested bind leaves this method directly and does not go through
      // the missing-id report below.
      LayoutShopOrderCommodityNameBinding binding_layoutShopOrderCommodityName = LayoutShopOrderCommodityNameBinding.bind(layoutShopOrderCommodityName);

      id = R.id.lccwv_application_type;
      LineControllerCenterWidthView lccwvApplicationType = ViewBindings.findChildViewById(rootView, id);
      if (lccwvApplicationType == null) {
        break missingId;
      }

      id = R.id.lccwv_order_refund_method;
      LineControllerCenterWidthView lccwvOrderRefundMethod = ViewBindings.findChildViewById(rootView, id);
      if (lccwvOrderRefundMethod == null) {
        break missingId;
      }

      id = R.id.lccwv_order_refund_reasons;
      LineControllerCenterWidthView lccwvOrderRefundReasons = ViewBindings.findChildViewById(rootView, id);
      if (lccwvOrderRefundReasons == null) {
        break missingId;
      }

      id = R.id.lccwv_receipt_status;
      LineControllerCenterWidthView lccwvReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (lccwvReceiptStatus == null) {
        break missingId;
      }

      id = R.id.lly_detail;
      LinearLayout llyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llyDetail == null) {
        break missingId;
      }

      id = R.id.lly_submit;
      RelativeLayout llySubmit = ViewBindings.findChildViewById(rootView, id);
      if (llySubmit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_order_refund_amount;
      TextView txtOrderRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderRefundAmount == null) {
        break missingId;
      }

      id = R.id.txt_order_refund_below_amount;
      TextView txtOrderRefundBelowAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderRefundBelowAmount == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_add;
      TextView txtProductPayAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPayAdd == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_subtract;
      TextView txtProductPaySubtract = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPaySubtract == null) {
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

      // Reached only when all twenty-two lookups succeeded; the cast to LinearLayout is checked
      // only at run time, so a root of another type throws ClassCastException here, after every
      // child was found.
      return new ActivityOrderRefundBinding((LinearLayout) rootView, buttonOrderRefundBelow,
          buttonOrderRefundCanel, buttonOrderRefundSend, editOrderRefund, editProductPayCount,
          binding_layoutShopOrderCommodityName, lccwvApplicationType, lccwvOrderRefundMethod,
          lccwvOrderRefundReasons, lccwvReceiptStatus, llyDetail, llySubmit, name, txt, txt1,
          txtOrderRefundAmount, txtOrderRefundBelowAmount, txtProductPayAdd, txtProductPaySubtract,
          view, view1, view2);
    }
    // getResourceName turns the numeric id still held from the failed lookup into its
    // package:type/entry name, for example one ending in id/edit_order_refund, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
