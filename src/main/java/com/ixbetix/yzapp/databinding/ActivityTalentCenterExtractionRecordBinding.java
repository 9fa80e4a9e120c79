/*
 * Binds the activity_talent_center_extraction_record layout, rooted in a LinearLayout, to its
 * three required descendants. inflate builds the tree and calls bind, which looks each view up by
 * id and throws, naming the first missing one; otherwise it returns a binding with final fields.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityTalentCenterExtractionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshList;

  @NonNull
  public final TextView tvSearchTime;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityTalentCenterExtractionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout smartRefreshList,
      @NonNull TextView tvSearchTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshList = smartRefreshList;
    this.tvSearchTime = tvSearchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentCenterExtractionRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentCenterExtractionRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind receives the inflated root. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talent_center_extraction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentCenterExtractionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // a layout lacking smart_refresh_list reports that id, and tv_searchTime is never checked.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_list;
      SwipeRefreshLayout smartRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_searchTime;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTalentCenterExtractionRecordBinding((LinearLayout) rootView, recyclerView,
          smartRefreshList, tvSearchTime);
    }
    // Turns the id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
