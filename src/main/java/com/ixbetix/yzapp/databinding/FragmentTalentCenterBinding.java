/*
 * Gives typed access to the fragment_talent_center layout: a LinearLayout root holding an
 * ImageView, a RecyclerView, three TextViews and two LinearLayouts. The inflate overloads create
 * the tree and pass it to bind, which resolves each of the seven children by id in declaration
 * order and calls the private constructor only when every one was found. On the first missing id
 * bind stops and throws NullPointerException with that id's resource name, so a caller never gets
 * an instance with a null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class FragmentTalentCenterBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTalentCenter;

  @NonNull
  public final RecyclerView rvShopItem;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final TextView txtTalentBringShopNum;

  @NonNull
  public final TextView txtTalentBringShopType;

  @NonNull
  public final LinearLayout viewSearchContent;

  @NonNull
  public final LinearLayout viewState;

  /**
   * Private, so bind is the only way to build an instance; its argument order must match the call
   * at the end of bind.
   */
  private FragmentTalentCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTalentCenter, @NonNull RecyclerView rvShopItem,
      @NonNull TextView searchContent, @NonNull TextView txtTalentBringShopNum,
      @NonNull TextView txtTalentBringShopType, @NonNull LinearLayout viewSearchContent,
      @NonNull LinearLayout viewState) {
    this.rootView = rootView;
    this.ivTalentCenter = ivTalentCenter;
    this.rvShopItem = rvShopItem;
    this.searchContent = searchContent;
    this.txtTalentBringShopNum = txtTalentBringShopNum;
    this.txtTalentBringShopType = txtTalentBringShopType;
    this.viewSearchContent = viewSearchContent;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lets the inflater derive layout params while attaching waits for the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_talent_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_talent_center;
      ImageView ivTalentCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentCenter == null) {
        break missingId;
      }

      id = R.id.rv_shop_item;
      RecyclerView rvShopItem = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItem == null) {
        break missingId;
      }

      // This id is spelled searchContent, unlike the snake_case ids around it; the lookup matches
      // only that exact name in the layout.
      id = R.id.searchContent;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.txt_talent_bring_shop_num;
      TextView txtTalentBringShopNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentBringShopNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_bring_shop_type;
      TextView txtTalentBringShopType = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentBringShopType == null) {
        break missingId;
      }

      id = R.id.view_searchContent;
      LinearLayout viewSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContent == null) {
        break missingId;
      }

      id = R.id.view_state;
      LinearLayout viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups pass, so a wrong root type shows
      // up as ClassCastException, not the missing-view error.
      return new FragmentTalentCenterBinding((LinearLayout) rootView, ivTalentCenter, rvShopItem,
          searchContent, txtTalentBringShopNum, txtTalentBringShopType, viewSearchContent,
          viewState);
    }
    // Reports only the first gap in lookup order; if iv_talent_center and view_state are both
    // missing, the message names iv_talent_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
