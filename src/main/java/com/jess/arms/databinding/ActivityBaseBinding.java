/*
 * Wraps the inflated activity_base layout so callers reach its root, its two content containers
 * and the nested top-bar binding through typed fields instead of repeated lookups. Both inflate
 * overloads inflate the layout unattached, add the root to the parent only when asked, and pass it
 * to bind. bind resolves each child id and either builds the instance or throws with the name of
 * the first id it could not find.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseViewBg;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout contentContainerBottom;

  @NonNull
  public final CommonTopBarBinding includedTopBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseViewBg,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout contentContainerBottom,
      @NonNull CommonTopBarBinding includedTopBar) {
    this.rootView = rootView;
    this.baseViewBg = baseViewBg;
    this.contentContainer = contentContainer;
    this.contentContainerBottom = contentContainerBottom;
    this.includedTopBar = includedTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind always receives the LinearLayout it expects. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // Passing attachToParent as true with a null parent fails at addView. The one-argument
    // overload passes false, so it never reaches that call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as baseViewBg, so it is cast rather than looked up. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout baseViewBg = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found and the message below can name it.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_bottom;
      LinearLayout contentContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerBottom == null) {
        break missingId;
      }

      id = R.id.included_top_bar;
      View includedTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includedTopBar == null) {
        break missingId;
      }
      // The included view is passed to CommonTopBarBinding.bind, which throws on its own if any of
      // its children are missing.
      CommonTopBarBinding binding_includedTopBar = CommonTopBarBinding.bind(includedTopBar);

      return new ActivityBaseBinding((LinearLayout) rootView, baseViewBg, contentContainer,
          contentContainerBottom, binding_includedTopBar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
