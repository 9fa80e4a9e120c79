/*
 * Holds typed references to the views of the activity_coupons_result_equity layout, whose root is
 * a NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both routes end in bind, which looks up each required
 * child id in a fixed order and passes every found view to the private constructor. The view_notes
 * view is wrapped in its own ActivityProductDetailsNotesBinding rather than kept as a plain View.
 * If any required id is absent, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view found under the same root. All fields are final and set once.
 */
public final class ActivityCouponsResultEquityBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts the passed view to
   * NestedScrollView before storing it, so this always has that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton butMyOrderOne;

  @NonNull
  public final MaterialButton butMyOrderTwo;

  @NonNull
  public final CardView cvGoods;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCouponsResultEquityCode;

  @NonNull
  public final ImageView ivProductDetailsIcon;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llyBuy;

  @NonNull
  public final LinearLayout llyCount;

  @NonNull
  public final LinearLayout llyQr;

  @NonNull
  public final LinearLayout llyTime;

  @NonNull
  public final RatingBar rbProductDetails;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RecyclerView rvCouponsResultEquity;

  @NonNull
  public final RecyclerView rvProductDetailsThali;

  @NonNull
  public final TextView tvGoodsTips;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvProductDetailsThaliTitle;

  @NonNull
  public final TextView txtCouponsResultEquityCodeNum;

  @NonNull
  public final TextView txtCouponsResultEquityRefund;

  @NonNull
  public final TextView txtCouponsResultEquityTime;

  @NonNull
  public final TextView txtCouponsResultEquityTitle;

  @NonNull
  public final TextView txtProductAllCount;

  @NonNull
  public final TextView txtProductAllPrice;

  @NonNull
  public final TextView txtProductDetailsMap;

  @NonNull
  public final TextView txtProductDetailsMapkm;

  @NonNull
  public final TextView txtProductDetailsName;

  @NonNull
  public final TextView txtProductDetailsStore;

  @NonNull
  public final TextView txtProductDetailsType;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductNum;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductSpc;

  @NonNull
  public final TextView txtProductState;

  @NonNull
  public final TextView txtProductTime;

  /**
   * Typed as plain View, like viewShop, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Sub-binding built by ActivityProductDetailsNotesBinding.bind on the view found under
   * view_notes, rather than the raw view itself.
   */
  @NonNull
  public final ActivityProductDetailsNotesBinding viewNotes;

  @NonNull
  public final View viewShop;

  /**
   * Private so that bind is the only way to build a binding, and bind has already checked each
   * argument against null. The constructor itself only stores the arguments.
   */
  private ActivityCouponsResultEquityBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton butMyOrderOne, @NonNull MaterialButton butMyOrderTwo,
      @NonNull CardView cvGoods, @NonNull ImageView icon,
      @NonNull ImageView ivCouponsResultEquityCode, @NonNull ImageView ivProductDetailsIcon,
      @NonNull ImageView ivProductImg, @NonNull LinearLayout llyBuy,
      @NonNull LinearLayout llyCount, @NonNull LinearLayout llyQr, @NonNull LinearLayout llyTime,
      @NonNull RatingBar rbProductDetails, @NonNull RelativeLayout rlShop,
      @NonNull RecyclerView rvCouponsResultEquity, @NonNull RecyclerView rvProductDetailsThali,
      @NonNull TextView tvGoodsTips, @NonNull TextView tvNotes,
      @NonNull TextView tvProductDetailsThaliTitle,
      @NonNull TextView txtCouponsResultEquityCodeNum,
      @NonNull TextView txtCouponsResultEquityRefund,
      @NonNull TextView txtCouponsResultEquityTime,
      @NonNull TextView txtCouponsResultEquityTitle, @NonNull TextView txtProductAllCount,
      @NonNull TextView txtProductAllPrice, @NonNull TextView txtProductDetailsMap,
      @NonNull TextView txtProductDetailsMapkm, @NonNull TextView txtProductDetailsName,
      @NonNull TextView txtProductDetailsStore, @NonNull TextView txtProductDetailsType,
      @NonNull TextView txtProductName, @NonNull TextView txtProductNum,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductSpc,
      @NonNull TextView txtProductState, @NonNull TextView txtProductTime, @NonNull View viewBottom,
      @NonNull ActivityProductDetailsNotesBinding viewNotes, @NonNull View viewShop) {
    this.rootView = rootView;
    this.butMyOrderOne = butMyOrderOne;
    this.butMyOrderTwo = butMyOrderTwo;
    this.cvGoods = cvGoods;
    this.icon = icon;
    this.ivCouponsResultEquityCode = ivCouponsResultEquityCode;
    this.ivProductDetailsIcon = ivProductDetailsIcon;
    this.ivProductImg = ivProductImg;
    this.llyBuy = llyBuy;
    this.llyCount = llyCount;
    this.llyQr = llyQr;
    this.llyTime = llyTime;
    this.rbProductDetails = rbProductDetails;
    this.rlShop = rlShop;
    this.rvCouponsResultEquity = rvCouponsResultEquity;
    this.rvProductDetailsThali = rvProductDetailsThali;
    this.tvGoodsTips = tvGoodsTips;
    this.tvNotes = tvNotes;
    this.tvProductDetailsThaliTitle = tvProductDetailsThaliTitle;
    this.txtCouponsResultEquityCodeNum = txtCouponsResultEquityCodeNum;
    this.txtCouponsResultEquityRefund = txtCouponsResultEquityRefund;
    this.txtCouponsResultEquityTime = txtCouponsResultEquityTime;
    this.txtCouponsResultEquityTitle = txtCouponsResultEquityTitle;
    this.txtProductAllCount = txtProductAllCount;
    this.txtProductAllPrice = txtProductAllPrice;
    this.txtProductDetailsMap = txtProductDetailsMap;
    this.txtProductDetailsMapkm = txtProductDetailsMapkm;
    this.txtProductDetailsName = txtProductDetailsName;
    this.txtProductDetailsStore = txtProductDetailsStore;
    this.txtProductDetailsType = txtProductDetailsType;
    this.txtProductName = txtProductName;
    this.txtProductNum = txtProductNum;
    this.txtProductPrice = txtProductPrice;
    this.txtProductSpc = txtProductSpc;
    this.txtProductState = txtProductState;
    this.txtProductTime = txtProductTime;
    this.viewBottom = viewBottom;
    this.viewNotes = viewNotes;
    this.viewShop = viewShop;
  }

  /**
   * Required by ViewBinding; returns the same root view that bind received, narrowed to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout attributes on the root element have
   * no parent to be resolved against.
   */
  @NonNull
  public static ActivityCouponsResultEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityCouponsResultEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that inflate returns the layout root itself
    // rather than parent; passing parent still lets the root's layout params be generated from it.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_coupons_result_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws after the view has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a root obtained elsewhere. The view must be a NestedScrollView that holds every
   * required id among its descendants, or this throws.
   */
  @NonNull
  public static ActivityCouponsResultEquityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in `id`.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported. For example, with both lly_qr and tv_notes absent, the block is left at
      // lly_qr and the message names lly_qr.
      id = R.id.but_my_order_one;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. The result is cast to the declared type without a check, so a view of
      // another class under this id fails here with ClassCastException.
      MaterialButton butMyOrderOne = ViewBindings.findChildViewById(rootView, id);
      if (butMyOrderOne == null) {
        break missingId;
      }

      id = R.id.but_my_order_two;
      MaterialButton butMyOrderTwo = ViewBindings.findChildViewById(rootView, id);
      if (butMyOrderTwo == null) {
        break missingId;
      }

      id = R.id.cv_goods;
      CardView cvGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvGoods == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_coupons_result_equity_code;
      ImageView ivCouponsResultEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsResultEquityCode == null) {
        break missingId;
      }

      id = R.id.iv_product_details_icon;
      ImageView ivProductDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.lly_buy;
      LinearLayout llyBuy = ViewBindings.findChildViewById(rootView, id);
      if (llyBuy == null) {
        break missingId;
      }

      id = R.id.lly_count;
      LinearLayout llyCount = ViewBindings.findChildViewById(rootView, id);
      if (llyCount == null) {
        break missingId;
      }

      id = R.id.lly_qr;
      LinearLayout llyQr = ViewBindings.findChildViewById(rootView, id);
      if (llyQr == null) {
        break missingId;
      }

      id = R.id.lly_time;
      LinearLayout llyTime = ViewBindings.findChildViewById(rootView, id);
      if (llyTime == null) {
        break missingId;
      }

      id = R.id.rb_product_details;
      RatingBar rbProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbProductDetails == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rv_coupons_result_equity;
      RecyclerView rvCouponsResultEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsResultEquity == null) {
        break missingId;
      }

      id = R.id.rv_product_details_thali;
      RecyclerView rvProductDetailsThali = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsThali == null) {
        break missingId;
      }

      id = R.id.tv_goods_tips;
      TextView tvGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_product_details_thali_title;
      TextView tvProductDetailsThaliTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsThaliTitle == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_equity_code_num;
      TextView txtCouponsResultEquityCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultEquityCodeNum == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_equity_refund;
      TextView txtCouponsResultEquityRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultEquityRefund == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_equity_time;
      TextView txtCouponsResultEquityTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultEquityTime == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_equity_title;
      TextView txtCouponsResultEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultEquityTitle == null) {
        break missingId;
      }

      id = R.id.txt_product_all_count;
      TextView txtProductAllCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAllCount == null) {
        break missingId;
      }

      id = R.id.txt_product_all_price;
      TextView txtProductAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAllPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_details_map;
      TextView txtProductDetailsMap = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsMap == null) {
        break missingId;
      }

      id = R.id.txt_product_details_mapkm;
      TextView txtProductDetailsMapkm = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsMapkm == null) {
        break missingId;
      }

      id = R.id.txt_product_details_name;
      TextView txtProductDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsName == null) {
        break missingId;
      }

      id = R.id.txt_product_details_store;
      TextView txtProductDetailsStore = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsStore == null) {
        break missingId;
      }

      id = R.id.txt_product_details_type;
      TextView txtProductDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsType == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_num;
      TextView txtProductNum = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNum == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_spc;
      TextView txtProductSpc = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSpc == null) {
        break missingId;
      }

      id = R.id.txt_product_state;
      TextView txtProductState = ViewBindings.findChildViewById(rootView, id);
      if (txtProductState == null) {
        break missingId;
      }

      id = R.id.txt_product_time;
      TextView txtProductTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_notes;
      // Looked up as a plain View first, so the missing-id check works the same as for the other
      // views before the view is handed to the nested binding.
      View viewNotesRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewNotesRoot == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, and view_shop is
      // then never looked up.
      ActivityProductDetailsNotesBinding binding_viewNotes = ActivityProductDetailsNotesBinding.bind(viewNotesRoot);

      // Checked last, and only reached once the nested notes binding has been built.
      id = R.id.view_shop;
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast here, after all lookups, so
      // a root that is not a NestedScrollView fails with ClassCastException only once all ids were
      // found.
      return new ActivityCouponsResultEquityBinding((NestedScrollView) rootView, butMyOrderOne,
          butMyOrderTwo, cvGoods, icon, ivCouponsResultEquityCode, ivProductDetailsIcon,
          ivProductImg, llyBuy, llyCount, llyQr, llyTime, rbProductDetails, rlShop,
          rvCouponsResultEquity, rvProductDetailsThali, tvGoodsTips, tvNotes,
          tvProductDetailsThaliTitle, txtCouponsResultEquityCodeNum, txtCouponsResultEquityRefund,
          txtCouponsResultEquityTime, txtCouponsResultEquityTitle, txtProductAllCount,
          txtProductAllPrice, txtProductDetailsMap, txtProductDetailsMapkm, txtProductDetailsName,
          txtProductDetailsStore, txtProductDetailsType, txtProductName, txtProductNum,
          txtProductPrice, txtProductSpc, txtProductState, txtProductTime, viewBottom,
          binding_viewNotes, viewShop);
    }
    // getResourceName turns the saved numeric id back into its package:type/entry name. For
    // example, an absent tv_notes gives a name ending in id/tv_notes, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return type. The caller gets no
    // binding at all for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
