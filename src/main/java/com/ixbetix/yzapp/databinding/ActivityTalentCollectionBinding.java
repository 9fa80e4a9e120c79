/*
 * Gives typed access to the views of the activity_talent_collection layout. An inflate overload
 * reads the layout and passes its root to bind, which looks up eight child views by id in a fixed
 * order and builds an instance only when every one is found. The first id that comes back null
 * ends the search and is reported by resource name in a NullPointerException. bind casts the root
 * to RelativeLayout and getRoot returns that same object, so the layout's top element must be a
 * RelativeLayout.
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
 * Instances come only from bind because the constructor is private; every field is final, so an
 * instance keeps the views found at bind time.
 */
public final class ActivityTalentCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderDetailsTwo;

  @NonNull
  public final CheckBox cbAccountOperationChoose;

  @NonNull
  public final RecyclerView rvTalentCollectionItem;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final SwipeRefreshLayout srlTalentCollection;

  @NonNull
  public final TextView txtTalentCollectionNum;

  @NonNull
  public final LinearLayout viewSearchContent;

  /**
   * Named after the id view_talent_coliection_manage exactly as bind looks it up.
   */
  @NonNull
  public final RelativeLayout viewTalentColiectionManage;

  private ActivityTalentCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonOrderDetailsTwo, @NonNull CheckBox cbAccountOperationChoose,
      @NonNull RecyclerView rvTalentCollectionItem, @NonNull ContainsEmojiEditText searchContent,
      @NonNull SwipeRefreshLayout srlTalentCollection, @NonNull TextView txtTalentCollectionNum,
      @NonNull LinearLayout viewSearchContent, @NonNull RelativeLayout viewTalentColiectionManage) {
    this.rootView = rootView;
    this.buttonOrderDetailsTwo = buttonOrderDetailsTwo;
    this.cbAccountOperationChoose = cbAccountOperationChoose;
    this.rvTalentCollectionItem = rvTalentCollectionItem;
    this.searchContent = searchContent;
    this.srlTalentCollection = srlTalentCollection;
    this.txtTalentCollectionNum = txtTalentCollectionNum;
    this.viewSearchContent = viewSearchContent;
    this.viewTalentColiectionManage = viewTalentColiectionManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container;
    // the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params for the root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_talent_collection, parent, false);
    if (attachToParent) {
      // parent is annotated as nullable, but with attachToParent true a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentCollectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor with id left at the
    // failed lookup; if cb_account_operation_choose is absent, the button already found is dropped
    // and id names the checkbox.
    missingId: {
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

      id = R.id.rv_talent_collection_item;
      RecyclerView rvTalentCollectionItem = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentCollectionItem == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.srl_talent_collection;
      SwipeRefreshLayout srlTalentCollection = ViewBindings.findChildViewById(rootView, id);
      if (srlTalentCollection == null) {
        break missingId;
      }

      id = R.id.txt_talent_collection_num;
      TextView txtTalentCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCollectionNum == null) {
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

      // Reached only when all eight lookups succeeded; a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityTalentCollectionBinding((RelativeLayout) rootView, buttonOrderDetailsTwo,
          cbAccountOperationChoose, rvTalentCollectionItem, searchContent, srlTalentCollection,
          txtTalentCollectionNum, viewSearchContent, viewTalentColiectionManage);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/searchContent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since no id after it is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
