/*
 * Binds the order-details screen's LinearLayout root to two buttons, two RecyclerViews, three
 * TextViews, a CardView and five included sub-layouts. Plain children are stored as found, while
 * each included sub-layout is found by its include ID and immediately passed to that sub-layout's
 * own binding class, so those fields hold nested binding objects rather than views. inflate builds
 * the tree from R.layout.activity_order_details and then calls bind; bind works through the IDs in
 * a fixed order and throws NullPointerException for the first one absent, so a returned binding
 * has every field set.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderDetailsOne;

  @NonNull
  public final MaterialButton buttonOrderDetailsTwo;

  /**
   * Holds a nested binding built over the view found under R.id.layout_shop_order_commodity_name,
   * not that view itself; the other Layout*Binding fields and viewNotes follow the same pattern.
   */
  @NonNull
  public final LayoutShopOrderCommodityNameBinding layoutShopOrderCommodityName;

  @NonNull
  public final LayoutShopOrderCommodityNumBinding layoutShopOrderCommodityNum;

  @NonNull
  public final LayoutShopOrderShopNameBinding layoutShopOrderShopName;

  @NonNull
  public final LayoutShopOrderShopQrcodeBinding layoutShopOrderShopQrcode;

  @NonNull
  public final RecyclerView rvProductDetailsOrder;

  @NonNull
  public final RecyclerView rvProductDetailsThali;

  @NonNull
  public final TextView txtProductPaySuccessContent;

  @NonNull
  public final TextView txtProductPaySuccessType;

  /**
   * A TextView, distinct from viewNotes below, which is a whole nested binding.
   */
  @NonNull
  public final TextView txtViewNotes;

  @NonNull
  public final CardView view;

  /**
   * Typed as another screen's binding class, ActivityProductDetailsNotesBinding, applied here to
   * the view under R.id.view_notes.
   */
  @NonNull
  public final ActivityProductDetailsNotesBinding viewNotes;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOrderDetailsOne, @NonNull MaterialButton buttonOrderDetailsTwo,
      @NonNull LayoutShopOrderCommodityNameBinding layoutShopOrderCommodityName,
      @NonNull LayoutShopOrderCommodityNumBinding layoutShopOrderCommodityNum,
      @NonNull LayoutShopOrderShopNameBinding layoutShopOrderShopName,
      @NonNull LayoutShopOrderShopQrcodeBinding layoutShopOrderShopQrcode,
      @NonNull RecyclerView rvProductDetailsOrder, @NonNull RecyclerView rvProductDetailsThali,
      @NonNull TextView txtProductPaySuccessContent, @NonNull TextView txtProductPaySuccessType,
      @NonNull TextView txtViewNotes, @NonNull CardView view,
      @NonNull ActivityProductDetailsNotesBinding viewNotes) {
    this.rootView = rootView;
    this.buttonOrderDetailsOne = buttonOrderDetailsOne;
    this.buttonOrderDetailsTwo = buttonOrderDetailsTwo;
    this.layoutShopOrderCommodityName = layoutShopOrderCommodityName;
    this.layoutShopOrderCommodityNum = layoutShopOrderCommodityNum;
    this.layoutShopOrderShopName = layoutShopOrderShopName;
    this.layoutShopOrderShopQrcode = layoutShopOrderShopQrcode;
    this.rvProductDetailsOrder = rvProductDetailsOrder;
    this.rvProductDetailsThali = rvProductDetailsThali;
    this.txtProductPaySuccessContent = txtProductPaySuccessContent;
    this.txtProductPaySuccessType = txtProductPaySuccessType;
    this.txtViewNotes = txtViewNotes;
    this.view = view;
    this.viewNotes = viewNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams here; with attachToParent true the
    // root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and then searches; a break skips to the message below with id naming
    // the ID just tried.
    missingId: {
      id = R.id.button_order_details_one;
      MaterialButton buttonOrderDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsOne == null) {
        break missingId;
      }

      id = R.id.button_order_details_two;
      MaterialButton buttonOrderDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsTwo == null) {
        break missingId;
      }

      id = R.id.layout_shop_order_commodity_name;
      // Looked up as a plain View because the field's type is the nested binding; this view is
      // only the input to bind below.
      View layoutShopOrderCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrderCommodityName == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found, before the later IDs are checked,
      // so any exception it throws surfaces ahead of lookups further down this list.
      LayoutShopOrderCommodityNameBinding binding_layoutShopOrderCommodityName = LayoutShopOrderCommodityNameBinding.bind(layoutShopOrderCommodityName);

      id = R.id.layout_shop_order_commodity_num;
      View layoutShopOrderCommodityNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrderCommodityNum == null) {
        break missingId;
      }
      LayoutShopOrderCommodityNumBinding binding_layoutShopOrderCommodityNum = LayoutShopOrderCommodityNumBinding.bind(layoutShopOrderCommodityNum);

      id = R.id.layout_shop_order_shop_name;
      View layoutShopOrderShopName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrderShopName == null) {
        break missingId;
      }
      LayoutShopOrderShopNameBinding binding_layoutShopOrderShopName = LayoutShopOrderShopNameBinding.bind(layoutShopOrderShopName);

      id = R.id.layout_shop_order_shop_qrcode;
      View layoutShopOrderShopQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopOrderShopQrcode == null) {
        break missingId;
      }
      LayoutShopOrderShopQrcodeBinding binding_layoutShopOrderShopQrcode = LayoutShopOrderShopQrcodeBinding.bind(layoutShopOrderShopQrcode);

      id = R.id.rv_product_details_order;
      RecyclerView rvProductDetailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsOrder == null) {
        break missingId;
      }

      id = R.id.rv_product_details_thali;
      RecyclerView rvProductDetailsThali = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsThali == null) {
        break missingId;
      }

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

      id = R.id.txt_view_notes;
      TextView txtViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNotes == null) {
        break missingId;
      }

      id = R.id.view;
      // A view of another type under this ID would fail with ClassCastException at this
      // assignment.
      CardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_notes;
      View viewNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewNotes == null) {
        break missingId;
      }
      ActivityProductDetailsNotesBinding binding_viewNotes = ActivityProductDetailsNotesBinding.bind(viewNotes);

      // Reached only if all thirteen lookups succeeded; the nested bindings, not their include
      // views, go to the constructor.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, buttonOrderDetailsOne,
          buttonOrderDetailsTwo, binding_layoutShopOrderCommodityName,
          binding_layoutShopOrderCommodityNum, binding_layoutShopOrderShopName,
          binding_layoutShopOrderShopQrcode, rvProductDetailsOrder, rvProductDetailsThali,
          txtProductPaySuccessContent, txtProductPaySuccessType, txtViewNotes, view,
          binding_viewNotes);
    }
    // getResourceName gives package:type/name, for example "com.ixbetix.yzapp:id/view_notes". For
    // a missing include this names the include's ID, not a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
