/*
 * Inflates or wraps the fragment_ranking_list_item layout, whose root is itself the RecyclerView.
 * bind performs no child lookups: it checks the root for null, casts it and stores it under both
 * rootView and rvRankingItem.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class FragmentRankingListItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRankingItem;

  private FragmentRankingListItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRankingItem) {
    this.rootView = rootView;
    this.rvRankingItem = rvRankingItem;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params. Attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListItemBinding bind(@NonNull View rootView) {
    // This explicit check throws with the message rootView rather than a resource name, since no
    // id lookup happens here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the layout root, so the cast alone supplies it. A root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView rvRankingItem = (RecyclerView) rootView;

    return new FragmentRankingListItemBinding((RecyclerView) rootView, rvRankingItem);
  }
}
