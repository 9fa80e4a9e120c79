/*
 * Binds the activity_parking layout, whose root is a SwipeRefreshLayout. bind looks up three
 * required children by id and uses the root itself for the srlParking field. It fails on the first
 * missing child with a NullPointerException naming that id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityParkingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView localView;

  @NonNull
  public final RecyclerView rvServicesCar;

  @NonNull
  public final SwipeRefreshLayout srlParking;

  @NonNull
  public final WebView thirdPlat;

  /**
   * Both rootView and srlParking receive the same root object from bind, so either field reaches
   * the refresh layout.
   */
  private ActivityParkingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView localView, @NonNull RecyclerView rvServicesCar,
      @NonNull SwipeRefreshLayout srlParking, @NonNull WebView thirdPlat) {
    this.rootView = rootView;
    this.localView = localView;
    this.rvServicesCar = rvServicesCar;
    this.srlParking = srlParking;
    this.thirdPlat = thirdPlat;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in order and stop at the first null, leaving its id for the message below.
    missingId: {
      id = R.id.localView;
      CardView localView = ViewBindings.findChildViewById(rootView, id);
      if (localView == null) {
        break missingId;
      }

      id = R.id.rv_services_car;
      RecyclerView rvServicesCar = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesCar == null) {
        break missingId;
      }

      // srlParking is the root itself, taken by cast rather than looked up, so it can never be the
      // reported missing id; a root of another type throws ClassCastException here, before
      // thirdPlat is checked.
      SwipeRefreshLayout srlParking = (SwipeRefreshLayout) rootView;

      id = R.id.thirdPlat;
      WebView thirdPlat = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlat == null) {
        break missingId;
      }

      return new ActivityParkingBinding((SwipeRefreshLayout) rootView, localView, rvServicesCar,
          srlParking, thirdPlat);
    }
    // The id left by the failed lookup becomes its resource name, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
