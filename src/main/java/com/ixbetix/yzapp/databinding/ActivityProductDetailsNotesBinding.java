/*
 * Binds the activity_product_details_notes layout, whose root is a LinearLayout, to typed fields
 * for its two RecyclerViews and five TextViews. inflate builds the view tree and delegates to
 * bind. bind resolves the seven IDs in order and either returns a fully populated binding or
 * throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

/**
 * Constructed only through bind; once an instance exists, every field is final and non-null.
 */
public final class ActivityProductDetailsNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductDetailsMoney;

  @NonNull
  public final RecyclerView rvProductDetailsRule;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView txtNoAvailable;

  @NonNull
  public final TextView txtProductDetailsTime;

  @NonNull
  public final TextView txtProductDetailsTimeAvailable;

  @NonNull
  public final TextView txtProductDetailsTimeNoAvailable;

  private ActivityProductDetailsNotesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductDetailsMoney, @NonNull RecyclerView rvProductDetailsRule,
      @NonNull TextView tvTips, @NonNull TextView txtNoAvailable,
      @NonNull TextView txtProductDetailsTime, @NonNull TextView txtProductDetailsTimeAvailable,
      @NonNull TextView txtProductDetailsTimeNoAvailable) {
    this.rootView = rootView;
    this.rvProductDetailsMoney = rvProductDetailsMoney;
    this.rvProductDetailsRule = rvProductDetailsRule;
    this.tvTips = tvTips;
    this.txtNoAvailable = txtNoAvailable;
    this.txtProductDetailsTime = txtProductDetailsTime;
    this.txtProductDetailsTimeAvailable = txtProductDetailsTimeAvailable;
    this.txtProductDetailsTimeNoAvailable = txtProductDetailsTimeNoAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, the type that bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; any
    // attachment happens on the next lines.
    View root = inflater.inflate(R.layout.activity_product_details_notes, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The sequence decides which ID is reported: if tv_tips and txt_no_available are both absent,
    // the break at tv_tips leaves id as R.id.tv_tips, and txt_no_available is never checked.
    missingId: {
      id = R.id.rv_product_details_money;
      RecyclerView rvProductDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsMoney == null) {
        break missingId;
      }

      id = R.id.rv_product_details_rule;
      RecyclerView rvProductDetailsRule = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailsRule == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.txt_no_available;
      TextView txtNoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAvailable == null) {
        break missingId;
      }

      id = R.id.txt_product_details_time;
      TextView txtProductDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsTime == null) {
        break missingId;
      }

      id = R.id.txt_product_details_time_available;
      TextView txtProductDetailsTimeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsTimeAvailable == null) {
        break missingId;
      }

      id = R.id.txt_product_details_time_no_available;
      TextView txtProductDetailsTimeNoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsTimeNoAvailable == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the layout's root
      // element is not a LinearLayout.
      return new ActivityProductDetailsNotesBinding((LinearLayout) rootView, rvProductDetailsMoney,
          rvProductDetailsRule, tvTips, txtNoAvailable, txtProductDetailsTime,
          txtProductDetailsTimeAvailable, txtProductDetailsTimeNoAvailable);
    }
    // id is the ID whose lookup returned null; it is turned into its resource name so the message
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
