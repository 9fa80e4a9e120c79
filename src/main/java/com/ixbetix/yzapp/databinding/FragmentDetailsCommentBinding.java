/*
 * Binds fragment_details_comment, whose SwipeRefreshLayout root contains a RecyclerView. inflate
 * and the one-argument overload both reach bind, which looks up the RecyclerView by ID and reuses
 * the root as srlDetailsComment. A missing RecyclerView makes bind throw instead of returning a
 * binding.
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

public final class FragmentDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlDetailsComment;

  private FragmentDetailsCommentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout srlDetailsComment) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlDetailsComment = srlDetailsComment;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only to build layout params; attaching happens in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so a failure here always produces a message ending in
      // ":id/recycler_view".
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as srlDetailsComment, so that field and getRoot() are the same view; a
      // root that is not a SwipeRefreshLayout throws ClassCastException.
      SwipeRefreshLayout srlDetailsComment = (SwipeRefreshLayout) rootView;

      return new FragmentDetailsCommentBinding((SwipeRefreshLayout) rootView, recyclerView,
          srlDetailsComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
