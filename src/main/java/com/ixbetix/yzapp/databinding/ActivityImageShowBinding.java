/*
 * Binds the activity_image_show layout to typed final fields: a RelativeLayout root holding a
 * LargeImageView, a ViewPager and a VideoView. inflate builds the tree and may attach it to a
 * parent before bind looks up the three children in that order. If any one is missing, bind aborts
 * with a NullPointerException naming it, and a root of another type fails at the final cast.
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
import androidx.viewpager.widget.ViewPager;

import com.ixbetix.yzapp.R;
import com.shizhefei.view.largeimage.LargeImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityImageShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three viewers are bound together and always present. bind leaves their visibility and
   * content as the layout defines them.
   */
  @NonNull
  public final LargeImageView ivImageShow;

  @NonNull
  public final ViewPager viewPagerImage;

  @NonNull
  public final VideoView vvVideoShow;

  private ActivityImageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LargeImageView ivImageShow, @NonNull ViewPager viewPagerImage,
      @NonNull VideoView vvVideoShow) {
    this.rootView = rootView;
    this.ivImageShow = ivImageShow;
    this.viewPagerImage = viewPagerImage;
    this.vvVideoShow = vvVideoShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout's root is returned. When attachToParent is true, parent
    // must be non-null because it is dereferenced to add that root.
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_image_show;
      // A view with this id of a type other than LargeImageView throws ClassCastException from the
      // implicit generic cast, not the missing-id error.
      LargeImageView ivImageShow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShow == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      id = R.id.vv_video_show;
      VideoView vvVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoShow == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast then throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityImageShowBinding((RelativeLayout) rootView, ivImageShow, viewPagerImage,
          vvVideoShow);
    }
    // For example, with only vv_video_show absent, the message ends with
    // "com.ixbetix.yzapp:id/vv_video_show".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
