/*
 * Binds the activity_electric_card layout to typed references. inflate builds the tree and hands
 * it to bind, which finds four required children under the root in a fixed order. bind wraps them
 * with the root in an immutable holder. A missing child aborts with a NullPointerException naming
 * that child's id.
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

public final class ActivityElectricCardBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a top-level view of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlElectricCard;

  @NonNull
  public final TextView txtElectricCard;

  @NonNull
  public final LinearLayout viewElectricCardNull;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ActivityElectricCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srlElectricCard,
      @NonNull TextView txtElectricCard, @NonNull LinearLayout viewElectricCardNull) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlElectricCard = srlElectricCard;
    this.txtElectricCard = txtElectricCard;
    this.viewElectricCardNull = viewElectricCardNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching is done below on request. That needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_electric_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first missing child. For example, if recycler_view and srl_electric_card
    // are found but txt_electric_card is not, id holds txt_electric_card's id at the break, the
    // message names it, and view_electric_card_null is never checked.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_electric_card;
      // The found view is cast to SwipeRefreshLayout at assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the break.
      SwipeRefreshLayout srlElectricCard = ViewBindings.findChildViewById(rootView, id);
      if (srlElectricCard == null) {
        break missingId;
      }

      id = R.id.txt_electric_card;
      TextView txtElectricCard = ViewBindings.findChildViewById(rootView, id);
      if (txtElectricCard == null) {
        break missingId;
      }

      id = R.id.view_electric_card_null;
      LinearLayout viewElectricCardNull = ViewBindings.findChildViewById(rootView, id);
      if (viewElectricCardNull == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityElectricCardBinding((LinearLayout) rootView, recyclerView, srlElectricCard,
          txtElectricCard, viewElectricCardNull);
    }
    // The last id tried is converted to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
