/*
 * Binds the activity_video_play layout: a RelativeLayout root holding a plain View, a back
 * ImageView and a ViewPager2. bind resolves the three children by ID in that order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * absent ID. inflate builds the layout and then defers to bind.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixbetix.yzapp.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID and offers no subclass
   * methods.
   */
  @NonNull
  public final View beisu1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vpViderPlay;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull View beisu1,
      @NonNull ImageView ivBack, @NonNull ViewPager2 vpViderPlay) {
    this.rootView = rootView;
    this.beisu1 = beisu1;
    this.ivBack = ivBack;
    this.vpViderPlay = vpViderPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attaching is left to the addView call below so the
    // layout root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it identifies the missing view.
    missingId: {
      id = R.id.beisu1;
      View beisu1 = ViewBindings.findChildViewById(rootView, id);
      if (beisu1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp_vider_play;
      ViewPager2 vpViderPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpViderPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws after the child checks have
      // passed.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, beisu1, ivBack, vpViderPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
