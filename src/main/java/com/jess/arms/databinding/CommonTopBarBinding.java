/*
 * Gives typed access to the common_top_bar layout: the status-bar view, the left and right text
 * buttons, the right image button, the header row and two title texts. A binding is built either
 * by inflating the layout here or, as ActivityBaseBinding does for its included bar, by calling
 * bind on a view that is already inflated. bind looks up each child in a fixed order and stops at
 * the first one missing, throwing with that id's resource name. A returned binding therefore has
 * every field set.
 */
package com.jess.arms.databinding;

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

import com.jess.arms.R;

public final class CommonTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View SysStatusBar;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView btnRightImg;

  /**
   * llTopBar and rootView hold the same object, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout rvHeader;

  @NonNull
  public final TextView tvBelowTitle;

  @NonNull
  public final TextView tvTitle;

  private CommonTopBarBinding(@NonNull LinearLayout rootView, @NonNull View SysStatusBar,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull ImageView btnRightImg,
      @NonNull LinearLayout llTopBar, @NonNull LinearLayout rvHeader,
      @NonNull TextView tvBelowTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.SysStatusBar = SysStatusBar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnRightImg = btnRightImg;
    this.llTopBar = llTopBar;
    this.rvHeader = rvHeader;
    this.tvBelowTitle = tvBelowTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the root is inflated unattached and added only when asked, so bind
    // always receives the top-bar root and not a parent.
    View root = inflater.inflate(R.layout.common_top_bar, parent, false);
    // Calling this with attachToParent set to true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves the failing id in place for the exception
      // message after the block.
      id = R.id.SysStatusBar;
      View SysStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (SysStatusBar == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnRightImg;
      ImageView btnRightImg = ViewBindings.findChildViewById(rootView, id);
      if (btnRightImg == null) {
        break missingId;
      }

      // The root is reused as llTopBar without a lookup. If the layout root is not a LinearLayout,
      // this cast throws ClassCastException before any later id is checked.
      LinearLayout llTopBar = (LinearLayout) rootView;

      id = R.id.rv_header;
      LinearLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tv_below_title;
      TextView tvBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView is passed twice: once as the
      // binding root and once as llTopBar.
      return new CommonTopBarBinding((LinearLayout) rootView, SysStatusBar, btnLeft, btnRight,
          btnRightImg, llTopBar, rvHeader, tvBelowTitle, tvTitle);
    }
    // getResourceName turns the integer id left by the break into its "package:id/name" form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
