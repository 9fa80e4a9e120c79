/*
 * Wraps the adapter_search_video_hot layout in a typed holder for its LinearLayout root, five
 * TextViews and an inner LinearLayout. A caller either inflates the layout, which then passes the
 * new root to bind, or calls bind on a root it already has. bind looks up each child by id in a
 * fixed order and builds the holder only when all six are found; otherwise it throws, naming the
 * first id it could not find. Every field is final and is set once in the private constructor, so
 * a holder never changes which views it points to.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterSearchVideoHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearchVideoHotContent;

  @NonNull
  public final TextView txtSearchVideoHotOrder;

  @NonNull
  public final TextView txtSearchVideoHotSearchCount;

  @NonNull
  public final TextView txtSearchVideoHotTitle;

  @NonNull
  public final TextView txtSearchVideoHotTitleLable;

  @NonNull
  public final LinearLayout view;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private AdapterSearchVideoHotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSearchVideoHotContent, @NonNull TextView txtSearchVideoHotOrder,
      @NonNull TextView txtSearchVideoHotSearchCount, @NonNull TextView txtSearchVideoHotTitle,
      @NonNull TextView txtSearchVideoHotTitleLable, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.txtSearchVideoHotContent = txtSearchVideoHotContent;
    this.txtSearchVideoHotOrder = txtSearchVideoHotOrder;
    this.txtSearchVideoHotSearchCount = txtSearchVideoHotSearchCount;
    this.txtSearchVideoHotTitle = txtSearchVideoHotTitle;
    this.txtSearchVideoHotTitleLable = txtSearchVideoHotTitleLable;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from a parent's type, and the new view
   * stays detached.
   */
  @NonNull
  public static AdapterSearchVideoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; adding the view
    // happens in the next step, so bind always gets the layout's own root. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_video_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchVideoHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null leaves the block early. For example, if
    // content and order are found but the search count view is absent, id still holds
    // txt_search_video_hot_search_count when control reaches the throw.
    missingId: {
      id = R.id.txt_search_video_hot_content;
      TextView txtSearchVideoHotContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVideoHotContent == null) {
        break missingId;
      }

      id = R.id.txt_search_video_hot_order;
      TextView txtSearchVideoHotOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVideoHotOrder == null) {
        break missingId;
      }

      id = R.id.txt_search_video_hot_search_count;
      TextView txtSearchVideoHotSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVideoHotSearchCount == null) {
        break missingId;
      }

      id = R.id.txt_search_video_hot_title;
      TextView txtSearchVideoHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVideoHotTitle == null) {
        break missingId;
      }

      id = R.id.txt_search_video_hot_title_lable;
      TextView txtSearchVideoHotTitleLable = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVideoHotTitleLable == null) {
        break missingId;
      }

      id = R.id.view;
      // The result is assigned to LinearLayout, so a view with this id that is not a LinearLayout
      // fails here with a ClassCastException.
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after every lookup has already succeeded.
      return new AdapterSearchVideoHotBinding((LinearLayout) rootView, txtSearchVideoHotContent,
          txtSearchVideoHotOrder, txtSearchVideoHotSearchCount, txtSearchVideoHotTitle,
          txtSearchVideoHotTitleLable, view);
    }
    // getResourceName gives package:type/entry, e.g.
    // com.ixbetix.yzapp:id/txt_search_video_hot_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
