/*
 * Binds activity_square_topic_collection, whose SwipeRefreshLayout root wraps one RecyclerView.
 * inflate expands the layout detached, optionally adds it to parent, and then bind resolves the
 * single child and builds the instance.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivitySquareTopicCollectionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvSquareTopicCollection;

  @NonNull
  public final SwipeRefreshLayout srlSquareTopicCollection;

  private ActivitySquareTopicCollectionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvSquareTopicCollection,
      @NonNull SwipeRefreshLayout srlSquareTopicCollection) {
    this.rootView = rootView;
    this.rvSquareTopicCollection = rvSquareTopicCollection;
    this.srlSquareTopicCollection = srlSquareTopicCollection;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareTopicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareTopicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_square_topic_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareTopicCollectionBinding bind(@NonNull View rootView) {
    // With just one required child, bind checks it directly instead of using a labelled block. It
    // names R.id.rv_square_topic_collection both in the lookup and in the error message.
    RecyclerView rvSquareTopicCollection = ViewBindings.findChildViewById(rootView, R.id.rv_square_topic_collection);
    if (rvSquareTopicCollection == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_square_topic_collection);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // srlSquareTopicCollection is the root itself, so it is the same object getRoot() returns. The
    // cast throws ClassCastException if the root is some other layout.
    SwipeRefreshLayout srlSquareTopicCollection = (SwipeRefreshLayout) rootView;

    return new ActivitySquareTopicCollectionBinding((SwipeRefreshLayout) rootView,
        rvSquareTopicCollection, srlSquareTopicCollection);
  }
}
