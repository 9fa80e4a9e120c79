package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file {@code adapter_message_deep1.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterMessageDeep1Binding implements ViewBinding {
  /**
   * Top view of adapter_message_deep1. bind casts it, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code cv_message_deep_picture}.
   */
  @NonNull
  public final CardView cvMessageDeepPicture;

  /**
   * The view with ID {@code iv_message_deep_content}.
   */
  @NonNull
  public final TextView ivMessageDeepContent;

  /**
   * The view with ID {@code iv_message_deep_content7}.
   */
  @NonNull
  public final TextView ivMessageDeepContent7;

  /**
   * The view with ID {@code iv_message_deep_picture}.
   */
  @NonNull
  public final ImageView ivMessageDeepPicture;

  /**
   * The view with ID {@code iv_message_deep_time}.
   */
  @NonNull
  public final TextView ivMessageDeepTime;

  /**
   * The view with ID {@code iv_message_deep_title}.
   */
  @NonNull
  public final TextView ivMessageDeepTitle;

  /**
   * The view with ID {@code iv_message_deep_title_consult}.
   */
  @NonNull
  public final ImageView ivMessageDeepTitleConsult;

  /**
   * The view with ID {@code iv_message_deep_title_small}.
   */
  @NonNull
  public final TextView ivMessageDeepTitleSmall;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private. Only bind calls it, after all nine child views have been found, so no field is null.
   */
  private AdapterMessageDeep1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMessageDeepPicture, @NonNull TextView ivMessageDeepContent,
      @NonNull TextView ivMessageDeepContent7, @NonNull ImageView ivMessageDeepPicture,
      @NonNull TextView ivMessageDeepTime, @NonNull TextView ivMessageDeepTitle,
      @NonNull ImageView ivMessageDeepTitleConsult, @NonNull TextView ivMessageDeepTitleSmall,
      @NonNull View view) {
    this.rootView = rootView;
    this.cvMessageDeepPicture = cvMessageDeepPicture;
    this.ivMessageDeepContent = ivMessageDeepContent;
    this.ivMessageDeepContent7 = ivMessageDeepContent7;
    this.ivMessageDeepPicture = ivMessageDeepPicture;
    this.ivMessageDeepTime = ivMessageDeepTime;
    this.ivMessageDeepTitle = ivMessageDeepTitle;
    this.ivMessageDeepTitleConsult = ivMessageDeepTitleConsult;
    this.ivMessageDeepTitleSmall = ivMessageDeepTitleSmall;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterMessageDeep1Binding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterMessageDeep1Binding}.
   */
  @NonNull
  public static AdapterMessageDeep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterMessageDeep1Binding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of
   * {@code AdapterMessageDeep1Binding} is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterMessageDeep1Binding}
   * should be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterMessageDeep1Binding}.
   */
  @NonNull
  public static AdapterMessageDeep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent provides layout parameters only; addView
    // attaches it when attachToParent is true. On that path a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message_deep1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterMessageDeep1Binding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterMessageDeep1Binding}.
   */
  @NonNull
  public static AdapterMessageDeep1Binding bind(@NonNull View rootView) {
    int id;
    // Nine required views are checked in field order. id is overwritten before each lookup, so
    // after a break it holds the first ID that was not found, and later views are not searched.
    missingId: {
      id = R.id.cv_message_deep_picture;
      // The found view is cast to the variable's type, so a view with this ID but another class
      // throws ClassCastException instead of breaking out.
      CardView cvMessageDeepPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageDeepPicture == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_content;
      TextView ivMessageDeepContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepContent == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_content7;
      TextView ivMessageDeepContent7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepContent7 == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_picture;
      ImageView ivMessageDeepPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepPicture == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_time;
      TextView ivMessageDeepTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepTime == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_title;
      TextView ivMessageDeepTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepTitle == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_title_consult;
      ImageView ivMessageDeepTitleConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepTitleConsult == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_title_small;
      TextView ivMessageDeepTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepTitleSmall == null) {
        break missingId;
      }

      // Any View type is accepted here, so only absence, never the view's class, can stop this
      // check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterMessageDeep1Binding((LinearLayout) rootView, cvMessageDeepPicture,
          ivMessageDeepContent, ivMessageDeepContent7, ivMessageDeepPicture, ivMessageDeepTime,
          ivMessageDeepTitle, ivMessageDeepTitleConsult, ivMessageDeepTitleSmall, view);
    }
    // Only a break reaches this; the resource name in the message identifies which required view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
