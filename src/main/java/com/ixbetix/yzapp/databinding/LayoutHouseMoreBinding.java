/*
 * Wraps the layout_house_more layout, a LinearLayout root holding an ImageView and two TextViews,
 * and exposes them as final fields for callers to fill. Both inflate overloads build the tree and
 * return through bind, which resolves the three children by id in a fixed order and builds the
 * holder only if all three are present.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class LayoutHouseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView txtHouseAuth;

  @NonNull
  public final TextView txtHouseAuthList;

  private LayoutHouseMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView txtHouseAuth, @NonNull TextView txtHouseAuthList) {
    this.rootView = rootView;
    this.iv = iv;
    this.txtHouseAuth = txtHouseAuth;
    this.txtHouseAuthList = txtHouseAuthList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching there would make it return parent
    // instead of the layout root; addView below does the attaching and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_house_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.txt_house_auth;
      TextView txtHouseAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseAuth == null) {
        break missingId;
      }

      id = R.id.txt_house_auth_list;
      TextView txtHouseAuthList = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseAuthList == null) {
        break missingId;
      }

      return new LayoutHouseMoreBinding((LinearLayout) rootView, iv, txtHouseAuth, txtHouseAuthList);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name, for
    // example one ending in id/txt_house_auth_list when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
