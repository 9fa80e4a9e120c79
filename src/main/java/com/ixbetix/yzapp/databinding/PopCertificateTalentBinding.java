/*
 * Binds the pop_certificate_talent layout: a ConstraintLayout root holding two TextView buttons
 * and three EditText inputs. inflate builds the root and passes it to bind. bind finds each of the
 * five children by id in order and creates the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class PopCertificateTalentBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the bound view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, not a Button, so any click listener or styling is attached by the caller to a
   * plain TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etName;

  private PopCertificateTalentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull EditText etIdNumber,
      @NonNull EditText etInviteCode, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etIdNumber = etIdNumber;
    this.etInviteCode = etInviteCode;
    this.etName = etName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCertificateTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot wherever the popup is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCertificateTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.pop_certificate_talent, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCertificateTalentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id updated first, so if both et_id_number and et_name are
    // missing, only et_id_number is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if the layout's root element
      // changes type.
      return new PopCertificateTalentBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          etIdNumber, etInviteCode, etName);
    }
    // Only reached after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
