/*
 * Binds the activity_settings layout to typed view references. inflate expands the layout without
 * attaching it, optionally adds it to a parent, and then hands the root to bind. bind looks up six
 * required children and builds an instance that holds them. The root must be a NestedScrollView.
 * Each field is set once in the private constructor, so any instance returned by inflate or bind
 * has all six children.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView jiade;

  @NonNull
  public final LineControllerCenterView lccvUserPws;

  @NonNull
  public final LineControllerCenterView lccvUserUpOut;

  @NonNull
  public final LineControllerCenterView lccvUserWx;

  @NonNull
  public final Switch switchIsOpenGexinghua;

  @NonNull
  public final TextView txtHouseCertificationDetailsFace;

  private ActivitySettingsBinding(@NonNull NestedScrollView rootView, @NonNull TextView jiade,
      @NonNull LineControllerCenterView lccvUserPws,
      @NonNull LineControllerCenterView lccvUserUpOut,
      @NonNull LineControllerCenterView lccvUserWx, @NonNull Switch switchIsOpenGexinghua,
      @NonNull TextView txtHouseCertificationDetailsFace) {
    this.rootView = rootView;
    this.jiade = jiade;
    this.lccvUserPws = lccvUserPws;
    this.lccvUserUpOut = lccvUserUpOut;
    this.lccvUserWx = lccvUserWx;
    this.switchIsOpenGexinghua = switchIsOpenGexinghua;
    this.txtHouseCertificationDetailsFace = txtHouseCertificationDetailsFace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves the attach decision to the next step. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. For example, if lccv_user_wx is absent, id holds R.id.lccv_user_wx when the block
      // exits, and the later lookups never run.
      id = R.id.jiade;
      TextView jiade = ViewBindings.findChildViewById(rootView, id);
      if (jiade == null) {
        break missingId;
      }

      id = R.id.lccv_user_pws;
      LineControllerCenterView lccvUserPws = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserPws == null) {
        break missingId;
      }

      id = R.id.lccv_user_up_out;
      LineControllerCenterView lccvUserUpOut = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserUpOut == null) {
        break missingId;
      }

      id = R.id.lccv_user_wx;
      LineControllerCenterView lccvUserWx = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserWx == null) {
        break missingId;
      }

      id = R.id.switch_isOpen_gexinghua;
      Switch switchIsOpenGexinghua = ViewBindings.findChildViewById(rootView, id);
      if (switchIsOpenGexinghua == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_details_face;
      TextView txtHouseCertificationDetailsFace = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationDetailsFace == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type throws
      // ClassCastException rather than producing a missing-view message.
      return new ActivitySettingsBinding((NestedScrollView) rootView, jiade, lccvUserPws,
          lccvUserUpOut, lccvUserWx, switchIsOpenGexinghua, txtHouseCertificationDetailsFace);
    }
    // This line is reached only through a break, and getResourceName turns the remembered int id
    // back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
