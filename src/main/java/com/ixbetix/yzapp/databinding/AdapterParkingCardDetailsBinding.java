/*
 * Wraps the adapter_parking_card_details layout, whose root is a LinearLayout, and exposes only
 * that root, since no child views are bound. The inflate overloads build the tree and hand it to
 * bind, which only checks for null and casts.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class AdapterParkingCardDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterParkingCardDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterParkingCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParkingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_parking_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParkingCardDetailsBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard on rootView; the message is
        // just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new AdapterParkingCardDetailsBinding((LinearLayout) rootView);
    }
}
