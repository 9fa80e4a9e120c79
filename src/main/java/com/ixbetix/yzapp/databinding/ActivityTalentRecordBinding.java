/*
 * Gives typed access to the views of the activity_talent_record layout, whose top element is a
 * LinearLayout. The inflate overloads read the layout and send its root to bind, which looks up
 * seven child views by id in order and returns a binding only when each is found. The first
 * missing view stops the search, and its resource name goes into a NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;

/**
 * Only bind can create an instance, through the private constructor; the final fields keep the
 * views found at bind time.
 */
public final class ActivityTalentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  @NonNull
  public final SwipeRefreshLayout srlTalentBringShop;

  @NonNull
  public final TextView txtTalentBringShopNum;

  @NonNull
  public final TextView txtTalentBringShopType;

  @NonNull
  public final LinearLayout viewSearchContent;

  @NonNull
  public final LinearLayout viewState;

  /**
   * Stores views that bind has already checked for null, with no checks of its own.
   */
  private ActivityTalentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ContainsEmojiEditText searchContent,
      @NonNull SwipeRefreshLayout srlTalentBringShop, @NonNull TextView txtTalentBringShopNum,
      @NonNull TextView txtTalentBringShopType, @NonNull LinearLayout viewSearchContent,
      @NonNull LinearLayout viewState) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchContent = searchContent;
    this.srlTalentBringShop = srlTalentBringShop;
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
  public static ActivityTalentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and has no container layout params; the caller has to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params for the root,
    // and the attach step below adds it.
    View root = inflater.inflate(R.layout.activity_talent_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentRecordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null result breaks out of this labeled block to the error path, leaving id at the lookup
    // that failed; if txt_talent_bring_shop_type is missing, the four views found before it are
    // dropped and the message names that id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ContainsEmojiEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.srl_talent_bring_shop;
      SwipeRefreshLayout srlTalentBringShop = ViewBindings.findChildViewById(rootView, id);
      if (srlTalentBringShop == null) {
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

      // Only reached after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityTalentRecordBinding((LinearLayout) rootView, recyclerView, searchContent,
          srlTalentBringShop, txtTalentBringShopNum, txtTalentBringShopType, viewSearchContent,
          viewState);
    }
    // Only the first missing view is named; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
