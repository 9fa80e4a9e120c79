/*
 * Wraps the adapter_custom_load_more layout, whose root LinearLayout is the only view exposed; no
 * child views are looked up.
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

public final class AdapterCustomLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterCustomLoadMoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. With a non-null parent the root still gets that
        // parent's layout params, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_custom_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCustomLoadMoreBinding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only guard; without it the cast below
        // would let null through and getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterCustomLoadMoreBinding((LinearLayout) rootView);
    }
}
