/*
 * Wraps the layout_protocol layout, a FrameLayout root with three TextViews, and exposes the root
 * twice: as rootView through getRoot and as rlXieyibg. Inflation ends in bind, which casts the
 * root, finds txt_consent, txt_finish and txt_protocol by id, and throws naming the first one it
 * cannot find.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class LayoutProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so changes made through either field act on
   * one view.
   */
  @NonNull
  public final FrameLayout rlXieyibg;

  @NonNull
  public final TextView txtConsent;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtProtocol;

  private LayoutProtocolBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlXieyibg,
      @NonNull TextView txtConsent, @NonNull TextView txtFinish, @NonNull TextView txtProtocol) {
    this.rootView = rootView;
    this.rlXieyibg = rlXieyibg;
    this.txtConsent = txtConsent;
    this.txtFinish = txtFinish;
    this.txtProtocol = txtProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the rl_xieyibg view
      FrameLayout rlXieyibg = (FrameLayout) rootView;
      // rl_xieyibg is never looked up; id is first set here, so a missing view can only be one of
      // the three TextViews, and id is always assigned before a break.
      id = R.id.txt_consent;
      TextView txtConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtConsent == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      // rootView has already been cast to FrameLayout above, so a root of any other type fails
      // before any lookup runs.
      return new LayoutProtocolBinding((FrameLayout) rootView, rlXieyibg, txtConsent, txtFinish,
          txtProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
