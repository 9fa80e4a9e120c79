/*
 * Gives typed access to the views of the fragment_square_topic_main layout, whose top view is a
 * NestedScrollView holding a CardView, two RecyclerViews and a TextView. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each child by id and calls the private
 * constructor only after every lookup succeeds, so no field of a returned instance is null.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class FragmentSquareTopicMainBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvSquareTopic;

  @NonNull
  public final RecyclerView rvSquareTopicBelow;

  @NonNull
  public final RecyclerView rvSquareTopicTop;

  /**
   * Same object as rootView, since bind takes it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView srlServices;

  @NonNull
  public final TextView txtSquareTopicRefresh;

  private FragmentSquareTopicMainBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvSquareTopic, @NonNull RecyclerView rvSquareTopicBelow,
      @NonNull RecyclerView rvSquareTopicTop, @NonNull NestedScrollView srlServices,
      @NonNull TextView txtSquareTopicRefresh) {
    this.rootView = rootView;
    this.cvSquareTopic = cvSquareTopic;
    this.rvSquareTopicBelow = rvSquareTopicBelow;
    this.rvSquareTopicTop = rvSquareTopicTop;
    this.srlServices = srlServices;
    this.txtSquareTopicRefresh = txtSquareTopicRefresh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and the result is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater create layout params for it, while attaching is done
    // below; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_square_topic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareTopicMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cv_square_topic;
      CardView cvSquareTopic = ViewBindings.findChildViewById(rootView, id);
      if (cvSquareTopic == null) {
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

      // The cast sits before the last lookup, so a root that is not a NestedScrollView throws
      // ClassCastException here even if txt_square_topic_refresh is also missing.
      NestedScrollView srlServices = (NestedScrollView) rootView;

      id = R.id.txt_square_topic_refresh;
      TextView txtSquareTopicRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareTopicRefresh == null) {
        break missingId;
      }

      return new FragmentSquareTopicMainBinding((NestedScrollView) rootView, cvSquareTopic,
          rvSquareTopicBelow, rvSquareTopicTop, srlServices, txtSquareTopicRefresh);
    }
    // Only the first missing id in lookup order is named: with rv_square_topic_below and
    // rv_square_topic_top both absent, the message names rv_square_topic_below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
