/*
 * Binds the pop_charging_rules layout: a RelativeLayout root with a back ImageView, a RecyclerView
 * and a title TextView. One public field, rlXieyibg, refers to the root itself rather than to a
 * child. inflate feeds the inflated root to bind. bind looks up the three children by id and
 * builds the binding only if each is found.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class PopChargingRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same object as rootView, so any change to its visibility or layout params affects
   * the whole popup root.
   */
  @NonNull
  public final RelativeLayout rlXieyibg;

  @NonNull
  public final RecyclerView rvChargingRules;

  @NonNull
  public final TextView txtChargingRulesTitle;

  private PopChargingRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlXieyibg, @NonNull RecyclerView rvChargingRules,
      @NonNull TextView txtChargingRulesTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlXieyibg = rlXieyibg;
    this.rvChargingRules = rvChargingRules;
    this.txtChargingRulesTitle = txtChargingRulesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets the layout's own root. That matters here,
    // because rlXieyibg is taken from that root.
    View root = inflater.inflate(R.layout.pop_charging_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargingRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Missing iv_back is reported before anything else, because it is the first lookup.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root layout itself is the rl_xieyibg view
      RelativeLayout rellistXieyibg = (RelativeLayout) rootView;

      // findChildViewById searches only below the root, so it could not return the root; that is
      // why rlXieyibg is taken by casting. Because of this, the error message can only ever name
      // iv_back, rv_charging_rules or txt_charging_rules_title.
      id = R.id.rv_charging_rules;
      RecyclerView rvChargingRules = ViewBindings.findChildViewById(rootView, id);
      if (rvChargingRules == null) {
        break missingId;
      }

      id = R.id.txt_charging_rules_title;
      TextView txtChargingRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingRulesTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlXieyibg, so both fields refer to
      // the same view.
      return new PopChargingRulesBinding((RelativeLayout) rootView, ivBack, rellistXieyibg,
          rvChargingRules, txtChargingRulesTitle);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
