/*
 * Gives typed access to the views of the activity_message_image_text layout through final fields,
 * so callers do not repeat id lookups. Both inflate overloads end in bind, which resolves each
 * required child by id in a fixed order and either builds the binding or throws for the first id
 * it cannot find. The root LinearLayout also serves as the viewMessage field, and getRoot returns
 * that same object.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityMessageImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final TextView textMessageContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textsize;

  @NonNull
  public final LinearLayout viewMessage;

  private ActivityMessageImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMessage, @NonNull TextView textMessageContent,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textsize,
      @NonNull LinearLayout viewMessage) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.textMessageContent = textMessageContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textsize = textsize;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true the inflater would
    // return parent instead, and bind would then search the wrong tree. Attaching is done by hand
    // below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageImageTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.text_message_content;
      TextView textMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (textMessageContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textsize;
      TextView textsize = ViewBindings.findChildViewById(rootView, id);
      if (textsize == null) {
        break missingId;
      }

      // viewMessage is taken by cast rather than by child lookup, so it is the same object that
      // getRoot returns.
      LinearLayout viewMessage = (LinearLayout) rootView;

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // rather than with the missing-view exception.
      return new ActivityMessageImageTextBinding((LinearLayout) rootView, cvMessage,
          textMessageContent, textTime, textTitle, textsize, viewMessage);
    }
    // Reached only after a break, with id still holding the last id tried; for example, if
    // text_time is absent, cv_message and text_message_content were found and the message names
    // text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
