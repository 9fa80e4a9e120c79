/*
 * Binds the activity_charge_recharge_pay layout, whose root is a RelativeLayout, to typed fields
 * for its list, three text views and a LinearLayout under the id view. inflate builds the tree and
 * defers to bind. bind resolves each child by id in a fixed order and constructs the binding only
 * when none is missing. getRoot hands back the root so the caller can display or attach it.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityChargeRechargePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChargeRechargePay;

  @NonNull
  public final TextView txtChargeRechargePayCancel;

  @NonNull
  public final TextView txtChargeRechargePayTime;

  @NonNull
  public final TextView txtChargeRechargePayVerify;

  @NonNull
  public final LinearLayout view;

  private ActivityChargeRechargePayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChargeRechargePay, @NonNull TextView txtChargeRechargePayCancel,
      @NonNull TextView txtChargeRechargePayTime, @NonNull TextView txtChargeRechargePayVerify,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.rvChargeRechargePay = rvChargeRechargePay;
    this.txtChargeRechargePayCancel = txtChargeRechargePayCancel;
    this.txtChargeRechargePayTime = txtChargeRechargePayTime;
    this.txtChargeRechargePayVerify = txtChargeRechargePayVerify;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it, while
    // the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.activity_charge_recharge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRechargePayBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labelled block, rather than returning from it, means some lookup came
    // back null.
    missingId: {
      id = R.id.rv_charge_recharge_pay;
      RecyclerView rvChargeRechargePay = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeRechargePay == null) {
        break missingId;
      }

      id = R.id.txt_charge_recharge_pay_cancel;
      TextView txtChargeRechargePayCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRechargePayCancel == null) {
        break missingId;
      }

      id = R.id.txt_charge_recharge_pay_time;
      TextView txtChargeRechargePayTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRechargePayTime == null) {
        break missingId;
      }

      id = R.id.txt_charge_recharge_pay_verify;
      TextView txtChargeRechargePayVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRechargePayVerify == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout, the same type as the
      // layout's root.
      return new ActivityChargeRechargePayBinding((RelativeLayout) rootView, rvChargeRechargePay,
          txtChargeRechargePayCancel, txtChargeRechargePayTime, txtChargeRechargePayVerify, view);
    }
    // id is left at the last id tried. If the list and the cancel text are found but
    // txt_charge_recharge_pay_time is not, the break happens with id set to
    // R.id.txt_charge_recharge_pay_time, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
