/*
 * Binds the empty_data_nullstr layout: a LinearLayout root that doubles as llEmptyData, plus one
 * TextView found by ID. inflate creates the layout and calls bind, which casts the root, looks up
 * the text view and throws if the text view is absent.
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

public final class EmptyDataNullstrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final TextView txtEnotyDataNullstr;

  private EmptyDataNullstrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyData, @NonNull TextView txtEnotyDataNullstr) {
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
    this.txtEnotyDataNullstr = txtEnotyDataNullstr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataNullstrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataNullstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_data_nullstr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataNullstrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the text view is searched for. The same object is later stored
      // as both rootView and llEmptyData.
      LinearLayout llEmptyData = (LinearLayout) rootView;

      // This is the only ID lookup, so a missing-view error here always ends with
      // ":id/txt_enoty_data_nullstr".
      id = R.id.txt_enoty_data_nullstr;
      TextView txtEnotyDataNullstr = ViewBindings.findChildViewById(rootView, id);
      if (txtEnotyDataNullstr == null) {
        break missingId;
      }

      return new EmptyDataNullstrBinding((LinearLayout) rootView, llEmptyData,
          txtEnotyDataNullstr);
    }
    // Reached only when the text view lookup returns null; id still holds
    // R.id.txt_enoty_data_nullstr at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
