/*
 * Inflates or wraps the fragment_guide layout and keeps typed references to its root
 * RelativeLayout and four of its child views. Both inflate overloads end in bind, which looks up
 * each child by id and either builds the holder or throws an exception that names the first id it
 * could not find. The private constructor sets every field once, so an instance reflects the view
 * tree as it was when bind ran.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideTop;

  @NonNull
  public final TextView txtGuideContent;

  @NonNull
  public final TextView txtGuideGoto;

  @NonNull
  public final TextView txtGuideTitle;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuideTop,
      @NonNull TextView txtGuideContent, @NonNull TextView txtGuideGoto,
      @NonNull TextView txtGuideTitle) {
    this.rootView = rootView;
    this.ivGuideTop = ivGuideTop;
    this.txtGuideContent = txtGuideContent;
    this.txtGuideGoto = txtGuideGoto;
    this.txtGuideTitle = txtGuideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the view is attached by hand below, so a true attachToParent with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the view that was
    // missing. The lookups run in field order and stop at the first one that fails.
    missingId: {
      id = R.id.iv_guide_top;
      ImageView ivGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTop == null) {
        break missingId;
      }

      id = R.id.txt_guide_content;
      TextView txtGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideContent == null) {
        break missingId;
      }

      id = R.id.txt_guide_goto;
      TextView txtGuideGoto = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideGoto == null) {
        break missingId;
      }

      id = R.id.txt_guide_title;
      TextView txtGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all four children were found.
      return new FragmentGuideBinding((RelativeLayout) rootView, ivGuideTop, txtGuideContent,
          txtGuideGoto, txtGuideTitle);
    }
    // For example, if txt_guide_content is absent, id still holds R.id.txt_guide_content. The
    // message then ends with its resource name in package:id/txt_guide_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
