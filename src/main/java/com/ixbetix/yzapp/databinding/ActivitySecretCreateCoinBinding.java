/*
 * Wraps the activity_secret_create_coin layout, whose root is a SwipeRefreshLayout containing an
 * app bar, a collapsing toolbar, a search field, a list and several containers and labels. Both
 * inflate overloads produce the view tree and defer to bind. bind resolves each required child by
 * id, throwing a NullPointerException with the first missing id's name. Otherwise it passes every
 * view to the private constructor. smartRefreshList is the root itself, so it and getRoot refer to
 * one object.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.ContainsEmojiEditText;
import com.ixbetix.yzapp.view.NestCollapsingToolbarLayout;

/**
 * Created only by bind, so all public fields hold views that were confirmed present.
 */
public final class ActivitySecretCreateCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to SwipeRefreshLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainsEmojiEditText searchContent;

  /**
   * Same instance as rootView, assigned from the cast root rather than looked up as a child.
   */
  @NonNull
  public final SwipeRefreshLayout smartRefreshList;

  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSearchTime;

  @NonNull
  public final TextView txtHoneyGoto;

  @NonNull
  public final TextView txtHoneyNumber;

  /**
   * Bound from the id named view in this layout.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final FrameLayout viewCoinBill;

  @NonNull
  public final FrameLayout viewCoinCar;

  @NonNull
  public final LinearLayout viewSearchContent;

  /**
   * Private so that construction happens only after bind has checked every view.
   */
  private ActivitySecretCreateCoinBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull ContainsEmojiEditText searchContent, @NonNull SwipeRefreshLayout smartRefreshList,
      @NonNull NestCollapsingToolbarLayout toolbarLayout, @NonNull TextView tvSearchTime,
      @NonNull TextView txtHoneyGoto, @NonNull TextView txtHoneyNumber, @NonNull LinearLayout view,
      @NonNull FrameLayout viewCoinBill, @NonNull FrameLayout viewCoinCar,
      @NonNull LinearLayout viewSearchContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.searchContent = searchContent;
    this.smartRefreshList = smartRefreshList;
    this.toolbarLayout = toolbarLayout;
    this.tvSearchTime = tvSearchTime;
    this.txtHoneyGoto = txtHoneyGoto;
    this.txtHoneyNumber = txtHoneyNumber;
    this.view = view;
    this.viewCoinBill = viewCoinBill;
    this.viewCoinCar = viewCoinCar;
    this.viewSearchContent = viewSearchContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretCreateCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretCreateCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so the returned view is the layout root; a supplied parent only
    // determines the root's layout params. Actual attaching happens next, if requested.
    View root = inflater.inflate(R.layout.activity_secret_create_coin, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretCreateCoinBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after any break it identifies the missing view for
    // the error message.
    int id;
    // Any break exits this block past the return and reaches the exception; the return is reached
    // only if all lookups pass.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // The refresh layout is the root, so it is obtained by cast; the lookup helper would not
      // find it among the root's children. A root of another type fails with ClassCastException
      // here, before toolbarLayout and the later views are checked.
      SwipeRefreshLayout smartRefreshList = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarLayout;
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_searchTime;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      id = R.id.txt_honey_goto;
      TextView txtHoneyGoto = ViewBindings.findChildViewById(rootView, id);
      if (txtHoneyGoto == null) {
        break missingId;
      }

      id = R.id.txt_honey_number;
      TextView txtHoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtHoneyNumber == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_coin_bill;
      FrameLayout viewCoinBill = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinBill == null) {
        break missingId;
      }

      id = R.id.view_coin_car;
      FrameLayout viewCoinCar = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinCar == null) {
        break missingId;
      }

      id = R.id.view_searchContent;
      LinearLayout viewSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContent == null) {
        break missingId;
      }

      return new ActivitySecretCreateCoinBinding((SwipeRefreshLayout) rootView, appBarLayout,
          recyclerView, searchContent, smartRefreshList, toolbarLayout, tvSearchTime, txtHoneyGoto,
          txtHoneyNumber, view, viewCoinBill, viewCoinCar, viewSearchContent);
    }
    // Converts the id into its resource name for the message. For example, a missing view_coin_car
    // gives something like "Missing required view with ID: com.ixbetix.yzapp:id/view_coin_car".
    // Only the first absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
