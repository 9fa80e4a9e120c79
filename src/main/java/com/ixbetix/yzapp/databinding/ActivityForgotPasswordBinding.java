/*
 * Holds typed references to the views of the activity_forgot_password layout: four EditTexts, two
 * ImageViews and three TextViews under a LinearLayout root. A binding is made either by inflate,
 * which builds the layout and passes its root to bind, or by calling bind on an existing tree.
 * bind resolves the nine views in a fixed order and throws on the first one missing. The fields
 * are final and set once, so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields are assigned from unchecked generic lookups, so a view with the right id
   * but a different class makes bind throw ClassCastException rather than skip it.
   */
  @NonNull
  public final EditText edtLoginNewPsw;

  @NonNull
  public final EditText edtLoginPhone;

  @NonNull
  public final EditText edtLoginPsw;

  @NonNull
  public final EditText edtLoginVerificationCode;

  @NonNull
  public final ImageView ivLoginHideNewPassword;

  @NonNull
  public final ImageView ivLoginHidePassword;

  @NonNull
  public final TextView txtLoginLogin;

  @NonNull
  public final TextView txtLoginPswForgotPassword;

  @NonNull
  public final TextView txtLoginTitle;

  /**
   * Private, reached only from bind once every argument has been checked non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtLoginNewPsw, @NonNull EditText edtLoginPhone,
      @NonNull EditText edtLoginPsw, @NonNull EditText edtLoginVerificationCode,
      @NonNull ImageView ivLoginHideNewPassword, @NonNull ImageView ivLoginHidePassword,
      @NonNull TextView txtLoginLogin, @NonNull TextView txtLoginPswForgotPassword,
      @NonNull TextView txtLoginTitle) {
    this.rootView = rootView;
    this.edtLoginNewPsw = edtLoginNewPsw;
    this.edtLoginPhone = edtLoginPhone;
    this.edtLoginPsw = edtLoginPsw;
    this.edtLoginVerificationCode = edtLoginVerificationCode;
    this.ivLoginHideNewPassword = ivLoginHideNewPassword;
    this.ivLoginHidePassword = ivLoginHidePassword;
    this.txtLoginLogin = txtLoginLogin;
    this.txtLoginPswForgotPassword = txtLoginPswForgotPassword;
    this.txtLoginTitle = txtLoginTitle;
  }

  /**
   * Covariant override, so callers get a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout params are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. Adding the view to parent
    // is done by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id of the missing
    // view, and the lookups after it never run.
    missingId: {
      id = R.id.edt_login_new_psw;
      EditText edtLoginNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginNewPsw == null) {
        break missingId;
      }

      id = R.id.edt_login_phone;
      EditText edtLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPhone == null) {
        break missingId;
      }

      id = R.id.edt_login_psw;
      EditText edtLoginPsw = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPsw == null) {
        break missingId;
      }

      id = R.id.edt_login_verification_code;
      EditText edtLoginVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_login_hide_new_password;
      ImageView ivLoginHideNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHideNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_hide_password;
      ImageView ivLoginHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHidePassword == null) {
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

      id = R.id.txt_login_title;
      TextView txtLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTitle == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, edtLoginNewPsw,
          edtLoginPhone, edtLoginPsw, edtLoginVerificationCode, ivLoginHideNewPassword,
          ivLoginHidePassword, txtLoginLogin, txtLoginPswForgotPassword, txtLoginTitle);
    }
    // Example: if edt_login_psw is absent, the lookups for edt_login_new_psw and edt_login_phone
    // succeed, id holds R.id.edt_login_psw, and the message ends with id/edt_login_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
