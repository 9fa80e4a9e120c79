/*
 * Gives typed access to the fourteen views of the activity_main layout, including a
 * CommonTabLayout and a ViewPager2, plus its RelativeLayout root. Either inflate overload ends in
 * bind, and bind is the only path to the private constructor, so every instance has all fifteen
 * fields non-null. Views are checked one by one in the same order as the fields. The first missing
 * id stops the checks and is reported in a NullPointerException, while a view of the wrong type
 * fails with ClassCastException instead.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ixbetix.yzapp.R;

/**
 * A view binding class for the layout file activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout ctlHomeTab;

  @NonNull
  public final ImageButton ibMainClose;

  @NonNull
  public final ImageView ivMainMsg;

  @NonNull
  public final ImageView ivMainScan;

  @NonNull
  public final ImageView ivMainSearch;

  /**
   * Obtained by looking up the top id, unlike rootView, which bind takes by casting the view it is
   * given; both share the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView txtMainAuthentication;

  @NonNull
  public final TextView txtMainMsgNum;

  @NonNull
  public final TextView txtMainProject;

  @NonNull
  public final TextView txtMainTip;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewMainAuthenticationTop;

  @NonNull
  public final FrameLayout viewMainTip;

  @NonNull
  public final ViewPager2 vpHome;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CommonTabLayout ctlHomeTab,
      @NonNull ImageButton ibMainClose, @NonNull ImageView ivMainMsg, @NonNull ImageView ivMainScan,
      @NonNull ImageView ivMainSearch, @NonNull RelativeLayout top,
      @NonNull TextView txtMainAuthentication, @NonNull TextView txtMainMsgNum,
      @NonNull TextView txtMainProject, @NonNull TextView txtMainTip, @NonNull View view,
      @NonNull LinearLayout viewMainAuthenticationTop, @NonNull FrameLayout viewMainTip,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ctlHomeTab = ctlHomeTab;
    this.ibMainClose = ibMainClose;
    this.ivMainMsg = ivMainMsg;
    this.ivMainScan = ivMainScan;
    this.ivMainSearch = ivMainSearch;
    this.top = top;
    this.txtMainAuthentication = txtMainAuthentication;
    this.txtMainMsgNum = txtMainMsgNum;
    this.txtMainProject = txtMainProject;
    this.txtMainTip = txtMainTip;
    this.view = view;
    this.viewMainAuthenticationTop = viewMainAuthenticationTop;
    this.viewMainTip = viewMainTip;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater itself never attaches; a given parent still provides layout
    // params for the root. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed, and the code after the block turns it into a
    // name. Example: if only vp_home is missing, thirteen lookups pass and the fourteenth breaks
    // with id equal to R.id.vp_home.
    missingId: {
      id = R.id.ctl_home_tab;
      // findChildViewById returns whatever type the variable declares. A view under ctl_home_tab
      // that is not a CommonTabLayout therefore throws ClassCastException here rather than being
      // reported as missing, and the same holds for every lookup below.
      CommonTabLayout ctlHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeTab == null) {
        break missingId;
      }

      id = R.id.ib_main_close;
      ImageButton ibMainClose = ViewBindings.findChildViewById(rootView, id);
      if (ibMainClose == null) {
        break missingId;
      }

      id = R.id.iv_main_msg;
      ImageView ivMainMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMsg == null) {
        break missingId;
      }

      id = R.id.iv_main_scan;
      ImageView ivMainScan = ViewBindings.findChildViewById(rootView, id);
      if (ivMainScan == null) {
        break missingId;
      }

      id = R.id.iv_main_search;
      ImageView ivMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSearch == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_main_authentication;
      TextView txtMainAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAuthentication == null) {
        break missingId;
      }

      id = R.id.txt_main_msg_num;
      TextView txtMainMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (txtMainMsgNum == null) {
        break missingId;
      }

      id = R.id.txt_main_project;
      TextView txtMainProject = ViewBindings.findChildViewById(rootView, id);
      if (txtMainProject == null) {
        break missingId;
      }

      id = R.id.txt_main_tip;
      TextView txtMainTip = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_main_authentication_top;
      LinearLayout viewMainAuthenticationTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMainAuthenticationTop == null) {
        break missingId;
      }

      id = R.id.view_main_tip;
      FrameLayout viewMainTip = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTip == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing child is reported even when
      // the root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, ctlHomeTab, ibMainClose, ivMainMsg,
          ivMainScan, ivMainSearch, top, txtMainAuthentication, txtMainMsgNum, txtMainProject,
          txtMainTip, view, viewMainAuthenticationTop, viewMainTip, vpHome);
    }
    // getResourceName yields the full resource name for id, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
