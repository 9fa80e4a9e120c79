/*
 * Binds activity_shop_wyrecommend, a SwipeRefreshLayout root that holds a TabLayout, a TextView
 * and a ViewPager2. inflate expands the layout detached, optionally adds it to parent, and passes
 * the root to bind. bind searches three ids in order and aborts with the first one that is
 * missing.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;

public final class ActivityShopWyrecommendBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TabLayout ctlCoupons;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final SwipeRefreshLayout srlSearchVideo;

  @NonNull
  public final ViewPager2 vpHome;

  private ActivityShopWyrecommendBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TabLayout ctlCoupons, @NonNull TextView searchContent,
      @NonNull SwipeRefreshLayout srlSearchVideo, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ctlCoupons = ctlCoupons;
    this.searchContent = searchContent;
    this.srlSearchVideo = srlSearchVideo;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWyrecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWyrecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_shop_wyrecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWyrecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

      id = R.id.searchContent;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // srlSearchVideo is the root, so no lookup runs and id is not updated here. A root of
      // another type fails at this cast with ClassCastException, before vp_home is searched.
      SwipeRefreshLayout srlSearchVideo = (SwipeRefreshLayout) rootView;

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      return new ActivityShopWyrecommendBinding((SwipeRefreshLayout) rootView, ctlCoupons,
          searchContent, srlSearchVideo, vpHome);
    }
    // This line is reached only after a break, and id holds the last id assigned. For example, it
    // names searchContent when ctl_coupons was found but searchContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
