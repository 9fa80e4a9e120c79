/*
 * Binds the activity_ranking_list layout, whose root is a SwipeRefreshLayout, to typed fields for
 * its ranking pager, header row and title views. The inflate methods build the view tree from that
 * layout and pass it to bind. bind finds each required child by its R.id and only then calls the
 * private constructor, so no field is ever null. bind can also be called directly on a tree
 * inflated elsewhere, as long as it came from the same layout. Callers show getRoot() as the
 * screen content and reach the other views through the public fields.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixbetix.yzapp.R;

public final class ActivityRankingListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView headerKong;

  @NonNull
  public final TextView headerManager;

  @NonNull
  public final TextView headerProducts;

  @NonNull
  public final TextView headerRank;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final TextView headerSales;

  @NonNull
  public final ViewPager2 rankingPager;

  /**
   * This field is the root itself, not a child, so it holds the same object that getRoot()
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlRankingList;

  @NonNull
  public final LinearLayout tbRank;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout viewShopTop;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRankingListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView headerKong, @NonNull TextView headerManager,
      @NonNull TextView headerProducts, @NonNull TextView headerRank,
      @NonNull LinearLayout headerRow, @NonNull TextView headerSales,
      @NonNull ViewPager2 rankingPager, @NonNull SwipeRefreshLayout srlRankingList,
      @NonNull LinearLayout tbRank, @NonNull LinearLayout titleBar, @NonNull TextView titleText,
      @NonNull RelativeLayout viewShopTop) {
    this.rootView = rootView;
    this.headerKong = headerKong;
    this.headerManager = headerManager;
    this.headerProducts = headerProducts;
    this.headerRank = headerRank;
    this.headerRow = headerRow;
    this.headerSales = headerSales;
    this.rankingPager = rankingPager;
    this.srlRankingList = srlRankingList;
    this.tbRank = tbRank;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.viewShopTop = viewShopTop;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from one, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is given only so the root's layout
    // params fit it. When attachToParent is true, the root is added here afterwards, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // Lookups run in a fixed order, and the first view not found ends the search, so only that one
    // is reported. For example, if header_manager and tb_rank are both absent, the message names
    // header_manager.
    missingId: {
      id = R.id.header_kong;
      TextView headerKong = ViewBindings.findChildViewById(rootView, id);
      if (headerKong == null) {
        break missingId;
      }

      id = R.id.header_manager;
      TextView headerManager = ViewBindings.findChildViewById(rootView, id);
      if (headerManager == null) {
        break missingId;
      }

      id = R.id.header_products;
      TextView headerProducts = ViewBindings.findChildViewById(rootView, id);
      if (headerProducts == null) {
        break missingId;
      }

      id = R.id.header_rank;
      TextView headerRank = ViewBindings.findChildViewById(rootView, id);
      if (headerRank == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.header_sales;
      TextView headerSales = ViewBindings.findChildViewById(rootView, id);
      if (headerSales == null) {
        break missingId;
      }

      id = R.id.ranking_pager;
      ViewPager2 rankingPager = ViewBindings.findChildViewById(rootView, id);
      if (rankingPager == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the root is not a SwipeRefreshLayout, a
      // ClassCastException is thrown here, before tb_rank, title_bar, title_text and view_shop_top
      // are checked.
      SwipeRefreshLayout srlRankingList = (SwipeRefreshLayout) rootView;

      id = R.id.tb_rank;
      LinearLayout tbRank = ViewBindings.findChildViewById(rootView, id);
      if (tbRank == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_shop_top;
      RelativeLayout viewShopTop = ViewBindings.findChildViewById(rootView, id);
      if (viewShopTop == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView for getRoot() and once as the
      // srlRankingList field.
      return new ActivityRankingListBinding((SwipeRefreshLayout) rootView, headerKong,
          headerManager, headerProducts, headerRank, headerRow, headerSales, rankingPager,
          srlRankingList, tbRank, titleBar, titleText, viewShopTop);
    }
    // For example, if header_rank is not found, id still equals R.id.header_rank, and the message
    // ends in "id/header_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
