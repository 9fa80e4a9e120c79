/*
 * Binds the item_reply layout to typed references for a reply row. Both inflate methods build the
 * view tree and pass it to bind. bind looks up nine child views by id, stops at the first one that
 * is absent, and wraps the rest with the root in a holder of final fields. Callers then read those
 * fields instead of searching the tree on every use. getRoot returns the view to place in a list
 * or container.
 */
package com.caltevex.android.widget.commentview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevex.android.widget.commentview.R;
import com.caltevex.android.widget.commentview.view.RoundAngleImageView;

public final class ItemReplyBinding implements ViewBinding {
  /**
   * Same object as replyRootView. bind casts the root to LinearLayout, so a layout whose root is
   * any other view type fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentItemRecover;

  @NonNull
  public final RoundAngleImageView ico;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView prizes;

  @NonNull
  public final TextView replyItemContent;

  @NonNull
  public final ImageView replyItemLike;

  @NonNull
  public final LinearLayout replyItemLikeView;

  @NonNull
  public final TextView replyItemTime;

  @NonNull
  public final TextView replyItemUserName;

  /**
   * Not a child lookup: bind fills it with the root view itself, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout replyRootView;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView commentItemRecover,
      @NonNull RoundAngleImageView ico, @NonNull ImageView itemImage, @NonNull TextView prizes,
      @NonNull TextView replyItemContent, @NonNull ImageView replyItemLike,
      @NonNull LinearLayout replyItemLikeView, @NonNull TextView replyItemTime,
      @NonNull TextView replyItemUserName, @NonNull LinearLayout replyRootView) {
    this.rootView = rootView;
    this.commentItemRecover = commentItemRecover;
    this.ico = ico;
    this.itemImage = itemImage;
    this.prizes = prizes;
    this.replyItemContent = replyItemContent;
    this.replyItemLike = replyItemLike;
    this.replyItemLikeView = replyItemLikeView;
    this.replyItemTime = replyItemTime;
    this.replyItemUserName = replyItemUserName;
    this.replyRootView = replyRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout params are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent is passed only so the root's layout params are
    // built for it, and the optional addView below does the attaching. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. When a break leaves the block, id holds the id of the
    // first absent view. The checks run in a fixed order, so only that first missing view is
    // reported.
    missingId: {
      id = R.id.comment_item_recover;
      TextView commentItemRecover = ViewBindings.findChildViewById(rootView, id);
      if (commentItemRecover == null) {
        break missingId;
      }

      id = R.id.ico;
      RoundAngleImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.prizes;
      TextView prizes = ViewBindings.findChildViewById(rootView, id);
      if (prizes == null) {
        break missingId;
      }

      id = R.id.reply_item_content;
      TextView replyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (replyItemContent == null) {
        break missingId;
      }

      id = R.id.reply_item_like;
      ImageView replyItemLike = ViewBindings.findChildViewById(rootView, id);
      if (replyItemLike == null) {
        break missingId;
      }

      id = R.id.reply_item_like_view;
      LinearLayout replyItemLikeView = ViewBindings.findChildViewById(rootView, id);
      if (replyItemLikeView == null) {
        break missingId;
      }

      id = R.id.reply_item_time;
      TextView replyItemTime = ViewBindings.findChildViewById(rootView, id);
      if (replyItemTime == null) {
        break missingId;
      }

      id = R.id.reply_item_userName;
      TextView replyItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyItemUserName == null) {
        break missingId;
      }

      LinearLayout replyRootView = (LinearLayout) rootView;

      return new ItemReplyBinding((LinearLayout) rootView, commentItemRecover, ico, itemImage,
          prizes, replyItemContent, replyItemLike, replyItemLikeView, replyItemTime,
          replyItemUserName, replyRootView);
    }
    // Turns the numeric id into its resource name for the message, in the package:type/entry form,
    // for example ending in id/prizes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
