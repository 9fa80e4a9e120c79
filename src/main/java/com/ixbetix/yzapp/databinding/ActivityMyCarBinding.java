/*
 * Binds the activity_my_car layout, whose RelativeLayout root holds an InputView, a plain View, a
 * RecyclerView, four TextViews and two nested layouts, each looked up by id. inflate builds the
 * tree detached, adds it to the parent on request and passes it to bind. bind resolves the nine
 * children in order and throws on the first missing one. The root is exposed twice, through
 * getRoot and through the viewItem field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.dortatec.keyboard.view.InputView;

public final class ActivityMyCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputView inputView;

  /**
   * Held as a plain View, so bind accepts a view of any class under this id, and only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View link;

  @NonNull
  public final RecyclerView rvMyCar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtMyCatCarPark;

  @NonNull
  public final TextView txtMyCatInquire;

  @NonNull
  public final TextView txtMyCatName;

  /**
   * view1 is a RelativeLayout while view2 is a LinearLayout; the lookups in bind cast to exactly
   * these types.
   */
  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final RelativeLayout viewItem;

  /**
   * Argument order matches the field order and bind's lookups; four TextView parameters sit side
   * by side, so swapped arguments would still compile.
   */
  private ActivityMyCarBinding(@NonNull RelativeLayout rootView, @NonNull InputView inputView,
      @NonNull View link, @NonNull RecyclerView rvMyCar, @NonNull TextView txt1,
      @NonNull TextView txtMyCatCarPark, @NonNull TextView txtMyCatInquire,
      @NonNull TextView txtMyCatName, @NonNull RelativeLayout view1, @NonNull LinearLayout view2,
      @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.link = link;
    this.rvMyCar = rvMyCar;
    this.txt1 = txt1;
    this.txtMyCatCarPark = txtMyCatCarPark;
    this.txtMyCatInquire = txtMyCatInquire;
    this.txtMyCatName = txtMyCatName;
    this.view1 = view1;
    this.view2 = view2;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, as in the other bindings; attaching it when attachToParent is
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.input_view;
      // The cast through findChildViewById requires the layout to declare InputView, or a subclass
      // of it, under input_view.
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.link;
      View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.rv_my_car;
      RecyclerView rvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_my_cat_car_park;
      TextView txtMyCatCarPark = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCatCarPark == null) {
        break missingId;
      }

      id = R.id.txt_my_cat_inquire;
      TextView txtMyCatInquire = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCatInquire == null) {
        break missingId;
      }

      id = R.id.txt_my_cat_name;
      TextView txtMyCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCatName == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // viewItem is not looked up; it is the root itself cast to RelativeLayout, so viewItem and
      // getRoot return the same object.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      // Reached only after all nine lookups succeed; a root of any type other than RelativeLayout
      // throws ClassCastException at these casts.
      return new ActivityMyCarBinding((RelativeLayout) rootView, inputView, link, rvMyCar, txt1,
          txtMyCatCarPark, txtMyCatInquire, txtMyCatName, view1, view2, viewItem);
    }
    // id holds the lookup that failed; for example, a missing view2 means the eight earlier ids
    // were found and the message names view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
