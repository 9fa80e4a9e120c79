package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file {@code adapter_house_certification_list.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterHouseCertificationListBinding implements ViewBinding {
  /**
   * Holds the layout's top view. bind casts the given view to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code rl_open_door_item}.
   */
  @NonNull
  public final RecyclerView rlOpenDoorItem;

  /**
   * Only bind calls this, after the single required RecyclerView has been found.
   */
  private AdapterHouseCertificationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlOpenDoorItem) {
    this.rootView = rootView;
    this.rlOpenDoorItem = rlOpenDoorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterHouseCertificationListBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterHouseCertificationListBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterHouseCertificationListBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of
   * {@code AdapterHouseCertificationListBinding} is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterHouseCertificationListBinding}
   * should be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterHouseCertificationListBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; the explicit addView
    // then attaches only when asked. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_house_certification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterHouseCertificationListBinding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterHouseCertificationListBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a break, the message below names rl_open_door_item.
    missingId: {
      id = R.id.rl_open_door_item;
      RecyclerView rlOpenDoorItem = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenDoorItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterHouseCertificationListBinding((LinearLayout) rootView, rlOpenDoorItem);
    }
    // The only path here is the break above, meaning the view was not found beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
