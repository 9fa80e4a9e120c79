/*
 * Binds the activity_talent_bring_shop_list layout to typed references for its five required
 * descendant views. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id, stops at the first one it cannot find and throws with that view's resource name. Otherwise
 * it wraps the root and the five views in a binding whose public fields are final. Callers either
 * use inflate, or call bind directly when the tree already exists; in both cases the root must be
 * a LinearLayout.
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

public final class ActivityTalentBringShopListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlTalentBringShop;

  @NonNull
  public final TextView txtBringShopListHoney;

  @NonNull
  public final TextView txtBringShopListOrder;

  @NonNull
  public final TextView txtBringShopListPeople;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityTalentBringShopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srlTalentBringShop,
      @NonNull TextView txtBringShopListHoney, @NonNull TextView txtBringShopListOrder,
      @NonNull TextView txtBringShopListPeople) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlTalentBringShop = srlTalentBringShop;
    this.txtBringShopListHoney = txtBringShopListHoney;
    this.txtBringShopListOrder = txtBringShopListOrder;
    this.txtBringShopListPeople = txtBringShopListPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentBringShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentBringShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and bind searches the right tree. Attaching is done by hand below, so when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_talent_bring_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentBringShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first missing view;
    // later lookups are skipped. Example: if recycler_view is found but srl_talent_bring_shop is
    // not, the block is left with id equal to R.id.srl_talent_bring_shop.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_talent_bring_shop;
      SwipeRefreshLayout srlTalentBringShop = ViewBindings.findChildViewById(rootView, id);
      if (srlTalentBringShop == null) {
        break missingId;
      }

      id = R.id.txt_bring_shop_list_honey;
      TextView txtBringShopListHoney = ViewBindings.findChildViewById(rootView, id);
      if (txtBringShopListHoney == null) {
        break missingId;
      }

      id = R.id.txt_bring_shop_list_order;
      TextView txtBringShopListOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtBringShopListOrder == null) {
        break missingId;
      }

      id = R.id.txt_bring_shop_list_people;
      TextView txtBringShopListPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtBringShopListPeople == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTalentBringShopListBinding((LinearLayout) rootView, recyclerView,
          srlTalentBringShop, txtBringShopListHoney, txtBringShopListOrder,
          txtBringShopListPeople);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
