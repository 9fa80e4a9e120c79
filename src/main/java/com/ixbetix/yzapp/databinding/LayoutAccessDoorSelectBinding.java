/*
 * Wraps the layout_access_door_select layout, a RelativeLayout root holding a RecyclerView and two
 * TextViews, and exposes those views as final fields. Both inflate overloads build the view tree
 * and end in bind, which finds each child by id and passes them to the private constructor. bind
 * can also be called on a tree that was inflated elsewhere.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class LayoutAccessDoorSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAccessDoor;

  @NonNull
  public final TextView txtAccessDoorSuccess;

  @NonNull
  public final TextView txtAccessDoorTotle;

  private LayoutAccessDoorSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAccessDoor, @NonNull TextView txtAccessDoorSuccess,
      @NonNull TextView txtAccessDoorTotle) {
    this.rootView = rootView;
    this.rvAccessDoor = rvAccessDoor;
    this.txtAccessDoorSuccess = txtAccessDoorSuccess;
    this.txtAccessDoorTotle = txtAccessDoorTotle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessDoorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessDoorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the layout's own root, which
    // bind needs, while parent still supplies the root's layout params; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_access_door_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessDoorSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first missing view;
    // if rv_access_door is found but txt_access_door_success is not, the exception names
    // txt_access_door_success.
    missingId: {
      id = R.id.rv_access_door;
      RecyclerView rvAccessDoor = ViewBindings.findChildViewById(rootView, id);
      if (rvAccessDoor == null) {
        break missingId;
      }

      id = R.id.txt_access_door_success;
      TextView txtAccessDoorSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessDoorSuccess == null) {
        break missingId;
      }

      id = R.id.txt_access_door_totle;
      TextView txtAccessDoorTotle = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessDoorTotle == null) {
        break missingId;
      }

      return new LayoutAccessDoorSelectBinding((RelativeLayout) rootView, rvAccessDoor,
          txtAccessDoorSuccess, txtAccessDoorTotle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
