/*
 * Wraps the house-details screen's view tree in one object whose final fields hold the root
 * RelativeLayout and six child views. Callers either call inflate, which builds the tree from
 * R.layout.activity_my_house_details and passes it to bind, or call bind on a tree they already
 * have. bind looks up each child by ID in a fixed order and throws on the first one absent, so a
 * returned binding has every field set.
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

public final class ActivityMyHouseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvMyHome;

  @NonNull
  public final ImageView ivMyHouseMyFace;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RecyclerView rvMtHouseAdd;

  @NonNull
  public final TextView tvMyHouseMyMobile;

  @NonNull
  public final TextView tvMyHouseMyName;

  @NonNull
  public final TextView txtHyHouseDetailsDelete;

  private ActivityMyHouseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvMyHome, @NonNull ImageView ivMyHouseMyFace,
      @NonNull RelativeLayout llItem, @NonNull RecyclerView rvMtHouseAdd,
      @NonNull TextView tvMyHouseMyMobile, @NonNull TextView tvMyHouseMyName,
      @NonNull TextView txtHyHouseDetailsDelete) {
    this.rootView = rootView;
    this.cvMyHome = cvMyHome;
    this.ivMyHouseMyFace = ivMyHouseMyFace;
    this.llItem = llItem;
    this.rvMtHouseAdd = rvMtHouseAdd;
    this.tvMyHouseMyMobile = tvMyHouseMyMobile;
    this.tvMyHouseMyName = tvMyHouseMyName;
    this.txtHyHouseDetailsDelete = txtHyHouseDetailsDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's own root, which
    // bind needs; the parent only shapes the root's LayoutParams, and a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_my_house_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so after a break the code below this block knows which
    // view was missing; the first absent view in this order ends the search.
    missingId: {
      // No lookup is made here. This cast, like the one in the constructor call, throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout cvMyHome = (RelativeLayout) rootView;

      id = R.id.iv_my_house_my_face;
      ImageView ivMyHouseMyFace = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHouseMyFace == null) {
        break missingId;
      }

      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_mt_house_add;
      RecyclerView rvMtHouseAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvMtHouseAdd == null) {
        break missingId;
      }

      id = R.id.tv_my_house_my_mobile;
      TextView tvMyHouseMyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseMyMobile == null) {
        break missingId;
      }

      id = R.id.tv_my_house_my_name;
      TextView tvMyHouseMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseMyName == null) {
        break missingId;
      }

      id = R.id.txt_hy_house_details_delete;
      TextView txtHyHouseDetailsDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtHyHouseDetailsDelete == null) {
        break missingId;
      }

      return new ActivityMyHouseDetailsBinding((RelativeLayout) rootView, cvMyHome, ivMyHouseMyFace,
          llItem, rvMtHouseAdd, tvMyHouseMyMobile, tvMyHouseMyName, txtHyHouseDetailsDelete);
    }
    // Reached only through a break, with id still holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
