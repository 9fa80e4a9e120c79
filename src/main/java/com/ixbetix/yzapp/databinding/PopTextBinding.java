/*
 * Gives typed access to the four text views of the pop_text layout under a CardView root. inflate
 * creates the layout and passes its root to bind, which looks up each id in order. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class PopTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtTextCamcle;

  @NonNull
  public final TextView txtTextContent;

  @NonNull
  public final TextView txtTextSuccess;

  @NonNull
  public final TextView txtTextTop;

  /**
   * Private, so bind is the only way in. The text view arguments follow the lookup order used in
   * bind.
   */
  private PopTextBinding(@NonNull CardView rootView, @NonNull TextView txtTextCamcle,
      @NonNull TextView txtTextContent, @NonNull TextView txtTextSuccess,
      @NonNull TextView txtTextTop) {
    this.rootView = rootView;
    this.txtTextCamcle = txtTextCamcle;
    this.txtTextContent = txtTextContent;
    this.txtTextSuccess = txtTextSuccess;
    this.txtTextTop = txtTextTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. Attaching is done below, and bind still
    // receives the CardView root itself.
    View root = inflater.inflate(R.layout.pop_text, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // If txt_text_camcle is found but txt_text_content is not, id holds R.id.txt_text_content at
    // the break. The later ids are never searched.
    missingId: {
      id = R.id.txt_text_camcle;
      TextView txtTextCamcle = ViewBindings.findChildViewById(rootView, id);
      if (txtTextCamcle == null) {
        break missingId;
      }

      id = R.id.txt_text_content;
      TextView txtTextContent = ViewBindings.findChildViewById(rootView, id);
      if (txtTextContent == null) {
        break missingId;
      }

      id = R.id.txt_text_success;
      TextView txtTextSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtTextSuccess == null) {
        break missingId;
      }

      id = R.id.txt_text_top;
      TextView txtTextTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTextTop == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all four lookups
      // have passed.
      return new PopTextBinding((CardView) rootView, txtTextCamcle, txtTextContent, txtTextSuccess,
          txtTextTop);
    }
    // Runs only after a break. It resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
