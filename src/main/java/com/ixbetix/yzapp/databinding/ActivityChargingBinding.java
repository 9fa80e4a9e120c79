/*
 * Binds the activity_charging layout, a LinearLayout root with six TextViews and a FrameLayout, to
 * typed fields. inflate turns the layout resource into a view tree and calls bind. bind resolves
 * the seven ids in a fixed order, stops and throws at the first one not found, and otherwise
 * builds the binding through the private constructor. Each field is final and non-null once a
 * binding exists, so callers can use them without checks.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChargingAmount;

  @NonNull
  public final TextView txtChargingHome;

  @NonNull
  public final TextView txtChargingOrderNumber;

  @NonNull
  public final TextView txtChargingTime;

  @NonNull
  public final TextView txtChargingTop;

  @NonNull
  public final TextView txtChargingTotalTime;

  @NonNull
  public final FrameLayout viewChargingAmount;

  private ActivityChargingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChargingAmount, @NonNull TextView txtChargingHome,
      @NonNull TextView txtChargingOrderNumber, @NonNull TextView txtChargingTime,
      @NonNull TextView txtChargingTop, @NonNull TextView txtChargingTotalTime,
      @NonNull FrameLayout viewChargingAmount) {
    this.rootView = rootView;
    this.txtChargingAmount = txtChargingAmount;
    this.txtChargingHome = txtChargingHome;
    this.txtChargingOrderNumber = txtChargingOrderNumber;
    this.txtChargingTime = txtChargingTime;
    this.txtChargingTop = txtChargingTop;
    this.txtChargingTotalTime = txtChargingTotalTime;
    this.viewChargingAmount = viewChargingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charging, parent, false);
    if (attachToParent) {
      // Attaching is left to this call rather than to the inflater, and it needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.txt_charging_amount;
      TextView txtChargingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingAmount == null) {
        break missingId;
      }

      id = R.id.txt_charging_home;
      TextView txtChargingHome = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingHome == null) {
        break missingId;
      }

      id = R.id.txt_charging_order_number;
      TextView txtChargingOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingOrderNumber == null) {
        break missingId;
      }

      id = R.id.txt_charging_time;
      TextView txtChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingTime == null) {
        break missingId;
      }

      // txt_charging_top is also looked up by ActivityChargeRechargeBinding. The search only
      // covers this rootView's tree, so the two layouts don't interfere.
      id = R.id.txt_charging_top;
      TextView txtChargingTop = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingTop == null) {
        break missingId;
      }

      id = R.id.txt_charging_total_time;
      TextView txtChargingTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingTotalTime == null) {
        break missingId;
      }

      id = R.id.view_charging_amount;
      // If only view_charging_amount, the last id checked, were absent, the six earlier lookups
      // would still run, and then the break would report that id.
      FrameLayout viewChargingAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingAmount == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded. The cast requires the root passed
      // to bind to be a LinearLayout.
      return new ActivityChargingBinding((LinearLayout) rootView, txtChargingAmount,
          txtChargingHome, txtChargingOrderNumber, txtChargingTime, txtChargingTop,
          txtChargingTotalTime, viewChargingAmount);
    }
    // Example: "Missing required view with ID: com.ixbetix.yzapp:id/txt_charging_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
