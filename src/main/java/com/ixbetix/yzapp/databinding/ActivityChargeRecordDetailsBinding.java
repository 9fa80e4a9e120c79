/*
 * Binds the activity_charge_record_details layout, rooted in a NestedScrollView, to typed fields
 * for an AAChartView, a list, two text views, a plain View under the id view and a LinearLayout.
 * inflate builds the tree and passes the root to bind. bind looks the six ids up in order and
 * either returns a binding holding all of them or throws, naming the first one not found. getRoot
 * returns the scroll view, which is what a caller places on screen.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.AAChartCore.AAChartCreator.AAChartView;
import com.ixbetix.yzapp.R;

public final class ActivityChargeRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AAChartView aachartView;

  @NonNull
  public final RecyclerView rvChargeRecordDetails;

  @NonNull
  public final TextView txtChargeRecordSerial;

  @NonNull
  public final TextView txtChargeRecordState;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewChargeRecordDetailsLine;

  private ActivityChargeRecordDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AAChartView aachartView, @NonNull RecyclerView rvChargeRecordDetails,
      @NonNull TextView txtChargeRecordSerial, @NonNull TextView txtChargeRecordState,
      @NonNull View view, @NonNull LinearLayout viewChargeRecordDetailsLine) {
    this.rootView = rootView;
    this.aachartView = aachartView;
    this.rvChargeRecordDetails = rvChargeRecordDetails;
    this.txtChargeRecordSerial = txtChargeRecordSerial;
    this.txtChargeRecordState = txtChargeRecordState;
    this.view = view;
    this.viewChargeRecordDetailsLine = viewChargeRecordDetailsLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so bind works on the same root
    // whether or not the flag then adds it.
    View root = inflater.inflate(R.layout.activity_charge_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and a break from any one skips the rest, so at most one
    // missing id is reported even if several are absent.
    missingId: {
      id = R.id.aachart_view;
      // findChildViewById is generic, so this assignment checks the class. A view of another type
      // under aachart_view throws ClassCastException instead of taking the missing-id path.
      AAChartView aachartView = ViewBindings.findChildViewById(rootView, id);
      if (aachartView == null) {
        break missingId;
      }

      id = R.id.rv_charge_record_details;
      RecyclerView rvChargeRecordDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeRecordDetails == null) {
        break missingId;
      }

      id = R.id.txt_charge_record_serial;
      TextView txtChargeRecordSerial = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRecordSerial == null) {
        break missingId;
      }

      id = R.id.txt_charge_record_state;
      TextView txtChargeRecordState = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeRecordState == null) {
        break missingId;
      }

      id = R.id.view;
      // view is typed as a plain View, so any widget with that id passes; only its absence leads
      // to the throw.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_charge_record_details_line;
      LinearLayout viewChargeRecordDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeRecordDetailsLine == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a NestedScrollView, the layout's root type.
      return new ActivityChargeRecordDetailsBinding((NestedScrollView) rootView, aachartView,
          rvChargeRecordDetails, txtChargeRecordSerial, txtChargeRecordState, view,
          viewChargeRecordDetailsLine);
    }
    // Example: "Missing required view with ID: com.ixbetix.yzapp:id/aachart_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
