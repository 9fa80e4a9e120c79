/*
 * Binds the adapter_video_frame_picker layout, a FrameLayout root holding an ImageView icon and a
 * background view. inflate hands the new root to bind, which resolves both children by id in
 * order. The first missing one aborts the bind with an exception naming it.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterVideoFramePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as a plain View, so the background can be any view type without a cast failing.
   */
  @NonNull
  public final View iconBg;

  private AdapterVideoFramePickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull View iconBg) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBg = iconBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoFramePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoFramePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.adapter_video_frame_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoFramePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If icon is missing, icon_bg is never looked up, so the exception names icon even when both
    // are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      // Typed as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AdapterVideoFramePickerBinding((FrameLayout) rootView, icon, iconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
