/*
 * Wraps the adapter_search_video layout, whose root is a single TextView. That same view is
 * exposed both as the root and as txtSearchVideoTitle. bind looks nothing up by id; it checks the
 * root for null and casts it.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetix.yzapp.R;

public final class AdapterSearchVideoBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
     * TextView.
     */
    @NonNull
    public final TextView txtSearchVideoTitle;

    private AdapterSearchVideoBinding(@NonNull TextView rootView,
            @NonNull TextView txtSearchVideoTitle) {
        this.rootView = rootView;
        this.txtSearchVideoTitle = txtSearchVideoTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_search_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSearchVideoBinding bind(@NonNull View rootView) {
        // The only guard on rootView, since no child lookup follows; the message is the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        // Casts the root again for the root field; both arguments are the same object.
        return new AdapterSearchVideoBinding((TextView) rootView, textView);
    }
}
