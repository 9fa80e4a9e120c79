/*
 * Inflates the activity_start layout, whose root is a RelativeLayout, and binds seven child views
 * to public final fields. inflate only turns the layout into a view tree and passes it to bind.
 * bind resolves the ids one by one and stops at the first that has no match. It calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View loadMoreLoadingView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout rlXieyibg;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtConsent;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtProtocol;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull View loadMoreLoadingView, @NonNull ImageView logo,
      @NonNull FrameLayout rlXieyibg, @NonNull TextView txt, @NonNull TextView txtConsent,
      @NonNull TextView txtFinish, @NonNull TextView txtProtocol) {
    this.rootView = rootView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.logo = logo;
    this.rlXieyibg = rlXieyibg;
    this.txt = txt;
    this.txtConsent = txtConsent;
    this.txtFinish = txtFinish;
    this.txtProtocol = txtProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. A non-null parent
   * still lets the inflater build layout params for the root. Passing attachToParent true with a
   * null parent throws from addView.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, to the error below.
    int id;
    missingId: {
      // This is checked first. With several ids missing, the message names this one, e.g. "Missing
      // required view with ID: com.ixbetix.yzapp:id/load_more_loading_view".
      id = R.id.load_more_loading_view;
      View loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.logo;
      // The generic lookup takes its type from the variable. A view with id logo that is not an
      // ImageView therefore gives a ClassCastException here instead of the missing-view error.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_xieyibg;
      FrameLayout rlXieyibg = ViewBindings.findChildViewById(rootView, id);
      if (rlXieyibg == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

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

      // The cast assumes the view passed to bind is a RelativeLayout. Any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityStartBinding((RelativeLayout) rootView, loadMoreLoadingView, logo,
          rlXieyibg, txt, txtConsent, txtFinish, txtProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
