/*
 * Wraps the adapter_store_location layout, a CardView root holding a phone ImageView, a RatingBar
 * and four TextViews, in a typed holder. inflate builds the view tree and always ends in bind.
 * bind resolves the six children by id, one after another, and only constructs the holder once all
 * of them exist. If a lookup fails, later lookups are skipped, and the id variable carries the
 * failing resource id to the exception message.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterStoreLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStoreLocationPhone;

  @NonNull
  public final RatingBar rbProductDetails;

  @NonNull
  public final TextView txtProductDetailsMap;

  @NonNull
  public final TextView txtProductDetailsMapkm;

  @NonNull
  public final TextView txtProductDetailsName;

  @NonNull
  public final TextView txtProductDetailsType;

  /**
   * Reached only from bind, after every child has been confirmed non-null.
   */
  private AdapterStoreLocationBinding(@NonNull CardView rootView,
      @NonNull ImageView ivStoreLocationPhone, @NonNull RatingBar rbProductDetails,
      @NonNull TextView txtProductDetailsMap, @NonNull TextView txtProductDetailsMapkm,
      @NonNull TextView txtProductDetailsName, @NonNull TextView txtProductDetailsType) {
    this.rootView = rootView;
    this.ivStoreLocationPhone = ivStoreLocationPhone;
    this.rbProductDetails = rbProductDetails;
    this.txtProductDetailsMap = txtProductDetailsMap;
    this.txtProductDetailsMapkm = txtProductDetailsMapkm;
    this.txtProductDetailsName = txtProductDetailsName;
    this.txtProductDetailsType = txtProductDetailsType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at this point even when the caller asked to attach, so the manual
    // addView below is the only place the view is added. A true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if the layout lacks txt_product_details_name, the first four lookups succeed, no
    // holder is created, and the exception names that id.
    missingId: {
      id = R.id.iv_store_location_phone;
      ImageView ivStoreLocationPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLocationPhone == null) {
        break missingId;
      }

      id = R.id.rb_product_details;
      // The generic result is checked when it is assigned, so a view with this id that is not a
      // RatingBar throws a ClassCastException rather than breaking out.
      RatingBar rbProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbProductDetails == null) {
        break missingId;
      }

      id = R.id.txt_product_details_map;
      TextView txtProductDetailsMap = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsMap == null) {
        break missingId;
      }

      id = R.id.txt_product_details_mapkm;
      TextView txtProductDetailsMapkm = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsMapkm == null) {
        break missingId;
      }

      id = R.id.txt_product_details_name;
      TextView txtProductDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsName == null) {
        break missingId;
      }

      id = R.id.txt_product_details_type;
      TextView txtProductDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView.
      return new AdapterStoreLocationBinding((CardView) rootView, ivStoreLocationPhone,
          rbProductDetails, txtProductDetailsMap, txtProductDetailsMapkm, txtProductDetailsName,
          txtProductDetailsType);
    }
    // The message reads like "Missing required view with ID:
    // com.ixbetix.yzapp:id/rb_product_details".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
