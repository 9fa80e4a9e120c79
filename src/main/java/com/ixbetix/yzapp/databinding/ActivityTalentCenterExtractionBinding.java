/*
 * Binds the activity_talent_center_extraction layout, rooted in a RelativeLayout, to typed
 * references for fifteen descendant views plus the root. inflate produces the tree and defers to
 * bind. bind checks each id in a fixed order and throws, naming the first view it cannot find;
 * only when all are present does it build the binding. The root is exposed both through getRoot
 * and as the field srlTalentCenter, which are the same object.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterWidthView;

public final class ActivityTalentCenterExtractionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout and also stored as srlTalentCenter.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butMyOrderOne;

  @NonNull
  public final MaterialButton buttonOrderDetailsTwo;

  @NonNull
  public final CardView cvTalentCenterExtractionBank;

  /**
   * Typed with the app's LineControllerCenterWidthView, as are the charge and rate fields below;
   * bind requires all three ids to exist with that class.
   */
  @NonNull
  public final LineControllerCenterWidthView lccwvTalentCenterExtractionAmount;

  @NonNull
  public final LineControllerCenterWidthView lccwvTalentCenterExtractionCharge;

  @NonNull
  public final LineControllerCenterWidthView lccwvTalentCenterExtractionRate;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout srlTalentCenter;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtTalentCenterExtractionAll;

  @NonNull
  public final TextView txtTalentCenterExtractionBanks;

  /**
   * The only EditText among the fields; if the layout holds a plain TextView under this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText txtTalentCenterExtractionNum;

  @NonNull
  public final TextView txtTalentCenterNum;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final CardView view2;

  @NonNull
  public final LinearLayout viewRate;

  @NonNull
  public final LinearLayout viewView;

  /**
   * Private, so instances come only from bind. Several parameters share the TextView, LinearLayout
   * and LineControllerCenterWidthView types, so their order must match the field order, or views
   * are wired to the wrong fields without a compile error.
   */
  private ActivityTalentCenterExtractionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butMyOrderOne, @NonNull MaterialButton buttonOrderDetailsTwo,
      @NonNull CardView cvTalentCenterExtractionBank,
      @NonNull LineControllerCenterWidthView lccwvTalentCenterExtractionAmount,
      @NonNull LineControllerCenterWidthView lccwvTalentCenterExtractionCharge,
      @NonNull LineControllerCenterWidthView lccwvTalentCenterExtractionRate,
      @NonNull RelativeLayout srlTalentCenter, @NonNull TextView text,
      @NonNull TextView txtTalentCenterExtractionAll,
      @NonNull TextView txtTalentCenterExtractionBanks,
      @NonNull EditText txtTalentCenterExtractionNum, @NonNull TextView txtTalentCenterNum,
      @NonNull RelativeLayout view, @NonNull CardView view2, @NonNull LinearLayout viewRate,
      @NonNull LinearLayout viewView) {
    this.rootView = rootView;
    this.butMyOrderOne = butMyOrderOne;
    this.buttonOrderDetailsTwo = buttonOrderDetailsTwo;
    this.cvTalentCenterExtractionBank = cvTalentCenterExtractionBank;
    this.lccwvTalentCenterExtractionAmount = lccwvTalentCenterExtractionAmount;
    this.lccwvTalentCenterExtractionCharge = lccwvTalentCenterExtractionCharge;
    this.lccwvTalentCenterExtractionRate = lccwvTalentCenterExtractionRate;
    this.srlTalentCenter = srlTalentCenter;
    this.text = text;
    this.txtTalentCenterExtractionAll = txtTalentCenterExtractionAll;
    this.txtTalentCenterExtractionBanks = txtTalentCenterExtractionBanks;
    this.txtTalentCenterExtractionNum = txtTalentCenterExtractionNum;
    this.txtTalentCenterNum = txtTalentCenterNum;
    this.view = view;
    this.view2 = view2;
    this.viewRate = viewRate;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentCenterExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentCenterExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root that bind expects
    // rather than the parent. Attaching happens by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_talent_center_extraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentCenterExtractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break out of this block carries the id of the
    // first absent view to the message below. Example: if but_my_order_one is found but
    // button_order_details_two is missing, the exception names button_order_details_two and the
    // rest are not checked.
    missingId: {
      id = R.id.but_my_order_one;
      TextView butMyOrderOne = ViewBindings.findChildViewById(rootView, id);
      if (butMyOrderOne == null) {
        break missingId;
      }

      id = R.id.button_order_details_two;
      MaterialButton buttonOrderDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetailsTwo == null) {
        break missingId;
      }

      id = R.id.cv_talent_center_extraction_bank;
      CardView cvTalentCenterExtractionBank = ViewBindings.findChildViewById(rootView, id);
      if (cvTalentCenterExtractionBank == null) {
        break missingId;
      }

      id = R.id.lccwv_talent_center_extraction_amount;
      LineControllerCenterWidthView lccwvTalentCenterExtractionAmount = ViewBindings.findChildViewById(rootView, id);
      if (lccwvTalentCenterExtractionAmount == null) {
        break missingId;
      }

      id = R.id.lccwv_talent_center_extraction_charge;
      LineControllerCenterWidthView lccwvTalentCenterExtractionCharge = ViewBindings.findChildViewById(rootView, id);
      if (lccwvTalentCenterExtractionCharge == null) {
        break missingId;
      }

      id = R.id.lccwv_talent_center_extraction_rate;
      LineControllerCenterWidthView lccwvTalentCenterExtractionRate = ViewBindings.findChildViewById(rootView, id);
      if (lccwvTalentCenterExtractionRate == null) {
        break missingId;
      }

      // The root is taken as is, without a lookup and without updating id; a root of another class
      // fails here with ClassCastException.
      RelativeLayout srlTalentCenter = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_extraction_all;
      TextView txtTalentCenterExtractionAll = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterExtractionAll == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_extraction_banks;
      TextView txtTalentCenterExtractionBanks = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterExtractionBanks == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_extraction_num;
      EditText txtTalentCenterExtractionNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterExtractionNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_num;
      TextView txtTalentCenterNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterNum == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_rate;
      LinearLayout viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.view_view;
      LinearLayout viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root is passed both as rootView and
      // as srlTalentCenter.
      return new ActivityTalentCenterExtractionBinding((RelativeLayout) rootView, butMyOrderOne,
          buttonOrderDetailsTwo, cvTalentCenterExtractionBank, lccwvTalentCenterExtractionAmount,
          lccwvTalentCenterExtractionCharge, lccwvTalentCenterExtractionRate, srlTalentCenter, text,
          txtTalentCenterExtractionAll, txtTalentCenterExtractionBanks, txtTalentCenterExtractionNum,
          txtTalentCenterNum, view, view2, viewRate, viewView);
    }
    // The numeric id becomes a resource name for the message, and the failure surfaces as
    // NullPointerException rather than a dedicated type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
