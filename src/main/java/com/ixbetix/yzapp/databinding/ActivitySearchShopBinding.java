/*
 * Binds the activity_search_shop layout, whose root is a SwipeRefreshLayout, to typed fields.
 * These cover a tab strip, back controls, a ContainsEmojiEditText search box, history and hot
 * RecyclerViews, several containers and a ViewPager2. inflate builds the tree and passes it to
 * bind. bind looks up fourteen children by id, takes the root itself as srlSearchVideo, and only
 * then calls the private constructor. Every field is therefore non-null once an instance exists.
 * Callers show getRoot() and reach the search views through the fields.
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

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

public final class ActivitySearchShopBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TabLayout ctlCoupons;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchVideoDelete;

  @NonNull
  public final RecyclerView rvSearchVideoHistory;

  @NonNull
  public final RecyclerView rvSearchVideoHot;

  /**
   * The search box uses the app's own ContainsEmojiEditText type, so a layout that declares a
   * plain EditText under this id will not match this field type.
   */
  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final ImageView searchDelete;

  /**
   * This field is the root itself, not a child, so it holds the same object that getRoot()
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlSearchVideo;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final RelativeLayout viewSearchHistory;

  @NonNull
  public final LinearLayout viewSearchHot;

  @NonNull
  public final RelativeLayout viewSearchVideo;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private, so instances come only from bind, once all fourteen lookups have succeeded.
   */
  private ActivitySearchShopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TabLayout ctlCoupons, @NonNull ImageView ivBack, @NonNull ImageView ivSearchVideoDelete,
      @NonNull RecyclerView rvSearchVideoHistory, @NonNull RecyclerView rvSearchVideoHot,
      @NonNull ContainsEmojiEditText searchContent, @NonNull ImageView searchDelete,
      @NonNull SwipeRefreshLayout srlSearchVideo, @NonNull TextView txtBack,
      @NonNull LinearLayout viewSearch, @NonNull RelativeLayout viewSearchHistory,
      @NonNull LinearLayout viewSearchHot, @NonNull RelativeLayout viewSearchVideo,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ctlCoupons = ctlCoupons;
    this.ivBack = ivBack;
    this.ivSearchVideoDelete = ivSearchVideoDelete;
    this.rvSearchVideoHistory = rvSearchVideoHistory;
    this.rvSearchVideoHot = rvSearchVideoHot;
    this.searchContent = searchContent;
    this.searchDelete = searchDelete;
    this.srlSearchVideo = srlSearchVideo;
    this.txtBack = txtBack;
    this.viewSearch = viewSearch;
    this.viewSearchHistory = viewSearchHistory;
    this.viewSearchHot = viewSearchHot;
    this.viewSearchVideo = viewSearchVideo;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. A true attachToParent adds the root
    // by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // Lookups run in field order and stop at the first view not found. That one view is the only
    // one the error reports.
    missingId: {
      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_video_delete;
      ImageView ivSearchVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchVideoDelete == null) {
        break missingId;
      }

      id = R.id.rv_search_video_history;
      RecyclerView rvSearchVideoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchVideoHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_video_hot;
      RecyclerView rvSearchVideoHot = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchVideoHot == null) {
        break missingId;
      }

      // This layout id is in camel case, unlike most others here, and the field uses the same
      // name.
      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. If the root is not a
      // SwipeRefreshLayout, a ClassCastException is thrown before txt_back, the three view_search
      // containers and vp_home are checked. So a wrong root type hides any of those missing views.
      SwipeRefreshLayout srlSearchVideo = (SwipeRefreshLayout) rootView;

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_history;
      RelativeLayout viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistory == null) {
        break missingId;
      }

      id = R.id.view_search_hot;
      LinearLayout viewSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHot == null) {
        break missingId;
      }

      id = R.id.view_search_video;
      RelativeLayout viewSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchVideo == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView for getRoot() and once as the
      // srlSearchVideo field.
      return new ActivitySearchShopBinding((SwipeRefreshLayout) rootView, ctlCoupons, ivBack,
          ivSearchVideoDelete, rvSearchVideoHistory, rvSearchVideoHot, searchContent, searchDelete,
          srlSearchVideo, txtBack, viewSearch, viewSearchHistory, viewSearchHot, viewSearchVideo,
          vpHome);
    }
    // id holds the lookup that failed, so the message names it. For example, a missing vp_home
    // gives "Missing required view with ID: com.ixbetix.yzapp:id/vp_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
