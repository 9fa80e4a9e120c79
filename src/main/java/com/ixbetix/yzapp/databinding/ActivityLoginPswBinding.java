/*
 * Gives typed access to seven views of the activity_login_psw layout and to its LinearLayout root.
 * Both inflate overloads build the view tree from that layout and pass it to bind, which is the
 * only caller of the private constructor. bind looks up each id in a fixed order. It either
 * returns an object with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file activity_login_psw.xml.
 */
public final class ActivityLoginPswBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout only after all seven
   * lookups pass, so a root of another type fails at that point with ClassCastException.
   */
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
  public final TextView txtLoginLogin;

  @NonNull
  public final TextView txtLoginPswForgotPassword;

  @NonNull
  public final TextView txtProtocol;

  private ActivityLoginPswBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsChoose,
      @NonNull LinearLayout donghua, @NonNull EditText edtLoginPhone,
      @NonNull EditText edtLoginVerificationCode, @NonNull TextView txtLoginLogin,
      @NonNull TextView txtLoginPswForgotPassword, @NonNull TextView txtProtocol) {
    this.rootView = rootView;
    this.cbIsChoose = cbIsChoose;
    this.donghua = donghua;
    this.edtLoginPhone = edtLoginPhone;
    this.edtLoginVerificationCode = edtLoginVerificationCode;
    this.txtLoginLogin = txtLoginLogin;
    this.txtLoginPswForgotPassword = txtLoginPswForgotPassword;
    this.txtProtocol = txtProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root. A non-null parent still supplies
    // the root's layout params, and attaching is done below by hand. attachToParent true requires
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id. Example: if
    // edt_login_phone and txt_protocol are both missing, the break after edt_login_phone leaves id
    // at that value, so only that name is reported.
    missingId: {
      id = R.id.cb_is_choose;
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

      id = R.id.txt_login_login;
      TextView txtLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginLogin == null) {
        break missingId;
      }

      id = R.id.txt_login_psw_forgot_password;
      TextView txtLoginPswForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPswForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      return new ActivityLoginPswBinding((LinearLayout) rootView, cbIsChoose, donghua,
          edtLoginPhone, edtLoginVerificationCode, txtLoginLogin, txtLoginPswForgotPassword,
          txtProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
