/*
 * View binding for the activity_add_poi_location layout, holding its LinearLayout root, a
 * RecyclerView and a ContainsEmojiEditText search field. Inflation goes through bind, which
 * requires both child views and throws with the resource name of the first one it cannot find.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

public final class ActivityAddPoiLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDynamicPublishPhotos;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  private ActivityAddPoiLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDynamicPublishPhotos,
      @NonNull ContainsEmojiEditText searchContent) {
    this.rootView = rootView;
    this.rvDynamicPublishPhotos = rvDynamicPublishPhotos;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPoiLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPoiLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done below. Calling with
    // attachToParent true and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_poi_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPoiLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Lookups run in field order, so if both views are absent the error names
    // rv_dynamic_publish_photos, the first one checked, not searchContent.
    missingId: {
      id = R.id.rv_dynamic_publish_photos;
      RecyclerView rvDynamicPublishPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicPublishPhotos == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // This is an unchecked cast: a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ActivityAddPoiLocationBinding((LinearLayout) rootView, rvDynamicPublishPhotos,
          searchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
