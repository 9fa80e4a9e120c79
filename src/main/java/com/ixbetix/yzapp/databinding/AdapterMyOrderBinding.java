/*
 * Wraps the adapter_my_order layout, whose root is a CardView, and gives typed access to its
 * fourteen child views: four buttons, an image, eight text views and a LinearLayout. The inflate
 * overloads build the view tree and always finish in bind, which looks up each child by id. If a
 * child is absent, bind throws and no binding is returned. A finished binding holds final
 * references only, so it reflects the tree exactly as it was when it was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixbetix.yzapp.R;

public final class AdapterMyOrderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The four buttons are passed to the constructor in the order one, three, two, zero, and bind
     * uses that same order, so any reordering of parameters has to be matched at that single call.
     */
    @NonNull
    public final MaterialButton butMyOrderOne;
    @NonNull
    public final MaterialButton butMyOrderThree;
    @NonNull
    public final MaterialButton butMyOrderTwo;
    @NonNull
    public final MaterialButton butMyOrderZero;
    @NonNull
    public final ImageView ivMyOrderIcon;
    @NonNull
    public final TextView txtMyOrderAmount;
    @NonNull
    public final TextView txtMyOrderCommodityName;
    @NonNull
    public final TextView txtMyOrderNumAmount;
    @NonNull
    public final TextView txtMyOrderShopName;
    @NonNull
    public final TextView txtMyOrderShopType;
    @NonNull
    public final TextView txtMyOrderStore;
    @NonNull
    public final TextView txtMyOrderTime;
    @NonNull
    public final TextView txtMyOrderType;
    @NonNull
    public final LinearLayout viewAmount;

    /**
     * Private, so bind is the only way to create an instance; it stores the views without checks
     * because bind has already confirmed that none is null.
     */
    private AdapterMyOrderBinding(@NonNull CardView rootView, @NonNull MaterialButton butMyOrderOne,
            @NonNull MaterialButton butMyOrderThree, @NonNull MaterialButton butMyOrderTwo,
            @NonNull MaterialButton butMyOrderZero, @NonNull ImageView ivMyOrderIcon,
            @NonNull TextView txtMyOrderAmount, @NonNull TextView txtMyOrderCommodityName,
            @NonNull TextView txtMyOrderNumAmount, @NonNull TextView txtMyOrderShopName,
            @NonNull TextView txtMyOrderShopType, @NonNull TextView txtMyOrderStore,
            @NonNull TextView txtMyOrderTime, @NonNull TextView txtMyOrderType,
            @NonNull LinearLayout viewAmount) {
        this.rootView = rootView;
        this.butMyOrderOne = butMyOrderOne;
        this.butMyOrderThree = butMyOrderThree;
        this.butMyOrderTwo = butMyOrderTwo;
        this.butMyOrderZero = butMyOrderZero;
        this.ivMyOrderIcon = ivMyOrderIcon;
        this.txtMyOrderAmount = txtMyOrderAmount;
        this.txtMyOrderCommodityName = txtMyOrderCommodityName;
        this.txtMyOrderNumAmount = txtMyOrderNumAmount;
        this.txtMyOrderShopName = txtMyOrderShopName;
        this.txtMyOrderShopType = txtMyOrderShopType;
        this.txtMyOrderStore = txtMyOrderStore;
        this.txtMyOrderTime = txtMyOrderTime;
        this.txtMyOrderType = txtMyOrderType;
        this.viewAmount = viewAmount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root itself and not
        // the parent; a given parent only supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.adapter_my_order, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and calls a method on parent, so a caller
            // asking to attach with a null parent gets a NullPointerException here.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws while the view is already added
        // to the parent.
        return bind(root);
    }

    /**
     * Can also be called directly on an already inflated view; it looks up fourteen children by id
     * below the root and stops at the first one that is absent.
     */
    @NonNull
    public static AdapterMyOrderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the failing
        // resource id; only a pass in which all lookups succeed returns from inside it.
        missingId: {
            // id is assigned before each lookup so that it names the view that was not found when
            // the block is left. The checks run in this fixed order, so if this button and a later
            // view are both absent, only this button is reported.
            id = R.id.but_my_order_one;
            MaterialButton butMyOrderOne = ViewBindings.findChildViewById(rootView, id);
            if (butMyOrderOne == null) {
                break missingId;
            }

            id = R.id.but_my_order_three;
            MaterialButton butMyOrderThree = ViewBindings.findChildViewById(rootView, id);
            if (butMyOrderThree == null) {
                break missingId;
            }

            id = R.id.but_my_order_two;
            MaterialButton butMyOrderTwo = ViewBindings.findChildViewById(rootView, id);
            if (butMyOrderTwo == null) {
                break missingId;
            }

            id = R.id.but_my_order_zero;
            MaterialButton butMyOrderZero = ViewBindings.findChildViewById(rootView, id);
            if (butMyOrderZero == null) {
                break missingId;
            }

            id = R.id.iv_my_order_icon;
            ImageView ivMyOrderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMyOrderIcon == null) {
                break missingId;
            }

            id = R.id.txt_my_order_amount;
            TextView txtMyOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderAmount == null) {
                break missingId;
            }

            id = R.id.txt_my_order_commodity_name;
            TextView txtMyOrderCommodityName = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderCommodityName == null) {
                break missingId;
            }

            id = R.id.txt_my_order_num_amount;
            TextView txtMyOrderNumAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderNumAmount == null) {
                break missingId;
            }

            id = R.id.txt_my_order_shop_name;
            TextView txtMyOrderShopName = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderShopName == null) {
                break missingId;
            }

            id = R.id.txt_my_order_shop_type;
            TextView txtMyOrderShopType = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderShopType == null) {
                break missingId;
            }

            id = R.id.txt_my_order_store;
            TextView txtMyOrderStore = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderStore == null) {
                break missingId;
            }

            id = R.id.txt_my_order_time;
            TextView txtMyOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderTime == null) {
                break missingId;
            }

            id = R.id.txt_my_order_type;
            TextView txtMyOrderType = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderType == null) {
                break missingId;
            }

            id = R.id.view_amount;
            LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
            if (viewAmount == null) {
                break missingId;
            }

            // The cast assumes that the layout root is a CardView; any other root throws
            // ClassCastException here, after all children were found.
            return new AdapterMyOrderBinding((CardView) rootView, butMyOrderOne, butMyOrderThree,
                    butMyOrderTwo, butMyOrderZero, ivMyOrderIcon, txtMyOrderAmount,
                    txtMyOrderCommodityName, txtMyOrderNumAmount, txtMyOrderShopName,
                    txtMyOrderShopType, txtMyOrderStore, txtMyOrderTime, txtMyOrderType,
                    viewAmount);
        }
        // getResourceName turns the int id into its full package:type/entry form. If the
        // txt_my_order_time lookup failed, for example, the name ends in id/txt_my_order_time, so
        // the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled with NullPointerException, and the caller gets no partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
