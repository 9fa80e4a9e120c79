/*
 * Binds the activity_house_certification layout to typed fields: a LinearLayout root, another
 * LinearLayout, a RecyclerView, a ContainsEmojiEditText and two TextViews. inflate builds the
 * layout and passes its root to bind. bind resolves the five child views in a fixed order and
 * throws an exception naming the first one it could not find. Once built, the binding only reads
 * its final fields.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

public final class ActivityHouseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchGone;

  @NonNull
  public final RecyclerView projectResult;

  /**
   * Typed as the app's ContainsEmojiEditText, so a view of another class at this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final TextView txtSelectCity;

  @NonNull
  public final TextView txtSelectCityName;

  /**
   * Only bind calls this, passing views it has checked are non-null.
   */
  private ActivityHouseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchGone, @NonNull RecyclerView projectResult,
      @NonNull ContainsEmojiEditText searchContent, @NonNull TextView txtSelectCity,
      @NonNull TextView txtSelectCityName) {
    this.rootView = rootView;
    this.llSearchGone = llSearchGone;
    this.projectResult = projectResult;
    this.searchContent = searchContent;
    this.txtSelectCity = txtSelectCity;
    this.txtSelectCityName = txtSelectCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view, and the later
    // views are never searched.
    missingId: {
      id = R.id.ll_search_gone;
      LinearLayout llSearchGone = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGone == null) {
        break missingId;
      }

      // This id and searchContent are camelCase entries, unlike the snake_case ids around them, so
      // these R.id names must match the layout exactly.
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

      id = R.id.txt_select_city;
      TextView txtSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCity == null) {
        break missingId;
      }

      id = R.id.txt_select_city_name;
      TextView txtSelectCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCityName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityHouseCertificationBinding((LinearLayout) rootView, llSearchGone,
          projectResult, searchContent, txtSelectCity, txtSelectCityName);
    }
    // Example: if txt_select_city is absent, the first three lookups pass, id holds
    // R.id.txt_select_city, and the message ends with id/txt_select_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
