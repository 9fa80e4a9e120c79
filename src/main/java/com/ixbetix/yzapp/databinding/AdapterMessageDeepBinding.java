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
 * A view binding class for the layout file {@code adapter_message_deep.xml}.
 * This class provides direct access to the views defined in the XML,
 * using binding variable names instead of resource IDs.
 */
public final class AdapterMessageDeepBinding implements ViewBinding {
  /**
   * Top view of adapter_message_deep; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code iv_message_deep_avatar}.
   */
  @NonNull
  public final ImageView ivMessageDeepAvatar;

  /**
   * The view with ID {@code iv_message_deep_content}.
   */
  @NonNull
  public final TextView ivMessageDeepContent;

  /**
   * The view with ID {@code iv_message_deep_pic}.
   */
  @NonNull
  public final ImageView ivMessageDeepPic;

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

  private AdapterMessageDeepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageDeepAvatar, @NonNull TextView ivMessageDeepContent,
      @NonNull ImageView ivMessageDeepPic, @NonNull TextView ivMessageDeepTime,
      @NonNull TextView ivMessageDeepTitle, @NonNull ImageView ivMessageDeepTitleConsult) {
    this.rootView = rootView;
    this.ivMessageDeepAvatar = ivMessageDeepAvatar;
    this.ivMessageDeepContent = ivMessageDeepContent;
    this.ivMessageDeepPic = ivMessageDeepPic;
    this.ivMessageDeepTime = ivMessageDeepTime;
    this.ivMessageDeepTitle = ivMessageDeepTitle;
    this.ivMessageDeepTitleConsult = ivMessageDeepTitleConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code AdapterMessageDeepBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method does not attach the layout to a {@link ViewGroup} and is equivalent to
   * calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @return A new instance of {@code AdapterMessageDeepBinding}.
   */
  @NonNull
  public static AdapterMessageDeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code AdapterMessageDeepBinding} in the specified
   * {@link LayoutInflater}.
   * <p>
   * This inflate method uses the specified {@link ViewGroup} as the parent.
   *
   * @param inflater a {@link LayoutInflater} object used to instantiate the views in the layout.
   * @param parent The {@link ViewGroup} into which the new instance of
   * {@code AdapterMessageDeepBinding} is to be added.
   * @param attachToParent {@code true} if the new instance of {@code AdapterMessageDeepBinding}
   * should be added to {@code parent}, {@code false} otherwise.
   * @return A new instance of {@code AdapterMessageDeepBinding}.
   */
  @NonNull
  public static AdapterMessageDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only supplies layout parameters. addView below attaches when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message_deep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} into a new instance of {@code AdapterMessageDeepBinding}.
   * <p>
   * This binding method uses the specified {@link View} object as root view, instead of reinflating
   * it.
   *
   * @param rootView the root {@link View} of the layout to bind.
   * @return A new instance of {@code AdapterMessageDeepBinding}.
   */
  @NonNull
  public static AdapterMessageDeepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // ID tried, so the message names the first missing view, checked in the order avatar, content,
    // pic, time, title, title_consult.
    missingId: {
      id = R.id.iv_message_deep_avatar;
      // The found view is cast to the variable's type, so a view with this ID but another class
      // throws ClassCastException instead of being reported missing.
      ImageView ivMessageDeepAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_content;
      TextView ivMessageDeepContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepContent == null) {
        break missingId;
      }

      id = R.id.iv_message_deep_pic;
      ImageView ivMessageDeepPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeepPic == null) {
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

      // Throws ClassCastException when the root is not a LinearLayout, even after all six lookups
      // succeed.
      return new AdapterMessageDeepBinding((LinearLayout) rootView, ivMessageDeepAvatar,
          ivMessageDeepContent, ivMessageDeepPic, ivMessageDeepTime, ivMessageDeepTitle,
          ivMessageDeepTitleConsult);
    }
    // Only reachable by a break; id here is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
