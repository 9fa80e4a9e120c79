package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file {@code adapter_my_car.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterMyCarBinding implements ViewBinding {
  /**
   * Top view of adapter_my_car, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code iv_my_car}.
   */
  @NonNull
  public final ImageView ivMyCar;

  /**
   * Private. Only bind creates instances, after confirming the image view exists.
   */
  private AdapterMyCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyCar) {
    this.rootView = rootView;
    this.ivMyCar = ivMyCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterMyCarBinding} in the specified {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterMyCarBinding}.
   */
  @NonNull
  public static AdapterMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterMyCarBinding} in the specified {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of {@code AdapterMyCarBinding}
   * is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterMyCarBinding} should
   * be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterMyCarBinding}.
   */
  @NonNull
  public static AdapterMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent still provides layout parameters. addView attaches when
    // attachToParent is true, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterMyCarBinding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterMyCarBinding}.
   */
  @NonNull
  public static AdapterMyCarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be iv_my_car when the block is left by break.
    missingId: {
      id = R.id.iv_my_car;
      ImageView ivMyCar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AdapterMyCarBinding((LinearLayout) rootView, ivMyCar);
    }
    // Only reached by a break; the message carries the resource name of iv_my_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
