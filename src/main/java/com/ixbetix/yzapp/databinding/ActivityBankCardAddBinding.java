/*
 * View binding for the activity_bank_card_add layout, whose root is a NestedScrollView. It exposes
 * eight required child views as final fields: a MaterialButton, an EditText, four
 * LineControllerCenterView rows, a RecyclerView and a TextView. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up every view before building the binding, so a
 * returned binding never has a null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class ActivityBankCardAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonBankCard;

  @NonNull
  public final EditText editBankCardCardId;

  @NonNull
  public final LineControllerCenterView lccvBankCardName;

  @NonNull
  public final LineControllerCenterView lccvBankCardNum;

  @NonNull
  public final LineControllerCenterView lccvBankCardOpen;

  @NonNull
  public final LineControllerCenterView lccvBankCardPhone;

  @NonNull
  public final RecyclerView rvBankCertificationInformation;

  @NonNull
  public final TextView txt;

  private ActivityBankCardAddBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonBankCard, @NonNull EditText editBankCardCardId,
      @NonNull LineControllerCenterView lccvBankCardName,
      @NonNull LineControllerCenterView lccvBankCardNum,
      @NonNull LineControllerCenterView lccvBankCardOpen,
      @NonNull LineControllerCenterView lccvBankCardPhone,
      @NonNull RecyclerView rvBankCertificationInformation, @NonNull TextView txt) {
    this.rootView = rootView;
    this.buttonBankCard = buttonBankCard;
    this.editBankCardCardId = editBankCardCardId;
    this.lccvBankCardName = lccvBankCardName;
    this.lccvBankCardNum = lccvBankCardNum;
    this.lccvBankCardOpen = lccvBankCardOpen;
    this.lccvBankCardPhone = lccvBankCardPhone;
    this.rvBankCertificationInformation = rvBankCertificationInformation;
    this.txt = txt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and no attaching. The root's layout_*
    // attributes are therefore not turned into LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the view is added just
    // below, which requires parent to be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // id is reassigned before each lookup so that, on break, it still names the view that failed.
    // For example, if the first six views are present but rv_bank_certification_information is
    // absent, the seventh lookup breaks, the message ends in id/rv_bank_certification_information,
    // and txt is never searched.
    missingId: {
      id = R.id.button_bank_card;
      MaterialButton buttonBankCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonBankCard == null) {
        break missingId;
      }

      id = R.id.edit_bank_card_card_id;
      EditText editBankCardCardId = ViewBindings.findChildViewById(rootView, id);
      if (editBankCardCardId == null) {
        break missingId;
      }

      id = R.id.lccv_bank_card_name;
      LineControllerCenterView lccvBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (lccvBankCardName == null) {
        break missingId;
      }

      id = R.id.lccv_bank_card_num;
      LineControllerCenterView lccvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (lccvBankCardNum == null) {
        break missingId;
      }

      id = R.id.lccv_bank_card_open;
      LineControllerCenterView lccvBankCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (lccvBankCardOpen == null) {
        break missingId;
      }

      id = R.id.lccv_bank_card_phone;
      LineControllerCenterView lccvBankCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (lccvBankCardPhone == null) {
        break missingId;
      }

      id = R.id.rv_bank_certification_information;
      RecyclerView rvBankCertificationInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCertificationInformation == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every lookup has passed. A different root
      // type therefore shows up as ClassCastException, not as a missing-ID error.
      return new ActivityBankCardAddBinding((NestedScrollView) rootView, buttonBankCard,
          editBankCardCardId, lccvBankCardName, lccvBankCardNum, lccvBankCardOpen, lccvBankCardPhone,
          rvBankCertificationInformation, txt);
    }
    // getResourceName gives the full package:type/entry name, which is clearer than the raw
    // integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
