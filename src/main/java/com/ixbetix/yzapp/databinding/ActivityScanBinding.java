/*
 * Binds the activity_scan layout, rooted at a RelativeLayout, to typed fields: a graphic overlay,
 * two TextViews named imgExit and imgGallery, a flashlight ImageView, a preview box and a
 * CameraSourcePreview. inflate builds the tree, and bind finds all six children by id before
 * constructing the object. A layout that lacks any of them fails inside bind and never yields a
 * binding with a null field. Callers set getRoot() as the content view and use the fields to reach
 * each view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.ixbetix.yzapp.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final TextView imgExit;

  @NonNull
  public final TextView imgGallery;

  @NonNull
  public final ImageView mlFlashlightSelector;

  @NonNull
  public final ConstraintLayout previewBox;

  @NonNull
  public final CameraSourcePreview previewView;

  /**
   * Private, so only bind creates instances, after all six views are found.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull TextView imgExit,
      @NonNull TextView imgGallery, @NonNull ImageView mlFlashlightSelector,
      @NonNull ConstraintLayout previewBox, @NonNull CameraSourcePreview previewView) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.imgExit = imgExit;
    this.imgGallery = imgGallery;
    this.mlFlashlightSelector = mlFlashlightSelector;
    this.previewBox = previewBox;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand afterwards, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // The six lookups follow field order. The first one that returns null stops the rest, and only
    // that view is named in the error.
    missingId: {
      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.img_exit;
      TextView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      TextView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.ml_flashlight_selector;
      ImageView mlFlashlightSelector = ViewBindings.findChildViewById(rootView, id);
      if (mlFlashlightSelector == null) {
        break missingId;
      }

      id = R.id.preview_box;
      ConstraintLayout previewBox = ViewBindings.findChildViewById(rootView, id);
      if (previewBox == null) {
        break missingId;
      }

      id = R.id.preview_view;
      CameraSourcePreview previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout
      // therefore passes all six searches and then fails here with a ClassCastException.
      return new ActivityScanBinding((RelativeLayout) rootView, graphicOverlay, imgExit, imgGallery,
          mlFlashlightSelector, previewBox, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
