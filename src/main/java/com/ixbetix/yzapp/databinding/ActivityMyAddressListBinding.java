/*
 * Binds the activity_my_address_list layout, a LinearLayout root that holds a RecyclerView, a
 * SwipeRefreshLayout and a TextView. The inflate overloads inflate the tree detached and
 * optionally attach it before calling bind. bind looks up the three children in order and throws
 * for the first missing id.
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

public final class ActivityMyAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonalList;

  /**
   * Typed as SwipeRefreshLayout here, while the edit-address binding types its srl_search_video
   * view as a LinearLayout; each class follows only its own layout.
   */
  @NonNull
  public final SwipeRefreshLayout srlSearchVideo;

  @NonNull
  public final TextView txtAddAddress;

  private ActivityMyAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPersonalList, @NonNull SwipeRefreshLayout srlSearchVideo,
      @NonNull TextView txtAddAddress) {
    this.rootView = rootView;
    this.rvPersonalList = rvPersonalList;
    this.srlSearchVideo = srlSearchVideo;
    this.txtAddAddress = txtAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; when
    // attachToParent is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_my_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.rv_personal_list;
      RecyclerView rvPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalList == null) {
        break missingId;
      }

      id = R.id.srl_search_video;
      // The generic lookup casts to SwipeRefreshLayout, so a view of a different class under this
      // id ends bind with ClassCastException instead of taking the missing-view path.
      SwipeRefreshLayout srlSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchVideo == null) {
        break missingId;
      }

      id = R.id.txt_add_address;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      return new ActivityMyAddressListBinding((LinearLayout) rootView, rvPersonalList,
          srlSearchVideo, txtAddAddress);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
