/*
 * Holds typed references to the views of the services screen so callers avoid repeated id lookups.
 * A caller gets an instance from one of the inflate methods, which inflate
 * R.layout.fragment_services and pass the root to bind, or calls bind directly on a root inflated
 * elsewhere. bind requires the root to be a SwipeRefreshLayout and finds twenty descendant views
 * by id, in alphabetical field order. It stops at the first absent view and reports that view's
 * resource name. Every reference is final and set once by the private constructor, so an instance
 * only ever points at the tree it was bound to.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class FragmentServicesBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object for srlServices, so this field and srlServices
   * always refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvAppH5Menus;

  @NonNull
  public final RecyclerView rvFunctionalDomain;

  @NonNull
  public final RecyclerView rvServicesCar;

  @NonNull
  public final RecyclerView rvServicesDw;

  @NonNull
  public final RecyclerView rvServicesElectricity;

  @NonNull
  public final RecyclerView rvServicesEquityCard;

  @NonNull
  public final RecyclerView rvServicesLife;

  @NonNull
  public final RecyclerView rvServicesLive;

  @NonNull
  public final RecyclerView rvServicesShop;

  @NonNull
  public final RecyclerView rvServicesWorkout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout srlServices;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtEquityGoto;

  @NonNull
  public final TextView txtShopGoto;

  @NonNull
  public final CardView viewDw;

  @NonNull
  public final TextView viewDwTop;

  @NonNull
  public final CardView viewEquityCard;

  @NonNull
  public final RelativeLayout viewEquityCardTop;

  @NonNull
  public final CardView viewShop;

  @NonNull
  public final RelativeLayout viewShopTop;

  private FragmentServicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvAppH5Menus, @NonNull RecyclerView rvFunctionalDomain,
      @NonNull RecyclerView rvServicesCar, @NonNull RecyclerView rvServicesDw,
      @NonNull RecyclerView rvServicesElectricity, @NonNull RecyclerView rvServicesEquityCard,
      @NonNull RecyclerView rvServicesLife, @NonNull RecyclerView rvServicesLive,
      @NonNull RecyclerView rvServicesShop, @NonNull RecyclerView rvServicesWorkout,
      @NonNull SwipeRefreshLayout srlServices, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txtEquityGoto, @NonNull TextView txtShopGoto, @NonNull CardView viewDw,
      @NonNull TextView viewDwTop, @NonNull CardView viewEquityCard,
      @NonNull RelativeLayout viewEquityCardTop, @NonNull CardView viewShop,
      @NonNull RelativeLayout viewShopTop) {
    this.rootView = rootView;
    this.rvAppH5Menus = rvAppH5Menus;
    this.rvFunctionalDomain = rvFunctionalDomain;
    this.rvServicesCar = rvServicesCar;
    this.rvServicesDw = rvServicesDw;
    this.rvServicesElectricity = rvServicesElectricity;
    this.rvServicesEquityCard = rvServicesEquityCard;
    this.rvServicesLife = rvServicesLife;
    this.rvServicesLive = rvServicesLive;
    this.rvServicesShop = rvServicesShop;
    this.rvServicesWorkout = rvServicesWorkout;
    this.srlServices = srlServices;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtEquityGoto = txtEquityGoto;
    this.txtShopGoto = txtShopGoto;
    this.viewDw = viewDw;
    this.viewDwTop = viewDwTop;
    this.viewEquityCard = viewEquityCard;
    this.viewEquityCardTop = viewEquityCardTop;
    this.viewShop = viewShop;
    this.viewShopTop = viewShopTop;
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
   * Inflates with no parent, so the root receives no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below; the parent is still given so the
    // root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SwipeRefreshLayout that contains all twenty ids. A view that
   * has a required id but a different class fails with ClassCastException at its assignment,
   * because the generic lookup result is cast to the declared type.
   */
  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // Labeled block used as a single failure exit: any break skips the constructor call and lands
    // on the throw below. For example, if rv_services_car is absent, id equals
    // R.id.rv_services_car at the break, the message ends with its resource name, and no later
    // view is searched.
    missingId: {
      id = R.id.rv_app_h5_menus;
      RecyclerView rvAppH5Menus = ViewBindings.findChildViewById(rootView, id);
      if (rvAppH5Menus == null) {
        break missingId;
      }

      id = R.id.rv_functional_domain;
      RecyclerView rvFunctionalDomain = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionalDomain == null) {
        break missingId;
      }

      id = R.id.rv_services_car;
      RecyclerView rvServicesCar = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesCar == null) {
        break missingId;
      }

      id = R.id.rv_services_dw;
      RecyclerView rvServicesDw = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesDw == null) {
        break missingId;
      }

      id = R.id.rv_services_electricity;
      RecyclerView rvServicesElectricity = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesElectricity == null) {
        break missingId;
      }

      id = R.id.rv_services_equity_card;
      RecyclerView rvServicesEquityCard = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesEquityCard == null) {
        break missingId;
      }

      id = R.id.rv_services_life;
      RecyclerView rvServicesLife = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesLife == null) {
        break missingId;
      }

      id = R.id.rv_services_live;
      RecyclerView rvServicesLive = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesLive == null) {
        break missingId;
      }

      id = R.id.rv_services_shop;
      RecyclerView rvServicesShop = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesShop == null) {
        break missingId;
      }

      id = R.id.rv_services_workout;
      RecyclerView rvServicesWorkout = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesWorkout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView and would not match the root's own id. A root of another type throws
      // ClassCastException here, but only after the ten RecyclerView lookups before it succeed.
      SwipeRefreshLayout srlServices = (SwipeRefreshLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_equity_goto;
      TextView txtEquityGoto = ViewBindings.findChildViewById(rootView, id);
      if (txtEquityGoto == null) {
        break missingId;
      }

      id = R.id.txt_shop_goto;
      TextView txtShopGoto = ViewBindings.findChildViewById(rootView, id);
      if (txtShopGoto == null) {
        break missingId;
      }

      id = R.id.view_dw;
      CardView viewDw = ViewBindings.findChildViewById(rootView, id);
      if (viewDw == null) {
        break missingId;
      }

      id = R.id.view_dw_top;
      TextView viewDwTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDwTop == null) {
        break missingId;
      }

      id = R.id.view_equity_card;
      CardView viewEquityCard = ViewBindings.findChildViewById(rootView, id);
      if (viewEquityCard == null) {
        break missingId;
      }

      id = R.id.view_equity_card_top;
      RelativeLayout viewEquityCardTop = ViewBindings.findChildViewById(rootView, id);
      if (viewEquityCardTop == null) {
        break missingId;
      }

      id = R.id.view_shop;
      CardView viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      id = R.id.view_shop_top;
      RelativeLayout viewShopTop = ViewBindings.findChildViewById(rootView, id);
      if (viewShopTop == null) {
        break missingId;
      }

      // rootView and srlServices are the same object, filling both the private root field and the
      // public srlServices field.
      return new FragmentServicesBinding((SwipeRefreshLayout) rootView, rvAppH5Menus,
          rvFunctionalDomain, rvServicesCar, rvServicesDw, rvServicesElectricity,
          rvServicesEquityCard, rvServicesLife, rvServicesLive, rvServicesShop, rvServicesWorkout,
          srlServices, txt1, txt2, txtEquityGoto, txtShopGoto, viewDw, viewDwTop, viewEquityCard,
          viewEquityCardTop, viewShop, viewShopTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message; the local shares the label's name, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, in keeping with the non-null contract
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
