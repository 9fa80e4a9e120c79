/*
 * Binds the activity_choose_topic layout to typed fields: three RecyclerViews, a
 * ContainsEmojiEditText named searchContent, a NestedScrollView svTop and a LinearLayout, all
 * under a LinearLayout root. inflate builds the tree and passes its root to bind, which finds the
 * six views by id in order. One missing id stops the process with an exception, so a binding never
 * holds a null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

public final class ActivityChooseTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChooseTopicBottom;

  @NonNull
  public final RecyclerView rvChooseTopicBottomSearch;

  @NonNull
  public final RecyclerView rvChooseTopicTop;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final NestedScrollView svTop;

  @NonNull
  public final LinearLayout viewChooseTopicTop;

  private ActivityChooseTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChooseTopicBottom, @NonNull RecyclerView rvChooseTopicBottomSearch,
      @NonNull RecyclerView rvChooseTopicTop, @NonNull ContainsEmojiEditText searchContent,
      @NonNull NestedScrollView svTop, @NonNull LinearLayout viewChooseTopicTop) {
    this.rootView = rootView;
    this.rvChooseTopicBottom = rvChooseTopicBottom;
    this.rvChooseTopicBottomSearch = rvChooseTopicBottomSearch;
    this.rvChooseTopicTop = rvChooseTopicTop;
    this.searchContent = searchContent;
    this.svTop = svTop;
    this.viewChooseTopicTop = viewChooseTopicTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; adding is done below only when asked.
    View root = inflater.inflate(R.layout.activity_choose_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTopicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search below rootView's direct children as well, so a view nested inside svTop
    // or viewChooseTopicTop would be found the same way as a direct child.
    missingId: {
      id = R.id.rv_choose_topic_bottom;
      RecyclerView rvChooseTopicBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseTopicBottom == null) {
        break missingId;
      }

      id = R.id.rv_choose_topic_bottom_search;
      RecyclerView rvChooseTopicBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseTopicBottomSearch == null) {
        break missingId;
      }

      id = R.id.rv_choose_topic_top;
      RecyclerView rvChooseTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseTopicTop == null) {
        break missingId;
      }

      id = R.id.searchContent;
      // The assignment checks the class, so a view of another class under searchContent would
      // throw ClassCastException rather than being treated as missing.
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.sv_top;
      NestedScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.view_choose_topic_top;
      LinearLayout viewChooseTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseTopicTop == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout.
      return new ActivityChooseTopicBinding((LinearLayout) rootView, rvChooseTopicBottom,
          rvChooseTopicBottomSearch, rvChooseTopicTop, searchContent, svTop, viewChooseTopicTop);
    }
    // Example: "Missing required view with ID: com.ixbetix.yzapp:id/rv_choose_topic_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the three lists are found but searchContent is not, id equals
    // R.id.searchContent when the block is left, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
