/*
 * Gives typed access to the views of the activity_personal_video_details layout, whose root is a
 * SwipeRefreshLayout holding an app bar, a collapsing toolbar, a tab row, a pager and many text
 * and image views. Callers get an instance from inflate, which builds the hierarchy and then runs
 * bind, or call bind directly on a hierarchy that is already inflated. bind looks up every
 * required view by id, wraps the included top bar in its own binding, and passes them all to the
 * private constructor. Either the object comes back with every field set, or an exception names
 * the first id that could not be found.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.databinding.CommonTopBarBinding;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.NestCollapsingToolbarLayout;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * it was built from even if the hierarchy changes later.
 */
public final class ActivityPersonalVideoDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes the same object in as srlPersonal, so
   * the two refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonVideoDetailsBlack;

  @NonNull
  public final TextView buttonVideoDetailsBlackTop;

  @NonNull
  public final TextView buttonVideoDetailsEnd;

  /**
   * Found by id on its own like every other view; nothing in this class links these tabs to
   * vpVideoDetails.
   */
  @NonNull
  public final TabLayout ctlCoupons;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ctlCouponsTop;

  /**
   * A nested binding rather than a View; the included layout's views are reached through its
   * fields, and its root is the view with id included_top_bar.
   */
  @NonNull
  public final CommonTopBarBinding includedTopBar;

  @NonNull
  public final ImageView ivUserAvatarHead;

  @NonNull
  public final ImageView ivUserAvatarHeadHead;

  @NonNull
  public final ImageView ivVideoDetailsAvatar;

  @NonNull
  public final ImageView ivVideoDetailsBg;

  @NonNull
  public final ImageView ivVideoDetailsHead;

  /**
   * Declared as a TextView even though its name starts with iv, so callers set text on it, not an
   * image.
   */
  @NonNull
  public final TextView ivVideoDetailsName;

  @NonNull
  public final RelativeLayout rvVideoDetails;

  /**
   * Holds the root itself, not a child found by id, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlPersonal;

  /**
   * A project view type; bind assigns it from a generic lookup, so a different class under this id
   * in the layout would fail with a cast error rather than with the missing-view message.
   */
  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtVideoConcern;

  @NonNull
  public final TextView txtVideoDetailsAttentionCount;

  @NonNull
  public final TextView txtVideoDetailsDynamicCount;

  @NonNull
  public final TextView txtVideoDetailsFanCount;

  @NonNull
  public final TextView txtVideoDetailsIntroduction;

  @NonNull
  public final TextView txtVideoDetailsIp;

  @NonNull
  public final TextView txtVideoDetailsName;

  @NonNull
  public final TextView txtVideoDetailsTag;

  @NonNull
  public final TextView txtVideoDetailsTopTag;

  @NonNull
  public final LinearLayout viewVideoDetailsAttentionCount;

  @NonNull
  public final RelativeLayout viewVideoDetailsBlackTop;

  @NonNull
  public final LinearLayout viewVideoDetailsDynamicCount;

  @NonNull
  public final LinearLayout viewVideoDetailsFanCount;

  @NonNull
  public final LinearLayout viewVideoDetailsName;

  @NonNull
  public final ViewPager2 vpVideoDetails;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded;
   * no field is ever null.
   */
  private ActivityPersonalVideoDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buttonVideoDetailsBlack,
      @NonNull TextView buttonVideoDetailsBlackTop, @NonNull TextView buttonVideoDetailsEnd,
      @NonNull TabLayout ctlCoupons, @NonNull View ctlCouponsTop,
      @NonNull CommonTopBarBinding includedTopBar, @NonNull ImageView ivUserAvatarHead,
      @NonNull ImageView ivUserAvatarHeadHead, @NonNull ImageView ivVideoDetailsAvatar,
      @NonNull ImageView ivVideoDetailsBg, @NonNull ImageView ivVideoDetailsHead,
      @NonNull TextView ivVideoDetailsName, @NonNull RelativeLayout rvVideoDetails,
      @NonNull SwipeRefreshLayout srlPersonal, @NonNull NestCollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtVideoConcern, @NonNull TextView txtVideoDetailsAttentionCount,
      @NonNull TextView txtVideoDetailsDynamicCount, @NonNull TextView txtVideoDetailsFanCount,
      @NonNull TextView txtVideoDetailsIntroduction, @NonNull TextView txtVideoDetailsIp,
      @NonNull TextView txtVideoDetailsName, @NonNull TextView txtVideoDetailsTag,
      @NonNull TextView txtVideoDetailsTopTag, @NonNull LinearLayout viewVideoDetailsAttentionCount,
      @NonNull RelativeLayout viewVideoDetailsBlackTop,
      @NonNull LinearLayout viewVideoDetailsDynamicCount,
      @NonNull LinearLayout viewVideoDetailsFanCount, @NonNull LinearLayout viewVideoDetailsName,
      @NonNull ViewPager2 vpVideoDetails) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonVideoDetailsBlack = buttonVideoDetailsBlack;
    this.buttonVideoDetailsBlackTop = buttonVideoDetailsBlackTop;
    this.buttonVideoDetailsEnd = buttonVideoDetailsEnd;
    this.ctlCoupons = ctlCoupons;
    this.ctlCouponsTop = ctlCouponsTop;
    this.includedTopBar = includedTopBar;
    this.ivUserAvatarHead = ivUserAvatarHead;
    this.ivUserAvatarHeadHead = ivUserAvatarHeadHead;
    this.ivVideoDetailsAvatar = ivVideoDetailsAvatar;
    this.ivVideoDetailsBg = ivVideoDetailsBg;
    this.ivVideoDetailsHead = ivVideoDetailsHead;
    this.ivVideoDetailsName = ivVideoDetailsName;
    this.rvVideoDetails = rvVideoDetails;
    this.srlPersonal = srlPersonal;
    this.toolbarLayout = toolbarLayout;
    this.txtVideoConcern = txtVideoConcern;
    this.txtVideoDetailsAttentionCount = txtVideoDetailsAttentionCount;
    this.txtVideoDetailsDynamicCount = txtVideoDetailsDynamicCount;
    this.txtVideoDetailsFanCount = txtVideoDetailsFanCount;
    this.txtVideoDetailsIntroduction = txtVideoDetailsIntroduction;
    this.txtVideoDetailsIp = txtVideoDetailsIp;
    this.txtVideoDetailsName = txtVideoDetailsName;
    this.txtVideoDetailsTag = txtVideoDetailsTag;
    this.txtVideoDetailsTopTag = txtVideoDetailsTopTag;
    this.viewVideoDetailsAttentionCount = viewVideoDetailsAttentionCount;
    this.viewVideoDetailsBlackTop = viewVideoDetailsBlackTop;
    this.viewVideoDetailsDynamicCount = viewVideoDetailsDynamicCount;
    this.viewVideoDetailsFanCount = viewVideoDetailsFanCount;
    this.viewVideoDetailsName = viewVideoDetailsName;
    this.vpVideoDetails = vpVideoDetails;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Used as the activity's content view or as the child added to a parent; the same
    // SwipeRefreshLayout as srlPersonal.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // returned hierarchy is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout's own
    // SwipeRefreshLayout rather than the parent; adding it by hand afterwards keeps bind working
    // on the right view.
    View root = inflater.inflate(R.layout.activity_personal_video_details, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's root SwipeRefreshLayout; any other view type passes the first
   * lookups but fails with a ClassCastException at the cast of the root.
   */
  @NonNull
  public static ActivityPersonalVideoDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from this labeled block skips the return and lands on the error code below, with id
    // still holding the id of the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, on failure, the error message names exactly the
      // view that was missing.
      id = R.id.appBarLayout;
      // Each lookup searches the views beneath rootView; the result type comes from the variable
      // it is assigned to.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_video_details_black;
      TextView buttonVideoDetailsBlack = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoDetailsBlack == null) {
        break missingId;
      }

      id = R.id.button_video_details_black_top;
      TextView buttonVideoDetailsBlackTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoDetailsBlackTop == null) {
        break missingId;
      }

      id = R.id.button_video_details_end;
      TextView buttonVideoDetailsEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoDetailsEnd == null) {
        break missingId;
      }

      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

      id = R.id.ctl_coupons_top;
      View ctlCouponsTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlCouponsTop == null) {
        break missingId;
      }

      // The include is first found as a plain View and checked for null like the others.
      id = R.id.included_top_bar;
      View includedTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includedTopBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so CommonTopBarBinding.bind is never given a missing
      // view.
      CommonTopBarBinding binding_includedTopBar = CommonTopBarBinding.bind(includedTopBar);

      id = R.id.iv_user_avatar_head;
      ImageView ivUserAvatarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarHead == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_head_head;
      ImageView ivUserAvatarHeadHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarHeadHead == null) {
        break missingId;
      }

      id = R.id.iv_video_details_avatar;
      ImageView ivVideoDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailsAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_details_bg;
      ImageView ivVideoDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailsBg == null) {
        break missingId;
      }

      id = R.id.iv_video_details_head;
      ImageView ivVideoDetailsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailsHead == null) {
        break missingId;
      }

      id = R.id.iv_video_details_name;
      TextView ivVideoDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailsName == null) {
        break missingId;
      }

      id = R.id.rv_video_details;
      RelativeLayout rvVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetails == null) {
        break missingId;
      }

      // No lookup and no id change here: the root itself is the SwipeRefreshLayout, so this step
      // cannot take the missing-view path.
      SwipeRefreshLayout srlPersonal = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarLayout;
      // If a view of another class carries this id, the cast fails on this line and the error is
      // not reported through the missing-view path.
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_video_concern;
      TextView txtVideoConcern = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoConcern == null) {
        break missingId;
      }

      id = R.id.txt_video_details_attentionCount;
      TextView txtVideoDetailsAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsAttentionCount == null) {
        break missingId;
      }

      id = R.id.txt_video_details_dynamicCount;
      TextView txtVideoDetailsDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsDynamicCount == null) {
        break missingId;
      }

      id = R.id.txt_video_details_fanCount;
      TextView txtVideoDetailsFanCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsFanCount == null) {
        break missingId;
      }

      id = R.id.txt_video_details_introduction;
      TextView txtVideoDetailsIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsIntroduction == null) {
        break missingId;
      }

      id = R.id.txt_video_details_ip;
      TextView txtVideoDetailsIp = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsIp == null) {
        break missingId;
      }

      id = R.id.txt_video_details_name;
      TextView txtVideoDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsName == null) {
        break missingId;
      }

      id = R.id.txt_video_details_tag;
      TextView txtVideoDetailsTag = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsTag == null) {
        break missingId;
      }

      id = R.id.txt_video_details_top_tag;
      TextView txtVideoDetailsTopTag = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDetailsTopTag == null) {
        break missingId;
      }

      id = R.id.view_video_details_attentionCount;
      LinearLayout viewVideoDetailsAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsAttentionCount == null) {
        break missingId;
      }

      id = R.id.view_video_details_black_top;
      RelativeLayout viewVideoDetailsBlackTop = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsBlackTop == null) {
        break missingId;
      }

      id = R.id.view_video_details_dynamicCount;
      LinearLayout viewVideoDetailsDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsDynamicCount == null) {
        break missingId;
      }

      id = R.id.view_video_details_fanCount;
      LinearLayout viewVideoDetailsFanCount = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsFanCount == null) {
        break missingId;
      }

      id = R.id.view_video_details_name;
      LinearLayout viewVideoDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsName == null) {
        break missingId;
      }

      // The last required view; reaching the return below means all thirty lookups succeeded.
      id = R.id.vp_video_details;
      ViewPager2 vpVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoDetails == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and srlPersonal give back the same
      // view.
      return new ActivityPersonalVideoDetailsBinding((SwipeRefreshLayout) rootView, appBarLayout,
          buttonVideoDetailsBlack, buttonVideoDetailsBlackTop, buttonVideoDetailsEnd, ctlCoupons,
          ctlCouponsTop, binding_includedTopBar, ivUserAvatarHead, ivUserAvatarHeadHead,
          ivVideoDetailsAvatar, ivVideoDetailsBg, ivVideoDetailsHead, ivVideoDetailsName,
          rvVideoDetails, srlPersonal, toolbarLayout, txtVideoConcern, txtVideoDetailsAttentionCount,
          txtVideoDetailsDynamicCount, txtVideoDetailsFanCount, txtVideoDetailsIntroduction,
          txtVideoDetailsIp, txtVideoDetailsName, txtVideoDetailsTag, txtVideoDetailsTopTag,
          viewVideoDetailsAttentionCount, viewVideoDetailsBlackTop, viewVideoDetailsDynamicCount,
          viewVideoDetailsFanCount, viewVideoDetailsName, vpVideoDetails);
    }
    // Turns the numeric id into its resource name; for example, if toolbarLayout was missing, id
    // equals R.id.toolbarLayout and the name ends in id/toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, so callers catching only other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
