/*
 * Wraps the activity_parking_pay_details layout. It gives typed access to a NestedScrollView, six
 * text views, two plain Views and a nested RelativeLayout, plus the root RelativeLayout. inflate
 * creates the tree and passes its root to bind. bind resolves the ten child ids one by one. It
 * either returns a fully populated object or throws naming the first missing id. No method here
 * sets view content.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityParkingPayDetailsBinding implements ViewBinding {
  /**
   * Also reachable as viewItem; both fields refer to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * link and link1 are plain Views, so bind accepts any widget type under those ids.
   */
  @NonNull
  public final View link;

  @NonNull
  public final View link1;

  /**
   * Typed as NestedScrollView; a different widget under the top id makes bind throw
   * ClassCastException at its assignment.
   */
  @NonNull
  public final NestedScrollView top;

  @NonNull
  public final TextView txtParkingPayDetailsAmount;

  @NonNull
  public final TextView txtParkingPayDetailsAmountParkingTime;

  @NonNull
  public final TextView txtParkingPayDetailsNum;

  @NonNull
  public final TextView txtParkingPayDetailsPayment;

  @NonNull
  public final TextView txtParkingPayDetailsTag;

  @NonNull
  public final TextView txtParkingPayDetailsTime;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout viewItem;

  private ActivityParkingPayDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View link,
      @NonNull View link1, @NonNull NestedScrollView top,
      @NonNull TextView txtParkingPayDetailsAmount,
      @NonNull TextView txtParkingPayDetailsAmountParkingTime,
      @NonNull TextView txtParkingPayDetailsNum,
      @NonNull TextView txtParkingPayDetailsPayment, @NonNull TextView txtParkingPayDetailsTag,
      @NonNull TextView txtParkingPayDetailsTime, @NonNull RelativeLayout view1,
      @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.link = link;
    this.link1 = link1;
    this.top = top;
    this.txtParkingPayDetailsAmount = txtParkingPayDetailsAmount;
    this.txtParkingPayDetailsAmountParkingTime = txtParkingPayDetailsAmountParkingTime;
    this.txtParkingPayDetailsNum = txtParkingPayDetailsNum;
    this.txtParkingPayDetailsPayment = txtParkingPayDetailsPayment;
    this.txtParkingPayDetailsTag = txtParkingPayDetailsTag;
    this.txtParkingPayDetailsTime = txtParkingPayDetailsTime;
    this.view1 = view1;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. The root is attached by hand below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parking_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPayDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id gets reported. With both link1 and view1 absent,
      // bind stops at link1 and never reaches view1.
      id = R.id.link;
      View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link1;
      View link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.top;
      NestedScrollView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_details_amount;
      TextView txtParkingPayDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayDetailsAmount == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_details_amount_parking_time;
      TextView txtParkingPayDetailsAmountParkingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayDetailsAmountParkingTime == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_details_num;
      TextView txtParkingPayDetailsNum = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayDetailsNum == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_details_payment;
      TextView txtParkingPayDetailsPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayDetailsPayment == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_details_tag;
      TextView txtParkingPayDetailsTag = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayDetailsTag == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_details_time;
      TextView txtParkingPayDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayDetailsTime == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches beneath the root, not the
      // root itself. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new ActivityParkingPayDetailsBinding((RelativeLayout) rootView, link, link1, top,
          txtParkingPayDetailsAmount, txtParkingPayDetailsAmountParkingTime, txtParkingPayDetailsNum,
          txtParkingPayDetailsPayment, txtParkingPayDetailsTag, txtParkingPayDetailsTime, view1,
          viewItem);
    }
    // id names the failed lookup, and getResourceName turns it into package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
