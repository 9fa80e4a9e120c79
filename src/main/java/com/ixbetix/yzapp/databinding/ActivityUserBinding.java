/*
 * Holds typed references to the views of the activity_user layout: a NestedScrollView root with an
 * avatar image, two text views and six LineControllerCenterView rows. A caller gets an instance
 * from inflate, which builds the layout and passes its root to bind, or from bind on a view tree
 * already built from that layout. bind looks up each child by resource ID and stops at the first
 * one absent, so every binding it returns has all nine public fields set. The fields are final, so
 * a binding always points at the same views it was built with.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterView;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView editMyHouseAddCard;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LineControllerCenterView lccvUserName;

  @NonNull
  public final LineControllerCenterView lccvUserPersonality;

  @NonNull
  public final LineControllerCenterView lccvUserPhone;

  @NonNull
  public final LineControllerCenterView lccvUserRealname;

  @NonNull
  public final LineControllerCenterView lccvUserSex;

  @NonNull
  public final LineControllerCenterView lccvUserTime;

  @NonNull
  public final TextView txt;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a view.
   */
  private ActivityUserBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView editMyHouseAddCard, @NonNull ImageView ivUserAvatar,
      @NonNull LineControllerCenterView lccvUserName,
      @NonNull LineControllerCenterView lccvUserPersonality,
      @NonNull LineControllerCenterView lccvUserPhone,
      @NonNull LineControllerCenterView lccvUserRealname,
      @NonNull LineControllerCenterView lccvUserSex,
      @NonNull LineControllerCenterView lccvUserTime, @NonNull TextView txt) {
    this.rootView = rootView;
    this.editMyHouseAddCard = editMyHouseAddCard;
    this.ivUserAvatar = ivUserAvatar;
    this.lccvUserName = lccvUserName;
    this.lccvUserPersonality = lccvUserPersonality;
    this.lccvUserPhone = lccvUserPhone;
    this.lccvUserRealname = lccvUserRealname;
    this.lccvUserSex = lccvUserSex;
    this.lccvUserTime = lccvUserTime;
    this.txt = txt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to build LayoutParams
    // from, so they are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching, when asked for, is done by the addView step
    // below.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so when a break leaves this block, id still
    // names the view that was not found; the return inside is reached only when all nine lookups
    // succeed.
    missingId: {
      id = R.id.edit_my_house_add_card;
      TextView editMyHouseAddCard = ViewBindings.findChildViewById(rootView, id);
      if (editMyHouseAddCard == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.lccv_user_name;
      LineControllerCenterView lccvUserName = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserName == null) {
        break missingId;
      }

      id = R.id.lccv_user_personality;
      LineControllerCenterView lccvUserPersonality = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserPersonality == null) {
        break missingId;
      }

      id = R.id.lccv_user_phone;
      LineControllerCenterView lccvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserPhone == null) {
        break missingId;
      }

      id = R.id.lccv_user_realname;
      LineControllerCenterView lccvUserRealname = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserRealname == null) {
        break missingId;
      }

      id = R.id.lccv_user_sex;
      LineControllerCenterView lccvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserSex == null) {
        break missingId;
      }

      id = R.id.lccv_user_time;
      LineControllerCenterView lccvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (lccvUserTime == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails here with a
      // ClassCastException, after all the child lookups have passed.
      return new ActivityUserBinding((NestedScrollView) rootView, editMyHouseAddCard, ivUserAvatar,
          lccvUserName, lccvUserPersonality, lccvUserPhone, lccvUserRealname, lccvUserSex,
          lccvUserTime, txt);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a layout without
    // the txt view yields a message ending in id/txt rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
