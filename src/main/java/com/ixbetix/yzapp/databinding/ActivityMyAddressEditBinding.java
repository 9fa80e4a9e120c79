/*
 * Gives typed access to the eighteen required child views of the activity_my_address_edit layout
 * plus its LinearLayout root. inflate creates the tree detached, attaches it by hand on request,
 * and hands it to bind. bind resolves the children one by one in the order of the constructor
 * parameters and throws for the first that is missing, so a binding exists only when all eighteen
 * were found. Each field type matches the class bind casts to for that id, so the types must
 * change together with the layout.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class ActivityMyAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llyAddress;

  @NonNull
  public final LinearLayout llyCountry;

  @NonNull
  public final LinearLayout llyDefault;

  @NonNull
  public final LinearLayout llyName;

  @NonNull
  public final LinearLayout llyPhone;

  @NonNull
  public final LinearLayout srlSearchVideo;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtDelAddress;

  @NonNull
  public final EditText txtInputAddress;

  @NonNull
  public final TextView txtInputCountry;

  @NonNull
  public final EditText txtInputName;

  @NonNull
  public final EditText txtInputPhone;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Parameters follow the same order as the field declarations and bind's lookups; many share the
   * type TextView or LinearLayout, so two swapped arguments of the same type would still compile
   * and bind the wrong view to a field.
   */
  private ActivityMyAddressEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llyAddress, @NonNull LinearLayout llyCountry,
      @NonNull LinearLayout llyDefault, @NonNull LinearLayout llyName,
      @NonNull LinearLayout llyPhone, @NonNull LinearLayout srlSearchVideo,
      @NonNull TextView txtAddAddress, @NonNull TextView txtAddress, @NonNull TextView txtCountry,
      @NonNull TextView txtDefault, @NonNull TextView txtDelAddress,
      @NonNull EditText txtInputAddress, @NonNull TextView txtInputCountry,
      @NonNull EditText txtInputName, @NonNull EditText txtInputPhone,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llyAddress = llyAddress;
    this.llyCountry = llyCountry;
    this.llyDefault = llyDefault;
    this.llyName = llyName;
    this.llyPhone = llyPhone;
    this.srlSearchVideo = srlSearchVideo;
    this.txtAddAddress = txtAddAddress;
    this.txtAddress = txtAddress;
    this.txtCountry = txtCountry;
    this.txtDefault = txtDefault;
    this.txtDelAddress = txtDelAddress;
    this.txtInputAddress = txtInputAddress;
    this.txtInputCountry = txtInputCountry;
    this.txtInputName = txtInputName;
    this.txtInputPhone = txtInputPhone;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the method gets the layout's own root back; when
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_my_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      // Each lookup casts to the variable's type through the generic return of findChildViewById,
      // so a view of the wrong class under this id throws ClassCastException here rather than
      // reaching the null check.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lly_address;
      LinearLayout llyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llyAddress == null) {
        break missingId;
      }

      id = R.id.lly_country;
      LinearLayout llyCountry = ViewBindings.findChildViewById(rootView, id);
      if (llyCountry == null) {
        break missingId;
      }

      id = R.id.lly_default;
      LinearLayout llyDefault = ViewBindings.findChildViewById(rootView, id);
      if (llyDefault == null) {
        break missingId;
      }

      id = R.id.lly_name;
      LinearLayout llyName = ViewBindings.findChildViewById(rootView, id);
      if (llyName == null) {
        break missingId;
      }

      id = R.id.lly_phone;
      LinearLayout llyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llyPhone == null) {
        break missingId;
      }

      // Here this id is expected to be a LinearLayout, while ActivityMyAddressListBinding casts a
      // view with the same id to SwipeRefreshLayout; the two do not conflict because each class
      // binds only its own layout.
      id = R.id.srl_search_video;
      LinearLayout srlSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchVideo == null) {
        break missingId;
      }

      id = R.id.txt_add_address;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_default;
      TextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txt_del_address;
      TextView txtDelAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDelAddress == null) {
        break missingId;
      }

      id = R.id.txt_input_address;
      EditText txtInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAddress == null) {
        break missingId;
      }

      id = R.id.txt_input_country;
      // Looked up as a TextView, unlike the three EditText inputs, so only TextView methods are
      // available on this field without a cast. An EditText in the layout would also match, since
      // EditText extends TextView.
      TextView txtInputCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCountry == null) {
        break missingId;
      }

      id = R.id.txt_input_name;
      EditText txtInputName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputName == null) {
        break missingId;
      }

      id = R.id.txt_input_phone;
      EditText txtInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPhone == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast to LinearLayout, so a
      // layout whose top element is any other type fails with ClassCastException.
      return new ActivityMyAddressEditBinding((LinearLayout) rootView, ivCheck, llyAddress,
          llyCountry, llyDefault, llyName, llyPhone, srlSearchVideo, txtAddAddress, txtAddress,
          txtCountry, txtDefault, txtDelAddress, txtInputAddress, txtInputCountry, txtInputName,
          txtInputPhone, txtName, txtPhone);
    }
    // id still holds the last id assigned, which is the one that returned null; for example, if
    // lly_name is missing, the first four lookups passed and the message names lly_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
