/*
 * Gives typed access to the views of the activity_talent_revenue layout, whose top element is a
 * LinearLayout. Either inflate overload reads the layout and passes its root to bind, which looks
 * up fourteen child views by id in a fixed order and builds the binding only after every one is
 * found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. Twelve of the views are typed as TextView and two as RecyclerView, so each
 * id in the layout must hold a view of the matching type.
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

/**
 * The private constructor makes bind the only way to get an instance; each field is final and set
 * once from what bind found.
 */
public final class ActivityTalentRevenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the other bindings type the same id as MaterialButton; bind
   * casts to whatever type this field declares.
   */
  @NonNull
  public final TextView buttonOrderDetailsTwo;

  @NonNull
  public final RecyclerView rvTalentCenterOrder;

  @NonNull
  public final RecyclerView rvTalentCenterSecretcoin;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtTalentCenterDone;

  @NonNull
  public final TextView txtTalentCenterOrderNum;

  @NonNull
  public final TextView txtTalentCenterRevenue;

  @NonNull
  public final TextView txtTalentCenterSecretcoinNum;

  @NonNull
  public final TextView txtTalentCenterUnfinished;

  @NonNull
  public final TextView txtTalentRevenueTotal;

  /**
   * view and view1 are TextViews despite their names, as bind reads them into TextView variables.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  /**
   * Stores views that bind has already checked for null, unchanged.
   */
  private ActivityTalentRevenueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonOrderDetailsTwo, @NonNull RecyclerView rvTalentCenterOrder,
      @NonNull RecyclerView rvTalentCenterSecretcoin, @NonNull TextView txt, @NonNull TextView txt0,
      @NonNull TextView txt1, @NonNull TextView txtTalentCenterDone,
      @NonNull TextView txtTalentCenterOrderNum, @NonNull TextView txtTalentCenterRevenue,
      @NonNull TextView txtTalentCenterSecretcoinNum,
      @NonNull TextView txtTalentCenterUnfinished, @NonNull TextView txtTalentRevenueTotal,
      @NonNull TextView view, @NonNull TextView view1) {
    this.rootView = rootView;
    this.buttonOrderDetailsTwo = buttonOrderDetailsTwo;
    this.rvTalentCenterOrder = rvTalentCenterOrder;
    this.rvTalentCenterSecretcoin = rvTalentCenterSecretcoin;
    this.txt = txt;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txtTalentCenterDone = txtTalentCenterDone;
    this.txtTalentCenterOrderNum = txtTalentCenterOrderNum;
    this.txtTalentCenterRevenue = txtTalentCenterRevenue;
    this.txtTalentCenterSecretcoinNum = txtTalentCenterSecretcoinNum;
    this.txtTalentCenterUnfinished = txtTalentCenterUnfinished;
    this.txtTalentRevenueTotal = txtTalentRevenueTotal;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_talent_revenue, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentRevenueBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor with id left at the
    // failed lookup; for example if txt0 is missing, the four views found before it are discarded
    // and the message names txt0.
    missingId: {
      id = R.id.button_order_details_two;
      // findChildViewById returns the type the variable asks for, so a view under this id that is
      // not a TextView fails with a ClassCastException here rather than reaching the error path
      // below.
      TextView buttonOrderDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsTwo == null) {
        break missingId;
      }

      id = R.id.rv_talent_center_order;
      RecyclerView rvTalentCenterOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentCenterOrder == null) {
        break missingId;
      }

      id = R.id.rv_talent_center_secretcoin;
      RecyclerView rvTalentCenterSecretcoin = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentCenterSecretcoin == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt0;
      TextView txt0 = ViewBindings.findChildViewById(rootView, id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_done;
      TextView txtTalentCenterDone = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterDone == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_order_num;
      TextView txtTalentCenterOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_revenue;
      TextView txtTalentCenterRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterRevenue == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_secretcoin_num;
      TextView txtTalentCenterSecretcoinNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterSecretcoinNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_unfinished;
      TextView txtTalentCenterUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterUnfinished == null) {
        break missingId;
      }

      id = R.id.txt_talent_revenue_total;
      TextView txtTalentRevenueTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentRevenueTotal == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityTalentRevenueBinding((LinearLayout) rootView, buttonOrderDetailsTwo,
          rvTalentCenterOrder, rvTalentCenterSecretcoin, txt, txt0, txt1, txtTalentCenterDone,
          txtTalentCenterOrderNum, txtTalentCenterRevenue, txtTalentCenterSecretcoinNum,
          txtTalentCenterUnfinished, txtTalentRevenueTotal, view, view1);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and only
    // the first missing view is named since later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
