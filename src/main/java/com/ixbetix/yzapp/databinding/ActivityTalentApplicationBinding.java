/*
 * Inflates the activity_talent_application layout and binds a LinearLayout root plus five named
 * views to public final fields. Among the five are a MaterialButton, a CheckBox and a
 * RecyclerView. The two inflate overloads and bind form one path: inflate builds the tree, and
 * bind resolves each id in turn. bind either constructs the binding or throws a
 * NullPointerException naming the first absent id. Nothing is cached, so each call inflates or
 * binds afresh.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;

public final class ActivityTalentApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOrderRefundBelow;

  @NonNull
  public final CheckBox cbIsChoose;

  /**
   * A LinearLayout found among the root's children, so it is a different object from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout donghua;

  @NonNull
  public final RecyclerView rvTalentApplication;

  @NonNull
  public final TextView txtProtocol;

  private ActivityTalentApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOrderRefundBelow, @NonNull CheckBox cbIsChoose,
      @NonNull LinearLayout donghua, @NonNull RecyclerView rvTalentApplication,
      @NonNull TextView txtProtocol) {
    this.rootView = rootView;
    this.buttonOrderRefundBelow = buttonOrderRefundBelow;
    this.cbIsChoose = cbIsChoose;
    this.donghua = donghua;
    this.rvTalentApplication = rvTalentApplication;
    this.txtProtocol = txtProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only by the inflater for layout params, unless attachToParent is true,
   * in which case the root is also added to it. Passing true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTalentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talent_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentApplicationBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, to the error below.
    int id;
    missingId: {
      id = R.id.button_order_refund_below;
      MaterialButton buttonOrderRefundBelow = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderRefundBelow == null) {
        break missingId;
      }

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

      id = R.id.rv_talent_application;
      RecyclerView rvTalentApplication = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentApplication == null) {
        break missingId;
      }

      // Last check: reaching it means the button, check box, inner layout and list were all found,
      // so a failure here reports txt_protocol alone.
      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      return new ActivityTalentApplicationBinding((LinearLayout) rootView, buttonOrderRefundBelow,
          cbIsChoose, donghua, rvTalentApplication, txtProtocol);
    }
    // With only cb_is_choose absent, the first lookup succeeds and the second breaks out with id
    // still set to R.id.cb_is_choose. The message then ends in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
