/*
 * Wraps the adapter_dynamic_publish layout and exposes only its root LinearLayout, so bind
 * performs no child lookups.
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

public final class AdapterDynamicPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterDynamicPublishBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root keeps no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call and done by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_dynamic_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDynamicPublishBinding bind(@NonNull View rootView) {
        // Rejects null up front with the message "rootView"; the cast below would otherwise accept
        // null and produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterDynamicPublishBinding((LinearLayout) rootView);
    }
}
