/*
 * Binds the adapter_user_my_car_item_list layout, a LinearLayout root holding one TextView.
 * inflate produces the view tree and passes it to bind. bind looks up the single child by id and
 * either returns the holder or throws, naming the missing id.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterUserMyCarItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyCarType;

  private AdapterUserMyCarItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyCarType) {
    this.rootView = rootView;
    this.tvMyCarType = tvMyCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserMyCarItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserMyCarItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is handled separately below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_my_car_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserMyCarItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one lookup, the exception path can only ever name tv_my_car_type.
    missingId: {
      id = R.id.tv_my_car_type;
      TextView tvMyCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCarType == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterUserMyCarItemListBinding((LinearLayout) rootView, tvMyCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
