/*
 * Inflates or wraps the adapter_face_collection layout, rooted in a RelativeLayout, and exposes
 * one ImageView and four TextViews found inside it. bind builds the only instances. It checks the
 * five ids in field order and either returns a binding with all of them set or throws a
 * NullPointerException naming the first that is absent. Both inflate overloads delegate to bind
 * after inflating.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterFaceCollectionBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout; the cast in bind throws ClassCastException for any other root
     * type, but only after all five lookups have passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOwnerFace;

    @NonNull
    public final TextView tvMemberBtnUp;

    @NonNull
    public final TextView tvOneselfBtn;

    @NonNull
    public final TextView tvOwnerMobile;

    @NonNull
    public final TextView tvOwnerName;

    private AdapterFaceCollectionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivOwnerFace, @NonNull TextView tvMemberBtnUp,
            @NonNull TextView tvOneselfBtn, @NonNull TextView tvOwnerMobile,
            @NonNull TextView tvOwnerName) {
        this.rootView = rootView;
        this.ivOwnerFace = ivOwnerFace;
        this.tvMemberBtnUp = tvMemberBtnUp;
        this.tvOneselfBtn = tvOneselfBtn;
        this.tvOwnerMobile = tvOwnerMobile;
        this.tvOwnerName = tvOwnerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFaceCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
        // params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFaceCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView instead of the inflater, so true with a null parent
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.adapter_face_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFaceCollectionBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Checked in the order image, member button, oneself button, mobile, name; with the mobile
        // and name views both absent, id is left at R.id.tv_owner_mobile and that name is the one
        // reported.
        missingId: {
            id = R.id.iv_owner_face;
            ImageView ivOwnerFace = ViewBindings.findChildViewById(rootView, id);
            if (ivOwnerFace == null) {
                break missingId;
            }

            id = R.id.tv_member_btn_up;
            TextView tvMemberBtnUp = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberBtnUp == null) {
                break missingId;
            }

            id = R.id.tv_oneself_btn;
            TextView tvOneselfBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvOneselfBtn == null) {
                break missingId;
            }

            id = R.id.tv_owner_mobile;
            TextView tvOwnerMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerMobile == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }

            return new AdapterFaceCollectionBinding((RelativeLayout) rootView, ivOwnerFace,
                    tvMemberBtnUp, tvOneselfBtn, tvOwnerMobile, tvOwnerName);
        }
        // Turns the numeric id into its package:type/entry name, so the exception ends with, for
        // example, ":id/tv_owner_name" instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
