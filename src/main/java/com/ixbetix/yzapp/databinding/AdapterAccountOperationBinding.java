/*
 * Binds the adapter_account_operation layout: a RelativeLayout root with a CheckBox, an ImageView
 * and a TextView. The three-argument inflate lets a caller pass a parent for layout params while
 * choosing whether the view is added to it; either path ends in bind. bind looks up the three
 * children in field order and throws at the first one not found, so a returned binding has no null
 * view. The fields are final, so each binding stays tied to the one view tree it was built from.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterAccountOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAccountOperationChoose;

  @NonNull
  public final ImageView ivAccountOperationIcon;

  @NonNull
  public final TextView txtAccountOperationName;

  private AdapterAccountOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAccountOperationChoose, @NonNull ImageView ivAccountOperationIcon,
      @NonNull TextView txtAccountOperationName) {
    this.rootView = rootView;
    this.cbAccountOperationChoose = cbAccountOperationChoose;
    this.ivAccountOperationIcon = ivAccountOperationIcon;
    this.txtAccountOperationName = txtAccountOperationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccountOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccountOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with attachToParent
    // false the row is built but not added, and the parent only provides layout params.
    View root = inflater.inflate(R.layout.adapter_account_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccountOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first failure breaks out with id still holding that
    // view's ID.
    missingId: {
      id = R.id.cb_account_operation_choose;
      CheckBox cbAccountOperationChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbAccountOperationChoose == null) {
        break missingId;
      }

      id = R.id.iv_account_operation_icon;
      ImageView ivAccountOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountOperationIcon == null) {
        break missingId;
      }

      id = R.id.txt_account_operation_name;
      TextView txtAccountOperationName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountOperationName == null) {
        break missingId;
      }

      // Only reached once all three children exist; the root must be a RelativeLayout or the cast
      // throws.
      return new AdapterAccountOperationBinding((RelativeLayout) rootView, cbAccountOperationChoose,
          ivAccountOperationIcon, txtAccountOperationName);
    }
    // Uses the view's own resources to turn the failed ID into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
