/*
 * Gives typed access to the activity_material_video layout: its RelativeLayout root, thirteen
 * child views, an included layout wrapped as an EmptyDataNullBinding, and srlMaterial, which is
 * the root itself. Either inflate overload ends in bind, the only caller of the private
 * constructor. bind checks ids in field order and builds the nested binding as soon as
 * empty_data_null is found. It reuses the root for srlMaterial instead of looking it up. The first
 * missing id stops bind with a NullPointerException that names it.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file activity_material_video.xml.
 */
public final class ActivityMaterialVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TabLayout ctlMaterial;

  /**
   * Holds a binding, not a View: bind finds the included view by id and wraps it, so its contents
   * are reached through this object.
   */
  @NonNull
  public final EmptyDataNullBinding emptyDataNull;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSucai;

  @NonNull
  public final ImageView ivXiangce;

  @NonNull
  public final TextView searchContent;

  /**
   * Always the same object as rootView, because bind assigns it from the root by cast. It never
   * goes through a lookup and can never be the reported missing id.
   */
  @NonNull
  public final RelativeLayout srlMaterial;

  @NonNull
  public final TextView sucai;

  @NonNull
  public final LinearLayout viewMaterial;

  @NonNull
  public final LinearLayout viewSearchContent;

  @NonNull
  public final LinearLayout viewSucai;

  @NonNull
  public final LinearLayout viewXiangce;

  @NonNull
  public final ViewPager2 vpMaterial;

  @NonNull
  public final TextView xiangce;

  /**
   * Private; bind calls it only after every lookup has passed.
   */
  private ActivityMaterialVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TabLayout ctlMaterial,
      @NonNull EmptyDataNullBinding emptyDataNull, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivSucai, @NonNull ImageView ivXiangce, @NonNull TextView searchContent,
      @NonNull RelativeLayout srlMaterial, @NonNull TextView sucai,
      @NonNull LinearLayout viewMaterial, @NonNull LinearLayout viewSearchContent,
      @NonNull LinearLayout viewSucai, @NonNull LinearLayout viewXiangce,
      @NonNull ViewPager2 vpMaterial, @NonNull TextView xiangce) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ctlMaterial = ctlMaterial;
    this.emptyDataNull = emptyDataNull;
    this.fragmentContainer = fragmentContainer;
    this.ivSucai = ivSucai;
    this.ivXiangce = ivXiangce;
    this.searchContent = searchContent;
    this.srlMaterial = srlMaterial;
    this.sucai = sucai;
    this.viewMaterial = viewMaterial;
    this.viewSearchContent = viewSearchContent;
    this.viewSucai = viewSucai;
    this.viewXiangce = viewXiangce;
    this.vpMaterial = vpMaterial;
    this.xiangce = xiangce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a supplied parent still shapes the
    // root's layout params. attachToParent true with a null parent is not allowed, since addView
    // is called on parent.
    View root = inflater.inflate(R.layout.activity_material_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the failing lookup's id. Reaching the return means all fourteen lookups passed.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ctl_material;
      TabLayout ctlMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ctlMaterial == null) {
        break missingId;
      }

      id = R.id.empty_data_null;
      View emptyDataNull = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataNull == null) {
        break missingId;
      }
      // Runs as soon as empty_data_null is found, before the later lookups, so the nested bind is
      // done even when a later id such as fragment_container then turns out to be missing.
      EmptyDataNullBinding binding_emptyDataNull = EmptyDataNullBinding.bind(emptyDataNull);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_sucai;
      ImageView ivSucai = ViewBindings.findChildViewById(rootView, id);
      if (ivSucai == null) {
        break missingId;
      }

      id = R.id.iv_xiangce;
      ImageView ivXiangce = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangce == null) {
        break missingId;
      }

      id = R.id.searchContent;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed before the remaining lookups. A root that is not a
      // RelativeLayout throws ClassCastException here even if a later id such as sucai is missing.
      RelativeLayout srlMaterial = (RelativeLayout) rootView;

      id = R.id.sucai;
      TextView sucai = ViewBindings.findChildViewById(rootView, id);
      if (sucai == null) {
        break missingId;
      }

      id = R.id.view_material;
      LinearLayout viewMaterial = ViewBindings.findChildViewById(rootView, id);
      if (viewMaterial == null) {
        break missingId;
      }

      id = R.id.view_searchContent;
      LinearLayout viewSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContent == null) {
        break missingId;
      }

      id = R.id.view_sucai;
      LinearLayout viewSucai = ViewBindings.findChildViewById(rootView, id);
      if (viewSucai == null) {
        break missingId;
      }

      id = R.id.view_xiangce;
      LinearLayout viewXiangce = ViewBindings.findChildViewById(rootView, id);
      if (viewXiangce == null) {
        break missingId;
      }

      id = R.id.vp_material;
      ViewPager2 vpMaterial = ViewBindings.findChildViewById(rootView, id);
      if (vpMaterial == null) {
        break missingId;
      }

      id = R.id.xiangce;
      TextView xiangce = ViewBindings.findChildViewById(rootView, id);
      if (xiangce == null) {
        break missingId;
      }

      // rootView is cast again here; srlMaterial already holds the same object, so both fields
      // point at one view.
      return new ActivityMaterialVideoBinding((RelativeLayout) rootView, bottom, ctlMaterial,
          binding_emptyDataNull, fragmentContainer, ivSucai, ivXiangce, searchContent, srlMaterial,
          sucai, viewMaterial, viewSearchContent, viewSucai, viewXiangce, vpMaterial, xiangce);
    }
    // Turns the stored int id into its resource name, so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
