/*
 * View binding for the activity_bank_card_list layout, exposing an ImageView, a SwipeRecyclerView
 * and the LinearLayout root. Inflation goes through bind, which needs the two child views and
 * throws naming the first one missing.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTalentCardAdd;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * This is the same object as rootView: bind assigns it from the root itself rather than
   * searching the children.
   */
  @NonNull
  public final LinearLayout srlTalentCard;

  private ActivityBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTalentCardAdd, @NonNull SwipeRecyclerView recyclerView,
      @NonNull LinearLayout srlTalentCard) {
    this.rootView = rootView;
    this.ivTalentCardAdd = ivTalentCardAdd;
    this.recyclerView = recyclerView;
    this.srlTalentCard = srlTalentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and addView below does the attaching, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.iv_talent_card_add;
      ImageView ivTalentCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentCardAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup or missing-ID check here because the root itself is used. Only
      // ivTalentCardAdd and recyclerView can trigger the exception below.
      LinearLayout srlTalentCard = (LinearLayout) rootView;

      // Both root arguments are the same cast view, and a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivityBankCardListBinding((LinearLayout) rootView, ivTalentCardAdd, recyclerView,
          srlTalentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
