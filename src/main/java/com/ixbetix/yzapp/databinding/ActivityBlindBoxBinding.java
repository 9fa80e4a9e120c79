/*
 * View binding for the activity_blind_box layout, with a RelativeLayout root and one required
 * SVGAImageView. The inflate overloads inflate the layout and call bind, which finds that view or
 * throws with its resource name.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityBlindBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView svgaBlindBox;

  private ActivityBlindBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView svgaBlindBox) {
    this.rootView = rootView;
    this.svgaBlindBox = svgaBlindBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxBinding bind(@NonNull View rootView) {
    // A missing required view aborts with its ID.
    int id;
    missingId: {
      id = R.id.svga_blind_box;
      // With only one view to find, any thrown message names svga_blind_box.
      SVGAImageView svgaBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (svgaBlindBox == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException once the SVGA view is found.
      return new ActivityBlindBoxBinding((RelativeLayout) rootView, svgaBlindBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
