/*
 * Gives typed access to the gv_filter_image layout, a RelativeLayout root holding a
 * ShapeableImageView, a LinearLayout, a nested RelativeLayout and three TextViews. Inflating feeds
 * the tree to bind, which looks up all six children by id in order and builds the instance only
 * when each one is found; the first missing id ends bind with a NullPointerException naming it.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixbetix.yzapp.R;

public final class GvFilterImageBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot; bind gets it by casting the view passed in to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ShapeableImageView from the Material library; a view with id fiv of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView fiv;

  @NonNull
  public final LinearLayout llDel;

  /**
   * Also a RelativeLayout, but a descendant found by id rv_gv_image, so it is a different view
   * from rootView.
   */
  @NonNull
  public final RelativeLayout rvGvImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView txtImageCamera;

  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView fiv,
      @NonNull LinearLayout llDel, @NonNull RelativeLayout rvGvImage,
      @NonNull TextView tvDuration, @NonNull TextView tvNum, @NonNull TextView txtImageCamera) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.llDel = llDel;
    this.rvGvImage = rvGvImage;
    this.tvDuration = tvDuration;
    this.tvNum = tvNum;
    this.txtImageCamera = txtImageCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent feeds layout params to the inflater while the add is done next, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fiv;
      ShapeableImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rv_gv_image;
      RelativeLayout rvGvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvGvImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.txt_image_camera;
      TextView txtImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtImageCamera == null) {
        break missingId;
      }

      // The cast runs after all six lookups pass, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, llDel, rvGvImage, tvDuration,
          tvNum, txtImageCamera);
    }
    // Only the first missing id in order is named; with fiv and tv_num both absent, the message
    // names fiv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
