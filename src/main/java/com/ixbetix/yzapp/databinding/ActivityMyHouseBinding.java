/*
 * Gives typed, final-field access to the card, image, text, list and scroll views of a screen
 * layout whose root is a RelativeLayout. The inflate methods inflate the layout and pass its root
 * to bind, which looks up twenty-eight ids in a fixed order. It constructs the binding only if
 * every one of them is found. One field, srlMyHouseSmartRefresh, is not looked up at all: it is
 * the root itself, so it and getRoot refer to the same object. On the first missing id, bind
 * throws a NullPointerException naming that id, so no instance ever holds a null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityMyHouseBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a layout with another root type cannot be
   * bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMember;

  @NonNull
  public final CardView cvMyHome;

  @NonNull
  public final CardView cvMyHomeTenant;

  @NonNull
  public final ImageView ivMyHouseFace;

  @NonNull
  public final ImageView ivMyHouseMyFace;

  @NonNull
  public final ImageView ivMyHouseTenantFace;

  /**
   * Typed as RelativeLayout; the view found under ll_item must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RecyclerView rvMemberList;

  /**
   * Holds the root view itself rather than a child found by id, so it is the same object getRoot
   * returns, and a change made through either reference affects the same view.
   */
  @NonNull
  public final RelativeLayout srlMyHouseSmartRefresh;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMyHouseMobile;

  @NonNull
  public final TextView tvMyHouseMyMobile;

  @NonNull
  public final TextView tvMyHouseMyMobileTag;

  @NonNull
  public final TextView tvMyHouseMyName;

  @NonNull
  public final TextView tvMyHouseName;

  @NonNull
  public final TextView tvMyHouseTenantMobile;

  @NonNull
  public final TextView tvMyHouseTenantMobileTag;

  @NonNull
  public final TextView tvMyHouseTenantName;

  @NonNull
  public final TextView txtMyHouseMember;

  @NonNull
  public final TextView txtMyHouseMore;

  @NonNull
  public final TextView txtMyHouseTenant;

  @NonNull
  public final TextView txtMyHouseToggle;

  @NonNull
  public final TextView txtMyHouseWyAddress;

  @NonNull
  public final TextView txtMyHouseWyUnit;

  /**
   * view1 and view3 are plain Views, while view2 and view4 are LinearLayouts. The locals in bind
   * use these exact types, so the views under those ids must match them or the assignments throw
   * ClassCastException.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * Called only from bind, with all twenty-nine views already checked non-null. Fifteen TextView
   * parameters run in a row, so an argument-order mistake would compile and silently swap views
   * between fields.
   */
  private ActivityMyHouseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMember,
      @NonNull CardView cvMyHome, @NonNull CardView cvMyHomeTenant,
      @NonNull ImageView ivMyHouseFace, @NonNull ImageView ivMyHouseMyFace,
      @NonNull ImageView ivMyHouseTenantFace, @NonNull RelativeLayout llItem,
      @NonNull RecyclerView rvMemberList, @NonNull RelativeLayout srlMyHouseSmartRefresh,
      @NonNull NestedScrollView sv, @NonNull TextView tvMember, @NonNull TextView tvMyHouseMobile,
      @NonNull TextView tvMyHouseMyMobile, @NonNull TextView tvMyHouseMyMobileTag,
      @NonNull TextView tvMyHouseMyName, @NonNull TextView tvMyHouseName,
      @NonNull TextView tvMyHouseTenantMobile, @NonNull TextView tvMyHouseTenantMobileTag,
      @NonNull TextView tvMyHouseTenantName, @NonNull TextView txtMyHouseMember,
      @NonNull TextView txtMyHouseMore, @NonNull TextView txtMyHouseTenant,
      @NonNull TextView txtMyHouseToggle, @NonNull TextView txtMyHouseWyAddress,
      @NonNull TextView txtMyHouseWyUnit, @NonNull View view1, @NonNull LinearLayout view2,
      @NonNull View view3, @NonNull LinearLayout view4) {
    this.rootView = rootView;
    this.cvMember = cvMember;
    this.cvMyHome = cvMyHome;
    this.cvMyHomeTenant = cvMyHomeTenant;
    this.ivMyHouseFace = ivMyHouseFace;
    this.ivMyHouseMyFace = ivMyHouseMyFace;
    this.ivMyHouseTenantFace = ivMyHouseTenantFace;
    this.llItem = llItem;
    this.rvMemberList = rvMemberList;
    this.srlMyHouseSmartRefresh = srlMyHouseSmartRefresh;
    this.sv = sv;
    this.tvMember = tvMember;
    this.tvMyHouseMobile = tvMyHouseMobile;
    this.tvMyHouseMyMobile = tvMyHouseMyMobile;
    this.tvMyHouseMyMobileTag = tvMyHouseMyMobileTag;
    this.tvMyHouseMyName = tvMyHouseMyName;
    this.tvMyHouseName = tvMyHouseName;
    this.tvMyHouseTenantMobile = tvMyHouseTenantMobile;
    this.tvMyHouseTenantMobileTag = tvMyHouseTenantMobileTag;
    this.tvMyHouseTenantName = tvMyHouseTenantName;
    this.txtMyHouseMember = txtMyHouseMember;
    this.txtMyHouseMore = txtMyHouseMore;
    this.txtMyHouseTenant = txtMyHouseTenant;
    this.txtMyHouseToggle = txtMyHouseToggle;
    this.txtMyHouseWyAddress = txtMyHouseWyAddress;
    this.txtMyHouseWyUnit = txtMyHouseWyUnit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the RelativeLayout that bind received, which is also stored in srlMyHouseSmartRefresh.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters, but attachToRoot is false, so it returns the
    // layout's own RelativeLayout root instead of parent, which is what bind requires.
    View root = inflater.inflate(R.layout.activity_my_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so a layout missing a required id is already in parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Storing the id before each lookup keeps id equal to the last resource attempted, which the
      // message after the block relies on.
      id = R.id.cv_member;
      CardView cvMember = ViewBindings.findChildViewById(rootView, id);
      if (cvMember == null) {
        break missingId;
      }

      id = R.id.cv_my_home;
      CardView cvMyHome = ViewBindings.findChildViewById(rootView, id);
      if (cvMyHome == null) {
        break missingId;
      }

      id = R.id.cv_my_home_tenant;
      CardView cvMyHomeTenant = ViewBindings.findChildViewById(rootView, id);
      if (cvMyHomeTenant == null) {
        break missingId;
      }

      id = R.id.iv_my_house_face;
      ImageView ivMyHouseFace = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHouseFace == null) {
        break missingId;
      }

      id = R.id.iv_my_house_my_face;
      ImageView ivMyHouseMyFace = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHouseMyFace == null) {
        break missingId;
      }

      id = R.id.iv_my_house_tenant_face;
      ImageView ivMyHouseTenantFace = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHouseTenantFace == null) {
        break missingId;
      }

      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_member_list;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      // The root is cast here, between the rv_member_list and sv lookups, so the order of failures
      // matters. A root that is not a RelativeLayout throws ClassCastException here only if the
      // first eight ids were found; if cv_my_home is missing, for example, a NullPointerException
      // naming cv_my_home comes first. This field has no id check, and id still holds
      // rv_member_list after this line.
      RelativeLayout srlMyHouseSmartRefresh = (RelativeLayout) rootView;

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_my_house_mobile;
      TextView tvMyHouseMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseMobile == null) {
        break missingId;
      }

      id = R.id.tv_my_house_my_mobile;
      TextView tvMyHouseMyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseMyMobile == null) {
        break missingId;
      }

      id = R.id.tv_my_house_my_mobile_tag;
      TextView tvMyHouseMyMobileTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseMyMobileTag == null) {
        break missingId;
      }

      id = R.id.tv_my_house_my_name;
      TextView tvMyHouseMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_house_name;
      TextView tvMyHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseName == null) {
        break missingId;
      }

      id = R.id.tv_my_house_tenant_mobile;
      TextView tvMyHouseTenantMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseTenantMobile == null) {
        break missingId;
      }

      id = R.id.tv_my_house_tenant_mobile_tag;
      TextView tvMyHouseTenantMobileTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseTenantMobileTag == null) {
        break missingId;
      }

      id = R.id.tv_my_house_tenant_name;
      TextView tvMyHouseTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseTenantName == null) {
        break missingId;
      }

      id = R.id.txt_my_house_member;
      TextView txtMyHouseMember = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseMember == null) {
        break missingId;
      }

      id = R.id.txt_my_house_more;
      TextView txtMyHouseMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseMore == null) {
        break missingId;
      }

      id = R.id.txt_my_house_tenant;
      TextView txtMyHouseTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseTenant == null) {
        break missingId;
      }

      id = R.id.txt_my_house_toggle;
      TextView txtMyHouseToggle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseToggle == null) {
        break missingId;
      }

      id = R.id.txt_my_house_wy_address;
      TextView txtMyHouseWyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseWyAddress == null) {
        break missingId;
      }

      id = R.id.txt_my_house_wy_unit;
      TextView txtMyHouseWyUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseWyUnit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. rootView is cast again here, and this
      // cast cannot fail because the same cast already passed for srlMyHouseSmartRefresh.
      return new ActivityMyHouseBinding((RelativeLayout) rootView, cvMember, cvMyHome,
          cvMyHomeTenant, ivMyHouseFace, ivMyHouseMyFace, ivMyHouseTenantFace, llItem, rvMemberList,
          srlMyHouseSmartRefresh, sv, tvMember, tvMyHouseMobile, tvMyHouseMyMobile,
          tvMyHouseMyMobileTag, tvMyHouseMyName, tvMyHouseName, tvMyHouseTenantMobile,
          tvMyHouseTenantMobileTag, tvMyHouseTenantName, txtMyHouseMember, txtMyHouseMore,
          txtMyHouseTenant, txtMyHouseToggle, txtMyHouseWyAddress, txtMyHouseWyUnit, view1, view2,
          view3, view4);
    }
    // Reports only the first missing id in lookup order. For example, if view1 and view4 were both
    // absent, the message names only view1, using the full name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract, so callers never receive a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
