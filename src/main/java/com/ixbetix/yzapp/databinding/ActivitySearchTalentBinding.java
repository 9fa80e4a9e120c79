/*
 * Holds typed references to the views of the activity_search_talent layout, whose top view is a
 * SwipeRefreshLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find; if every lookup succeeds, it passes all views to the private constructor. The
 * srlSearchVideo field is the root itself rather than a separate child, so it and getRoot return
 * the same object.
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

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

/**
 * Instances are created only by bind, so each public field is non-null and final for the life of
 * the object.
 */
public final class ActivitySearchTalentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the inflated root to this type, so a
   * root of another class fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchVideoDelete;

  @NonNull
  public final RecyclerView rvSearchTalent;

  @NonNull
  public final RecyclerView rvSearchVideoHistory;

  @NonNull
  public final RecyclerView rvSearchVideoHot;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout srlSearchVideo;

  @NonNull
  public final TextView txtSearchTalentGold;

  @NonNull
  public final TextView txtSearchTalentSales;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final RelativeLayout viewSearchHistory;

  @NonNull
  public final LinearLayout viewSearchVideo;

  /**
   * Private, so that bind, which rejects any missing view first, is the only way to obtain an
   * instance.
   */
  private ActivitySearchTalentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchVideoDelete, @NonNull RecyclerView rvSearchTalent,
      @NonNull RecyclerView rvSearchVideoHistory, @NonNull RecyclerView rvSearchVideoHot,
      @NonNull ContainsEmojiEditText searchContent, @NonNull SwipeRefreshLayout srlSearchVideo,
      @NonNull TextView txtSearchTalentGold, @NonNull TextView txtSearchTalentSales,
      @NonNull LinearLayout viewSearch, @NonNull RelativeLayout viewSearchHistory,
      @NonNull LinearLayout viewSearchVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearchVideoDelete = ivSearchVideoDelete;
    this.rvSearchTalent = rvSearchTalent;
    this.rvSearchVideoHistory = rvSearchVideoHistory;
    this.rvSearchVideoHot = rvSearchVideoHot;
    this.searchContent = searchContent;
    this.srlSearchVideo = srlSearchVideo;
    this.txtSearchTalentGold = txtSearchTalentGold;
    this.txtSearchTalentSales = txtSearchTalentSales;
    this.viewSearch = viewSearch;
    this.viewSearchHistory = viewSearchHistory;
    this.viewSearchVideo = viewSearchVideo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the value returned is the inflated root itself; a
    // non-null parent only supplies layout params. The attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search_talent, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTalentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id whose view was absent.
    int id;
    // Any break leaves this block early and skips the constructor, landing on the exception below;
    // reaching the return means every lookup succeeded.
    missingId: {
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

      id = R.id.rv_search_talent;
      RecyclerView rvSearchTalent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTalent == null) {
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

      // The root is cast rather than searched for, because the lookup helper examines only the
      // root's children. A root that is not a SwipeRefreshLayout throws ClassCastException here,
      // after the earlier lookups have already passed.
      SwipeRefreshLayout srlSearchVideo = (SwipeRefreshLayout) rootView;

      id = R.id.txt_search_talent_gold;
      TextView txtSearchTalentGold = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTalentGold == null) {
        break missingId;
      }

      id = R.id.txt_search_talent_sales;
      TextView txtSearchTalentSales = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTalentSales == null) {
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

      id = R.id.view_search_video;
      LinearLayout viewSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchVideo == null) {
        break missingId;
      }

      return new ActivitySearchTalentBinding((SwipeRefreshLayout) rootView, ivBack,
          ivSearchVideoDelete, rvSearchTalent, rvSearchVideoHistory, rvSearchVideoHot,
          searchContent, srlSearchVideo, txtSearchTalentGold, txtSearchTalentSales, viewSearch,
          viewSearchHistory, viewSearchVideo);
    }
    // Converts the numeric id into its full resource name for the message. For example, a missing
    // iv_back yields something like "Missing required view with ID: com.ixbetix.yzapp:id/iv_back".
    // Lookups run in a fixed order, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
