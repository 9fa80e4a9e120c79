/*
 * Binds activity_square_topic, a SwipeRefreshLayout root that holds an app bar, a collapsing
 * toolbar, tabs, buttons, texts, images, a RecyclerView and a ViewPager2. It also holds an
 * included top bar wrapped in its own CommonTopBarBinding. inflate expands the layout detached,
 * optionally adds it to parent, and calls bind. bind resolves eighteen ids in field order, casts
 * the root for srlServices and for the final instance, and stops at the first absent id. The
 * nested binding is built partway through bind, so its own checks run before the later lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.databinding.CommonTopBarBinding;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.NestCollapsingToolbarLayout;

public final class ActivitySquareTopicBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonSquareTopic;

  @NonNull
  public final TabLayout ctlCoupons;

  /**
   * Unlike the other fields, this one holds a CommonTopBarBinding rather than a view, so the top
   * bar's children are reached through that object.
   */
  @NonNull
  public final CommonTopBarBinding includedTopBar;

  @NonNull
  public final ImageView ivSquareTopicIcon;

  @NonNull
  public final MaterialButton mbuttonSquareTopic1;

  @NonNull
  public final MaterialButton mbuttonSquareTopic2;

  @NonNull
  public final RecyclerView rvSquareTopic;

  /**
   * srlServices and rootView are the same SwipeRefreshLayout, so getRoot() and srlServices return
   * one object.
   */
  @NonNull
  public final SwipeRefreshLayout srlServices;

  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtSquareTopicContent;

  @NonNull
  public final TextView txtSquareTopicNum;

  @NonNull
  public final TextView txtSquareTopicTime;

  @NonNull
  public final TextView txtSquareTopicTitle;

  @NonNull
  public final ImageView txtSquareTopicTitleLable;

  /**
   * The field named view holds the LinearLayout found under R.id.view. getRoot returns the layout
   * root, not this field.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout viewSquareTopic;

  @NonNull
  public final RelativeLayout viewVideoDetailsBlackTop;

  @NonNull
  public final ViewPager2 vpVideoDetails;

  /**
   * The twenty parameters are positional, and several share a type: four TextViews, three
   * MaterialButtons, two ImageViews and two LinearLayouts. The argument order in bind must match
   * this list, or views land in the wrong fields without any compile error.
   */
  private ActivitySquareTopicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonSquareTopic,
      @NonNull TabLayout ctlCoupons, @NonNull CommonTopBarBinding includedTopBar,
      @NonNull ImageView ivSquareTopicIcon, @NonNull MaterialButton mbuttonSquareTopic1,
      @NonNull MaterialButton mbuttonSquareTopic2, @NonNull RecyclerView rvSquareTopic,
      @NonNull SwipeRefreshLayout srlServices, @NonNull NestCollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtSquareTopicContent, @NonNull TextView txtSquareTopicNum,
      @NonNull TextView txtSquareTopicTime, @NonNull TextView txtSquareTopicTitle,
      @NonNull ImageView txtSquareTopicTitleLable, @NonNull LinearLayout view,
      @NonNull LinearLayout viewSquareTopic, @NonNull RelativeLayout viewVideoDetailsBlackTop,
      @NonNull ViewPager2 vpVideoDetails) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonSquareTopic = buttonSquareTopic;
    this.ctlCoupons = ctlCoupons;
    this.includedTopBar = includedTopBar;
    this.ivSquareTopicIcon = ivSquareTopicIcon;
    this.mbuttonSquareTopic1 = mbuttonSquareTopic1;
    this.mbuttonSquareTopic2 = mbuttonSquareTopic2;
    this.rvSquareTopic = rvSquareTopic;
    this.srlServices = srlServices;
    this.toolbarLayout = toolbarLayout;
    this.txtSquareTopicContent = txtSquareTopicContent;
    this.txtSquareTopicNum = txtSquareTopicNum;
    this.txtSquareTopicTime = txtSquareTopicTime;
    this.txtSquareTopicTitle = txtSquareTopicTitle;
    this.txtSquareTopicTitleLable = txtSquareTopicTitleLable;
    this.view = view;
    this.viewSquareTopic = viewSquareTopic;
    this.viewVideoDetailsBlackTop = viewVideoDetailsBlackTop;
    this.vpVideoDetails = vpVideoDetails;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params for the root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_square_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one. For example, with both toolbarLayout and view missing, it reports
      // toolbarLayout. A view found under an id but of a different class fails with
      // ClassCastException at the assignment instead.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_square_topic;
      MaterialButton buttonSquareTopic = ViewBindings.findChildViewById(rootView, id);
      if (buttonSquareTopic == null) {
        break missingId;
      }

      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

      id = R.id.included_top_bar;
      // The include is first found as a plain View so it can be handed to
      // CommonTopBarBinding.bind. Only a missing include reaches the missingId break at this step.
      View includedTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includedTopBar == null) {
        break missingId;
      }
      // Anything this nested bind throws leaves the method at once, outside the missingId message
      // below, and the remaining lookups do not run.
      CommonTopBarBinding binding_includedTopBar = CommonTopBarBinding.bind(includedTopBar);

      id = R.id.iv_square_topic_icon;
      ImageView ivSquareTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareTopicIcon == null) {
        break missingId;
      }

      id = R.id.mbutton_square_topic_1;
      MaterialButton mbuttonSquareTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (mbuttonSquareTopic1 == null) {
        break missingId;
      }

      id = R.id.mbutton_square_topic_2;
      MaterialButton mbuttonSquareTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (mbuttonSquareTopic2 == null) {
        break missingId;
      }

      id = R.id.rv_square_topic;
      RecyclerView rvSquareTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSquareTopic == null) {
        break missingId;
      }

      // srlServices needs no lookup, so id still holds R.id.rv_square_topic here. This cast throws
      // ClassCastException if the root is not a SwipeRefreshLayout, before toolbarLayout is
      // searched.
      SwipeRefreshLayout srlServices = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarLayout;
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_square_topic_content;
      TextView txtSquareTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareTopicContent == null) {
        break missingId;
      }

      id = R.id.txt_square_topic_num;
      TextView txtSquareTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareTopicNum == null) {
        break missingId;
      }

      id = R.id.txt_square_topic_time;
      TextView txtSquareTopicTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareTopicTime == null) {
        break missingId;
      }

      id = R.id.txt_square_topic_title;
      TextView txtSquareTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareTopicTitle == null) {
        break missingId;
      }

      id = R.id.txt_square_topic_title_lable;
      // txt_square_topic_title_lable is typed as ImageView both here and in its field. Code using
      // it must treat it as an image view, not as text.
      ImageView txtSquareTopicTitleLable = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareTopicTitleLable == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_square_topic;
      LinearLayout viewSquareTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewSquareTopic == null) {
        break missingId;
      }

      id = R.id.view_video_details_black_top;
      RelativeLayout viewVideoDetailsBlackTop = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDetailsBlackTop == null) {
        break missingId;
      }

      // vp_video_details is the last lookup. Reaching the return means all eighteen ids resolved
      // and the root cast for srlServices succeeded.
      id = R.id.vp_video_details;
      ViewPager2 vpVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoDetails == null) {
        break missingId;
      }

      // The nested top-bar binding is published only by this return. If a later lookup fails, the
      // binding created above is dropped with the exception.
      return new ActivitySquareTopicBinding((SwipeRefreshLayout) rootView, appBarLayout,
          buttonSquareTopic, ctlCoupons, binding_includedTopBar, ivSquareTopicIcon,
          mbuttonSquareTopic1, mbuttonSquareTopic2, rvSquareTopic, srlServices, toolbarLayout,
          txtSquareTopicContent, txtSquareTopicNum, txtSquareTopicTime, txtSquareTopicTitle,
          txtSquareTopicTitleLable, view, viewSquareTopic, viewVideoDetailsBlackTop, vpVideoDetails);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.ixbetix.yzapp:id/view when the LinearLayout with id view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
