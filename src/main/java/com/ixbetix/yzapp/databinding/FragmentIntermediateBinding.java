/*
 * Inflates or wraps the fragment_intermediate layout and holds its LinearLayout root along with a
 * TabLayout and a ViewPager2 found beneath it. The inflate overloads build the tree, and bind
 * resolves both ids, throwing with the missing view's resource name if either lookup fails.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;

public final class FragmentIntermediateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ctlIntermediate;

  @NonNull
  public final ViewPager2 vpIntermediate;

  private FragmentIntermediateBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ctlIntermediate, @NonNull ViewPager2 vpIntermediate) {
    this.rootView = rootView;
    this.ctlIntermediate = ctlIntermediate;
    this.vpIntermediate = vpIntermediate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only shapes the root's layout params, and
    // attachment happens below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntermediateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is looked up before the pager. If both are absent, id still holds
    // R.id.ctl_intermediate at the break, so only that name appears in the message.
    missingId: {
      id = R.id.ctl_intermediate;
      TabLayout ctlIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (ctlIntermediate == null) {
        break missingId;
      }

      id = R.id.vp_intermediate;
      ViewPager2 vpIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (vpIntermediate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentIntermediateBinding((LinearLayout) rootView, ctlIntermediate,
          vpIntermediate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
