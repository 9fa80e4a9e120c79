/*
 * Binds activity_sign_out, a LinearLayout root that holds a CheckBox, a nested LinearLayout named
 * donghua and two TextViews. inflate expands the layout detached from parent, adds it only when
 * attachToParent is true, and calls bind. bind looks up four ids in a fixed order and builds the
 * instance once all of them resolve.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivitySignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsChoose;

  @NonNull
  public final LinearLayout donghua;

  @NonNull
  public final TextView txtParkingPayInquire;

  @NonNull
  public final TextView txtProtocol;

  private ActivitySignOutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsChoose,
      @NonNull LinearLayout donghua, @NonNull TextView txtParkingPayInquire,
      @NonNull TextView txtProtocol) {
    this.rootView = rootView;
    this.cbIsChoose = cbIsChoose;
    this.donghua = donghua;
    this.txtParkingPayInquire = txtParkingPayInquire;
    this.txtProtocol = txtProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The lookup order cb_is_choose, donghua, txt_parking_pay_inquire, txt_protocol decides
      // which id is reported when several are absent. If both donghua and txt_protocol are
      // missing, the message names donghua.
      id = R.id.cb_is_choose;
      CheckBox cbIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbIsChoose == null) {
        break missingId;
      }

      id = R.id.donghua;
      LinearLayout donghua = ViewBindings.findChildViewById(rootView, id);
      if (donghua == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_inquire;
      TextView txtParkingPayInquire = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayInquire == null) {
        break missingId;
      }

      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups. A root of the wrong
      // type therefore throws ClassCastException rather than a missing-view error.
      return new ActivitySignOutBinding((LinearLayout) rootView, cbIsChoose, donghua,
          txtParkingPayInquire, txtProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
