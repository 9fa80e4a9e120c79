/*
 * Gives typed access to the fragment_user layout, whose top view is a SwipeRefreshLayout holding
 * image views, four LineControllerCenterView rows, two RecyclerViews, a CardView and a set of text
 * and layout views. The inflate overloads produce the tree and send it to bind, which looks up 24
 * children by id one after another and takes one more field straight from the root. The private
 * constructor runs only after every lookup succeeds, so each public field of a returned instance
 * refers to a view; the first missing id ends bind with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind gets it by casting the passed view to
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarHead;

  /**
   * App view type from com.ixbetix.yzapp.view; the four fields of this type are found by id like
   * the platform views.
   */
  @NonNull
  public final LineControllerCenterView lccvUserReceivingAddress;

  @NonNull
  public final LineControllerCenterView lccvUserUpAboutUs;

  @NonNull
  public final LineControllerCenterView lccvUserUpOut;

  @NonNull
  public final LineControllerCenterView lccvUserUpPsw;

  @NonNull
  public final RecyclerView rvUserOrder;

  @NonNull
  public final RecyclerView rvUserService;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a child lookup, so calls
   * on either reach one view.
   */
  @NonNull
  public final SwipeRefreshLayout srlUser;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtUesrCreate;

  /**
   * Typed RelativeLayout although its name starts with txt; code using it gets layout methods, not
   * TextView ones.
   */
  @NonNull
  public final RelativeLayout txtUesrDetail;

  @NonNull
  public final TextView txtUserAccountNum;

  /**
   * Declared as MaterialTextView, so the view with id txt_user_name must be that class or a
   * subclass or bind fails on the cast.
   */
  @NonNull
  public final MaterialTextView txtUserName;

  @NonNull
  public final TextView txtUserType;

  @NonNull
  public final TextView txtVideoDetailsAttentionCount;

  @NonNull
  public final TextView txtVideoDetailsCollection;

  @NonNull
  public final TextView txtVideoDetailsDynamicCount;

  @NonNull
  public final TextView txtVideoDetailsFanCount;

  @NonNull
  public final CardView viewOrder;

  @NonNull
  public final RelativeLayout viewUserEdit;

  @NonNull
  public final LinearLayout viewVideoDetailsAttentionCount;

  @NonNull
  public final LinearLayout viewVideoDetailsCollection;

  @NonNull
  public final LinearLayout viewVideoDetailsDynamicCount;

  @NonNull
  public final LinearLayout viewVideoDetailsFanCount;

  /**
   * Private, so instances come only from bind; the 26 parameters follow the field order and the
   * call at the end of bind must pass them in that same order.
   */
  private FragmentUserBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserAvatarHead,
      @NonNull LineControllerCenterView lccvUserReceivingAddress,
      @NonNull LineControllerCenterView lccvUserUpAboutUs,
      @NonNull LineControllerCenterView lccvUserUpOut,
      @NonNull LineControllerCenterView lccvUserUpPsw, @NonNull RecyclerView rvUserOrder,
      @NonNull RecyclerView rvUserService, @NonNull SwipeRefreshLayout srlUser,
      @NonNull TextView txt, @NonNull TextView txtUesrCreate, @NonNull RelativeLayout txtUesrDetail,
      @NonNull TextView txtUserAccountNum, @NonNull MaterialTextView txtUserName,
      @NonNull TextView txtUserType, @NonNull TextView txtVideoDetailsAttentionCount,
      @NonNull TextView txtVideoDetailsCollection, @NonNull TextView txtVideoDetailsDynamicCount,
      @NonNull TextView txtVideoDetailsFanCount, @NonNull CardView viewOrder,
      @NonNull RelativeLayout viewUserEdit,
      @NonNull LinearLayout viewVideoDetailsAttentionCount,
      @NonNull LinearLayout viewVideoDetailsCollection,
      @NonNull LinearLayout viewVideoDetailsDynamicCount,
      @NonNull LinearLayout viewVideoDetailsFanCount) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarHead = ivUserAvatarHead;
    this.lccvUserReceivingAddress = lccvUserReceivingAddress;
    this.lccvUserUpAboutUs = lccvUserUpAboutUs;
    this.lccvUserUpOut = lccvUserUpOut;
    this.lccvUserUpPsw = lccvUserUpPsw;
    this.rvUserOrder = rvUserOrder;
    this.rvUserService = rvUserService;
    this.srlUser = srlUser;
    this.txt = txt;
    this.txtUesrCreate = txtUesrCreate;
    this.txtUesrDetail = txtUesrDetail;
    this.txtUserAccountNum = txtUserAccountNum;
    this.txtUserName = txtUserName;
    this.txtUserType = txtUserType;
    this.txtVideoDetailsAttentionCount = txtVideoDetailsAttentionCount;
    this.txtVideoDetailsCollection = txtVideoDetailsCollection;
    this.txtVideoDetailsDynamicCount = txtVideoDetailsDynamicCount;
    this.txtVideoDetailsFanCount = txtVideoDetailsFanCount;
    this.viewOrder = viewOrder;
    this.viewUserEdit = viewUserEdit;
    this.viewVideoDetailsAttentionCount = viewVideoDetailsAttentionCount;
    this.viewVideoDetailsCollection = viewVideoDetailsCollection;
    this.viewVideoDetailsDynamicCount = viewVideoDetailsDynamicCount;
    this.viewVideoDetailsFanCount = viewVideoDetailsFanCount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create fitting layout params; the add happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Leaving this labelled block by break skips the return, so control only reaches the throw
    // when a lookup came back null.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_head;
      ImageView ivUserAvatarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarHead == null) {
        break missingId;
      }

      id = R.id.lccv_user_receiving_address;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException rather than taking the break.
      LineControllerCenterView lccvUserReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserReceivingAddress == null) {
        break missingId;
      }

      id = R.id.lccv_user_up_about_us;
      LineControllerCenterView lccvUserUpAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserUpAboutUs == null) {
        break missingId;
      }

      id = R.id.lccv_user_up_out;
      LineControllerCenterView lccvUserUpOut = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserUpOut == null) {
        break missingId;
      }

      id = R.id.lccv_user_up_psw;
      LineControllerCenterView lccvUserUpPsw = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserUpPsw == null) {
        break missingId;
      }

      id = R.id.rv_user_order;
      RecyclerView rvUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOrder == null) {
        break missingId;
      }

      id = R.id.rv_user_service;
      RecyclerView rvUserService = ViewBindings.findChildViewById(rootView, id);
      if (rvUserService == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a SwipeRefreshLayout fails here
      // before the ids from txt onward are checked.
      SwipeRefreshLayout srlUser = (SwipeRefreshLayout) rootView;

      // If the layout repeats an id such as txt, the search under rootView returns the first match
      // found, searching each child's subtree in turn, and later copies are not bound.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_uesr_create;
      TextView txtUesrCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtUesrCreate == null) {
        break missingId;
      }

      id = R.id.txt_uesr_detail;
      RelativeLayout txtUesrDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtUesrDetail == null) {
        break missingId;
      }

      id = R.id.txt_user_account_num;
      TextView txtUserAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAccountNum == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      MaterialTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_type;
      TextView txtUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      // These ids mix camelCase into snake_case (attentionCount, dynamicCount, fanCount) and each
      // must match the layout exactly; every txt_video_details id has a view_video_details partner
      // looked up further down.
      id = R.id.txt_video_details_attentionCount;
      TextView txtVideoDetailsAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsAttentionCount == null) {
        break missingId;
      }

      id = R.id.txt_video_details_collection;
      TextView txtVideoDetailsCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsCollection == null) {
        break missingId;
      }

      id = R.id.txt_video_details_dynamicCount;
      TextView txtVideoDetailsDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsDynamicCount == null) {
        break missingId;
      }

      id = R.id.txt_video_details_fanCount;
      TextView txtVideoDetailsFanCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsFanCount == null) {
        break missingId;
      }

      // viewOrder is a CardView, while rvUserOrder above is a separate RecyclerView; each is
      // looked up independently by its own id.
      id = R.id.view_order;
      CardView viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.view_user_edit;
      RelativeLayout viewUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewUserEdit == null) {
        break missingId;
      }

      id = R.id.view_video_details_attentionCount;
      LinearLayout viewVideoDetailsAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsAttentionCount == null) {
        break missingId;
      }

      id = R.id.view_video_details_collection;
      LinearLayout viewVideoDetailsCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsCollection == null) {
        break missingId;
      }

      id = R.id.view_video_details_dynamicCount;
      LinearLayout viewVideoDetailsDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsDynamicCount == null) {
        break missingId;
      }

      id = R.id.view_video_details_fanCount;
      LinearLayout viewVideoDetailsFanCount = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsFanCount == null) {
        break missingId;
      }

      // The 25 public fields plus rootView are passed here; srlUser and rootView are the same view
      // cast twice.
      return new FragmentUserBinding((SwipeRefreshLayout) rootView, ivUserAvatar, ivUserAvatarHead,
          lccvUserReceivingAddress, lccvUserUpAboutUs, lccvUserUpOut, lccvUserUpPsw, rvUserOrder,
          rvUserService, srlUser, txt, txtUesrCreate, txtUesrDetail, txtUserAccountNum, txtUserName,
          txtUserType, txtVideoDetailsAttentionCount, txtVideoDetailsCollection,
          txtVideoDetailsDynamicCount, txtVideoDetailsFanCount, viewOrder, viewUserEdit,
          viewVideoDetailsAttentionCount, viewVideoDetailsCollection,
          viewVideoDetailsDynamicCount, viewVideoDetailsFanCount);
    }
    // Names only the first id that failed in lookup order; with iv_user_avatar and view_order both
    // missing, the message names iv_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
