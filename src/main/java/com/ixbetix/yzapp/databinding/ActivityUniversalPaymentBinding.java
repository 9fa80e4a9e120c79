/*
 * Wraps the activity_universal_payment layout, whose root is a FrameLayout with no child views
 * looked up, so the binding holds only that root.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class ActivityUniversalPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityUniversalPaymentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_universal_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversalPaymentBinding bind(@NonNull View rootView) {
    // The only check here is that rootView is not null, since no child view is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
    return new ActivityUniversalPaymentBinding((FrameLayout) rootView);
  }
}
