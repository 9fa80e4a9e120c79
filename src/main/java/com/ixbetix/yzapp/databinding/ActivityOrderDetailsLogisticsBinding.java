/*
 * Wraps the view tree of the activity_order_details_logistics layout and gives typed, non-null
 * references to its four buttons, shop icon, product RecyclerView, six text views and one
 * CardView. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up all thirteen
 * required children. The private constructor runs only after every one of them is found, so each
 * public field is set for the whole life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;

public final class ActivityOrderDetailsLogisticsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderDetailsOne;

  @NonNull
  public final MaterialButton buttonOrderDetailsThree;

  @NonNull
  public final MaterialButton buttonOrderDetailsTwo;

  @NonNull
  public final MaterialButton buttonOrderDetailsZero;

  @NonNull
  public final ImageView ivShopOrderShopIcon;

  @NonNull
  public final RecyclerView rvProductDetailsOrder;

  @NonNull
  public final TextView txtProductPaySuccessType;

  @NonNull
  public final TextView txtShopOrderName;

  @NonNull
  public final TextView txtShopOrderNum;

  @NonNull
  public final TextView txtShopOrderPrice;

  @NonNull
  public final TextView txtShopOrderShopNameTitle;

  @NonNull
  public final TextView txtShopOrderSpc;

  @NonNull
  public final CardView view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOrderDetailsLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOrderDetailsOne,
      @NonNull MaterialButton buttonOrderDetailsThree,
      @NonNull MaterialButton buttonOrderDetailsTwo,
      @NonNull MaterialButton buttonOrderDetailsZero, @NonNull ImageView ivShopOrderShopIcon,
      @NonNull RecyclerView rvProductDetailsOrder, @NonNull TextView txtProductPaySuccessType,
      @NonNull TextView txtShopOrderName, @NonNull TextView txtShopOrderNum,
      @NonNull TextView txtShopOrderPrice, @NonNull TextView txtShopOrderShopNameTitle,
      @NonNull TextView txtShopOrderSpc, @NonNull CardView view) {
    this.rootView = rootView;
    this.buttonOrderDetailsOne = buttonOrderDetailsOne;
    this.buttonOrderDetailsThree = buttonOrderDetailsThree;
    this.buttonOrderDetailsTwo = buttonOrderDetailsTwo;
    this.buttonOrderDetailsZero = buttonOrderDetailsZero;
    this.ivShopOrderShopIcon = ivShopOrderShopIcon;
    this.rvProductDetailsOrder = rvProductDetailsOrder;
    this.txtProductPaySuccessType = txtProductPaySuccessType;
    this.txtShopOrderName = txtShopOrderName;
    this.txtShopOrderNum = txtShopOrderNum;
    this.txtShopOrderPrice = txtShopOrderPrice;
    this.txtShopOrderShopNameTitle = txtShopOrderShopNameTitle;
    this.txtShopOrderSpc = txtShopOrderSpc;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and attaching is done below with addView. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_order_details_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same required-view checks apply however the layout was
    // created.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsLogisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each step sets id first and then breaks out on null. The checks run in a fixed order, so
    // when several views are missing only the first one in that order is reported.
    missingId: {
      id = R.id.button_order_details_one;
      MaterialButton buttonOrderDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsOne == null) {
        break missingId;
      }

      id = R.id.button_order_details_three;
      MaterialButton buttonOrderDetailsThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsThree == null) {
        break missingId;
      }

      id = R.id.button_order_details_two;
      MaterialButton buttonOrderDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsTwo == null) {
        break missingId;
      }

      id = R.id.button_order_details_zero;
      MaterialButton buttonOrderDetailsZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsZero == null) {
        break missingId;
      }

      id = R.id.iv_shop_order_shop_icon;
      ImageView ivShopOrderShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrderShopIcon == null) {
        break missingId;
      }

      id = R.id.rv_product_details_order;
      RecyclerView rvProductDetailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsOrder == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_success_type;
      TextView txtProductPaySuccessType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPaySuccessType == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_name;
      TextView txtShopOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderName == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_num;
      TextView txtShopOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_price;
      TextView txtShopOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name_title;
      TextView txtShopOrderShopNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_spc;
      TextView txtShopOrderSpc = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderSpc == null) {
        break missingId;
      }

      id = R.id.view;
      CardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only here, after all children are found, so a missing child is reported
      // before a wrong root type.
      return new ActivityOrderDetailsLogisticsBinding((LinearLayout) rootView,
          buttonOrderDetailsOne, buttonOrderDetailsThree, buttonOrderDetailsTwo,
          buttonOrderDetailsZero, ivShopOrderShopIcon, rvProductDetailsOrder,
          txtProductPaySuccessType, txtShopOrderName, txtShopOrderNum, txtShopOrderPrice,
          txtShopOrderShopNameTitle, txtShopOrderSpc, view);
    }
    // Example: if txt_shop_order_num is absent, the break leaves id equal to
    // R.id.txt_shop_order_num. getResourceName then gives a name of the form
    // package:id/txt_shop_order_num, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
