/*
 * Holds typed references to the views of the activity_product_details_equity layout, so callers
 * use fields instead of repeated ID lookups. Either inflate overload builds the layout's view tree
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and hands
 * them, with the root, to the private constructor. bind throws a NullPointerException naming the
 * first ID it cannot find, so a returned binding has every field set. All fields are final and
 * assigned once, so an instance shares no mutable state after construction.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Instances come only from bind, because the constructor is private; each field refers to a view
 * inside the tree whose root getRoot returns.
 */
public final class ActivityProductDetailsEquityBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout's top-level RelativeLayout; unlike the other
   * fields, it is not looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvProductDetailsThali;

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
  public final TextView txtProductDetailsCoupon;

  @NonNull
  public final TextView txtProductDetailsGuarantee;

  @NonNull
  public final TextView txtProductDetailsIntegral;

  @NonNull
  public final TextView txtProductDetailsLifespan;

  @NonNull
  public final TextView txtProductDetailsLinePrice;

  @NonNull
  public final TextView txtProductDetailsMore;

  @NonNull
  public final TextView txtProductDetailsPin;

  @NonNull
  public final TextView txtProductDetailsPrice;

  @NonNull
  public final TextView txtProductDetailsThaliNum;

  @NonNull
  public final TextView txtProductDetailsTip;

  @NonNull
  public final TextView txtProductDetailsTitle;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final LinearLayout viewProductDetailsBottomPay;

  @NonNull
  public final FrameLayout viewProductDetailsMore;

  /**
   * Stores views that bind has already checked and does no checks of its own, so it relies on bind
   * to pass only non-null references.
   */
  private ActivityProductDetailsEquityBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvProductDetailsThali, @NonNull TextView txtProductDetailsBottomCoupon,
      @NonNull TextView txtProductDetailsBottomGoto, @NonNull TextView txtProductDetailsBottomLinePrice,
      @NonNull TextView txtProductDetailsBottomPay, @NonNull TextView txtProductDetailsBottomPrice,
      @NonNull TextView txtProductDetailsCoupon, @NonNull TextView txtProductDetailsGuarantee,
      @NonNull TextView txtProductDetailsIntegral, @NonNull TextView txtProductDetailsLifespan,
      @NonNull TextView txtProductDetailsLinePrice, @NonNull TextView txtProductDetailsMore,
      @NonNull TextView txtProductDetailsPin, @NonNull TextView txtProductDetailsPrice,
      @NonNull TextView txtProductDetailsThaliNum, @NonNull TextView txtProductDetailsTip,
      @NonNull TextView txtProductDetailsTitle, @NonNull LinearLayout view,
      @NonNull RelativeLayout viewBottom, @NonNull LinearLayout viewProductDetailsBottomPay,
      @NonNull FrameLayout viewProductDetailsMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvProductDetailsThali = rvProductDetailsThali;
    this.txtProductDetailsBottomCoupon = txtProductDetailsBottomCoupon;
    this.txtProductDetailsBottomGoto = txtProductDetailsBottomGoto;
    this.txtProductDetailsBottomLinePrice = txtProductDetailsBottomLinePrice;
    this.txtProductDetailsBottomPay = txtProductDetailsBottomPay;
    this.txtProductDetailsBottomPrice = txtProductDetailsBottomPrice;
    this.txtProductDetailsCoupon = txtProductDetailsCoupon;
    this.txtProductDetailsGuarantee = txtProductDetailsGuarantee;
    this.txtProductDetailsIntegral = txtProductDetailsIntegral;
    this.txtProductDetailsLifespan = txtProductDetailsLifespan;
    this.txtProductDetailsLinePrice = txtProductDetailsLinePrice;
    this.txtProductDetailsMore = txtProductDetailsMore;
    this.txtProductDetailsPin = txtProductDetailsPin;
    this.txtProductDetailsPrice = txtProductDetailsPrice;
    this.txtProductDetailsThaliNum = txtProductDetailsThaliNum;
    this.txtProductDetailsTip = txtProductDetailsTip;
    this.txtProductDetailsTitle = txtProductDetailsTitle;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewProductDetailsBottomPay = viewProductDetailsBottomPay;
    this.viewProductDetailsMore = viewProductDetailsMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the inflater would
    // otherwise return the parent instead of the new root, and bind needs the root; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_product_details_equity, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required ID, and by then the root may already be
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsEquityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each lookup searches the views below rootView, not rootView itself, through
    // ViewBindings.findChildViewById. The order of the checks decides which ID is reported when
    // several are absent: if banner is present but rv_product_details_thali is not, the second
    // check breaks out with id equal to R.id.rv_product_details_thali.
    missingId: {
      id = R.id.banner;
      // The generic result type is taken from the local variable, so a view with this ID but a
      // different class fails with a ClassCastException here instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_product_details_thali;
      RecyclerView rvProductDetailsThali = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsThali == null) {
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

      id = R.id.txt_product_details_more;
      TextView txtProductDetailsMore = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsMore == null) {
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

      id = R.id.txt_product_details_thali_num;
      TextView txtProductDetailsThaliNum = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsThaliNum == null) {
        break missingId;
      }

      id = R.id.txt_product_details_tip;
      TextView txtProductDetailsTip = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsTip == null) {
        break missingId;
      }

      id = R.id.txt_product_details_title;
      TextView txtProductDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsTitle == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_product_details_bottom_pay;
      LinearLayout viewProductDetailsBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailsBottomPay == null) {
        break missingId;
      }

      id = R.id.view_product_details_more;
      FrameLayout viewProductDetailsMore = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailsMore == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast assumes the layout's root element is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityProductDetailsEquityBinding((RelativeLayout) rootView, banner,
          rvProductDetailsThali, txtProductDetailsBottomCoupon, txtProductDetailsBottomGoto,
          txtProductDetailsBottomLinePrice, txtProductDetailsBottomPay, txtProductDetailsBottomPrice,
          txtProductDetailsCoupon, txtProductDetailsGuarantee, txtProductDetailsIntegral,
          txtProductDetailsLifespan, txtProductDetailsLinePrice, txtProductDetailsMore,
          txtProductDetailsPin, txtProductDetailsPrice, txtProductDetailsThaliNum,
          txtProductDetailsTip, txtProductDetailsTitle, view, viewBottom,
          viewProductDetailsBottomPay, viewProductDetailsMore);
    }
    // Reached only through a break, so id is the first missing ID; getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
