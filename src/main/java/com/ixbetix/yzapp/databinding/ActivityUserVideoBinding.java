/*
 * Binds the activity_user_video layout: a LinearLayout root holding a MaterialButton and a
 * TextInputEditText. inflate builds the layout and passes its root to bind, which finds both
 * children by ID and returns a binding only when both exist; otherwise it throws, naming the ID it
 * could not find.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixbetix.yzapp.R;

public final class ActivityUserVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonBankCard;

  @NonNull
  public final TextInputEditText txtEditOrderEvaluation;

  private ActivityUserVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonBankCard,
      @NonNull TextInputEditText txtEditOrderEvaluation) {
    this.rootView = rootView;
    this.buttonBankCard = buttonBankCard;
    this.txtEditOrderEvaluation = txtEditOrderEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view the
    // layout root, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.activity_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is checked first, so a layout missing both views reports the button's ID, not the
    // text field's.
    missingId: {
      id = R.id.button_bank_card;
      MaterialButton buttonBankCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonBankCard == null) {
        break missingId;
      }

      id = R.id.txt_edit_order_evaluation;
      TextInputEditText txtEditOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOrderEvaluation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityUserVideoBinding((LinearLayout) rootView, buttonBankCard,
          txtEditOrderEvaluation);
    }
    // Reached only by a break, with id left at the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
