/*
 * Inflates or wraps the fragment_home layout, whose root is a SwipeRefreshLayout, and exposes
 * twelve descendant views plus the root as typed final fields. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves each id in a fixed order and either returns a
 * fully populated holder or throws a NullPointerException naming the first id it could not find.
 * No field is ever null once construction succeeds. Callers that keep the binding also keep the
 * whole tree reachable through getRoot.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout ctlCoupons;

  @NonNull
  public final ImageView ivHomeAddVideo;

  @NonNull
  public final RelativeLayout ivHomeUp;

  @NonNull
  public final ImageView ivHomeUpIcon;

  @NonNull
  public final ProgressBar probHomeUpBar;

  @NonNull
  public final RecyclerView rvFunctionalDomain;

  /**
   * Holds the same object as rootView, not a separate child, so refresh calls made through srlHome
   * or through getRoot act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final TextSwitcher txtHomeNotification;

  @NonNull
  public final TextView txtHomeUpProgress;

  @NonNull
  public final TextView txtHomeUpResults;

  @NonNull
  public final FrameLayout vHomeUpIcon;

  @NonNull
  public final ViewPager2 vpHome;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout ctlCoupons,
      @NonNull ImageView ivHomeAddVideo, @NonNull RelativeLayout ivHomeUp,
      @NonNull ImageView ivHomeUpIcon, @NonNull ProgressBar probHomeUpBar,
      @NonNull RecyclerView rvFunctionalDomain, @NonNull SwipeRefreshLayout srlHome,
      @NonNull TextSwitcher txtHomeNotification, @NonNull TextView txtHomeUpProgress,
      @NonNull TextView txtHomeUpResults, @NonNull FrameLayout vHomeUpIcon,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctlCoupons = ctlCoupons;
    this.ivHomeAddVideo = ivHomeAddVideo;
    this.ivHomeUp = ivHomeUp;
    this.ivHomeUpIcon = ivHomeUpIcon;
    this.probHomeUpBar = probHomeUpBar;
    this.rvFunctionalDomain = rvFunctionalDomain;
    this.srlHome = srlHome;
    this.txtHomeNotification = txtHomeNotification;
    this.txtHomeUpProgress = txtHomeUpProgress;
    this.txtHomeUpResults = txtHomeUpResults;
    this.vHomeUpIcon = vHomeUpIcon;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Because attachToRoot is false,
    // attaching happens in the next step, and asking to attach with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // holds exactly that view's id. The order appBarLayout, ctl_coupons, iv_home_add_video and so
    // on down to vp_home decides which id gets reported when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

      id = R.id.iv_home_add_video;
      ImageView ivHomeAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_home_up;
      RelativeLayout ivHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUp == null) {
        break missingId;
      }

      id = R.id.iv_home_up_icon;
      ImageView ivHomeUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUpIcon == null) {
        break missingId;
      }

      id = R.id.prob_home_up_bar;
      ProgressBar probHomeUpBar = ViewBindings.findChildViewById(rootView, id);
      if (probHomeUpBar == null) {
        break missingId;
      }

      id = R.id.rv_functional_domain;
      RecyclerView rvFunctionalDomain = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionalDomain == null) {
        break missingId;
      }

      // The refresh layout is the layout root itself, so it is obtained by casting rather than by
      // a lookup. ViewBindings.findChildViewById searches only the children of rootView and would
      // not return rootView. This step leaves id unchanged, and a root of another type throws
      // ClassCastException.
      SwipeRefreshLayout srlHome = (SwipeRefreshLayout) rootView;

      id = R.id.txt_home_notification;
      TextSwitcher txtHomeNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeNotification == null) {
        break missingId;
      }

      id = R.id.txt_home_up_progress;
      TextView txtHomeUpProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeUpProgress == null) {
        break missingId;
      }

      id = R.id.txt_home_up_results;
      TextView txtHomeUpResults = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeUpResults == null) {
        break missingId;
      }

      id = R.id.v_home_up_icon;
      FrameLayout vHomeUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (vHomeUpIcon == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and srlHome fields receive the same
      // reference.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, appBarLayout, ctlCoupons,
          ivHomeAddVideo, ivHomeUp, ivHomeUpIcon, probHomeUpBar, rvFunctionalDomain, srlHome,
          txtHomeNotification, txtHomeUpProgress, txtHomeUpResults, vHomeUpIcon, vpHome);
    }
    // For example, if every view except vp_home is present, eleven lookups succeed and id holds
    // R.id.vp_home. getResourceName then turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
