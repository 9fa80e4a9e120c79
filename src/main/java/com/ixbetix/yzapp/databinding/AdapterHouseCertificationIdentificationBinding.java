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

/**
 * A view binding class for the layout file {@code adapter_house_certification_identification.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterHouseCertificationIdentificationBinding implements ViewBinding {
  /**
   * The root is the layout's top view, which bind casts to LinearLayout; getRoot returns it as
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgDelete;

  @NonNull
  public final TextView txtProjectName;

  /**
   * Private so that every instance comes through bind, which has already checked that none of
   * these views is null.
   */
  private AdapterHouseCertificationIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgDelete, @NonNull TextView txtProjectName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtProjectName = txtProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterHouseCertificationIdentificationBinding} in the
   * specified {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterHouseCertificationIdentificationBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationIdentificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterHouseCertificationIdentificationBinding} in the
   * specified {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of
   * {@code AdapterHouseCertificationIdentificationBinding} is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterHouseCertificationIdentificationBinding}
   * should be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterHouseCertificationIdentificationBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationIdentificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater take layout parameters from parent without attaching
    // the view; addView attaches it only on request. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_house_certification_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterHouseCertificationIdentificationBinding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterHouseCertificationIdentificationBinding}.
   */
  @NonNull
  public static AdapterHouseCertificationIdentificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id holding the
    // first view that is absent. Views are checked in field order and later ones are skipped.
    missingId: {
      id = R.id.img_delete;
      TextView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt_project_name;
      TextView txtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new AdapterHouseCertificationIdentificationBinding((LinearLayout) rootView, imgDelete,
          txtProjectName);
    }
    // Reached only by a break; the resource name of the missing ID makes the message say which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
