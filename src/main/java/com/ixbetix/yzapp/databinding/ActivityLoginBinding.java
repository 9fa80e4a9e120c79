/*
 * Holds typed references to the views of the activity_login layout: two EditTexts, a CheckBox,
 * three ImageViews, four TextViews and a LinearLayout named donghua. Both inflate overloads end by
 * passing the inflated root to bind, which checks each of the eleven ids in a fixed order and
 * builds the binding through the private constructor only when all are found. The root must be a
 * LinearLayout, and all fields are final and set once, so an instance always holds every view.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsChoose;

  @NonNull
  public final LinearLayout donghua;

  @NonNull
  public final EditText edtLoginPhone;

  @NonNull
  public final EditText edtLoginVerificationCode;

  @NonNull
  public final ImageView ivLoginCross;

  @NonNull
  public final ImageView ivLoginPsw;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final TextView txtLoginLogin;

  @NonNull
  public final TextView txtLoginSendCode;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtReleaseUrl;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsChoose,
      @NonNull LinearLayout donghua, @NonNull EditText edtLoginPhone,
      @NonNull EditText edtLoginVerificationCode, @NonNull ImageView ivLoginCross,
      @NonNull ImageView ivLoginPsw, @NonNull ImageView ivLoginWx, @NonNull TextView txtLoginLogin,
      @NonNull TextView txtLoginSendCode, @NonNull TextView txtProtocol,
      @NonNull TextView txtReleaseUrl) {
    this.rootView = rootView;
    this.cbIsChoose = cbIsChoose;
    this.donghua = donghua;
    this.edtLoginPhone = edtLoginPhone;
    this.edtLoginVerificationCode = edtLoginVerificationCode;
    this.ivLoginCross = ivLoginCross;
    this.ivLoginPsw = ivLoginPsw;
    this.ivLoginWx = ivLoginWx;
    this.txtLoginLogin = txtLoginLogin;
    this.txtLoginSendCode = txtLoginSendCode;
    this.txtProtocol = txtProtocol;
    this.txtReleaseUrl = txtReleaseUrl;
  }

  /**
   * Returns the concrete LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root; addView
    // then attaches it by hand, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before the lookup so that a break leaves it naming the failed view; with
      // edt_login_phone and txt_protocol both absent, the message names edt_login_phone, since it
      // is checked first.
      id = R.id.cb_is_choose;
      // The generic lookup takes its type from this variable, so a view of another class under
      // cb_is_choose fails with ClassCastException here, not with the missing-view error.
      CheckBox cbIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbIsChoose == null) {
        break missingId;
      }

      id = R.id.donghua;
      LinearLayout donghua = ViewBindings.findChildViewById(rootView, id);
      if (donghua == null) {
        break missingId;
      }

      id = R.id.edt_login_phone;
      EditText edtLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPhone == null) {
        break missingId;
      }

      id = R.id.edt_login_verification_code;
      EditText edtLoginVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_login_cross;
      ImageView ivLoginCross = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCross == null) {
        break missingId;
      }

      id = R.id.iv_login_psw;
      ImageView ivLoginPsw = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPsw == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      ImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.txt_login_login;
      TextView txtLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginLogin == null) {
        break missingId;
      }

      id = R.id.txt_login_send_code;
      TextView txtLoginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginSendCode == null) {
        break missingId;
      }

      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txt_release_url;
      TextView txtReleaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseUrl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass; the LinearLayout cast is checked here, so a
      // root of another type fails with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, cbIsChoose, donghua, edtLoginPhone,
          edtLoginVerificationCode, ivLoginCross, ivLoginPsw, ivLoginWx, txtLoginLogin,
          txtLoginSendCode, txtProtocol, txtReleaseUrl);
    }
    // getResourceName returns the package:id/name form, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
