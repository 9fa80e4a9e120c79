/*
 * Inflates the activity_square_topic_main layout and gives back one object holding typed
 * references to its root and five of its views. Both inflate overloads end in bind. bind looks
 * each view up by id in a fixed order. It then either builds the binding through the private
 * constructor or throws with the resource name of the first id it could not find. The root is a
 * SwipeRefreshLayout and is exposed twice: through getRoot and as srlServices.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetix.yzapp.R;

public final class ActivitySquareTopicMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvSquareTopicBelow;

  @NonNull
  public final RecyclerView rvSquareTopicTop;

  /**
   * Same object as the root returned by getRoot. bind sets it by casting rootView, not by an id
   * lookup, so the two references always agree.
   */
  @NonNull
  public final SwipeRefreshLayout srlServices;

  @NonNull
  public final TextView txtSquareTopicRefresh;

  private ActivitySquareTopicMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvSquareTopicBelow,
      @NonNull RecyclerView rvSquareTopicTop, @NonNull SwipeRefreshLayout srlServices,
      @NonNull TextView txtSquareTopicRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvSquareTopicBelow = rvSquareTopicBelow;
    this.rvSquareTopicTop = rvSquareTopicTop;
    this.srlServices = srlServices;
    this.txtSquareTopicRefresh = txtSquareTopicRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only lets the
   * inflater build layout params for the root. Attaching happens afterwards through addView.
   * Passing attachToParent true with a null parent fails on addView with a NullPointerException.
   */
  @NonNull
  public static ActivitySquareTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_square_topic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareTopicMainBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, to the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_square_topic_below;
      RecyclerView rvSquareTopicBelow = ViewBindings.findChildViewById(rootView, id);
      if (rvSquareTopicBelow == null) {
        break missingId;
      }

      id = R.id.rv_square_topic_top;
      RecyclerView rvSquareTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (rvSquareTopicTop == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched by id. If rootView is not a
      // SwipeRefreshLayout, this cast throws ClassCastException before the text view is ever
      // checked.
      SwipeRefreshLayout srlServices = (SwipeRefreshLayout) rootView;

      id = R.id.txt_square_topic_refresh;
      TextView txtSquareTopicRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareTopicRefresh == null) {
        break missingId;
      }

      return new ActivitySquareTopicMainBinding((SwipeRefreshLayout) rootView, appBarLayout,
          rvSquareTopicBelow, rvSquareTopicTop, srlServices, txtSquareTopicRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
