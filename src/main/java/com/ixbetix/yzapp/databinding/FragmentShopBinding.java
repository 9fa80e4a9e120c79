/*
 * Gives typed access to the views of the shop screen, whose root is a SwipeRefreshLayout. The
 * inflate methods inflate R.layout.fragment_shop and pass the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up thirty-nine descendant views by id in
 * alphabetical field order and reuses the root itself as srlShop. It throws as soon as one id is
 * absent, naming that id. All references are final and assigned once in the private constructor,
 * so an instance refers only to the view tree it was bound to.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.NestCollapsingToolbarLayout;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object for srlShop, so the two always match.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Numbered fields come in triples: arrow, manager, products, rank, row, sales and userid, each
   * with suffixes 1 to 3. Each one is a separate field with its own lookup, so adding a fourth
   * numbered entry means a new field, a new constructor parameter and a new lookup in bind.
   */
  @NonNull
  public final TextView arrow1;

  @NonNull
  public final TextView arrow2;

  @NonNull
  public final TextView arrow3;

  /**
   * Bound only as a view here; this class makes no link between this TabLayout and vpShop.
   */
  @NonNull
  public final TabLayout ctlCoupons;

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
  public final TextView manager1;

  @NonNull
  public final TextView manager2;

  @NonNull
  public final TextView manager3;

  @NonNull
  public final TextView products1;

  @NonNull
  public final TextView products2;

  @NonNull
  public final TextView products3;

  @NonNull
  public final TextView rank1;

  @NonNull
  public final TextView rank2;

  @NonNull
  public final TextView rank3;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final TextView sales1;

  @NonNull
  public final TextView sales2;

  @NonNull
  public final TextView sales3;

  @NonNull
  public final TextView searchContent;

  /**
   * Not looked up by id: bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout srlShop;

  @NonNull
  public final LinearLayout tbRank;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Declared with the app's own NestCollapsingToolbarLayout type, so the layout must use exactly
   * that class, or a subclass, for this id. Any other class makes the lookup's implicit cast throw
   * ClassCastException.
   */
  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtShopGoto;

  @NonNull
  public final TextView txtShopSrt;

  @NonNull
  public final TextView userid1;

  @NonNull
  public final TextView userid2;

  @NonNull
  public final TextView userid3;

  @NonNull
  public final LinearLayout viewSearchContent;

  @NonNull
  public final RelativeLayout viewShopTop;

  @NonNull
  public final ViewPager2 vpShop;

  /**
   * The parameter order must match the argument order in bind exactly. Most neighbouring
   * parameters share the TextView type, so swapping two still compiles but silently wires the
   * wrong view to a field.
   */
  private FragmentShopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView arrow1, @NonNull TextView arrow2,
      @NonNull TextView arrow3, @NonNull TabLayout ctlCoupons, @NonNull TextView headerKong,
      @NonNull TextView headerManager, @NonNull TextView headerProducts, @NonNull TextView headerRank,
      @NonNull LinearLayout headerRow, @NonNull TextView headerSales, @NonNull TextView manager1,
      @NonNull TextView manager2, @NonNull TextView manager3, @NonNull TextView products1,
      @NonNull TextView products2, @NonNull TextView products3, @NonNull TextView rank1,
      @NonNull TextView rank2, @NonNull TextView rank3, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull TextView sales1,
      @NonNull TextView sales2, @NonNull TextView sales3, @NonNull TextView searchContent,
      @NonNull SwipeRefreshLayout srlShop, @NonNull LinearLayout tbRank,
      @NonNull LinearLayout titleBar, @NonNull TextView titleText,
      @NonNull NestCollapsingToolbarLayout toolbarLayout, @NonNull TextView txtShopGoto,
      @NonNull TextView txtShopSrt, @NonNull TextView userid1, @NonNull TextView userid2,
      @NonNull TextView userid3, @NonNull LinearLayout viewSearchContent,
      @NonNull RelativeLayout viewShopTop, @NonNull ViewPager2 vpShop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.ctlCoupons = ctlCoupons;
    this.headerKong = headerKong;
    this.headerManager = headerManager;
    this.headerProducts = headerProducts;
    this.headerRank = headerRank;
    this.headerRow = headerRow;
    this.headerSales = headerSales;
    this.manager1 = manager1;
    this.manager2 = manager2;
    this.manager3 = manager3;
    this.products1 = products1;
    this.products2 = products2;
    this.products3 = products3;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.sales1 = sales1;
    this.sales2 = sales2;
    this.sales3 = sales3;
    this.searchContent = searchContent;
    this.srlShop = srlShop;
    this.tbRank = tbRank;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.txtShopGoto = txtShopGoto;
    this.txtShopSrt = txtShopSrt;
    this.userid1 = userid1;
    this.userid2 = userid2;
    this.userid3 = userid3;
    this.viewSearchContent = viewSearchContent;
    this.viewShopTop = viewShopTop;
    this.vpShop = vpShop;
  }

  /**
   * Returns the root typed as SwipeRefreshLayout rather than the interface's View, so callers can
   * use refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below; the parent is still supplied so
    // the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SwipeRefreshLayout containing all thirty-nine ids, each on a
   * view of the declared class. A matching id on a view of another class throws ClassCastException
   * at the assignment rather than the missing-view exception.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it names the missing view.
    int id;
    // Labeled block acting as one failure exit: each break jumps past the return to the throw at
    // the end. For example, if header_rank is absent, the lookups for appBarLayout through
    // headerProducts have already succeeded, id holds R.id.header_rank, and nothing after it is
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrow1;
      TextView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      TextView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      TextView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.ctl_coupons;
      TabLayout ctlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoupons == null) {
        break missingId;
      }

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

      id = R.id.manager1;
      TextView manager1 = ViewBindings.findChildViewById(rootView, id);
      if (manager1 == null) {
        break missingId;
      }

      id = R.id.manager2;
      TextView manager2 = ViewBindings.findChildViewById(rootView, id);
      if (manager2 == null) {
        break missingId;
      }

      id = R.id.manager3;
      TextView manager3 = ViewBindings.findChildViewById(rootView, id);
      if (manager3 == null) {
        break missingId;
      }

      id = R.id.products1;
      TextView products1 = ViewBindings.findChildViewById(rootView, id);
      if (products1 == null) {
        break missingId;
      }

      id = R.id.products2;
      TextView products2 = ViewBindings.findChildViewById(rootView, id);
      if (products2 == null) {
        break missingId;
      }

      id = R.id.products3;
      TextView products3 = ViewBindings.findChildViewById(rootView, id);
      if (products3 == null) {
        break missingId;
      }

      id = R.id.rank1;
      TextView rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.rank2;
      TextView rank2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2 == null) {
        break missingId;
      }

      id = R.id.rank3;
      TextView rank3 = ViewBindings.findChildViewById(rootView, id);
      if (rank3 == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.sales1;
      TextView sales1 = ViewBindings.findChildViewById(rootView, id);
      if (sales1 == null) {
        break missingId;
      }

      id = R.id.sales2;
      TextView sales2 = ViewBindings.findChildViewById(rootView, id);
      if (sales2 == null) {
        break missingId;
      }

      id = R.id.sales3;
      TextView sales3 = ViewBindings.findChildViewById(rootView, id);
      if (sales3 == null) {
        break missingId;
      }

      // Last of the twenty-seven lookups that run before the root cast below.
      id = R.id.searchContent;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks only below rootView.
      // Because the cast comes after twenty-seven lookups, a wrong-typed root that is also missing
      // one of those views reports a NullPointerException. If all twenty-seven are found, a
      // wrong-typed root throws ClassCastException here instead.
      SwipeRefreshLayout srlShop = (SwipeRefreshLayout) rootView;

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

      // The lookup result is cast to the app's NestCollapsingToolbarLayout, so a plain toolbar
      // layout under this id fails here.
      id = R.id.toolbarLayout;
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_shop_goto;
      TextView txtShopGoto = ViewBindings.findChildViewById(rootView, id);
      if (txtShopGoto == null) {
        break missingId;
      }

      id = R.id.txt_shop_srt;
      TextView txtShopSrt = ViewBindings.findChildViewById(rootView, id);
      if (txtShopSrt == null) {
        break missingId;
      }

      id = R.id.userid1;
      TextView userid1 = ViewBindings.findChildViewById(rootView, id);
      if (userid1 == null) {
        break missingId;
      }

      id = R.id.userid2;
      TextView userid2 = ViewBindings.findChildViewById(rootView, id);
      if (userid2 == null) {
        break missingId;
      }

      id = R.id.userid3;
      TextView userid3 = ViewBindings.findChildViewById(rootView, id);
      if (userid3 == null) {
        break missingId;
      }

      id = R.id.view_searchContent;
      LinearLayout viewSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContent == null) {
        break missingId;
      }

      id = R.id.view_shop_top;
      RelativeLayout viewShopTop = ViewBindings.findChildViewById(rootView, id);
      if (viewShopTop == null) {
        break missingId;
      }

      id = R.id.vp_shop;
      ViewPager2 vpShop = ViewBindings.findChildViewById(rootView, id);
      if (vpShop == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root field and once as srlShop, so
      // both fields hold the same object.
      return new FragmentShopBinding((SwipeRefreshLayout) rootView, appBarLayout, arrow1, arrow2,
          arrow3, ctlCoupons, headerKong, headerManager, headerProducts, headerRank, headerRow,
          headerSales, manager1, manager2, manager3, products1, products2, products3, rank1, rank2,
          rank3, row1, row2, row3, sales1, sales2, sales3, searchContent, srlShop, tbRank, titleBar,
          titleText, toolbarLayout, txtShopGoto, txtShopSrt, userid1, userid2, userid3,
          viewSearchContent, viewShopTop, vpShop);
    }
    // Reached only through a break. getResourceName converts the numeric id into a resource name
    // for the message; the local name repeats the label, which Java permits because labels are a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the non-null contract
    // declared on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
