/*
 * Wraps the adapter_parking_card layout, whose root is a LinearLayout, and exposes that root under
 * a second name next to eight looked-up children, which are text views and LinearLayouts. Both
 * inflate overloads end in bind. bind takes the root by a plain cast, then searches below it for
 * each child id in a fixed order and throws on the first miss. The constructor is private, so a
 * binding exists only when every view was found.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterParkingCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root itself, so this field and getRoot always refer to
     * the same view.
     */
    @NonNull
    public final LinearLayout llCardHome;
    @NonNull
    public final TextView tvSmartItem;
    @NonNull
    public final TextView tvSmartItemCardListNumber;
    @NonNull
    public final TextView tvSmartItemCardListState;
    @NonNull
    public final TextView tvSmartItemCardListTime;
    @NonNull
    public final TextView tvSmartItemCardRevise;
    @NonNull
    public final TextView txtCardTypeName;
    @NonNull
    public final TextView txtParkingCardDelete;
    @NonNull
    public final LinearLayout viewCardTypeName;
    @NonNull
    public final LinearLayout viewSmartItem;

    /**
     * Private, so only bind creates instances; every argument has already been checked for null,
     * or is the root itself.
     */
    private AdapterParkingCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCardHome, @NonNull TextView tvSmartItem,
            @NonNull TextView tvSmartItemCardListNumber, @NonNull TextView tvSmartItemCardListState,
            @NonNull TextView tvSmartItemCardListTime, @NonNull TextView tvSmartItemCardRevise,
            @NonNull TextView txtCardTypeName, @NonNull TextView txtParkingCardDelete,
            @NonNull LinearLayout viewCardTypeName, @NonNull LinearLayout viewSmartItem) {
        this.rootView = rootView;
        this.llCardHome = llCardHome;
        this.tvSmartItem = tvSmartItem;
        this.tvSmartItemCardListNumber = tvSmartItemCardListNumber;
        this.tvSmartItemCardListState = tvSmartItemCardListState;
        this.tvSmartItemCardListTime = tvSmartItemCardListTime;
        this.tvSmartItemCardRevise = tvSmartItemCardRevise;
        this.txtCardTypeName = txtCardTypeName;
        this.txtParkingCardDelete = txtParkingCardDelete;
        this.viewCardTypeName = viewCardTypeName;
        this.viewSmartItem = viewSmartItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterParkingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParkingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item root itself; a given parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_parking_card, parent, false);
        if (attachToParent) {
            // Dereferences parent, so asking to attach with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParkingCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // The root is used as llCardHome directly, with no lookup and no null check; a root
            // that is not a LinearLayout throws ClassCastException here, before any child is
            // searched.
            LinearLayout llCardHome = (LinearLayout) rootView;

            // The remaining ids are searched below the root in this order, and id is set first so
            // that a miss leaves it naming the view that was not found.
            id = R.id.tv_smart_item;
            TextView tvSmartItem = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartItem == null) {
                break missingId;
            }

            id = R.id.tv_smart_item_cardListNumber;
            TextView tvSmartItemCardListNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartItemCardListNumber == null) {
                break missingId;
            }

            id = R.id.tv_smart_item_cardListState;
            TextView tvSmartItemCardListState = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartItemCardListState == null) {
                break missingId;
            }

            id = R.id.tv_smart_item_cardListTime;
            TextView tvSmartItemCardListTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartItemCardListTime == null) {
                break missingId;
            }

            id = R.id.tv_smart_item_card_revise;
            TextView tvSmartItemCardRevise = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartItemCardRevise == null) {
                break missingId;
            }

            id = R.id.txt_card_type_name;
            TextView txtCardTypeName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardTypeName == null) {
                break missingId;
            }

            id = R.id.txt_parking_card_delete;
            TextView txtParkingCardDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtParkingCardDelete == null) {
                break missingId;
            }

            id = R.id.view_card_type_name;
            LinearLayout viewCardTypeName = ViewBindings.findChildViewById(rootView, id);
            if (viewCardTypeName == null) {
                break missingId;
            }

            id = R.id.view_smart_item;
            LinearLayout viewSmartItem = ViewBindings.findChildViewById(rootView, id);
            if (viewSmartItem == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field; both casts are of the same
            // object, so they yield the same reference as llCardHome.
            return new AdapterParkingCardBinding((LinearLayout) rootView, llCardHome, tvSmartItem,
                    tvSmartItemCardListNumber, tvSmartItemCardListState, tvSmartItemCardListTime,
                    tvSmartItemCardRevise, txtCardTypeName, txtParkingCardDelete, viewCardTypeName,
                    viewSmartItem);
        }
        // Converts the failing id into its resource name so the exception message names the
        // missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
