/*
 * Binds the activity_my_car_list layout, a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a TextView. Callers either inflate the layout or bind a view they already
 * have. bind checks the three ids in order and either returns the binding or throws naming the
 * first missing one.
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

public final class ActivityMyCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyCar;

  @NonNull
  public final SwipeRefreshLayout srlMyCar;

  @NonNull
  public final TextView txtMyCarAdd;

  private ActivityMyCarListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMyCar,
      @NonNull SwipeRefreshLayout srlMyCar, @NonNull TextView txtMyCarAdd) {
    this.rootView = rootView;
    this.rvMyCar = rvMyCar;
    this.srlMyCar = srlMyCar;
    this.txtMyCarAdd = txtMyCarAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; the parent,
    // which must be non-null when attachToParent is true, receives it afterwards.
    View root = inflater.inflate(R.layout.activity_my_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.rv_my_car;
      RecyclerView rvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCar == null) {
        break missingId;
      }

      id = R.id.srl_my_car;
      SwipeRefreshLayout srlMyCar = ViewBindings.findChildViewById(rootView, id);
      if (srlMyCar == null) {
        break missingId;
      }

      id = R.id.txt_my_car_add;
      TextView txtMyCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCarAdd == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast requires a LinearLayout root and
      // otherwise throws ClassCastException.
      return new ActivityMyCarListBinding((LinearLayout) rootView, rvMyCar, srlMyCar, txtMyCarAdd);
    }
    // id still holds the id whose lookup returned null; for example, the message names srl_my_car
    // when rv_my_car was found but srl_my_car was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
