/*
 * Holds typed references to the views of the activity_face_collection_details layout, whose root
 * is a RelativeLayout. inflate builds the layout, adds it to a parent if asked, and passes the
 * root to bind. bind looks up eight child views in a fixed order and hands them to the private
 * constructor, or throws an exception naming the first id it could not find. The binding only
 * reads its fields afterwards.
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

public final class ActivityFaceCollectionDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as RelativeLayout because bind casts it to that class; the view
   * fields are all its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOwnerFace;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RecyclerView rvFaceCollectionDetails;

  @NonNull
  public final TextView tvMemberBtnUp;

  @NonNull
  public final TextView tvOneselfBtn;

  @NonNull
  public final TextView tvOwnerMobile;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView txtFaceCollectionDetails;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private ActivityFaceCollectionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOwnerFace, @NonNull RelativeLayout llItem,
      @NonNull RecyclerView rvFaceCollectionDetails, @NonNull TextView tvMemberBtnUp,
      @NonNull TextView tvOneselfBtn, @NonNull TextView tvOwnerMobile,
      @NonNull TextView tvOwnerName, @NonNull TextView txtFaceCollectionDetails) {
    this.rootView = rootView;
    this.ivOwnerFace = ivOwnerFace;
    this.llItem = llItem;
    this.rvFaceCollectionDetails = rvFaceCollectionDetails;
    this.tvMemberBtnUp = tvMemberBtnUp;
    this.tvOneselfBtn = tvOneselfBtn;
    this.tvOwnerMobile = tvOwnerMobile;
    this.tvOwnerName = tvOwnerName;
    this.txtFaceCollectionDetails = txtFaceCollectionDetails;
  }

  /**
   * Returns the root as RelativeLayout instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can resolve layout params, but never lets it attach; the
    // explicit addView keeps root pointing at the layout root rather than at parent.
    View root = inflater.inflate(R.layout.activity_face_collection_details, parent, false);
    // When attachToParent is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCollectionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it naming the absent view, and
    // the lookups after it never run.
    missingId: {
      id = R.id.iv_owner_face;
      ImageView ivOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerFace == null) {
        break missingId;
      }

      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_face_collection_details;
      RecyclerView rvFaceCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceCollectionDetails == null) {
        break missingId;
      }

      id = R.id.tv_member_btn_up;
      TextView tvMemberBtnUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBtnUp == null) {
        break missingId;
      }

      id = R.id.tv_oneself_btn;
      TextView tvOneselfBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneselfBtn == null) {
        break missingId;
      }

      id = R.id.tv_owner_mobile;
      TextView tvOwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerMobile == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_face_collection_details;
      TextView txtFaceCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceCollectionDetails == null) {
        break missingId;
      }

      // Reached only when all eight views are found; casting the root throws ClassCastException if
      // it is not a RelativeLayout.
      return new ActivityFaceCollectionDetailsBinding((RelativeLayout) rootView, ivOwnerFace,
          llItem, rvFaceCollectionDetails, tvMemberBtnUp, tvOneselfBtn, tvOwnerMobile, tvOwnerName,
          txtFaceCollectionDetails);
    }
    // Example: if rv_face_collection_details is absent, iv_owner_face and ll_item are found first,
    // id still holds R.id.rv_face_collection_details, and getResourceName yields a name ending in
    // id/rv_face_collection_details for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
