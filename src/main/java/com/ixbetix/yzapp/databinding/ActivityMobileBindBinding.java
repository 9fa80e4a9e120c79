/*
 * Binds the activity_mobile_bind layout, exposing two EditText inputs and two TextViews under a
 * LinearLayout root as final fields. inflate produces a detached tree, optionally adds it to the
 * parent, and passes it to bind. bind looks up the four children in order and stops at the first
 * one that is absent.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityMobileBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLoginPhone;

  @NonNull
  public final EditText edtLoginVerificationCode;

  @NonNull
  public final TextView txtLoginLogin;

  @NonNull
  public final TextView txtLoginSendCode;

  private ActivityMobileBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtLoginPhone, @NonNull EditText edtLoginVerificationCode,
      @NonNull TextView txtLoginLogin, @NonNull TextView txtLoginSendCode) {
    this.rootView = rootView;
    this.edtLoginPhone = edtLoginPhone;
    this.edtLoginVerificationCode = edtLoginVerificationCode;
    this.txtLoginLogin = txtLoginLogin;
    this.txtLoginSendCode = txtLoginSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the result is never attached and layout attributes on the root are not
    // turned into layout params for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which is the
    // tree bind needs to search; attaching, when requested, happens afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.edt_login_phone;
      // The generic result of findChildViewById is cast to the variable's type, so if the layout
      // gave this id to a view that is not an EditText, bind would stop with ClassCastException
      // instead of reaching the null check.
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

      id = R.id.txt_login_send_code;
      TextView txtLoginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginSendCode == null) {
        break missingId;
      }

      // All four lookups passed, so every constructor argument is non-null as the field
      // annotations promise.
      return new ActivityMobileBindBinding((LinearLayout) rootView, edtLoginPhone,
          edtLoginVerificationCode, txtLoginLogin, txtLoginSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
