/*
 * Binds the six text views of the activity_coupons_result_bottom layout, whose root is a
 * RelativeLayout, to final fields. The outer coupons-result binding calls bind here on its
 * included bottom container, and the inflate overloads reach the same bind. Lookups run in a fixed
 * order. The first missing id throws a NullPointerException naming it, so no partial binding is
 * ever returned.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityCouponsResultBottomBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the included container must be that type, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCouponsResultCoupons;

  @NonNull
  public final TextView txtCouponsResultPick;

  @NonNull
  public final TextView txtCouponsResultUsethe;

  /**
   * Though named like generic views, view2, view3 and view4 are looked up and stored as TextView.
   */
  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  private ActivityCouponsResultBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCouponsResultCoupons, @NonNull TextView txtCouponsResultPick,
      @NonNull TextView txtCouponsResultUsethe, @NonNull TextView view2, @NonNull TextView view3,
      @NonNull TextView view4) {
    this.rootView = rootView;
    this.txtCouponsResultCoupons = txtCouponsResultCoupons;
    this.txtCouponsResultPick = txtCouponsResultPick;
    this.txtCouponsResultUsethe = txtCouponsResultUsethe;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsResultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater can still use parent for layout params.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_coupons_result_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsResultBottomBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Any break leaves this labeled block with id still set to the failed lookup, which the code
    // after the block reports.
    missingId: {
      // Lookups happen in declaration order, so if several ids are missing, only the first one is
      // named in the exception.
      id = R.id.txt_coupons_result_coupons;
      TextView txtCouponsResultCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultCoupons == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_pick;
      TextView txtCouponsResultPick = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultPick == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_usethe;
      TextView txtCouponsResultUsethe = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultUsethe == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      TextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, which is what makes each public field
      // non-null.
      return new ActivityCouponsResultBottomBinding((RelativeLayout) rootView,
          txtCouponsResultCoupons, txtCouponsResultPick, txtCouponsResultUsethe, view2, view3,
          view4);
    }
    // Turns the numeric id into its readable resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
