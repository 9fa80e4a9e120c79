/*
 * Turns the activity_store_value_add layout into a view tree and gathers nine of its views, under
 * a LinearLayout root, into one holder with final fields. Callers start at either inflate
 * overload, or at bind with a view tree they already have. Every path ends in bind, which checks
 * the ids in declaration order. bind builds the holder through the private constructor only when
 * all nine are present. Four of the views share the LineControllerCenterView type, and isShow is
 * typed only as a plain View.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class ActivityStoreValueAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View isShow;

  @NonNull
  public final LineControllerCenterView lccvStoreValueAddCarname;

  @NonNull
  public final LineControllerCenterView lccvStoreValueAddName;

  @NonNull
  public final LineControllerCenterView lccvStoreValueAddPhone;

  @NonNull
  public final LineControllerCenterView lccvStoreValueAddType;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvStoreValueAddCard;

  @NonNull
  public final TextView txtStoreValueAdd;

  @NonNull
  public final TextView txtStoreValueAddSubmit;

  private ActivityStoreValueAddBinding(@NonNull LinearLayout rootView, @NonNull View isShow,
      @NonNull LineControllerCenterView lccvStoreValueAddCarname,
      @NonNull LineControllerCenterView lccvStoreValueAddName,
      @NonNull LineControllerCenterView lccvStoreValueAddPhone,
      @NonNull LineControllerCenterView lccvStoreValueAddType, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvStoreValueAddCard, @NonNull TextView txtStoreValueAdd,
      @NonNull TextView txtStoreValueAddSubmit) {
    this.rootView = rootView;
    this.isShow = isShow;
    this.lccvStoreValueAddCarname = lccvStoreValueAddCarname;
    this.lccvStoreValueAddName = lccvStoreValueAddName;
    this.lccvStoreValueAddPhone = lccvStoreValueAddPhone;
    this.lccvStoreValueAddType = lccvStoreValueAddType;
    this.nsv = nsv;
    this.rvStoreValueAddCard = rvStoreValueAddCard;
    this.txtStoreValueAdd = txtStoreValueAdd;
    this.txtStoreValueAddSubmit = txtStoreValueAddSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityStoreValueAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreValueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. Attaching happens only through the addView below, and
    // bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_store_value_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreValueAddBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, to the error below.
    int id;
    // Checks run top to bottom. If both lccv_store_value_add_name and nsv are absent, the name
    // view's id is the one reported, since its check comes first.
    missingId: {
      id = R.id.isShow;
      View isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.lccv_store_value_add_carname;
      // Lookups search the children of rootView, and the assigned type is checked at runtime. A
      // view with this id of another class therefore throws ClassCastException rather than the
      // missing-view error.
      LineControllerCenterView lccvStoreValueAddCarname = ViewBindings.findChildViewById(rootView, id);
      if (lccvStoreValueAddCarname == null) {
        break missingId;
      }

      id = R.id.lccv_store_value_add_name;
      LineControllerCenterView lccvStoreValueAddName = ViewBindings.findChildViewById(rootView, id);
      if (lccvStoreValueAddName == null) {
        break missingId;
      }

      id = R.id.lccv_store_value_add_phone;
      LineControllerCenterView lccvStoreValueAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (lccvStoreValueAddPhone == null) {
        break missingId;
      }

      id = R.id.lccv_store_value_add_type;
      LineControllerCenterView lccvStoreValueAddType = ViewBindings.findChildViewById(rootView, id);
      if (lccvStoreValueAddType == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_store_value_add_card;
      RecyclerView rvStoreValueAddCard = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreValueAddCard == null) {
        break missingId;
      }

      id = R.id.txt_store_value_add;
      TextView txtStoreValueAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreValueAdd == null) {
        break missingId;
      }

      id = R.id.txt_store_value_add_submit;
      TextView txtStoreValueAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreValueAddSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which keeps the @NonNull promise on
      // every field.
      return new ActivityStoreValueAddBinding((LinearLayout) rootView, isShow,
          lccvStoreValueAddCarname, lccvStoreValueAddName, lccvStoreValueAddPhone,
          lccvStoreValueAddType, nsv, rvStoreValueAddCard, txtStoreValueAdd,
          txtStoreValueAddSubmit);
    }
    // Converts the failing numeric id into its full resource name, e.g. com.ixbetix.yzapp:id/nsv
    // when the scroll view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
