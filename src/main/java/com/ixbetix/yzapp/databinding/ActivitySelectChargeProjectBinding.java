/*
 * Binds the activity_select_charge_project layout, a LinearLayout root with a result list and a
 * search field. The inflate overloads create the tree and pass it to bind. bind finds both
 * children by id, throws a NullPointerException naming the first missing one, and otherwise
 * constructs the binding.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

/**
 * Obtainable only through bind, so both view fields are guaranteed non-null.
 */
public final class ActivitySelectChargeProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView projectResult;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  private ActivitySelectChargeProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView projectResult, @NonNull ContainsEmojiEditText searchContent) {
    this.rootView = rootView;
    this.projectResult = projectResult;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChargeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChargeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned; any parent only supplies layout
    // params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_charge_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChargeProjectBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.projectResult;
      RecyclerView projectResult = ViewBindings.findChildViewById(rootView, id);
      if (projectResult == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; a different root type throws
      // ClassCastException here.
      return new ActivitySelectChargeProjectBinding((LinearLayout) rootView, projectResult,
          searchContent);
    }
    // Yields a message like "Missing required view with ID: com.ixbetix.yzapp:id/projectResult"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
