/*
 * Binds the activity_web layout, whose root is a com.tencent.smtt.sdk WebView rather than the
 * android.webkit one. bind checks for null and casts the root, so rootView and mWebView are the
 * same instance.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView mWebView;

  private ActivityWebBinding(@NonNull WebView rootView, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise accept null and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the WebView; a root of another class fails here with ClassCastException.
    WebView mWebView = (WebView) rootView;

    return new ActivityWebBinding((WebView) rootView, mWebView);
  }
}
