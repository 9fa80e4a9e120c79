/*
 * Wraps the activity_parking_pay layout. It exposes the root RelativeLayout, a keyboard-library
 * InputView, a RecyclerView, a CardView, a nested RelativeLayout, a plain View and five text
 * views. inflate builds the tree and passes the root to bind. bind resolves each id in a fixed
 * order and throws on the first one it cannot find, so a binding is never built with a null field.
 * viewItem and the private root refer to the same object.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.dortatec.keyboard.view.InputView;

public final class ActivityParkingPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's InputView, so the view under input_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InputView inputView;

  /**
   * Held as a bare View, so any widget type under the link id satisfies bind.
   */
  @NonNull
  public final View link;

  @NonNull
  public final RecyclerView rvParkingPay;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtParkingPayCarNum;

  @NonNull
  public final TextView txtParkingPayCarPark;

  @NonNull
  public final TextView txtParkingPayInquire;

  @NonNull
  public final TextView txtParkingPayName;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final CardView view3;

  /**
   * Same object as the root; bind assigns it from rootView rather than looking it up.
   */
  @NonNull
  public final RelativeLayout viewItem;

  private ActivityParkingPayBinding(@NonNull RelativeLayout rootView,
      @NonNull InputView inputView, @NonNull View link, @NonNull RecyclerView rvParkingPay,
      @NonNull TextView txt1, @NonNull TextView txtParkingPayCarNum,
      @NonNull TextView txtParkingPayCarPark, @NonNull TextView txtParkingPayInquire,
      @NonNull TextView txtParkingPayName, @NonNull RelativeLayout view1, @NonNull CardView view3,
      @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.link = link;
    this.rvParkingPay = rvParkingPay;
    this.txt1 = txt1;
    this.txtParkingPayCarNum = txtParkingPayCarNum;
    this.txtParkingPayCarPark = txtParkingPayCarPark;
    this.txtParkingPayInquire = txtParkingPayInquire;
    this.txtParkingPayName = txtParkingPayName;
    this.view1 = view1;
    this.view3 = view3;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is attached below. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the exception names
      // the earliest one. For example, it reports input_view even if txt1 is also absent.
      id = R.id.input_view;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.link;
      View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.rv_parking_pay;
      RecyclerView rvParkingPay = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingPay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_car_num;
      TextView txtParkingPayCarNum = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayCarNum == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_car_park;
      TextView txtParkingPayCarPark = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayCarPark == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_inquire;
      TextView txtParkingPayInquire = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayInquire == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_name;
      TextView txtParkingPayName = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayName == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      CardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath the root, not the root itself, so the root
      // is taken by cast instead. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new ActivityParkingPayBinding((RelativeLayout) rootView, inputView, link, rvParkingPay,
          txt1, txtParkingPayCarNum, txtParkingPayCarPark, txtParkingPayInquire, txtParkingPayName,
          view1, view3, viewItem);
    }
    // Reached only through a break, so id is the lookup that failed, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
