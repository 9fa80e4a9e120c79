/*
 * Binds the activity_search_video layout, with a SwipeRefreshLayout at the root, to typed fields.
 * These cover a tab strip, a ViewPager2, history and hot-search lists, a search field and several
 * labels. Both inflate overloads create the view tree and delegate to bind. bind finds every
 * required view by id, stops at the first one missing and throws a NullPointerException naming it;
 * otherwise it hands all views to the private constructor. srlSearchVideo is not a separate child
 * but the root view itself, so it is identical to what getRoot returns.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

/**
 * Objects exist only through bind, which guarantees each public field refers to a real view from
 * the inflated layout.
 */
public final class ActivitySearchVideoBinding implements ViewBinding {
  /**
   * The layout's top view, exposed by getRoot; bind requires it to be a SwipeRefreshLayout and
   * fails with ClassCastException otherwise.
   */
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

  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final ImageView searchDelete;

  /**
   * Refers to the same object as rootView; bind fills it from the root instead of a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srlSearchVideo;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtSearchHot;

  @NonNull
  public final TextView txtSearchTime;

  /**
   * Typed as NestedScrollView here, whereas the talent search screen's view_search is a
   * LinearLayout. The type follows this layout's XML, and a mismatch would fail when the value is
   * assigned.
   */
  @NonNull
  public final NestedScrollView viewSearch;

  @NonNull
  public final RelativeLayout viewSearchHistory;

  @NonNull
  public final RelativeLayout viewSearchVideo;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private so that only bind, after confirming every view exists, can construct the binding.
   */
  private ActivitySearchVideoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TabLayout ctlCoupons, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchVideoDelete, @NonNull RecyclerView rvSearchVideoHistory,
      @NonNull RecyclerView rvSearchVideoHot, @NonNull ContainsEmojiEditText searchContent,
      @NonNull ImageView searchDelete, @NonNull SwipeRefreshLayout srlSearchVideo,
      @NonNull TextView txtBack, @NonNull TextView txtSearchHot, @NonNull TextView txtSearchTime,
      @NonNull NestedScrollView viewSearch, @NonNull RelativeLayout viewSearchHistory,
      @NonNull RelativeLayout viewSearchVideo, @NonNull ViewPager2 vpHome) {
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
    this.txtSearchHot = txtSearchHot;
    this.txtSearchTime = txtSearchTime;
    this.viewSearch = viewSearch;
    this.viewSearchHistory = viewSearchHistory;
    this.viewSearchVideo = viewSearchVideo;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned view is the layout root, not the
    // parent. When given, the parent is used only to build layout params, and attachment is
    // handled just below.
    View root = inflater.inflate(R.layout.activity_search_video, parent, false);
    // Requesting attachment with a null parent leads to addView being called on null, so a parent
    // is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVideoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and updated before every lookup, so when a break occurs it
    // identifies the view that could not be found.
    int id;
    // A break from any check jumps past the return to the exception below; falling through to the
    // return requires all thirteen lookups to succeed.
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

      // Taken from the root by cast because the lookup helper searches only beneath the root. A
      // non-SwipeRefreshLayout root throws ClassCastException here, before txtBack and the later
      // views are checked.
      SwipeRefreshLayout srlSearchVideo = (SwipeRefreshLayout) rootView;

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_search_hot;
      TextView txtSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHot == null) {
        break missingId;
      }

      id = R.id.txt_search_time;
      TextView txtSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTime == null) {
        break missingId;
      }

      id = R.id.view_search;
      NestedScrollView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_history;
      RelativeLayout viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistory == null) {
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

      return new ActivitySearchVideoBinding((SwipeRefreshLayout) rootView, ctlCoupons, ivBack,
          ivSearchVideoDelete, rvSearchVideoHistory, rvSearchVideoHot, searchContent, searchDelete,
          srlSearchVideo, txtBack, txtSearchHot, txtSearchTime, viewSearch, viewSearchHistory,
          viewSearchVideo, vpHome);
    }
    // Turns the failing id into a readable resource name. If vp_home were absent, the message
    // would read something like "Missing required view with ID: com.ixbetix.yzapp:id/vp_home".
    // Because checks run in sequence, only the earliest missing view appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
