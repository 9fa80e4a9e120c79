/*
 * Builds a typed holder for one inflated screen layout, so callers reach its nineteen child views
 * through final fields instead of repeated lookups. Either inflate method inflates the layout
 * resource and hands the resulting root to bind. bind looks up every child id in a fixed order and
 * calls the private constructor only after all of them are found. If an id is absent, bind stops
 * at the first absent id and throws a NullPointerException naming it, so no binding object exists
 * with a null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class ActivityMyHouseAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to LinearLayout; getRoot returns it as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText editMyHouseAddCard;

  @NonNull
  public final EditText edtMyHouseAddCode;

  @NonNull
  public final ImageView ivHouseCertificationQrcodeAdd;

  @NonNull
  public final ImageView ivMyHouseAddPhoto;

  /**
   * bind casts each lookup result to LineControllerCenterView through the generic return of
   * findChildViewById, so a view of another class under the same id fails with ClassCastException
   * at the assignment.
   */
  @NonNull
  public final LineControllerCenterView lccvMyHouseAddName;

  @NonNull
  public final LineControllerCenterView lccvMyHouseAddPhone;

  @NonNull
  public final LineControllerCenterView lccvMyHouseAddRelation;

  @NonNull
  public final LineControllerCenterView lccvMyHouseAddRoomName;

  @NonNull
  public final LineControllerCenterView lccvMyHouseAddSex;

  @NonNull
  public final RecyclerView rvHouseCertificationContract;

  @NonNull
  public final RecyclerView rvHouseCertificationInformation;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtHouseCertificationQrcodeAdd;

  @NonNull
  public final TextView txtMyHouseAddCamera;

  @NonNull
  public final TextView txtMyHouseAddCode;

  @NonNull
  public final TextView txtMyHouseAddSubmit;

  @NonNull
  public final LinearLayout viewPanyFlag;

  @NonNull
  public final TextView yzm;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the call at the end of bind, because neighbouring parameters often
   * share a type and a swap would still compile.
   */
  private ActivityMyHouseAddBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull EditText editMyHouseAddCard, @NonNull EditText edtMyHouseAddCode,
      @NonNull ImageView ivHouseCertificationQrcodeAdd, @NonNull ImageView ivMyHouseAddPhoto,
      @NonNull LineControllerCenterView lccvMyHouseAddName,
      @NonNull LineControllerCenterView lccvMyHouseAddPhone,
      @NonNull LineControllerCenterView lccvMyHouseAddRelation,
      @NonNull LineControllerCenterView lccvMyHouseAddRoomName,
      @NonNull LineControllerCenterView lccvMyHouseAddSex,
      @NonNull RecyclerView rvHouseCertificationContract,
      @NonNull RecyclerView rvHouseCertificationInformation, @NonNull TextView txt,
      @NonNull TextView txtHouseCertificationQrcodeAdd, @NonNull TextView txtMyHouseAddCamera,
      @NonNull TextView txtMyHouseAddCode, @NonNull TextView txtMyHouseAddSubmit,
      @NonNull LinearLayout viewPanyFlag, @NonNull TextView yzm) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.editMyHouseAddCard = editMyHouseAddCard;
    this.edtMyHouseAddCode = edtMyHouseAddCode;
    this.ivHouseCertificationQrcodeAdd = ivHouseCertificationQrcodeAdd;
    this.ivMyHouseAddPhoto = ivMyHouseAddPhoto;
    this.lccvMyHouseAddName = lccvMyHouseAddName;
    this.lccvMyHouseAddPhone = lccvMyHouseAddPhone;
    this.lccvMyHouseAddRelation = lccvMyHouseAddRelation;
    this.lccvMyHouseAddRoomName = lccvMyHouseAddRoomName;
    this.lccvMyHouseAddSex = lccvMyHouseAddSex;
    this.rvHouseCertificationContract = rvHouseCertificationContract;
    this.rvHouseCertificationInformation = rvHouseCertificationInformation;
    this.txt = txt;
    this.txtHouseCertificationQrcodeAdd = txtHouseCertificationQrcodeAdd;
    this.txtMyHouseAddCamera = txtMyHouseAddCamera;
    this.txtMyHouseAddCode = txtMyHouseAddCode;
    this.txtMyHouseAddSubmit = txtMyHouseAddSubmit;
    this.viewPanyFlag = viewPanyFlag;
    this.yzm = yzm;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive the root's layout parameters from, and
   * the returned root is left detached.
   */
  @NonNull
  public static ActivityMyHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * without a check.
   */
  @NonNull
  public static ActivityMyHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater still use parent to build
    // layout parameters. It also makes inflate return the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_house_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required id is missing, bind throws even though
    // the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves id holding the resource
      // that was not found.
      id = R.id.bottomLine;
      // findChildViewById returns null when no view beneath rootView carries the id, and that null
      // triggers the break.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.edit_my_house_add_card;
      EditText editMyHouseAddCard = ViewBindings.findChildViewById(rootView, id);
      if (editMyHouseAddCard == null) {
        break missingId;
      }

      id = R.id.edt_my_house_add_code;
      EditText edtMyHouseAddCode = ViewBindings.findChildViewById(rootView, id);
      if (edtMyHouseAddCode == null) {
        break missingId;
      }

      id = R.id.iv_house_certification_qrcode_add;
      ImageView ivHouseCertificationQrcodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseCertificationQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.iv_my_house_add_photo;
      ImageView ivMyHouseAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHouseAddPhoto == null) {
        break missingId;
      }

      id = R.id.lccv_my_house_add_name;
      LineControllerCenterView lccvMyHouseAddName = ViewBindings.findChildViewById(rootView, id);
      if (lccvMyHouseAddName == null) {
        break missingId;
      }

      id = R.id.lccv_my_house_add_phone;
      LineControllerCenterView lccvMyHouseAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (lccvMyHouseAddPhone == null) {
        break missingId;
      }

      id = R.id.lccv_my_house_add_relation;
      LineControllerCenterView lccvMyHouseAddRelation = ViewBindings.findChildViewById(rootView, id);
      if (lccvMyHouseAddRelation == null) {
        break missingId;
      }

      id = R.id.lccv_my_house_add_room_name;
      LineControllerCenterView lccvMyHouseAddRoomName = ViewBindings.findChildViewById(rootView, id);
      if (lccvMyHouseAddRoomName == null) {
        break missingId;
      }

      id = R.id.lccv_my_house_add_sex;
      LineControllerCenterView lccvMyHouseAddSex = ViewBindings.findChildViewById(rootView, id);
      if (lccvMyHouseAddSex == null) {
        break missingId;
      }

      id = R.id.rv_house_certification_contract;
      RecyclerView rvHouseCertificationContract = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseCertificationContract == null) {
        break missingId;
      }

      id = R.id.rv_house_certification_information;
      RecyclerView rvHouseCertificationInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseCertificationInformation == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_qrcode_add;
      TextView txtHouseCertificationQrcodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.txt_my_house_add_camera;
      TextView txtMyHouseAddCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseAddCamera == null) {
        break missingId;
      }

      id = R.id.txt_my_house_add_code;
      TextView txtMyHouseAddCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseAddCode == null) {
        break missingId;
      }

      id = R.id.txt_my_house_add_submit;
      TextView txtMyHouseAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtMyHouseAddSubmit == null) {
        break missingId;
      }

      id = R.id.view_pany_flag;
      LinearLayout viewPanyFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewPanyFlag == null) {
        break missingId;
      }

      id = R.id.yzm;
      TextView yzm = ViewBindings.findChildViewById(rootView, id);
      if (yzm == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast of rootView to LinearLayout
      // happens last, so a layout whose root is another type throws ClassCastException only after
      // every child was found.
      return new ActivityMyHouseAddBinding((LinearLayout) rootView, bottomLine, editMyHouseAddCard,
          edtMyHouseAddCode, ivHouseCertificationQrcodeAdd, ivMyHouseAddPhoto, lccvMyHouseAddName,
          lccvMyHouseAddPhone, lccvMyHouseAddRelation, lccvMyHouseAddRoomName, lccvMyHouseAddSex,
          rvHouseCertificationContract, rvHouseCertificationInformation, txt,
          txtHouseCertificationQrcodeAdd, txtMyHouseAddCamera, txtMyHouseAddCode,
          txtMyHouseAddSubmit, viewPanyFlag, yzm);
    }
    // Converts the numeric id left by the break into its full resource name for the message. For
    // example, if both edit_my_house_add_card and yzm were absent, only edit_my_house_add_card is
    // reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
