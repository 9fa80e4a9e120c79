/*
 * Binds the activity_video_frame_picker layout: a RelativeLayout root with a RecyclerView, two
 * ImageViews, a nested RelativeLayout, a ScrollIndicatorView and a TextView. Callers use inflate
 * to build the layout and bind it in one step, or bind on an existing view tree. bind checks the
 * six children in field order and throws at the first absent one, so a returned binding never
 * holds a null view. The root stays private behind getRoot, while the children are public final
 * fields.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ScrollIndicatorView;

public final class ActivityVideoFramePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView frameScroller;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ScrollIndicatorView scrollIndicator;

  @NonNull
  public final ImageView topPreviewImageView;

  @NonNull
  public final TextView txt;

  private ActivityVideoFramePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView frameScroller, @NonNull ImageView ivAlbum,
      @NonNull RelativeLayout rlView, @NonNull ScrollIndicatorView scrollIndicator,
      @NonNull ImageView topPreviewImageView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.frameScroller = frameScroller;
    this.ivAlbum = ivAlbum;
    this.rlView = rlView;
    this.scrollIndicator = scrollIndicator;
    this.topPreviewImageView = topPreviewImageView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFramePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFramePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result; attaching, if
    // requested, is a separate addView call below.
    View root = inflater.inflate(R.layout.activity_video_frame_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFramePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for all six failed lookups, with id recording which
    // one failed.
    missingId: {
      id = R.id.frame_scroller;
      RecyclerView frameScroller = ViewBindings.findChildViewById(rootView, id);
      if (frameScroller == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      // rlView shares the root's RelativeLayout type but is a separate child found by its own ID;
      // the root is kept in rootView.
      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.scroll_indicator;
      ScrollIndicatorView scrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = R.id.top_preview_image_view;
      ImageView topPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPreviewImageView == null) {
        break missingId;
      }

      // R.id.txt is the same resource ID used by ActivityUserBinding; the lookup is scoped to this
      // rootView, so the two layouts do not interfere.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Only reached when all six children were found; the root must itself be a RelativeLayout or
      // the cast throws.
      return new ActivityVideoFramePickerBinding((RelativeLayout) rootView, frameScroller, ivAlbum,
          rlView, scrollIndicator, topPreviewImageView, txt);
    }
    // Turns the failed numeric ID into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
