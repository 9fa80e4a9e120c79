/*
 * Gives typed access to the views of the activity_talent_footprint layout. Either inflate overload
 * reads the layout and hands its root to bind, which finds nine child views by id one after
 * another and constructs the binding only after all of them are present. On the first absent id it
 * stops and throws a NullPointerException carrying that id's resource name. The root is cast to
 * RelativeLayout, so the layout must have one at its top, and getRoot returns it unchanged.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

/**
 * The private constructor leaves bind as the only way to build an instance; all view fields are
 * final and assigned once.
 */
public final class ActivityTalentFootprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderDetailsOne;

  @NonNull
  public final MaterialButton buttonOrderDetailsTwo;

  @NonNull
  public final CheckBox cbAccountOperationChoose;

  @NonNull
  public final RecyclerView rvTalentFootprintItem;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final SwipeRefreshLayout srlTalentFootprint;

  @NonNull
  public final TextView txtTalentFootprintNum;

  @NonNull
  public final LinearLayout viewSearchContent;

  /**
   * Uses the same id view_talent_coliection_manage as the collection layout, spelled as bind looks
   * it up.
   */
  @NonNull
  public final RelativeLayout viewTalentColiectionManage;

  /**
   * Receives views that bind has already checked for null and stores them without further checks.
   */
  private ActivityTalentFootprintBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonOrderDetailsOne, @NonNull MaterialButton buttonOrderDetailsTwo,
      @NonNull CheckBox cbAccountOperationChoose, @NonNull RecyclerView rvTalentFootprintItem,
      @NonNull ContainsEmojiEditText searchContent, @NonNull SwipeRefreshLayout srlTalentFootprint,
      @NonNull TextView txtTalentFootprintNum, @NonNull LinearLayout viewSearchContent,
      @NonNull RelativeLayout viewTalentColiectionManage) {
    this.rootView = rootView;
    this.buttonOrderDetailsOne = buttonOrderDetailsOne;
    this.buttonOrderDetailsTwo = buttonOrderDetailsTwo;
    this.cbAccountOperationChoose = cbAccountOperationChoose;
    this.rvTalentFootprintItem = rvTalentFootprintItem;
    this.searchContent = searchContent;
    this.srlTalentFootprint = srlTalentFootprint;
    this.txtTalentFootprintNum = txtTalentFootprintNum;
    this.viewSearchContent = viewSearchContent;
    this.viewTalentColiectionManage = viewTalentColiectionManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and without container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed so the root's layout params are
    // built from it, and the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.activity_talent_footprint, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTalentFootprintBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path with id still holding the id that
    // failed; for example, when button_order_details_two is absent, buttonOrderDetailsOne was
    // found but is discarded, and the message names button_order_details_two.
    missingId: {
      id = R.id.button_order_details_one;
      MaterialButton buttonOrderDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsOne == null) {
        break missingId;
      }

      id = R.id.button_order_details_two;
      MaterialButton buttonOrderDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsTwo == null) {
        break missingId;
      }

      id = R.id.cb_account_operation_choose;
      CheckBox cbAccountOperationChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbAccountOperationChoose == null) {
        break missingId;
      }

      id = R.id.rv_talent_footprint_item;
      RecyclerView rvTalentFootprintItem = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentFootprintItem == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.srl_talent_footprint;
      SwipeRefreshLayout srlTalentFootprint = ViewBindings.findChildViewById(rootView, id);
      if (srlTalentFootprint == null) {
        break missingId;
      }

      id = R.id.txt_talent_footprint_num;
      TextView txtTalentFootprintNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentFootprintNum == null) {
        break missingId;
      }

      id = R.id.view_searchContent;
      LinearLayout viewSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContent == null) {
        break missingId;
      }

      id = R.id.view_talent_coliection_manage;
      RelativeLayout viewTalentColiectionManage = ViewBindings.findChildViewById(rootView, id);
      if (viewTalentColiectionManage == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityTalentFootprintBinding((RelativeLayout) rootView, buttonOrderDetailsOne,
          buttonOrderDetailsTwo, cbAccountOperationChoose, rvTalentFootprintItem, searchContent,
          srlTalentFootprint, txtTalentFootprintNum, viewSearchContent, viewTalentColiectionManage);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
