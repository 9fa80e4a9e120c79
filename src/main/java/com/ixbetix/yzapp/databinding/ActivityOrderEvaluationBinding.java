/*
 * Wraps the view tree of the activity_order_evaluation layout. It exposes an icon, a
 * MaterialButton, a RatingBar, a RecyclerView, a TextInputEditText, a TextView and two
 * LinearLayouts named view and view1 as non-null fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks the eight required children in a fixed order and either
 * builds the binding or throws NullPointerException naming the first missing id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixbetix.yzapp.R;

public final class ActivityOrderEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderEvaluationIcon;

  @NonNull
  public final MaterialButton materialButtonOrderEvaluation;

  @NonNull
  public final RatingBar rbOrderEvaluation;

  @NonNull
  public final RecyclerView rvOrderEvaluation;

  @NonNull
  public final TextInputEditText txtEditOrderEvaluation;

  @NonNull
  public final TextView txtRbOrderEvaluation;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view1;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private ActivityOrderEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderEvaluationIcon,
      @NonNull MaterialButton materialButtonOrderEvaluation, @NonNull RatingBar rbOrderEvaluation,
      @NonNull RecyclerView rvOrderEvaluation, @NonNull TextInputEditText txtEditOrderEvaluation,
      @NonNull TextView txtRbOrderEvaluation, @NonNull LinearLayout view,
      @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.ivOrderEvaluationIcon = ivOrderEvaluationIcon;
    this.materialButtonOrderEvaluation = materialButtonOrderEvaluation;
    this.rbOrderEvaluation = rbOrderEvaluation;
    this.rvOrderEvaluation = rvOrderEvaluation;
    this.txtEditOrderEvaluation = txtEditOrderEvaluation;
    this.txtRbOrderEvaluation = txtRbOrderEvaluation;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding bind(@NonNull View rootView) {
    // Kept outside the block so the exception path below can read which lookup failed.
    int id;
    missingId: {
      id = R.id.iv_order_evaluation_icon;
      ImageView ivOrderEvaluationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderEvaluationIcon == null) {
        break missingId;
      }

      id = R.id.material_button_order_evaluation;
      MaterialButton materialButtonOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonOrderEvaluation == null) {
        break missingId;
      }

      id = R.id.rb_order_evaluation;
      // The result is cast to RatingBar at this assignment. If this id belongs to a view of
      // another class, a ClassCastException is thrown here rather than taking the null branch.
      RatingBar rbOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderEvaluation == null) {
        break missingId;
      }

      id = R.id.rv_order_evaluation;
      RecyclerView rvOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderEvaluation == null) {
        break missingId;
      }

      id = R.id.txt_edit_order_evaluation;
      TextInputEditText txtEditOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOrderEvaluation == null) {
        break missingId;
      }

      id = R.id.txt_rb_order_evaluation;
      TextView txtRbOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (txtRbOrderEvaluation == null) {
        break missingId;
      }

      // R.id.view is one constant shared by every layout. Under this root it must be a
      // LinearLayout, while the details-logistics binding expects a CardView for the same id.
      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind was given a root of another
      // type.
      return new ActivityOrderEvaluationBinding((LinearLayout) rootView, ivOrderEvaluationIcon,
          materialButtonOrderEvaluation, rbOrderEvaluation, rvOrderEvaluation, txtEditOrderEvaluation,
          txtRbOrderEvaluation, view, view1);
    }
    // Turns the integer id left by the failed lookup into its resource name for the message. For
    // example, a missing view1 yields a name ending in id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
