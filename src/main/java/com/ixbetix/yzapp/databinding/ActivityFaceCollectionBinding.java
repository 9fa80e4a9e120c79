/*
 * Holds typed references to the views of the activity_face_collection layout, so callers don't
 * need findViewById. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from bind called directly on an existing tree. bind looks up fifteen child views in a
 * fixed order and passes them with the root to the private constructor, or throws an exception
 * naming the first view it could not find. After that, the binding only reads its final fields,
 * and every view field is non-null for the binding's life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityFaceCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as NestedScrollView because bind casts the passed view to
   * that class; getRoot hands it out.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivFaceCollectionTop;

  @NonNull
  public final ImageView ivOwnerFace;

  @NonNull
  public final LinearLayout llCollectFace;

  @NonNull
  public final LinearLayout llCollectFinish;

  /**
   * Assigned from an unchecked generic lookup, so if the view with this id is not a
   * RelativeLayout, bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvAcquisitionFaces;

  @NonNull
  public final TextView tvFaceServeRule;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberBtnUp;

  @NonNull
  public final TextView tvOneselfBtn;

  @NonNull
  public final TextView tvOwnerMobile;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView txtFaceCollectionName;

  @NonNull
  public final TextView txtNoPersonnel;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has checked
   * are non-null.
   */
  private ActivityFaceCollectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivFaceCollectionTop, @NonNull ImageView ivOwnerFace,
      @NonNull LinearLayout llCollectFace, @NonNull LinearLayout llCollectFinish,
      @NonNull RelativeLayout llItem, @NonNull RecyclerView rvMemberList,
      @NonNull TextView tvAcquisitionFaces, @NonNull TextView tvFaceServeRule,
      @NonNull TextView tvMember, @NonNull TextView tvMemberBtnUp, @NonNull TextView tvOneselfBtn,
      @NonNull TextView tvOwnerMobile, @NonNull TextView tvOwnerName,
      @NonNull TextView txtFaceCollectionName, @NonNull TextView txtNoPersonnel) {
    this.rootView = rootView;
    this.ivFaceCollectionTop = ivFaceCollectionTop;
    this.ivOwnerFace = ivOwnerFace;
    this.llCollectFace = llCollectFace;
    this.llCollectFinish = llCollectFinish;
    this.llItem = llItem;
    this.rvMemberList = rvMemberList;
    this.tvAcquisitionFaces = tvAcquisitionFaces;
    this.tvFaceServeRule = tvFaceServeRule;
    this.tvMember = tvMember;
    this.tvMemberBtnUp = tvMemberBtnUp;
    this.tvOneselfBtn = tvOneselfBtn;
    this.tvOwnerMobile = tvOwnerMobile;
    this.tvOwnerName = tvOwnerName;
    this.txtFaceCollectionName = txtFaceCollectionName;
    this.txtNoPersonnel = txtNoPersonnel;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView, so callers can use
   * its scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_ attributes are not resolved against a
   * parent, and the view is left detached.
   */
  @NonNull
  public static ActivityFaceCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params. The addView below does the attaching, which keeps root pointing at the layout
    // root rather than at parent.
    View root = inflater.inflate(R.layout.activity_face_collection, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view under rootView and throws if any one of them is absent.
   */
  @NonNull
  public static ActivityFaceCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still names
    // the view that was not found. Because the checks run in order, only the first absent view is
    // reported, even if several are missing.
    missingId: {
      id = R.id.iv_face_collection_top;
      // findChildViewById searches the children of rootView, not rootView itself; a null result
      // means no descendant has this id.
      ImageView ivFaceCollectionTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceCollectionTop == null) {
        break missingId;
      }

      id = R.id.iv_owner_face;
      ImageView ivOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerFace == null) {
        break missingId;
      }

      id = R.id.ll_collect_face;
      LinearLayout llCollectFace = ViewBindings.findChildViewById(rootView, id);
      if (llCollectFace == null) {
        break missingId;
      }

      id = R.id.ll_collect_finish;
      LinearLayout llCollectFinish = ViewBindings.findChildViewById(rootView, id);
      if (llCollectFinish == null) {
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

      id = R.id.tv_acquisition_faces;
      TextView tvAcquisitionFaces = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquisitionFaces == null) {
        break missingId;
      }

      id = R.id.tv_face_serve_rule;
      TextView tvFaceServeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceServeRule == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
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

      id = R.id.txt_face_collection_name;
      TextView txtFaceCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceCollectionName == null) {
        break missingId;
      }

      id = R.id.txt_no_personnel;
      TextView txtNoPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPersonnel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityFaceCollectionBinding((NestedScrollView) rootView, ivFaceCollectionTop,
          ivOwnerFace, llCollectFace, llCollectFinish, llItem, rvMemberList, tvAcquisitionFaces,
          tvFaceServeRule, tvMember, tvMemberBtnUp, tvOneselfBtn, tvOwnerMobile, tvOwnerName,
          txtFaceCollectionName, txtNoPersonnel);
    }
    // Example: if tv_member is absent, the eight lookups before it pass, id still holds
    // R.id.tv_member, and the name ends with id/tv_member. The local name missingId does not clash
    // with the label, because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes through both inflate methods, since each ends by calling bind;
    // with attachToParent true, the root has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
