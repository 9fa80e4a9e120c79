/*
 * Binds the activity_house_certification_result layout, a LinearLayout holding three TextViews, to
 * typed final fields. inflate builds the tree, may add it to a parent, and then calls bind. bind
 * finds the three views in a fixed order and builds the binding only when all are present. A
 * missing view produces a NullPointerException naming its id, and a root of another type fails at
 * the final cast.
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

public final class ActivityHouseCertificationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHouseCertificationResultExamine;

  @NonNull
  public final TextView txtHouseCertificationResultExamineTop;

  @NonNull
  public final TextView txtHouseCertificationResultTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityHouseCertificationResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHouseCertificationResultExamine,
      @NonNull TextView txtHouseCertificationResultExamineTop,
      @NonNull TextView txtHouseCertificationResultTime) {
    this.rootView = rootView;
    this.txtHouseCertificationResultExamine = txtHouseCertificationResultExamine;
    this.txtHouseCertificationResultExamineTop = txtHouseCertificationResultExamineTop;
    this.txtHouseCertificationResultTime = txtHouseCertificationResultTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root is the layout's own root, not the parent. The parent is
    // added to by hand below only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_house_certification_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCertificationResultBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each break below exits with id set to the lookup that just failed, so the code after the
    // block knows which view to name.
    missingId: {
      id = R.id.txt_house_certification_result_examine;
      TextView txtHouseCertificationResultExamine = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationResultExamine == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_result_examine_top;
      TextView txtHouseCertificationResultExamineTop = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationResultExamineTop == null) {
        break missingId;
      }

      id = R.id.txt_house_certification_result_time;
      TextView txtHouseCertificationResultTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseCertificationResultTime == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityHouseCertificationResultBinding((LinearLayout) rootView,
          txtHouseCertificationResultExamine, txtHouseCertificationResultExamineTop,
          txtHouseCertificationResultTime);
    }
    // For example, if only txt_house_certification_result_time is absent, both earlier TextViews
    // were found and the message ends with
    // com.ixbetix.yzapp:id/txt_house_certification_result_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
