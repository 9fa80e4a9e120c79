/*
 * Holds typed references to the views of the activity_product_details layout so callers can use
 * them without their own id lookups. An instance comes either from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on an already inflated root.
 * bind looks up every required child by id in a fixed order and wraps the notes sub-layout in its
 * own binding. Only after all of that succeeds does it build the object, and a failed lookup
 * throws instead of returning a partly filled binding. Every reference is final and set once by
 * the private constructor, so an instance stays tied to the one view tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets any code that accepts a ViewBinding reach this layout's root
 * through getRoot without knowing the concrete fields.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Banner widget from the com.youth.banner library; nothing here configures its images or
   * adapter, so the caller must.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivProductDetailsIcon;

  @NonNull
  public final LinearLayout lly1;

  @NonNull
  public final LinearLayout lly2;

  /**
   * Unlike the other lly fields this one is a RelativeLayout, so code that casts it to
   * LinearLayout fails at runtime.
   */
  @NonNull
  public final RelativeLayout lly3;

  @NonNull
  public final LinearLayout lly4;

  @NonNull
  public final LinearLayout lly5;

  /**
   * Only the reference is held; rating, step size and star count come from the layout or the
   * caller.
   */
  @NonNull
  public final RatingBar rbProductDetails;

  /**
   * Neither RecyclerView gets a layout manager or adapter here, and a RecyclerView shows no items
   * until both are set.
   */
  @NonNull
  public final RecyclerView rvProductDetailsComment;

  @NonNull
  public final RecyclerView rvProductDetailsThali;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsTips;

  @NonNull
  public final TextView txtProductDetailsBottomCoupon;

  @NonNull
  public final TextView txtProductDetailsBottomGoto;

  @NonNull
  public final TextView txtProductDetailsBottomLinePrice;

  @NonNull
  public final TextView txtProductDetailsBottomPay;

  @NonNull
  public final TextView txtProductDetailsBottomPrice;

  @NonNull
  public final TextView txtProductDetailsComment;

  @NonNull
  public final TextView txtProductDetailsCoupon;

  @NonNull
  public final TextView txtProductDetailsGuarantee;

  @NonNull
  public final TextView txtProductDetailsIntegral;

  @NonNull
  public final TextView txtProductDetailsLabelGroup;

  @NonNull
  public final TextView txtProductDetailsLifespan;

  @NonNull
  public final TextView txtProductDetailsLinePrice;

  @NonNull
  public final TextView txtProductDetailsMap;

  @NonNull
  public final TextView txtProductDetailsMapkm;

  @NonNull
  public final TextView txtProductDetailsName;

  @NonNull
  public final TextView txtProductDetailsPin;

  @NonNull
  public final TextView txtProductDetailsPrice;

  @NonNull
  public final TextView txtProductDetailsStore;

  @NonNull
  public final TextView txtProductDetailsTitle;

  @NonNull
  public final TextView txtProductDetailsType;

  @NonNull
  public final LinearLayout view;

  /**
   * view3, view4 and view5 are declared as plain View, so only View methods are reachable without
   * a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final LinearLayout viewLl;

  /**
   * Holds a nested binding rather than a View; reach the included layout's own views through its
   * fields and its root through viewNotes.getRoot().
   */
  @NonNull
  public final ActivityProductDetailsNotesBinding viewNotes;

  @NonNull
  public final LinearLayout viewProductDetailsBottomPay;

  @NonNull
  public final RelativeLayout viewProductDetailsComment;

  /**
   * Private so only bind can create instances, and it does so only after every lookup has
   * succeeded. The arguments are positional and many share the TextView type, so swapping two of
   * them still compiles but wires the wrong view to a field.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivProductDetailsIcon, @NonNull LinearLayout lly1,
      @NonNull LinearLayout lly2, @NonNull RelativeLayout lly3, @NonNull LinearLayout lly4,
      @NonNull LinearLayout lly5, @NonNull RatingBar rbProductDetails,
      @NonNull RecyclerView rvProductDetailsComment, @NonNull RecyclerView rvProductDetailsThali,
      @NonNull TextView tvCom, @NonNull TextView tvDetail, @NonNull TextView tvGoodsTips,
      @NonNull TextView txtProductDetailsBottomCoupon,
      @NonNull TextView txtProductDetailsBottomGoto,
      @NonNull TextView txtProductDetailsBottomLinePrice,
      @NonNull TextView txtProductDetailsBottomPay,
      @NonNull TextView txtProductDetailsBottomPrice,
      @NonNull TextView txtProductDetailsComment, @NonNull TextView txtProductDetailsCoupon,
      @NonNull TextView txtProductDetailsGuarantee, @NonNull TextView txtProductDetailsIntegral,
      @NonNull TextView txtProductDetailsLabelGroup, @NonNull TextView txtProductDetailsLifespan,
      @NonNull TextView txtProductDetailsLinePrice, @NonNull TextView txtProductDetailsMap,
      @NonNull TextView txtProductDetailsMapkm, @NonNull TextView txtProductDetailsName,
      @NonNull TextView txtProductDetailsPin, @NonNull TextView txtProductDetailsPrice,
      @NonNull TextView txtProductDetailsStore, @NonNull TextView txtProductDetailsTitle,
      @NonNull TextView txtProductDetailsType, @NonNull LinearLayout view, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull RelativeLayout viewBottom,
      @NonNull LinearLayout viewLl, @NonNull ActivityProductDetailsNotesBinding viewNotes,
      @NonNull LinearLayout viewProductDetailsBottomPay,
      @NonNull RelativeLayout viewProductDetailsComment) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivProductDetailsIcon = ivProductDetailsIcon;
    this.lly1 = lly1;
    this.lly2 = lly2;
    this.lly3 = lly3;
    this.lly4 = lly4;
    this.lly5 = lly5;
    this.rbProductDetails = rbProductDetails;
    this.rvProductDetailsComment = rvProductDetailsComment;
    this.rvProductDetailsThali = rvProductDetailsThali;
    this.tvCom = tvCom;
    this.tvDetail = tvDetail;
    this.tvGoodsTips = tvGoodsTips;
    this.txtProductDetailsBottomCoupon = txtProductDetailsBottomCoupon;
    this.txtProductDetailsBottomGoto = txtProductDetailsBottomGoto;
    this.txtProductDetailsBottomLinePrice = txtProductDetailsBottomLinePrice;
    this.txtProductDetailsBottomPay = txtProductDetailsBottomPay;
    this.txtProductDetailsBottomPrice = txtProductDetailsBottomPrice;
    this.txtProductDetailsComment = txtProductDetailsComment;
    this.txtProductDetailsCoupon = txtProductDetailsCoupon;
    this.txtProductDetailsGuarantee = txtProductDetailsGuarantee;
    this.txtProductDetailsIntegral = txtProductDetailsIntegral;
    this.txtProductDetailsLabelGroup = txtProductDetailsLabelGroup;
    this.txtProductDetailsLifespan = txtProductDetailsLifespan;
    this.txtProductDetailsLinePrice = txtProductDetailsLinePrice;
    this.txtProductDetailsMap = txtProductDetailsMap;
    this.txtProductDetailsMapkm = txtProductDetailsMapkm;
    this.txtProductDetailsName = txtProductDetailsName;
    this.txtProductDetailsPin = txtProductDetailsPin;
    this.txtProductDetailsPrice = txtProductDetailsPrice;
    this.txtProductDetailsStore = txtProductDetailsStore;
    this.txtProductDetailsTitle = txtProductDetailsTitle;
    this.txtProductDetailsType = txtProductDetailsType;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewBottom = viewBottom;
    this.viewLl = viewLl;
    // Stores the nested binding built in bind, not the raw view_notes view found by id.
    this.viewNotes = viewNotes;
    this.viewProductDetailsBottomPay = viewProductDetailsBottomPay;
    this.viewProductDetailsComment = viewProductDetailsComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, not the parent it may have been added to, even when
    // inflate attached it.
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the layout's root element have no parent to
   * resolve against and are ignored by LayoutInflater; use the three-argument form when those
   * params matter.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because
    // LayoutInflater.inflate returns the parent, not the new view, when it attaches. Passing
    // parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing id fails here the same way in
    // both cases.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose subtree holds every id below. A missing
   * id throws NullPointerException. A view whose class does not match its field type throws
   * ClassCastException at the assignment, because findChildViewById returns its result through an
   * unchecked generic cast.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. Only
      // the first missing view in this order is reported. If both banner and tv_com are absent,
      // the error names banner and tv_com is never checked.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_product_details_icon;
      ImageView ivProductDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailsIcon == null) {
        break missingId;
      }

      id = R.id.lly1;
      LinearLayout lly1 = ViewBindings.findChildViewById(rootView, id);
      if (lly1 == null) {
        break missingId;
      }

      id = R.id.lly2;
      LinearLayout lly2 = ViewBindings.findChildViewById(rootView, id);
      if (lly2 == null) {
        break missingId;
      }

      id = R.id.lly3;
      RelativeLayout lly3 = ViewBindings.findChildViewById(rootView, id);
      if (lly3 == null) {
        break missingId;
      }

      id = R.id.lly4;
      LinearLayout lly4 = ViewBindings.findChildViewById(rootView, id);
      if (lly4 == null) {
        break missingId;
      }

      id = R.id.lly5;
      LinearLayout lly5 = ViewBindings.findChildViewById(rootView, id);
      if (lly5 == null) {
        break missingId;
      }

      id = R.id.rb_product_details;
      RatingBar rbProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbProductDetails == null) {
        break missingId;
      }

      id = R.id.rv_product_details_comment;
      RecyclerView rvProductDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsComment == null) {
        break missingId;
      }

      id = R.id.rv_product_details_thali;
      RecyclerView rvProductDetailsThali = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsThali == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_tips;
      TextView tvGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTips == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_coupon;
      TextView txtProductDetailsBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomCoupon == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_goto;
      TextView txtProductDetailsBottomGoto = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomGoto == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_line_price;
      TextView txtProductDetailsBottomLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomLinePrice == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_pay;
      TextView txtProductDetailsBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomPay == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_price;
      TextView txtProductDetailsBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_details_comment;
      TextView txtProductDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsComment == null) {
        break missingId;
      }

      id = R.id.txt_product_details_coupon;
      TextView txtProductDetailsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsCoupon == null) {
        break missingId;
      }

      id = R.id.txt_product_details_guarantee;
      TextView txtProductDetailsGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsGuarantee == null) {
        break missingId;
      }

      id = R.id.txt_product_details_integral;
      TextView txtProductDetailsIntegral = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsIntegral == null) {
        break missingId;
      }

      id = R.id.txt_product_details_label_group;
      TextView txtProductDetailsLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsLabelGroup == null) {
        break missingId;
      }

      id = R.id.txt_product_details_lifespan;
      TextView txtProductDetailsLifespan = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsLifespan == null) {
        break missingId;
      }

      id = R.id.txt_product_details_line_price;
      TextView txtProductDetailsLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsLinePrice == null) {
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

      id = R.id.txt_product_details_pin;
      TextView txtProductDetailsPin = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsPin == null) {
        break missingId;
      }

      id = R.id.txt_product_details_price;
      TextView txtProductDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_details_store;
      TextView txtProductDetailsStore = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsStore == null) {
        break missingId;
      }

      id = R.id.txt_product_details_title;
      TextView txtProductDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsTitle == null) {
        break missingId;
      }

      id = R.id.txt_product_details_type;
      TextView txtProductDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsType == null) {
        break missingId;
      }

      // The id named view resolves to a LinearLayout, not the plain View type that view3 to view5
      // use.
      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      id = R.id.view_notes;
      // Looked up as a plain View because its only use is as the root handed to the nested
      // binding's bind.
      View viewNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewNotes == null) {
        break missingId;
      }
      // Delegates to the notes binding's own bind. Any exception it throws propagates straight out
      // of this method instead of passing through the missingId message below.
      ActivityProductDetailsNotesBinding binding_viewNotes = ActivityProductDetailsNotesBinding.bind(viewNotes);

      id = R.id.view_product_details_bottom_pay;
      LinearLayout viewProductDetailsBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailsBottomPay == null) {
        break missingId;
      }

      id = R.id.view_product_details_comment;
      RelativeLayout viewProductDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailsComment == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded. A root of another
      // type therefore fails with ClassCastException here, even though each child was found.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, banner,
          ivProductDetailsIcon, lly1, lly2, lly3, lly4, lly5, rbProductDetails,
          rvProductDetailsComment, rvProductDetailsThali, tvCom, tvDetail, tvGoodsTips,
          txtProductDetailsBottomCoupon, txtProductDetailsBottomGoto, txtProductDetailsBottomLinePrice,
          txtProductDetailsBottomPay, txtProductDetailsBottomPrice, txtProductDetailsComment,
          txtProductDetailsCoupon, txtProductDetailsGuarantee, txtProductDetailsIntegral,
          txtProductDetailsLabelGroup, txtProductDetailsLifespan, txtProductDetailsLinePrice,
          txtProductDetailsMap, txtProductDetailsMapkm, txtProductDetailsName, txtProductDetailsPin,
          txtProductDetailsPrice, txtProductDetailsStore, txtProductDetailsTitle,
          txtProductDetailsType, view, view3, view4, view5, viewBottom, viewLl, binding_viewNotes,
          viewProductDetailsBottomPay, viewProductDetailsComment);
    }
    // Reached only through a break out of the labelled block, since the block's only normal exit
    // is the return above. getResourceName gives the full package:type/entry form. If banner were
    // missing, the message would read "Missing required view with ID:
    // com.ixbetix.yzapp:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch a more specific exception type will
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
