/*
 * Inflates the activity_talent_bring_shop layout and binds thirteen of its views to public final
 * fields under a LinearLayout root. The SwipeRefreshLayout srlTalentBringShop is a child found by
 * id, not the root, so it and getRoot return different objects. Every entry point ends in bind,
 * which resolves the thirteen ids in declaration order. bind calls the private constructor only
 * when all are present. Otherwise it throws NullPointerException with the resource name of the
 * first absent id.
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
import com.google.android.material.textview.MaterialTextView;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

public final class ActivityTalentBringShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two MaterialButtons bound here; bind looks up button_order_details_one before
   * button_order_details_two.
   */
  @NonNull
  public final MaterialButton buttonOrderDetailsOne;

  @NonNull
  public final MaterialButton buttonOrderDetailsTwo;

  @NonNull
  public final CheckBox cbAccountOperationChoose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ContainsEmojiEditText. The lookup checks that class at runtime, so a view with this
   * id of any other class throws ClassCastException.
   */
  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final SwipeRefreshLayout srlTalentBringShop;

  @NonNull
  public final TextView txtTalentBringShopCommission;

  /**
   * Declared as MaterialTextView while its neighbours are plain TextView, so the view with this id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialTextView txtTalentBringShopDone;

  @NonNull
  public final TextView txtTalentBringShopNum;

  @NonNull
  public final TextView txtTalentBringShopType;

  @NonNull
  public final TextView txtTalentCollectionNum;

  @NonNull
  public final LinearLayout viewSearchContent;

  @NonNull
  public final RelativeLayout viewTalentColiectionManage;

  /**
   * Takes the thirteen views in the same order as the fields. Only bind calls it, after each
   * lookup has passed.
   */
  private ActivityTalentBringShopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOrderDetailsOne, @NonNull MaterialButton buttonOrderDetailsTwo,
      @NonNull CheckBox cbAccountOperationChoose, @NonNull RecyclerView recyclerView,
      @NonNull ContainsEmojiEditText searchContent, @NonNull SwipeRefreshLayout srlTalentBringShop,
      @NonNull TextView txtTalentBringShopCommission,
      @NonNull MaterialTextView txtTalentBringShopDone, @NonNull TextView txtTalentBringShopNum,
      @NonNull TextView txtTalentBringShopType, @NonNull TextView txtTalentCollectionNum,
      @NonNull LinearLayout viewSearchContent, @NonNull RelativeLayout viewTalentColiectionManage) {
    this.rootView = rootView;
    this.buttonOrderDetailsOne = buttonOrderDetailsOne;
    this.buttonOrderDetailsTwo = buttonOrderDetailsTwo;
    this.cbAccountOperationChoose = cbAccountOperationChoose;
    this.recyclerView = recyclerView;
    this.searchContent = searchContent;
    this.srlTalentBringShop = srlTalentBringShop;
    this.txtTalentBringShopCommission = txtTalentBringShopCommission;
    this.txtTalentBringShopDone = txtTalentBringShopDone;
    this.txtTalentBringShopNum = txtTalentBringShopNum;
    this.txtTalentBringShopType = txtTalentBringShopType;
    this.txtTalentCollectionNum = txtTalentCollectionNum;
    this.viewSearchContent = viewSearchContent;
    this.viewTalentColiectionManage = viewTalentColiectionManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no container layout params and stays unattached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTalentBringShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, using parent only for layout params, then attaches by
   * addView if asked. Passing attachToParent true with a null parent throws NullPointerException
   * from addView.
   */
  @NonNull
  public static ActivityTalentBringShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talent_bring_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including one inflated elsewhere. Lookups go
   * through the children of rootView, so rootView's own id is never matched.
   */
  @NonNull
  public static ActivityTalentBringShopBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, to the error below.
    int id;
    // Thirteen checks run in a fixed order, so when several views are absent only the earliest is
    // reported. Supplying it and binding again may then report the next one.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.srl_talent_bring_shop;
      SwipeRefreshLayout srlTalentBringShop = ViewBindings.findChildViewById(rootView, id);
      if (srlTalentBringShop == null) {
        break missingId;
      }

      id = R.id.txt_talent_bring_shop_commission;
      TextView txtTalentBringShopCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentBringShopCommission == null) {
        break missingId;
      }

      id = R.id.txt_talent_bring_shop_done;
      MaterialTextView txtTalentBringShopDone = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentBringShopDone == null) {
        break missingId;
      }

      id = R.id.txt_talent_bring_shop_num;
      TextView txtTalentBringShopNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentBringShopNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_bring_shop_type;
      TextView txtTalentBringShopType = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentBringShopType == null) {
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

      // The root is cast to LinearLayout only here, after all thirteen lookups. A root of another
      // type throws ClassCastException.
      return new ActivityTalentBringShopBinding((LinearLayout) rootView, buttonOrderDetailsOne,
          buttonOrderDetailsTwo, cbAccountOperationChoose, recyclerView, searchContent,
          srlTalentBringShop, txtTalentBringShopCommission, txtTalentBringShopDone,
          txtTalentBringShopNum, txtTalentBringShopType, txtTalentCollectionNum,
          viewSearchContent, viewTalentColiectionManage);
    }
    // Example: if only txt_talent_bring_shop_num is absent, the eight earlier checks pass and this
    // one breaks out. The message then reads Missing required view with ID: followed by
    // com.ixbetix.yzapp:id/txt_talent_bring_shop_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
