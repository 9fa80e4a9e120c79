/*
 * Binds the pop_blind_box layout: a RelativeLayout root with three ImageViews, six TextViews and
 * three nested containers, one of which sits under the plain id view. inflate produces the root
 * and passes it to bind. bind resolves all twelve children by id, one after another, and calls the
 * private constructor only after the last lookup succeeds. Any id that resolves to nothing stops
 * the lookups and raises a NullPointerException naming that id, so a returned binding never holds
 * a null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class PopBlindBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view in bind, so the layout's top element must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlindBoxBg;

  @NonNull
  public final ImageView ivBlindBoxPick;

  @NonNull
  public final ImageView ivGuanbi;

  @NonNull
  public final TextView txtBlindBoxAmount;

  @NonNull
  public final TextView txtBlindBoxContent;

  @NonNull
  public final TextView txtBlindBoxDetails;

  @NonNull
  public final TextView txtBlindBoxName;

  @NonNull
  public final TextView txtBlindBoxTime;

  @NonNull
  public final TextView txtBlindBoxTitle;

  /**
   * Found under R.id.view. It is a child container and is never the same object as rootView,
   * because the lookup in bind never matches the root itself.
   */
  @NonNull
  public final RelativeLayout view;

  /**
   * The coupons view is a LinearLayout and its background wrapper below is a RelativeLayout.
   * Changing either type in the layout without changing it here makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewBlindBoxCoupons;

  @NonNull
  public final RelativeLayout viewBlindBoxCouponsBg;

  /**
   * Private so that instances come only from bind, after all twelve lookups have succeeded.
   */
  private PopBlindBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlindBoxBg,
      @NonNull ImageView ivBlindBoxPick, @NonNull ImageView ivGuanbi,
      @NonNull TextView txtBlindBoxAmount, @NonNull TextView txtBlindBoxContent,
      @NonNull TextView txtBlindBoxDetails, @NonNull TextView txtBlindBoxName,
      @NonNull TextView txtBlindBoxTime, @NonNull TextView txtBlindBoxTitle,
      @NonNull RelativeLayout view, @NonNull LinearLayout viewBlindBoxCoupons,
      @NonNull RelativeLayout viewBlindBoxCouponsBg) {
    this.rootView = rootView;
    this.ivBlindBoxBg = ivBlindBoxBg;
    this.ivBlindBoxPick = ivBlindBoxPick;
    this.ivGuanbi = ivGuanbi;
    this.txtBlindBoxAmount = txtBlindBoxAmount;
    this.txtBlindBoxContent = txtBlindBoxContent;
    this.txtBlindBoxDetails = txtBlindBoxDetails;
    this.txtBlindBoxName = txtBlindBoxName;
    this.txtBlindBoxTime = txtBlindBoxTime;
    this.txtBlindBoxTitle = txtBlindBoxTitle;
    this.view = view;
    this.viewBlindBoxCoupons = viewBlindBoxCoupons;
    this.viewBlindBoxCouponsBg = viewBlindBoxCouponsBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the popup's own root, which is
    // what bind expects. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.pop_blind_box, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlindBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the break it identifies exactly the child that
    // came back null. For example, a missing iv_guanbi stops the block at the third lookup, before
    // any TextView is searched for.
    missingId: {
      id = R.id.iv_blind_box_bg;
      // The lookup searches only the root's descendants, not the root, and returns the first match
      // found under the earliest child.
      ImageView ivBlindBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBoxBg == null) {
        break missingId;
      }

      id = R.id.iv_blind_box_pick;
      ImageView ivBlindBoxPick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBoxPick == null) {
        break missingId;
      }

      id = R.id.iv_guanbi;
      ImageView ivGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanbi == null) {
        break missingId;
      }

      id = R.id.txt_blind_box_amount;
      TextView txtBlindBoxAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBlindBoxAmount == null) {
        break missingId;
      }

      id = R.id.txt_blind_box_content;
      TextView txtBlindBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (txtBlindBoxContent == null) {
        break missingId;
      }

      id = R.id.txt_blind_box_details;
      TextView txtBlindBoxDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBlindBoxDetails == null) {
        break missingId;
      }

      id = R.id.txt_blind_box_name;
      TextView txtBlindBoxName = ViewBindings.findChildViewById(rootView, id);
      if (txtBlindBoxName == null) {
        break missingId;
      }

      id = R.id.txt_blind_box_time;
      TextView txtBlindBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBlindBoxTime == null) {
        break missingId;
      }

      id = R.id.txt_blind_box_title;
      TextView txtBlindBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlindBoxTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The local is named view, like the field, and holds the container under R.id.view, not the
      // popup root.
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_blind_box_coupons;
      LinearLayout viewBlindBoxCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewBlindBoxCoupons == null) {
        break missingId;
      }

      id = R.id.view_blind_box_coupons_bg;
      RelativeLayout viewBlindBoxCouponsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBlindBoxCouponsBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Six neighbouring TextViews share a type, so
      // a swap would compile silently and show data in the wrong place.
      return new PopBlindBoxBinding((RelativeLayout) rootView, ivBlindBoxBg, ivBlindBoxPick,
          ivGuanbi, txtBlindBoxAmount, txtBlindBoxContent, txtBlindBoxDetails, txtBlindBoxName,
          txtBlindBoxTime, txtBlindBoxTitle, view, viewBlindBoxCoupons, viewBlindBoxCouponsBg);
    }
    // getResourceName gives a package:type/entry string, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
