/*
 * Binds the adapter_talen_bank_card layout, a RelativeLayout root with a selection ImageView,
 * state and title TextViews and two LinearLayouts named view and view2. The inflate overloads both
 * end in bind, so every holder goes through the same id checks. bind finds the five children by id
 * in order and stops at the first one that is absent, throwing with that view's resource name; if
 * all five are present, it returns a holder whose final fields never change.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterTalenBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTalenBankCardSelection;

  @NonNull
  public final TextView txtTalenBankCardState;

  @NonNull
  public final TextView txtTalenBankCardTitle;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  /**
   * The parameter order matches the order in which bind finds the views.
   */
  private AdapterTalenBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTalenBankCardSelection, @NonNull TextView txtTalenBankCardState,
      @NonNull TextView txtTalenBankCardTitle, @NonNull LinearLayout view,
      @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.ivTalenBankCardSelection = ivTalenBankCardSelection;
    this.txtTalenBankCardState = txtTalenBankCardState;
    this.txtTalenBankCardTitle = txtTalenBankCardTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTalenBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTalenBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, parent must be non-null, because the addView call below dereferences it.
    View root = inflater.inflate(R.layout.adapter_talen_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTalenBankCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: with the image and state views present but the title missing, the third lookup
    // breaks out, and id holds txt_talen_bank_card_title.
    missingId: {
      id = R.id.iv_talen_bank_card_selection;
      ImageView ivTalenBankCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivTalenBankCardSelection == null) {
        break missingId;
      }

      id = R.id.txt_talen_bank_card_state;
      TextView txtTalenBankCardState = ViewBindings.findChildViewById(rootView, id);
      if (txtTalenBankCardState == null) {
        break missingId;
      }

      id = R.id.txt_talen_bank_card_title;
      TextView txtTalenBankCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTalenBankCardTitle == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Looked up last, so it is only checked once the other four children have been found.
      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be of that type; otherwise a
      // ClassCastException is thrown.
      return new AdapterTalenBankCardBinding((RelativeLayout) rootView, ivTalenBankCardSelection,
          txtTalenBankCardState, txtTalenBankCardTitle, view, view2);
    }
    // Reached only through a break, so id always holds the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
