/*
 * Binds the activity_order_logistics layout: a LinearLayout root holding a shop icon, a
 * RecyclerView named rv, four text views and three CardViews named view, view1 and view2. Callers
 * get an instance from either inflate overload or by calling bind on an existing root. bind
 * requires all nine children, so every field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopOrderShopIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView txtShopOrderShopName;

  @NonNull
  public final TextView txtShopOrderShopPrice;

  @NonNull
  public final CardView view;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  /**
   * Private, so the only way to construct this is through bind after all nine lookups succeed.
   */
  private ActivityOrderLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopOrderShopIcon, @NonNull RecyclerView rv, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView txtShopOrderShopName,
      @NonNull TextView txtShopOrderShopPrice, @NonNull CardView view, @NonNull CardView view1,
      @NonNull CardView view2) {
    this.rootView = rootView;
    this.ivShopOrderShopIcon = ivShopOrderShopIcon;
    this.rv = rv;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.txtShopOrderShopName = txtShopOrderShopName;
    this.txtShopOrderShopPrice = txtShopOrderShopPrice;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView call below
    // attaches the root and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching and breaks on null, so the exception below
    // always reports the first missing view in this order.
    missingId: {
      id = R.id.iv_shop_order_shop_icon;
      ImageView ivShopOrderShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrderShopIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_name;
      TextView txtShopOrderShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopName == null) {
        break missingId;
      }

      id = R.id.txt_shop_order_shop_price;
      TextView txtShopOrderShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderShopPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // Under this root R.id.view must be a CardView. The assignment casts the found view, so a
      // view of another class with this id throws ClassCastException instead of reaching the null
      // check.
      CardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ActivityOrderLogisticsBinding((LinearLayout) rootView, ivShopOrderShopIcon, rv,
          tvName, tvNum, txtShopOrderShopName, txtShopOrderShopPrice, view, view1, view2);
    }
    // Example: if only view2 is absent, the earlier lookups succeed, id ends as R.id.view2, and
    // the message carries a resource name ending in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
