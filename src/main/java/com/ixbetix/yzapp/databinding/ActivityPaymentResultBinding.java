/*
 * Wraps activity_payment_result: a RecyclerView, an amount text view and a plain View beneath a
 * root RelativeLayout. inflate builds the tree, and bind resolves those three ids in order. It
 * returns a binding only when all three are present, and otherwise throws with the name of the
 * first missing one.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentResult;

  @NonNull
  public final TextView txtPaymentResultAmount;

  /**
   * Plain View, so bind accepts any widget type carrying the view id.
   */
  @NonNull
  public final View view;

  private ActivityPaymentResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPaymentResult, @NonNull TextView txtPaymentResultAmount,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvPaymentResult = rvPaymentResult;
    this.txtPaymentResultAmount = txtPaymentResultAmount;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done below when requested, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: a tree lacking both txt_payment_result_amount and view
      // reports txt_payment_result_amount.
      id = R.id.rv_payment_result;
      RecyclerView rvPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentResult == null) {
        break missingId;
      }

      id = R.id.txt_payment_result_amount;
      TextView txtPaymentResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentResultAmount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPaymentResultBinding((RelativeLayout) rootView, rvPaymentResult,
          txtPaymentResultAmount, view);
    }
    // id is the lookup that failed, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
