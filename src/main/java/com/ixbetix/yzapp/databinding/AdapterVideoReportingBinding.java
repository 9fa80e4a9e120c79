/*
 * Binds the adapter_video_reporting layout, a RelativeLayout root with an ImageView, a TextView
 * and a LinearLayout. It uses the same three ids and field names as the matching views in
 * AdapterTalenBankCardBinding, but has no state text or view2. inflate builds the view and passes
 * it to bind, which checks the three children in order and builds the holder only when all are
 * present. A missing child ends bind with an exception naming its id.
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

public final class AdapterVideoReportingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTalenBankCardSelection;

  @NonNull
  public final TextView txtTalenBankCardTitle;

  @NonNull
  public final LinearLayout view;

  /**
   * Arguments arrive in the same order bind looks them up.
   */
  private AdapterVideoReportingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTalenBankCardSelection, @NonNull TextView txtTalenBankCardTitle,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.ivTalenBankCardSelection = ivTalenBankCardSelection;
    this.txtTalenBankCardTitle = txtTalenBankCardTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for placing getRoot into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the flag is honored only by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_video_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoReportingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if the selection image is missing, id is iv_talen_bank_card_selection at the break,
    // and the title and view lookups never run.
    missingId: {
      id = R.id.iv_talen_bank_card_selection;
      ImageView ivTalenBankCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivTalenBankCardSelection == null) {
        break missingId;
      }

      id = R.id.txt_talen_bank_card_title;
      TextView txtTalenBankCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTalenBankCardTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // A view with this id that is not a LinearLayout throws a ClassCastException on assignment
      // rather than taking the missing-id path.
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout.
      return new AdapterVideoReportingBinding((RelativeLayout) rootView, ivTalenBankCardSelection,
          txtTalenBankCardTitle, view);
    }
    // For example, com.ixbetix.yzapp:id/txt_talen_bank_card_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
