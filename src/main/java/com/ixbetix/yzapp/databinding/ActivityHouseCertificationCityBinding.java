/*
 * Binds the activity_house_certification_city layout to typed fields: a LinearLayout root with a
 * RecyclerView, a ContainsEmojiEditText and a SidebarView. inflate builds the layout and passes
 * its root to bind. bind resolves the three views in a fixed order and throws an exception naming
 * the first one it could not find.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;
import com.ixbetix.yzapp.view.SidebarView;

public final class ActivityHouseCertificationCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView projectResult;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  /**
   * Typed as the app's SidebarView, so bind throws ClassCastException if the view at
   * sidebarView_main is of another class.
   */
  @NonNull
  public final SidebarView sidebarViewMain;

  /**
   * Private; bind is the only caller and passes only checked, non-null views.
   */
  private ActivityHouseCertificationCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView projectResult, @NonNull ContainsEmojiEditText searchContent,
      @NonNull SidebarView sidebarViewMain) {
    this.rootView = rootView;
    this.projectResult = projectResult;
    this.searchContent = searchContent;
    this.sidebarViewMain = sidebarViewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCertificationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCertificationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, so a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_certification_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCertificationCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the exception below can name the missing view.
    missingId: {
      id = R.id.projectResult;
      RecyclerView projectResult = ViewBindings.findChildViewById(rootView, id);
      if (projectResult == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.sidebarView_main;
      SidebarView sidebarViewMain = ViewBindings.findChildViewById(rootView, id);
      if (sidebarViewMain == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityHouseCertificationCityBinding((LinearLayout) rootView, projectResult,
          searchContent, sidebarViewMain);
    }
    // Example: if only sidebarView_main is absent, projectResult and searchContent are found, id
    // holds R.id.sidebarView_main, and the message ends with id/sidebarView_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
