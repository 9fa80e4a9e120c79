/*
 * Inflates or wraps the fragment_parking_record layout, a LinearLayout root that contains a
 * RecyclerView, a SwipeRefreshLayout and a TextView. Unlike the home, material video, order and
 * inquiry bindings, the refresh layout here is a descendant and is found by id rather than taken
 * from the root. bind resolves the three ids in order and either builds the holder or throws with
 * the first missing id's resource name.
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

public final class FragmentParkingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshList;

  @NonNull
  public final TextView tvSearchTime;

  private FragmentParkingRecordBinding(@NonNull LinearLayout rootView,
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
  public static FragmentParkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only. addView is called only on request, so a
    // null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_parking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run recycler_view, then smart_refresh_list, then tv_searchTime. id is updated
      // before each one, so a break reports the first id in that order that was not found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_list;
      // The refresh layout is looked up like any other child here, because the root is a
      // LinearLayout. A null result stops binding just as a missing list would.
      SwipeRefreshLayout smartRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_searchTime;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      // Only the LinearLayout root is cast. A different root type throws ClassCastException after
      // all three lookups have succeeded.
      return new FragmentParkingRecordBinding((LinearLayout) rootView, recyclerView,
          smartRefreshList, tvSearchTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
