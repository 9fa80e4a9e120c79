/*
 * Binds the activity_talent_center layout, whose root is a SwipeRefreshLayout, to typed references
 * for twenty-one descendant views plus the root. inflate builds the tree and passes it to bind.
 * bind looks up each required descendant by id in a fixed order, stops at the first one absent and
 * throws with its resource name. Otherwise it hands every view to the private constructor. The
 * root is stored twice, as rootView for getRoot and as srlTalentCenter, so both refer to the same
 * object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.NestCollapsingToolbarLayout;

public final class ActivityTalentCenterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as SwipeRefreshLayout; the same instance is also
   * published as srlTalentCenter.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView butMyOrderOne;

  @NonNull
  public final TabLayout ctlTalentCenter;

  @NonNull
  public final RecyclerView rvTalentCenterFeatures;

  @NonNull
  public final RecyclerView rvTalentCenterOrder;

  /**
   * Not looked up by id: bind assigns the root itself here, so calls on this field act on the same
   * layout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlTalentCenter;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Typed with the app's own NestCollapsingToolbarLayout; a view of any other class under
   * R.id.toolbarLayout makes bind throw ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final NestCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTalentCenterDayNum;

  @NonNull
  public final TextView txtTalentCenterDone;

  @NonNull
  public final TextView txtTalentCenterNum;

  @NonNull
  public final TextView txtTalentCenterOrderNum;

  @NonNull
  public final TextView txtTalentCenterRevenue;

  @NonNull
  public final TextView txtTalentCenterUnfinished;

  /**
   * Typed as ImageView, while view2 to view4 are CardViews and viewView is a LinearLayout. Each
   * declared type must match the widget in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final CardView view2;

  @NonNull
  public final CardView view3;

  @NonNull
  public final CardView view4;

  @NonNull
  public final LinearLayout viewView;

  @NonNull
  public final ViewPager2 vpTalentCenter;

  /**
   * Private, so a binding exists only after bind has found every view. The arguments follow the
   * field order, and swapping two same-typed TextView parameters would still compile but wire the
   * wrong views.
   */
  private ActivityTalentCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView butMyOrderOne,
      @NonNull TabLayout ctlTalentCenter, @NonNull RecyclerView rvTalentCenterFeatures,
      @NonNull RecyclerView rvTalentCenterOrder, @NonNull SwipeRefreshLayout srlTalentCenter,
      @NonNull TextView text, @NonNull TextView text1,
      @NonNull NestCollapsingToolbarLayout toolbarLayout, @NonNull TextView txt,
      @NonNull TextView txtTalentCenterDayNum, @NonNull TextView txtTalentCenterDone,
      @NonNull TextView txtTalentCenterNum, @NonNull TextView txtTalentCenterOrderNum,
      @NonNull TextView txtTalentCenterRevenue, @NonNull TextView txtTalentCenterUnfinished,
      @NonNull ImageView view, @NonNull CardView view2, @NonNull CardView view3,
      @NonNull CardView view4, @NonNull LinearLayout viewView,
      @NonNull ViewPager2 vpTalentCenter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.butMyOrderOne = butMyOrderOne;
    this.ctlTalentCenter = ctlTalentCenter;
    this.rvTalentCenterFeatures = rvTalentCenterFeatures;
    this.rvTalentCenterOrder = rvTalentCenterOrder;
    this.srlTalentCenter = srlTalentCenter;
    this.text = text;
    this.text1 = text1;
    this.toolbarLayout = toolbarLayout;
    this.txt = txt;
    this.txtTalentCenterDayNum = txtTalentCenterDayNum;
    this.txtTalentCenterDone = txtTalentCenterDone;
    this.txtTalentCenterNum = txtTalentCenterNum;
    this.txtTalentCenterOrderNum = txtTalentCenterOrderNum;
    this.txtTalentCenterRevenue = txtTalentCenterRevenue;
    this.txtTalentCenterUnfinished = txtTalentCenterUnfinished;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewView = viewView;
    this.vpTalentCenter = vpTalentCenter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument form when a container
    // should supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent, and bind
    // would search and cast the container instead of the inflated root. When attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_talent_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the alphabetical order of the field names, and each first writes its id into
    // id, so a break leaves id holding the first missing view. Example: if but_my_order_one and
    // view3 are both absent, the exception names but_my_order_one and view3 is never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.but_my_order_one;
      TextView butMyOrderOne = ViewBindings.findChildViewById(rootView, id);
      if (butMyOrderOne == null) {
        break missingId;
      }

      id = R.id.ctl_talent_center;
      TabLayout ctlTalentCenter = ViewBindings.findChildViewById(rootView, id);
      if (ctlTalentCenter == null) {
        break missingId;
      }

      id = R.id.rv_talent_center_features;
      RecyclerView rvTalentCenterFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentCenterFeatures == null) {
        break missingId;
      }

      id = R.id.rv_talent_center_order;
      RecyclerView rvTalentCenterOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentCenterOrder == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, and id is not updated, so it is never the id
      // reported as missing. The cast fails with ClassCastException if the root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout srlTalentCenter = (SwipeRefreshLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      NestCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_day_num;
      TextView txtTalentCenterDayNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterDayNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_done;
      TextView txtTalentCenterDone = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterDone == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_num;
      TextView txtTalentCenterNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_order_num;
      TextView txtTalentCenterOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_revenue;
      TextView txtTalentCenterRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterRevenue == null) {
        break missingId;
      }

      id = R.id.txt_talent_center_unfinished;
      TextView txtTalentCenterUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (txtTalentCenterUnfinished == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      CardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      CardView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_view;
      LinearLayout viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      id = R.id.vp_talent_center;
      ViewPager2 vpTalentCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpTalentCenter == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null; rootView and srlTalentCenter
      // receive the same object.
      return new ActivityTalentCenterBinding((SwipeRefreshLayout) rootView, appBarLayout,
          butMyOrderOne, ctlTalentCenter, rvTalentCenterFeatures, rvTalentCenterOrder,
          srlTalentCenter, text, text1, toolbarLayout, txt, txtTalentCenterDayNum,
          txtTalentCenterDone, txtTalentCenterNum, txtTalentCenterOrderNum, txtTalentCenterRevenue,
          txtTalentCenterUnfinished, view, view2, view3, view4, viewView, vpTalentCenter);
    }
    // Converts the numeric id to its resource name in package:type/entry form for the message. The
    // failure is thrown as NullPointerException, so callers that handle a missing view must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
