/*
 * Binds the activity_house_certification_photo layout to typed final fields: a RelativeLayout root
 * holding a CameraX PreviewView, an image button, image views and text views. inflate creates the
 * tree and may attach it to a parent before calling bind. bind resolves each child id in a fixed
 * order and stops at the first one that is absent. Unlike the other lookups, rootLayout is not
 * searched for: it is the root itself, so getRoot() and rootLayout return one object.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityHouseCertificationPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cameraSwap;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivCollectBg;

  @NonNull
  public final ImageView ivCollectBgPush;

  @NonNull
  public final ImageView mohutupian;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, so this field has no
   * missing-id check.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rvUploadGone;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView takePhotoPush;

  /**
   * CameraX preview surface found in the layout. Binding starts no camera and connects nothing to
   * it.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Takes rootView and rootLayout as separate parameters, although bind passes the same view for
   * both.
   */
  private ActivityHouseCertificationPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cameraSwap, @NonNull ImageView ivBackWhite, @NonNull ImageView ivCollectBg,
      @NonNull ImageView ivCollectBgPush, @NonNull ImageView mohutupian, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rvUploadGone, @NonNull TextView takePhoto, @NonNull TextView takePhotoPush,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraSwap = cameraSwap;
    this.ivBackWhite = ivBackWhite;
    this.ivCollectBg = ivCollectBg;
    this.ivCollectBgPush = ivCollectBgPush;
    this.mohutupian = mohutupian;
    this.rootLayout = rootLayout;
    this.rvUploadGone = rvUploadGone;
    this.takePhoto = takePhoto;
    this.takePhotoPush = takePhotoPush;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCertificationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityHouseCertificationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent; a given parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_house_certification_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCertificationPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cameraSwap;
      // A view with this id that is not an ImageButton throws ClassCastException from the implicit
      // generic cast, rather than taking the missing-id path.
      ImageButton cameraSwap = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwap == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_collect_bg;
      ImageView ivCollectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBg == null) {
        break missingId;
      }

      id = R.id.iv_collect_bg_push;
      ImageView ivCollectBgPush = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBgPush == null) {
        break missingId;
      }

      id = R.id.mohutupian;
      ImageView mohutupian = ViewBindings.findChildViewById(rootView, id);
      if (mohutupian == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, but this cast happens partway through the lookups. A
      // wrong root type therefore throws ClassCastException only after the five lookups above have
      // all succeeded. If one of them fails first, the missing-id error is reported instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_upload_gone;
      RelativeLayout rvUploadGone = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadGone == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.takePhotoPush;
      TextView takePhotoPush = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPush == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and that cast cannot fail because the
      // earlier one already succeeded.
      return new ActivityHouseCertificationPhotoBinding((RelativeLayout) rootView, cameraSwap, ivBackWhite,
          ivCollectBg, ivCollectBgPush, mohutupian, rootLayout, rvUploadGone, takePhoto, takePhotoPush,
          viewFinder);
    }
    // For example, if only viewFinder is absent, the message ends with
    // "com.ixbetix.yzapp:id/viewFinder". All earlier lookups had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
