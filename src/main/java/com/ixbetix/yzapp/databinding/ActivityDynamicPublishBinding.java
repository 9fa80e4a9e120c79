/*
 * Binds the activity_dynamic_publish layout: several plain widgets plus four included sub-layouts,
 * each wrapped in its own ActivityDynamicPublishBottomBinding. inflate creates the tree and passes
 * it to bind. bind finds each child by id in a fixed order and binds each included view through
 * the nested binding's own bind before it builds this holder. A missing child at either level ends
 * with a NullPointerException naming its id, so a returned binding has every field set.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.mentions.edit.MentionEditText;

public final class ActivityDynamicPublishBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a different top-level class in the layout
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MentionEditText editDynamicPublishContent;

  @NonNull
  public final EditText editDynamicPublishTitle;

  /**
   * Each of the four binding fields below is built by bind from a different included view, so a
   * nested view such as txtContent is looked up separately under each of them.
   */
  @NonNull
  public final ActivityDynamicPublishBottomBinding layoutLocation;

  @NonNull
  public final ActivityDynamicPublishBottomBinding layoutPublic;

  @NonNull
  public final ActivityDynamicPublishBottomBinding layoutTopic;

  @NonNull
  public final ActivityDynamicPublishBottomBinding layoutVote;

  @NonNull
  public final RecyclerView rvDynamicPublishPhotos;

  @NonNull
  public final TextView txtDynamicPublishContentNum;

  @NonNull
  public final MaterialButton txtParkingCardAddSubmit;

  /**
   * Private, so instances come only from bind, after every required child and nested binding
   * exists.
   */
  private ActivityDynamicPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull MentionEditText editDynamicPublishContent,
      @NonNull EditText editDynamicPublishTitle,
      @NonNull ActivityDynamicPublishBottomBinding layoutLocation,
      @NonNull ActivityDynamicPublishBottomBinding layoutPublic,
      @NonNull ActivityDynamicPublishBottomBinding layoutTopic,
      @NonNull ActivityDynamicPublishBottomBinding layoutVote,
      @NonNull RecyclerView rvDynamicPublishPhotos,
      @NonNull TextView txtDynamicPublishContentNum,
      @NonNull MaterialButton txtParkingCardAddSubmit) {
    this.rootView = rootView;
    this.editDynamicPublishContent = editDynamicPublishContent;
    this.editDynamicPublishTitle = editDynamicPublishTitle;
    this.layoutLocation = layoutLocation;
    this.layoutPublic = layoutPublic;
    this.layoutTopic = layoutTopic;
    this.layoutVote = layoutVote;
    this.rvDynamicPublishPhotos = rvDynamicPublishPhotos;
    this.txtDynamicPublishContentNum = txtDynamicPublishContentNum;
    this.txtParkingCardAddSubmit = txtParkingCardAddSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attaching is done below when asked, and it needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPublishBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The first missing id ends the search. For example, if both edit texts exist but
    // layout_location does not, id holds layout_location's id at the break, so the message names
    // it and nothing after it is checked.
    missingId: {
      id = R.id.edit_dynamic_publish_content;
      MentionEditText editDynamicPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (editDynamicPublishContent == null) {
        break missingId;
      }

      id = R.id.edit_dynamic_publish_title;
      EditText editDynamicPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDynamicPublishTitle == null) {
        break missingId;
      }

      id = R.id.layout_location;
      // Fetched as a plain View because the nested binding casts its own root, to LinearLayout.
      View layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it throws from
      // ActivityDynamicPublishBottomBinding.bind, naming that inner id, before layout_public and
      // later outer children are checked.
      ActivityDynamicPublishBottomBinding binding_layoutLocation = ActivityDynamicPublishBottomBinding.bind(layoutLocation);

      id = R.id.layout_public;
      View layoutPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublic == null) {
        break missingId;
      }
      // This step has the same structure as the previous one. A view with the layout_public id
      // that is not a LinearLayout fails with ClassCastException inside the nested bind.
      ActivityDynamicPublishBottomBinding binding_layoutPublic = ActivityDynamicPublishBottomBinding.bind(layoutPublic);

      id = R.id.layout_topic;
      View layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }
      ActivityDynamicPublishBottomBinding binding_layoutTopic = ActivityDynamicPublishBottomBinding.bind(layoutTopic);

      id = R.id.layout_vote;
      View layoutVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVote == null) {
        break missingId;
      }
      // All four includes go through the same nested bind, so each must hold the full set of views
      // that binding requires, the vote views included, even where one is not used.
      ActivityDynamicPublishBottomBinding binding_layoutVote = ActivityDynamicPublishBottomBinding.bind(layoutVote);

      id = R.id.rv_dynamic_publish_photos;
      RecyclerView rvDynamicPublishPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicPublishPhotos == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_publish_content_num;
      TextView txtDynamicPublishContentNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicPublishContentNum == null) {
        break missingId;
      }

      id = R.id.txt_parking_card_add_submit;
      // The found view is cast to the declared type at assignment, so a view with this id that is
      // not a MaterialButton throws ClassCastException rather than taking the break.
      MaterialButton txtParkingCardAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingCardAddSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the nested bindings passed here already
      // hold their own checked views.
      return new ActivityDynamicPublishBinding((RelativeLayout) rootView, editDynamicPublishContent,
          editDynamicPublishTitle, binding_layoutLocation, binding_layoutPublic, binding_layoutTopic,
          binding_layoutVote, rvDynamicPublishPhotos, txtDynamicPublishContentNum,
          txtParkingCardAddSubmit);
    }
    // The id left over from the failed step is turned into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
