/*
 * Binds the views of the activity_coupons_result layout to final fields so callers can reach them
 * without calling findViewById again. Both inflate overloads lead into bind. bind looks up each
 * required id under the root, builds the nested bottom-section binding from its container, and
 * only then calls the private constructor. A missing id stops binding with a NullPointerException
 * naming that id, so an instance exists only when all thirteen child references and the root were
 * found.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityCouponsResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to NestedScrollView, so that view must be
   * the layout's top element.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCouponsResultCode;

  /**
   * Built by ActivityCouponsResultBottomBinding.bind from the container found under
   * layout_result_bottom, so that section's six text views are reached through this field.
   */
  @NonNull
  public final ActivityCouponsResultBottomBinding layoutResultBottom;

  @NonNull
  public final RecyclerView rvCouponsResult;

  @NonNull
  public final TextView txtCouponsResultAmount;

  @NonNull
  public final TextView txtCouponsResultCode;

  @NonNull
  public final TextView txtCouponsResultContent;

  @NonNull
  public final TextView txtCouponsResultJump;

  @NonNull
  public final TextView txtCouponsResultName;

  @NonNull
  public final TextView txtCouponsResultNum;

  @NonNull
  public final TextView txtCouponsResultTime;

  /**
   * view and view1 are typed as plain View, so bind checks only that they exist, not their widget
   * class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout viewCouponsResultCoupons;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null
   * once construction finishes.
   */
  private ActivityCouponsResultBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCouponsResultCode,
      @NonNull ActivityCouponsResultBottomBinding layoutResultBottom,
      @NonNull RecyclerView rvCouponsResult, @NonNull TextView txtCouponsResultAmount,
      @NonNull TextView txtCouponsResultCode, @NonNull TextView txtCouponsResultContent,
      @NonNull TextView txtCouponsResultJump, @NonNull TextView txtCouponsResultName,
      @NonNull TextView txtCouponsResultNum, @NonNull TextView txtCouponsResultTime,
      @NonNull View view, @NonNull View view1, @NonNull LinearLayout viewCouponsResultCoupons) {
    this.rootView = rootView;
    this.ivCouponsResultCode = ivCouponsResultCode;
    this.layoutResultBottom = layoutResultBottom;
    this.rvCouponsResult = rvCouponsResult;
    this.txtCouponsResultAmount = txtCouponsResultAmount;
    this.txtCouponsResultCode = txtCouponsResultCode;
    this.txtCouponsResultContent = txtCouponsResultContent;
    this.txtCouponsResultJump = txtCouponsResultJump;
    this.txtCouponsResultName = txtCouponsResultName;
    this.txtCouponsResultNum = txtCouponsResultNum;
    this.txtCouponsResultTime = txtCouponsResultTime;
    this.view = view;
    this.view1 = view1;
    this.viewCouponsResultCoupons = viewCouponsResultCoupons;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater derive layout params from it,
    // and the view is then added by hand. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupons_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsResultBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.iv_coupons_result_code;
      ImageView ivCouponsResultCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsResultCode == null) {
        break missingId;
      }

      id = R.id.layout_result_bottom;
      View layoutResultBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultBottom == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the bottom section throws from
      // there before rv_coupons_result and the later ids are checked.
      ActivityCouponsResultBottomBinding binding_layoutResultBottom = ActivityCouponsResultBottomBinding.bind(layoutResultBottom);

      id = R.id.rv_coupons_result;
      RecyclerView rvCouponsResult = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsResult == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_amount;
      TextView txtCouponsResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultAmount == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_code;
      TextView txtCouponsResultCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultCode == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_content;
      TextView txtCouponsResultContent = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultContent == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_jump;
      TextView txtCouponsResultJump = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultJump == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_name;
      TextView txtCouponsResultName = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultName == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_num;
      TextView txtCouponsResultNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultNum == null) {
        break missingId;
      }

      id = R.id.txt_coupons_result_time;
      TextView txtCouponsResultTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsResultTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_coupons_result_coupons;
      LinearLayout viewCouponsResultCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponsResultCoupons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example if a
      // child view is passed instead of the layout root.
      return new ActivityCouponsResultBinding((NestedScrollView) rootView, ivCouponsResultCode,
          binding_layoutResultBottom, rvCouponsResult, txtCouponsResultAmount, txtCouponsResultCode,
          txtCouponsResultContent, txtCouponsResultJump, txtCouponsResultName, txtCouponsResultNum,
          txtCouponsResultTime, view, view1, viewCouponsResultCoupons);
    }
    // getResourceName gives the package:type/entry form. For example, if txt_coupons_result_time
    // is missing, the message ends with the entry id/txt_coupons_result_time under the resource
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
