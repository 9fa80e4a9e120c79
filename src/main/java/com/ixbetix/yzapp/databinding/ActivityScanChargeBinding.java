/*
 * Binds the activity_scan_charge layout, rooted at a RelativeLayout, to typed fields: two radio
 * buttons with their radio group, two RecyclerViews and six TextViews. inflate creates the tree
 * from the layout and hands it to bind. bind finds all eleven children by id, in field order, and
 * only then builds the object, so every public field is non-null for its whole life. The class
 * sets no adapter, listener or text on any view. Callers fill the lists and texts through the
 * fields and show getRoot().
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityScanChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This RadioButton and the next one are looked up independently by id. The binding does not
   * check whether they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton cbIsChooseBalanceOption;

  @NonNull
  public final RadioButton cbIsChooseElectricCardOption;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Both RecyclerViews are bound bare: no adapter or layout manager is set on them here.
   */
  @NonNull
  public final RecyclerView rvChargeMenu;

  @NonNull
  public final RecyclerView rvChargeSocket;

  @NonNull
  public final TextView txtChargeAmount;

  @NonNull
  public final TextView txtChargeHomeName;

  @NonNull
  public final TextView txtChargeInitiate;

  @NonNull
  public final TextView txtChargeRecharge;

  @NonNull
  public final TextView txtChargeRules;

  @NonNull
  public final TextView txtChargeSocketAmount;

  /**
   * Private, so an instance exists only once bind has found all eleven views.
   */
  private ActivityScanChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbIsChooseBalanceOption,
      @NonNull RadioButton cbIsChooseElectricCardOption, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView rvChargeMenu, @NonNull RecyclerView rvChargeSocket,
      @NonNull TextView txtChargeAmount, @NonNull TextView txtChargeHomeName,
      @NonNull TextView txtChargeInitiate, @NonNull TextView txtChargeRecharge,
      @NonNull TextView txtChargeRules, @NonNull TextView txtChargeSocketAmount) {
    this.rootView = rootView;
    this.cbIsChooseBalanceOption = cbIsChooseBalanceOption;
    this.cbIsChooseElectricCardOption = cbIsChooseElectricCardOption;
    this.radioGroup = radioGroup;
    this.rvChargeMenu = rvChargeMenu;
    this.rvChargeSocket = rvChargeSocket;
    this.txtChargeAmount = txtChargeAmount;
    this.txtChargeHomeName = txtChargeHomeName;
    this.txtChargeInitiate = txtChargeInitiate;
    this.txtChargeRecharge = txtChargeRecharge;
    this.txtChargeRules = txtChargeRules;
    this.txtChargeSocketAmount = txtChargeSocketAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added right after, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_scan_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanChargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // The search stops at the first missing view. For example, if both txt_charge_home_name and
    // txt_charge_rules are absent, only txt_charge_home_name is reported, because it is looked up
    // earlier.
    missingId: {
      id = R.id.cb_is_choose_balance_option;
      RadioButton cbIsChooseBalanceOption = ViewBindings.findChildViewById(rootView, id);
      if (cbIsChooseBalanceOption == null) {
        break missingId;
      }

      id = R.id.cb_is_choose_electric_card_option;
      RadioButton cbIsChooseElectricCardOption = ViewBindings.findChildViewById(rootView, id);
      if (cbIsChooseElectricCardOption == null) {
        break missingId;
      }

      // This layout id is in camel case, unlike the others, and the field keeps the same name.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_charge_menu;
      RecyclerView rvChargeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeMenu == null) {
        break missingId;
      }

      id = R.id.rv_charge_socket;
      RecyclerView rvChargeSocket = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeSocket == null) {
        break missingId;
      }

      id = R.id.txt_charge_amount;
      TextView txtChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAmount == null) {
        break missingId;
      }

      id = R.id.txt_charge_home_name;
      TextView txtChargeHomeName = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeHomeName == null) {
        break missingId;
      }

      id = R.id.txt_charge_initiate;
      TextView txtChargeInitiate = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeInitiate == null) {
        break missingId;
      }

      id = R.id.txt_charge_recharge;
      TextView txtChargeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRecharge == null) {
        break missingId;
      }

      id = R.id.txt_charge_rules;
      TextView txtChargeRules = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRules == null) {
        break missingId;
      }

      id = R.id.txt_charge_socket_amount;
      TextView txtChargeSocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeSocketAmount == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eleven lookups succeed. A root of another
      // type throws a ClassCastException here, not the missing-view error.
      return new ActivityScanChargeBinding((RelativeLayout) rootView, cbIsChooseBalanceOption,
          cbIsChooseElectricCardOption, radioGroup, rvChargeMenu, rvChargeSocket, txtChargeAmount,
          txtChargeHomeName, txtChargeInitiate, txtChargeRecharge, txtChargeRules,
          txtChargeSocketAmount);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing
    // rv_charge_menu yields "Missing required view with ID: com.ixbetix.yzapp:id/rv_charge_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
