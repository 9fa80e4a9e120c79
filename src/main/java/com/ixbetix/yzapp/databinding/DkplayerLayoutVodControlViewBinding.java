/*
 * Binds the dkplayer_layout_vod_control_view layout, which has a FrameLayout root, to its single
 * SeekBar. inflate builds the tree and passes the root to bind. bind returns a binding only when
 * the bottom_progress view exists under that root.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class DkplayerLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar bottomProgress;

  private DkplayerLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar bottomProgress) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches afterwards, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dkplayer_layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so any missing-view error from bind always names bottom_progress,
      // giving a message ending in ":id/bottom_progress".
      id = R.id.bottom_progress;
      SeekBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // Casting after the lookup means a root of another type throws ClassCastException, not the
      // missing-ID error.
      return new DkplayerLayoutVodControlViewBinding((FrameLayout) rootView, bottomProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
