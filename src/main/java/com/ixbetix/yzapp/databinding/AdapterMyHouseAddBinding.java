package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file {@code adapter_my_house_add.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterMyHouseAddBinding implements ViewBinding {
  /**
   * This binding exposes no child views, so the root is its only field.
   */
  @NonNull
  private final LinearLayout rootView;

  private AdapterMyHouseAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterMyHouseAddBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterMyHouseAddBinding}.
   */
  @NonNull
  public static AdapterMyHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterMyHouseAddBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of
   * {@code AdapterMyHouseAddBinding} is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterMyHouseAddBinding}
   * should be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterMyHouseAddBinding}.
   */
  @NonNull
  public static AdapterMyHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Attaching happens in addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_my_house_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterMyHouseAddBinding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterMyHouseAddBinding}.
   */
  @NonNull
  public static AdapterMyHouseAddBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null is rejected here with the
    // parameter name as the message. No child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement on the view is that it is a LinearLayout; anything else throws
    // ClassCastException.
    return new AdapterMyHouseAddBinding((LinearLayout) rootView);
  }
}
