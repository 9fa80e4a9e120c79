/*
 * Binds the no-license-car screen's RelativeLayout root to an EditText, seven TextViews, two plain
 * Views, a RelativeLayout and a LinearLayout found by ID, plus the root itself under a second
 * name. inflate builds the tree from R.layout.activity_no_license_car and hands it to bind; bind
 * can also be called on a tree created elsewhere. bind resolves the children in declaration order
 * and throws NullPointerException naming the first ID it cannot find, so a returned binding has no
 * null field.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityNoLicenseCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editNoLicenseCar;

  /**
   * Typed only as View, so callers get no widget-specific methods; any view type under this ID
   * passes the lookup.
   */
  @NonNull
  public final View link;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtNoLicenseCarContent;

  @NonNull
  public final TextView txtNoLicenseCarSuccess;

  @NonNull
  public final TextView txtNoLicenseCarTip;

  @NonNull
  public final TextView txtParkingPayCarPark;

  @NonNull
  public final TextView txtParkingPayInquire;

  @NonNull
  public final TextView txtParkingPayName;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final View view3;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout viewItem;

  @NonNull
  public final LinearLayout viewNoLicenseCarResults;

  private ActivityNoLicenseCarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editNoLicenseCar, @NonNull View link, @NonNull TextView txt1,
      @NonNull TextView txtNoLicenseCarContent, @NonNull TextView txtNoLicenseCarSuccess,
      @NonNull TextView txtNoLicenseCarTip, @NonNull TextView txtParkingPayCarPark,
      @NonNull TextView txtParkingPayInquire, @NonNull TextView txtParkingPayName,
      @NonNull RelativeLayout view1, @NonNull View view3, @NonNull RelativeLayout viewItem,
      @NonNull LinearLayout viewNoLicenseCarResults) {
    this.rootView = rootView;
    this.editNoLicenseCar = editNoLicenseCar;
    this.link = link;
    this.txt1 = txt1;
    this.txtNoLicenseCarContent = txtNoLicenseCarContent;
    this.txtNoLicenseCarSuccess = txtNoLicenseCarSuccess;
    this.txtNoLicenseCarTip = txtNoLicenseCarTip;
    this.txtParkingPayCarPark = txtParkingPayCarPark;
    this.txtParkingPayInquire = txtParkingPayInquire;
    this.txtParkingPayName = txtParkingPayName;
    this.view1 = view1;
    this.view3 = view3;
    this.viewItem = viewItem;
    this.viewNoLicenseCarResults = viewNoLicenseCarResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoLicenseCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must place getRoot() in a hierarchy itself, such as
    // through an Activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoLicenseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind must receive; attaching then happens only through addView.
    View root = inflater.inflate(R.layout.activity_no_license_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoLicenseCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the view that was
    // missing. Checks run top to bottom, so if link and view3 are both missing, the message names
    // link.
    missingId: {
      id = R.id.edit_no_license_car;
      EditText editNoLicenseCar = ViewBindings.findChildViewById(rootView, id);
      if (editNoLicenseCar == null) {
        break missingId;
      }

      id = R.id.link;
      View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_no_license_car_content;
      TextView txtNoLicenseCarContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLicenseCarContent == null) {
        break missingId;
      }

      id = R.id.txt_no_license_car_success;
      TextView txtNoLicenseCarSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLicenseCarSuccess == null) {
        break missingId;
      }

      id = R.id.txt_no_license_car_tip;
      TextView txtNoLicenseCarTip = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLicenseCarTip == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_car_park;
      TextView txtParkingPayCarPark = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayCarPark == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_inquire;
      TextView txtParkingPayInquire = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayInquire == null) {
        break missingId;
      }

      id = R.id.txt_parking_pay_name;
      TextView txtParkingPayName = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingPayName == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Its place among the lookups changes nothing, since it cannot be missing; it fails only
      // through the cast, which throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      id = R.id.view_no_license_car_results;
      LinearLayout viewNoLicenseCarResults = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLicenseCarResults == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is passed twice, once as
      // the root and once as viewItem.
      return new ActivityNoLicenseCarBinding((RelativeLayout) rootView, editNoLicenseCar, link,
          txt1, txtNoLicenseCarContent, txtNoLicenseCarSuccess, txtNoLicenseCarTip,
          txtParkingPayCarPark, txtParkingPayInquire, txtParkingPayName, view1, view3, viewItem,
          viewNoLicenseCarResults);
    }
    // getResourceName turns the numeric ID into package:type/name form, for example
    // "com.ixbetix.yzapp:id/view3". That makes the message readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
