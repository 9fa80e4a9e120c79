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
 * A view binding class for the layout file {@code adapter_my_house_details.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterMyHouseDetailsBinding implements ViewBinding {
  /**
   * Top view of adapter_my_house_details; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code txt_content}.
   */
  @NonNull
  public final TextView txtContent;

  /**
   * The view with ID {@code txt_title}.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any view class with ID view3 satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Private. bind passes only non-null views found under the root.
   */
  private AdapterMyHouseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterMyHouseDetailsBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterMyHouseDetailsBinding}.
   */
  @NonNull
  public static AdapterMyHouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterMyHouseDetailsBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of
   * {@code AdapterMyHouseDetailsBinding} is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterMyHouseDetailsBinding}
   * should be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterMyHouseDetailsBinding}.
   */
  @NonNull
  public static AdapterMyHouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout parameters. addView attaches it when
    // attachToParent is true, throwing NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.adapter_my_house_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterMyHouseDetailsBinding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterMyHouseDetailsBinding}.
   */
  @NonNull
  public static AdapterMyHouseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, title, view3. id is updated before each, so a break
    // reports the first absent view and skips the rest.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new AdapterMyHouseDetailsBinding((LinearLayout) rootView, txtContent, txtTitle, view3);
    }
    // Only reached by a break; the resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
