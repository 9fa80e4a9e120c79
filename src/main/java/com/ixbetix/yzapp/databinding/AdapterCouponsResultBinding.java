/*
 * Inflates or wraps the adapter_coupons_result layout and exposes its root LinearLayout plus seven
 * required views found inside it: one ImageView, five TextViews and one CardView. Both inflate
 * overloads end in bind, and bind is the only place an instance is built, so every instance has
 * all fields set. bind looks the children up one by one and stops at the first id it cannot find.
 * It then throws a NullPointerException named after that id instead of returning a partial
 * binding.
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

import com.ixbetix.yzapp.R;

public final class AdapterCouponsResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTalentCenterIcon;

    @NonNull
    public final TextView txtTalentCenterBottomLinePrice;

    @NonNull
    public final TextView txtTalentCenterBottomPrice;

    @NonNull
    public final TextView txtTalentCenterNum;

    @NonNull
    public final TextView txtTalentCenterRevenue;

    @NonNull
    public final TextView txtTalentCenterTitle;

    @NonNull
    public final CardView view;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the arguments
     * are stored as given.
     */
    private AdapterCouponsResultBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTalentCenterIcon, @NonNull TextView txtTalentCenterBottomLinePrice,
            @NonNull TextView txtTalentCenterBottomPrice, @NonNull TextView txtTalentCenterNum,
            @NonNull TextView txtTalentCenterRevenue, @NonNull TextView txtTalentCenterTitle,
            @NonNull CardView view) {
        this.rootView = rootView;
        this.ivTalentCenterIcon = ivTalentCenterIcon;
        this.txtTalentCenterBottomLinePrice = txtTalentCenterBottomLinePrice;
        this.txtTalentCenterBottomPrice = txtTalentCenterBottomPrice;
        this.txtTalentCenterNum = txtTalentCenterNum;
        this.txtTalentCenterRevenue = txtTalentCenterRevenue;
        this.txtTalentCenterTitle = txtTalentCenterTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCouponsResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCouponsResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; passing the parent with false still lets
        // the inflater build the root's layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.adapter_coupons_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCouponsResultBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order, so if several children are missing, the one checked first is
        // reported; with both the title and the card absent, id still holds
        // R.id.txt_talent_center_title at the break.
        missingId: {
            id = R.id.iv_talent_center_icon;
            ImageView ivTalentCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTalentCenterIcon == null) {
                break missingId;
            }

            id = R.id.txt_talent_center_bottom_line_price;
            TextView txtTalentCenterBottomLinePrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTalentCenterBottomLinePrice == null) {
                break missingId;
            }

            id = R.id.txt_talent_center_bottom_price;
            TextView txtTalentCenterBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTalentCenterBottomPrice == null) {
                break missingId;
            }

            id = R.id.txt_talent_center_num;
            TextView txtTalentCenterNum = ViewBindings.findChildViewById(rootView, id);
            if (txtTalentCenterNum == null) {
                break missingId;
            }

            id = R.id.txt_talent_center_revenue;
            TextView txtTalentCenterRevenue = ViewBindings.findChildViewById(rootView, id);
            if (txtTalentCenterRevenue == null) {
                break missingId;
            }

            id = R.id.txt_talent_center_title;
            TextView txtTalentCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTalentCenterTitle == null) {
                break missingId;
            }

            id = R.id.view;
            CardView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views; the root cast happens here,
            // after the lookups, so a root of the wrong type fails with ClassCastException rather
            // than with the missing-view message.
            return new AdapterCouponsResultBinding((LinearLayout) rootView, ivTalentCenterIcon,
                    txtTalentCenterBottomLinePrice, txtTalentCenterBottomPrice, txtTalentCenterNum,
                    txtTalentCenterRevenue, txtTalentCenterTitle, view);
        }
        // getResourceName gives the full package:type/entry name, so a missing num view yields a
        // message ending in ":id/txt_talent_center_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
