/*
 * Binds the activity_house_certification_identification layout to typed fields so callers reach
 * its views without doing their own id lookups. Either inflate overload inflates the layout, may
 * add it to a parent, and passes the new tree to bind. bind looks up each required child by id in
 * a fixed order and hands the results to the private constructor. The object holds only final
 * references, so each field points at the same view for its whole life. If the root is not a
 * NestedScrollView, or any listed id is absent, bind throws an exception instead of returning a
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class ActivityHouseCertificationIdentificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it was given, so it is that very view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editHouseCertificationDetailsCard;

  @NonNull
  public final ImageView ivHouseCertificationDetailsBg;

  @NonNull
  public final ImageView ivHouseCertificationDetailsPhoto;

  @NonNull
  public final ImageView ivHouseCertificationQrcodeAdd;

  /**
   * The four RecyclerView fields are only the list containers found in the layout. bind attaches
   * no adapter or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView rvHouseCertificationAuthentication;

  @NonNull
  public final RecyclerView rvHouseCertificationAuthenticationPush;

  @NonNull
  public final RecyclerView rvHouseCertificationContract;

  @NonNull
  public final RecyclerView rvHouseCertificationInformation;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtHouseCertificationDetailsAdd;

  @NonNull
  public final TextView txtHouseCertificationDetailsCamera;

  @NonNull
  public final TextView txtHouseCertificationDetailsFace;

  /**
   * The three LineControllerCenterView fields are found the same way as the platform widgets. bind
   * only checks that a view with the id exists and can be assigned to this type.
   */
  @NonNull
  public final LineControllerCenterView txtHouseCertificationDetailsName;

  @NonNull
  public final LineControllerCenterView txtHouseCertificationDetailsPhone;

  @NonNull
  public final LineControllerCenterView txtHouseCertificationDetailsSex;

  @NonNull
  public final TextView txtHouseCertificationQrcodeAdd;

  @NonNull
  public final LinearLayout viewHouseCertificationDetailsComplete;

  @NonNull
  public final LinearLayout viewPanyFlag;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor stores the references without checking them.
   */
  private ActivityHouseCertificationIdentificationBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editHouseCertificationDetailsCard, @NonNull ImageView ivHouseCertificationDetailsBg,
      @NonNull ImageView ivHouseCertificationDetailsPhoto, @NonNull ImageView ivHouseCertificationQrcodeAdd,
      @NonNull RecyclerView rvHouseCertificationAuthentication,
      @NonNull RecyclerView rvHouseCertificationAuthenticationPush,
      @NonNull RecyclerView rvHouseCertificationContract, @NonNull RecyclerView rvHouseCertificationInformation,
      @NonNull TextView txt, @NonNull TextView txtHouseCertificationDetailsAdd,
      @NonNull TextView txtHouseCertificationDetailsCamera, @NonNull TextView txtHouseCertificationDetailsFace,
      @NonNull LineControllerCenterView txtHouseCertificationDetailsName,
      @NonNull LineControllerCenterView txtHouseCertificationDetailsPhone,
      @NonNull LineControllerCenterView txtHouseCertificationDetailsSex,
      @NonNull TextView txtHouseCertificationQrcodeAdd,
      @NonNull LinearLayout viewHouseCertificationDetailsComplete, @NonNull LinearLayout viewPanyFlag) {
    this.rootView = rootView;
    this.editHouseCertificationDetailsCard = editHouseCertificationDetailsCard;
    this.ivHouseCertificationDetailsBg = ivHouseCertificationDetailsBg;
    this.ivHouseCertificationDetailsPhoto = ivHouseCertificationDetailsPhoto;
    this.ivHouseCertificationQrcodeAdd = ivHouseCertificationQrcodeAdd;
    this.rvHouseCertificationAuthentication = rvHouseCertificationAuthentication;
    this.rvHouseCertificationAuthenticationPush = rvHouseCertificationAuthenticationPush;
    this.rvHouseCertificationContract = rvHouseCertificationContract;
    this.rvHouseCertificationInformation = rvHouseCertificationInformation;
    this.txt = txt;
    this.txtHouseCertificationDetailsAdd = txtHouseCertificationDetailsAdd;
    this.txtHouseCertificationDetailsCamera = txtHouseCertificationDetailsCamera;
    this.txtHouseCertificationDetailsFace = txtHouseCertificationDetailsFace;
    this.txtHouseCertificationDetailsName = txtHouseCertificationDetailsName;
    this.txtHouseCertificationDetailsPhone = txtHouseCertificationDetailsPhone;
    this.txtHouseCertificationDetailsSex = txtHouseCertificationDetailsSex;
    this.txtHouseCertificationQrcodeAdd = txtHouseCertificationQrcodeAdd;
    this.viewHouseCertificationDetailsComplete = viewHouseCertificationDetailsComplete;
    this.viewPanyFlag = viewPanyFlag;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use the root's
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing a null parent and false, so no parent is ever touched.
   */
  @NonNull
  public static ActivityHouseCertificationIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When it is false, parent may be null and is only handed to the inflater, never modified
   * here.
   */
  @NonNull
  public static ActivityHouseCertificationIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // bind needs that root. A parent, when given, still supplies the layout parameters for it.
    View root = inflater.inflate(R.layout.activity_house_certification_identification, parent, false);
    // Adding the view by hand gives the same attached result as inflating with true, while root
    // still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one built by inflate, and an existing tree gets the same checks.
   * Lookups run top to bottom, and the first null leaves the labelled block without reaching
   * construction.
   */
  @NonNull
  public static ActivityHouseCertificationIdentificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // break missingId leaves this block with id still set to the lookup that failed. Only normal
    // completion reaches the return inside it.
    missingId: {
      id = R.id.edit_house_certification_details_card;
      // findChildViewById is generic, so the implicit cast on this assignment throws
      // ClassCastException if a view with this id exists but is not an EditText. Only an absent
      // view takes the missing-id path.
      EditText editHouseCertificationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (editHouseCertificationDetailsCard == null) {
        break missingId;
      }

      id = R.id.iv_house_certification_details_bg;
      ImageView ivHouseCertificationDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseCertificationDetailsBg == null) {
        break missingId;
      }

      id = R.id.iv_house_certification_details_photo;
      ImageView ivHouseCertificationDetailsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseCertificationDetailsPhoto == null) {
        break missingId;
      }

      id = R.id.iv_house_certification_qrcode_add;
      ImageView ivHouseCertificationQrcodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseCertificationQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.rv_house_certification_authentication;
      RecyclerView rvHouseCertificationAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseCertificationAuthentication == null) {
        break missingId;
      }

      id = R.id.rv_house_certification_authentication_push;
      RecyclerView rvHouseCertificationAuthenticationPush = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseCertificationAuthenticationPush == null) {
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

      id = R.id.txt_house_certification_details_add;
      TextView txtHouseCertificationDetailsAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationDetailsAdd == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_details_camera;
      TextView txtHouseCertificationDetailsCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationDetailsCamera == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_details_face;
      TextView txtHouseCertificationDetailsFace = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationDetailsFace == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_details_name;
      LineControllerCenterView txtHouseCertificationDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationDetailsName == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_details_phone;
      LineControllerCenterView txtHouseCertificationDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationDetailsPhone == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_details_sex;
      LineControllerCenterView txtHouseCertificationDetailsSex = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationDetailsSex == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_qrcode_add;
      TextView txtHouseCertificationQrcodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.view_house_certification_details_complete;
      LinearLayout viewHouseCertificationDetailsComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewHouseCertificationDetailsComplete == null) {
        break missingId;
      }

      id = R.id.view_pany_flag;
      LinearLayout viewPanyFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewPanyFlag == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A root that is not a
      // NestedScrollView therefore surfaces here as a ClassCastException, even when all child ids
      // are present.
      return new ActivityHouseCertificationIdentificationBinding((NestedScrollView) rootView,
          editHouseCertificationDetailsCard, ivHouseCertificationDetailsBg, ivHouseCertificationDetailsPhoto,
          ivHouseCertificationQrcodeAdd, rvHouseCertificationAuthentication,
          rvHouseCertificationAuthenticationPush, rvHouseCertificationContract, rvHouseCertificationInformation,
          txt, txtHouseCertificationDetailsAdd, txtHouseCertificationDetailsCamera, txtHouseCertificationDetailsFace,
          txtHouseCertificationDetailsName, txtHouseCertificationDetailsPhone, txtHouseCertificationDetailsSex,
          txtHouseCertificationQrcodeAdd, viewHouseCertificationDetailsComplete, viewPanyFlag);
    }
    // id still holds the lookup that failed. For example, with only txt absent the message reads
    // "Missing required view with ID: com.ixbetix.yzapp:id/txt". When several views are missing,
    // the earliest in the order above is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as an
    // inflation error, so the failure appears when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
