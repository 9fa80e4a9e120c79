/*
 * Wraps the activity_parking_card_details layout, which binds no child views, so the object
 * carries only the root LinearLayout. inflate builds the tree and passes its root to bind, which
 * checks it for null and wraps it.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class ActivityParkingCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityParkingCardDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parking_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingCardDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ActivityParkingCardDetailsBinding((LinearLayout) rootView);
  }
}
