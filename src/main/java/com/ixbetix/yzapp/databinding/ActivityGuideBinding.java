/*
 * Binds the activity_guide layout, a RelativeLayout root holding a LinearLayout and a ViewPager2,
 * to typed fields. inflate builds the layout and passes its root to bind, which looks up both
 * views, indicator first, and throws an exception naming the first one it could not find.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixbetix.yzapp.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager2 vpGuide;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout indicator,
      @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does that, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, indicator, vpGuide);
    }
    // Example: if vp_guide is absent, indicator was already found, id holds R.id.vp_guide, and the
    // message ends with id/vp_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
