/*
 * Wraps the views of the activity_parking_card layout so callers get typed references instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds the recycler, the refresh layout and the text view, and throws if any of them is absent.
 * bind can also be called directly on a tree inflated elsewhere. The final fields keep the object
 * tied to that one tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityParkingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParkingPay;

  @NonNull
  public final SwipeRefreshLayout srlParkingPay;

  @NonNull
  public final TextView txtMyCarAdd;

  private ActivityParkingCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParkingPay, @NonNull SwipeRefreshLayout srlParkingPay,
      @NonNull TextView txtMyCarAdd) {
    this.rootView = rootView;
    this.rvParkingPay = rvParkingPay;
    this.srlParkingPay = srlParkingPay;
    this.txtMyCarAdd = txtMyCarAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it, and attaching is done by hand just below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_parking_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_parking_pay;
      RecyclerView rvParkingPay = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingPay == null) {
        break missingId;
      }

      id = R.id.srl_parking_pay;
      SwipeRefreshLayout srlParkingPay = ViewBindings.findChildViewById(rootView, id);
      if (srlParkingPay == null) {
        break missingId;
      }

      id = R.id.txt_my_car_add;
      TextView txtMyCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCarAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityParkingCardBinding((LinearLayout) rootView, rvParkingPay, srlParkingPay,
          txtMyCarAdd);
    }
    // id still holds the lookup that failed, so the message names that view. For example, if
    // rv_parking_pay was found but srl_parking_pay was not, the text ends in the full
    // package:type/entry name of srl_parking_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
