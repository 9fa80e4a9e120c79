/*
 * View binding for the activity_about_us layout: it inflates the layout, finds six required child
 * views by ID and exposes them as final fields beside a LinearLayout root. Both inflate overloads
 * end in bind, which either builds the binding or throws naming the first absent view.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView txtAboutNo;

  @NonNull
  public final TextView txtAboutUsPhone;

  @NonNull
  public final TextView txtAboutUsVersion;

  @NonNull
  public final TextView txtAboutUsXieyi;

  @NonNull
  public final TextView txtAboutUsYinsi;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView txtAboutNo, @NonNull TextView txtAboutUsPhone,
      @NonNull TextView txtAboutUsVersion, @NonNull TextView txtAboutUsXieyi,
      @NonNull TextView txtAboutUsYinsi) {
    this.rootView = rootView;
    this.logo = logo;
    this.txtAboutNo = txtAboutNo;
    this.txtAboutUsPhone = txtAboutUsPhone;
    this.txtAboutUsVersion = txtAboutUsVersion;
    this.txtAboutUsXieyi = txtAboutUsXieyi;
    this.txtAboutUsYinsi = txtAboutUsYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_* attributes are not turned into
    // LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; attaching
    // is done by hand below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labelled block lets a failed lookup jump past the constructor while id still holds the
    // ID just searched. For example, if txt_about_us_version is absent, the first three lookups
    // succeed, id is R.id.txt_about_us_version at the break, and the message ends in
    // id/txt_about_us_version.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txt_about_no;
      TextView txtAboutNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutNo == null) {
        break missingId;
      }

      id = R.id.txt_about_us_phone;
      TextView txtAboutUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUsPhone == null) {
        break missingId;
      }

      id = R.id.txt_about_us_version;
      TextView txtAboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUsVersion == null) {
        break missingId;
      }

      id = R.id.txt_about_us_xieyi;
      TextView txtAboutUsXieyi = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUsXieyi == null) {
        break missingId;
      }

      id = R.id.txt_about_us_yinsi;
      TextView txtAboutUsYinsi = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUsYinsi == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException after all lookups pass.
      return new ActivityAboutUsBinding((LinearLayout) rootView, logo, txtAboutNo, txtAboutUsPhone,
          txtAboutUsVersion, txtAboutUsXieyi, txtAboutUsYinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
