package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file {@code adapter_house_certification_list_item.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterHouseCertificationListItemBinding implements ViewBinding {
  /**
   * Same object as llOpenDoorItem, since both come from casting the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code iv_open_door_item}.
   */
  @NonNull
  public final ImageView ivOpenDoorItem;

  /**
   * The view with ID {@code ll_open_door_item}.
   */
  @NonNull
  public final LinearLayout llOpenDoorItem;

  /**
   * The view with ID {@code txt_open_door_item_name}.
   */
  @NonNull
  public final TextView txtOpenDoorItemName;

  /**
   * Private. bind supplies the root twice, once as rootView and once as llOpenDoorItem.
   */
  private AdapterHouseCertificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpenDoorItem, @NonNull LinearLayout llOpenDoorItem,
      @NonNull TextView txtOpenDoorItemName) {
    this.rootView = rootView;
    this.ivOpenDoorItem = ivOpenDoorItem;
    this.llOpenDoorItem = llOpenDoorItem;
    this.txtOpenDoorItemName = txtOpenDoorItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterHouseCertificationListItemBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterHouseCertificationListItemBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterHouseCertificationListItemBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of
   * {@code AdapterHouseCertificationListItemBinding} is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterHouseCertificationListItemBinding}
   * should be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterHouseCertificationListItemBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so parent only contributes layout parameters. addView below attaches
    // when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_house_certification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterHouseCertificationListItemBinding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterHouseCertificationListItemBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the most recent lookup, so a break reports the first absent view. Checks
    // run on the image first, then the name text.
    missingId: {
      id = R.id.iv_open_door_item;
      ImageView ivOpenDoorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDoorItem == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by cast rather than by a child lookup and
      // cannot be missing.
      LinearLayout llOpenDoorItem = (LinearLayout) rootView;

      id = R.id.txt_open_door_item_name;
      TextView txtOpenDoorItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenDoorItemName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new AdapterHouseCertificationListItemBinding((LinearLayout) rootView, ivOpenDoorItem,
          llOpenDoorItem, txtOpenDoorItemName);
    }
    // Only reached by a break; getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
