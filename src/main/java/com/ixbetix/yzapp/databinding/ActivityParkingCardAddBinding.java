/*
 * Holds typed references to the views of the activity_parking_card_add layout, a LinearLayout root
 * with ten required children. inflate builds the tree, and bind resolves the children in a fixed
 * order, creating the binding only when every id is found. Otherwise the first id that comes back
 * null is converted to its resource name and thrown in a NullPointerException. All fields are
 * final and assigned once in the private constructor, so a binding never points at views from a
 * different tree.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class ActivityParkingCardAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editParkingCardAddRemarks;

  @NonNull
  public final LineControllerCenterView lccvParkingCardAddName;

  @NonNull
  public final LineControllerCenterView lccvParkingCardAddNum;

  @NonNull
  public final LineControllerCenterView lccvParkingCardAddType;

  @NonNull
  public final RecyclerView rvParkingCardAddCard;

  @NonNull
  public final RecyclerView rvParkingCardAddCertificate;

  @NonNull
  public final RecyclerView rvParkingCardAddMenu;

  @NonNull
  public final TextView txtApplyCarCardAdd;

  @NonNull
  public final TextView txtParkingCardAddSubmit;

  @NonNull
  public final LinearLayout viewParkingCardAddMenu;

  /**
   * Private, so instances come only from bind after all ten children were found; it only stores
   * the references.
   */
  private ActivityParkingCardAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editParkingCardAddRemarks,
      @NonNull LineControllerCenterView lccvParkingCardAddName,
      @NonNull LineControllerCenterView lccvParkingCardAddNum,
      @NonNull LineControllerCenterView lccvParkingCardAddType,
      @NonNull RecyclerView rvParkingCardAddCard,
      @NonNull RecyclerView rvParkingCardAddCertificate,
      @NonNull RecyclerView rvParkingCardAddMenu, @NonNull TextView txtApplyCarCardAdd,
      @NonNull TextView txtParkingCardAddSubmit, @NonNull LinearLayout viewParkingCardAddMenu) {
    this.rootView = rootView;
    this.editParkingCardAddRemarks = editParkingCardAddRemarks;
    this.lccvParkingCardAddName = lccvParkingCardAddName;
    this.lccvParkingCardAddNum = lccvParkingCardAddNum;
    this.lccvParkingCardAddType = lccvParkingCardAddType;
    this.rvParkingCardAddCard = rvParkingCardAddCard;
    this.rvParkingCardAddCertificate = rvParkingCardAddCertificate;
    this.rvParkingCardAddMenu = rvParkingCardAddMenu;
    this.txtApplyCarCardAdd = txtApplyCarCardAdd;
    this.txtParkingCardAddSubmit = txtParkingCardAddSubmit;
    this.viewParkingCardAddMenu = viewParkingCardAddMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is left to the explicit addView
    // so the tree is built the same way either way, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_parking_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParkingCardAddBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Each lookup must succeed before the next runs: with rv_parking_card_add_certificate absent,
    // id is left at that id, the four later lookups are skipped, and the error names it.
    missingId: {
      id = R.id.edit_parking_card_add_remarks;
      // The declared type of the local fixes the cast, so a view of a different class under this
      // id raises ClassCastException instead of counting as missing.
      EditText editParkingCardAddRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editParkingCardAddRemarks == null) {
        break missingId;
      }

      id = R.id.lccv_parking_card_add_name;
      LineControllerCenterView lccvParkingCardAddName = ViewBindings.findChildViewById(rootView, id);
      if (lccvParkingCardAddName == null) {
        break missingId;
      }

      id = R.id.lccv_parking_card_add_num;
      LineControllerCenterView lccvParkingCardAddNum = ViewBindings.findChildViewById(rootView, id);
      if (lccvParkingCardAddNum == null) {
        break missingId;
      }

      id = R.id.lccv_parking_card_add_type;
      LineControllerCenterView lccvParkingCardAddType = ViewBindings.findChildViewById(rootView, id);
      if (lccvParkingCardAddType == null) {
        break missingId;
      }

      id = R.id.rv_parking_card_add_card;
      RecyclerView rvParkingCardAddCard = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingCardAddCard == null) {
        break missingId;
      }

      id = R.id.rv_parking_card_add_certificate;
      RecyclerView rvParkingCardAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingCardAddCertificate == null) {
        break missingId;
      }

      id = R.id.rv_parking_card_add_menu;
      RecyclerView rvParkingCardAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingCardAddMenu == null) {
        break missingId;
      }

      id = R.id.txt_apply_car_card_add;
      TextView txtApplyCarCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyCarCardAdd == null) {
        break missingId;
      }

      id = R.id.txt_parking_card_add_submit;
      TextView txtParkingCardAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingCardAddSubmit == null) {
        break missingId;
      }

      id = R.id.view_parking_card_add_menu;
      LinearLayout viewParkingCardAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewParkingCardAddMenu == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // root of the layout is not a LinearLayout.
      return new ActivityParkingCardAddBinding((LinearLayout) rootView, editParkingCardAddRemarks,
          lccvParkingCardAddName, lccvParkingCardAddNum, lccvParkingCardAddType,
          rvParkingCardAddCard, rvParkingCardAddCertificate, rvParkingCardAddMenu,
          txtApplyCarCardAdd, txtParkingCardAddSubmit, viewParkingCardAddMenu);
    }
    // getResourceName yields the package-qualified name of the id still held from the failed
    // lookup, so the message points at the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
