/*
 * Gives typed access to the activity_material_video_search layout, whose SwipeRefreshLayout root
 * is exposed both as rootView and as srlSearch. bind looks up six children and an included view,
 * which it wraps in an EmptyDataNullBinding at once. The inflate overloads only produce the view
 * tree and hand it to bind. Any missing id ends bind with a NullPointerException naming the first
 * one not found, so a returned instance has every field set.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

/**
 * A view binding class for the layout file activity_material_video_search.xml.
 */
public final class ActivityMaterialVideoSearchBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding built from the included view found under empty_data_null, not a View itself.
   */
  @NonNull
  public final EmptyDataNullBinding emptyDataNull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchVideoDelete;

  @NonNull
  public final RecyclerView rvMaterialVideoSearch;

  @NonNull
  public final RecyclerView rvMaterialVideoSearchHistory;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  /**
   * Same object as rootView: bind takes it from the root by cast, so it is never looked up or
   * reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout srlSearch;

  @NonNull
  public final RelativeLayout viewSearchHistory;

  private ActivityMaterialVideoSearchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyDataNullBinding emptyDataNull, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchVideoDelete, @NonNull RecyclerView rvMaterialVideoSearch,
      @NonNull RecyclerView rvMaterialVideoSearchHistory, @NonNull ContainsEmojiEditText searchContent,
      @NonNull SwipeRefreshLayout srlSearch, @NonNull RelativeLayout viewSearchHistory) {
    this.rootView = rootView;
    this.emptyDataNull = emptyDataNull;
    this.ivBack = ivBack;
    this.ivSearchVideoDelete = ivSearchVideoDelete;
    this.rvMaterialVideoSearch = rvMaterialVideoSearch;
    this.rvMaterialVideoSearchHistory = rvMaterialVideoSearchHistory;
    this.searchContent = searchContent;
    this.srlSearch = srlSearch;
    this.viewSearchHistory = viewSearchHistory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment is always off. A non-null parent still sets the root's layout params,
    // and addView below attaches it. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialVideoSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup, the break leaves id at that lookup. Example: if
    // rv_material_video_search_history is missing, id holds it when control reaches the message,
    // and view_search_history is never checked.
    missingId: {
      id = R.id.empty_data_null;
      View emptyDataNull = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataNull == null) {
        break missingId;
      }
      EmptyDataNullBinding binding_emptyDataNull = EmptyDataNullBinding.bind(emptyDataNull);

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

      id = R.id.rv_material_video_search;
      RecyclerView rvMaterialVideoSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialVideoSearch == null) {
        break missingId;
      }

      id = R.id.rv_material_video_search_history;
      RecyclerView rvMaterialVideoSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialVideoSearchHistory == null) {
        break missingId;
      }

      id = R.id.searchContent;
      // The declared ContainsEmojiEditText type drives the cast, so a view under searchContent of
      // any other class throws ClassCastException instead of being reported as missing.
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // Cast before view_search_history is looked up, so a root that is not a SwipeRefreshLayout
      // fails here first with ClassCastException.
      SwipeRefreshLayout srlSearch = (SwipeRefreshLayout) rootView;

      id = R.id.view_search_history;
      RelativeLayout viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistory == null) {
        break missingId;
      }

      return new ActivityMaterialVideoSearchBinding((SwipeRefreshLayout) rootView,
          binding_emptyDataNull, ivBack, ivSearchVideoDelete, rvMaterialVideoSearch,
          rvMaterialVideoSearchHistory, searchContent, srlSearch, viewSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
