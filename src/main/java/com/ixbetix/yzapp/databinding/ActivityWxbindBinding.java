/*
 * Binds the activity_wxbind layout: a LinearLayout root with one LinearLayout child. bind finds
 * the child by ID and either returns a binding or throws a NullPointerException naming that ID;
 * inflate builds the layout first and then calls bind.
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

import com.ixbetix.yzapp.R;

public final class ActivityWxbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by ID under the root, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout viewWxBind;

  private ActivityWxbindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewWxBind) {
    this.rootView = rootView;
    this.viewWxBind = viewWxBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxbindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means view_wx_bind was absent.
    missingId: {
      id = R.id.view_wx_bind;
      LinearLayout viewWxBind = ViewBindings.findChildViewById(rootView, id);
      if (viewWxBind == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWxbindBinding((LinearLayout) rootView, viewWxBind);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
