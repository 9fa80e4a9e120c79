/*
 * Binds the activity_web_no_title layout: a RelativeLayout root holding an included top bar and a
 * WebView. The top bar is exposed as a nested CommonTopBarBinding instead of a raw view, built by
 * that class's own bind from the included root. bind resolves the include first and the WebView
 * second, throwing with the resource name of the first ID not found under the root.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.databinding.CommonTopBarBinding;
import com.ixbetix.yzapp.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebNoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; its own fields give access to the top bar's children.
   */
  @NonNull
  public final CommonTopBarBinding includedTopBar;

  @NonNull
  public final WebView mWebView;

  private ActivityWebNoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopBarBinding includedTopBar, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.includedTopBar = includedTopBar;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_web_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebNoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.included_top_bar;
      View includedTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includedTopBar == null) {
        break missingId;
      }
      // Runs before the WebView lookup, so anything this nested bind throws surfaces before
      // mWebView is ever checked.
      CommonTopBarBinding binding_includedTopBar = CommonTopBarBinding.bind(includedTopBar);

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the nested binding is stored in place of the included
      // view found above.
      return new ActivityWebNoTitleBinding((RelativeLayout) rootView, binding_includedTopBar,
          mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
