/*
 * Binds the activity_charge_recharge layout to typed fields. inflate builds the view tree from
 * that resource and hands its root to bind, which looks up five required children by id and passes
 * them, with the root, to the private constructor. Only bind calls that constructor, so an
 * instance exists only when all five views were found; otherwise bind throws first. The fields are
 * final and set once, so they keep pointing at the same views for the binding's whole life.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityChargeRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChargeRecharge;

  @NonNull
  public final TextView txtChargeRechargeAmount;

  @NonNull
  public final TextView txtChargeRechargeHouse;

  @NonNull
  public final TextView txtChargeRechargeSubmit;

  @NonNull
  public final TextView txtChargingTop;

  private ActivityChargeRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChargeRecharge, @NonNull TextView txtChargeRechargeAmount,
      @NonNull TextView txtChargeRechargeHouse, @NonNull TextView txtChargeRechargeSubmit,
      @NonNull TextView txtChargingTop) {
    this.rootView = rootView;
    this.rvChargeRecharge = rvChargeRecharge;
    this.txtChargeRechargeAmount = txtChargeRechargeAmount;
    this.txtChargeRechargeHouse = txtChargeRechargeHouse;
    this.txtChargeRechargeSubmit = txtChargeRechargeSubmit;
    this.txtChargingTop = txtChargingTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so placing getRoot() into a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params for the
    // root, and attaching is done by hand below, so bind gets the layout's root either way.
    View root = inflater.inflate(R.layout.activity_charge_recharge, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw. id still holds the id that was tried last, so the first missing view in lookup order
    // is the one reported.
    missingId: {
      id = R.id.rv_charge_recharge;
      RecyclerView rvChargeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeRecharge == null) {
        break missingId;
      }

      id = R.id.txt_charge_recharge_amount;
      TextView txtChargeRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txt_charge_recharge_house;
      TextView txtChargeRechargeHouse = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRechargeHouse == null) {
        break missingId;
      }

      id = R.id.txt_charge_recharge_submit;
      TextView txtChargeRechargeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRechargeSubmit == null) {
        break missingId;
      }

      id = R.id.txt_charging_top;
      TextView txtChargingTop = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingTop == null) {
        break missingId;
      }

      return new ActivityChargeRechargeBinding((LinearLayout) rootView, rvChargeRecharge,
          txtChargeRechargeAmount, txtChargeRechargeHouse, txtChargeRechargeSubmit,
          txtChargingTop);
    }
    // Example message: "Missing required view with ID: com.ixbetix.yzapp:id/rv_charge_recharge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
