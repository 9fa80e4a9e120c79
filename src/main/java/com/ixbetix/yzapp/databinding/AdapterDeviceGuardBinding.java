/*
 * Inflates or wraps the adapter_device_guard layout, whose root is a CardView, and exposes four
 * required TextViews found inside it. Both inflate overloads finish in bind. bind either returns a
 * binding with every field set or throws, naming the first absent id. getRoot hands back the same
 * CardView on every call.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterDeviceGuardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView txtDeviceGuardName;

    @NonNull
    public final TextView txtDeviceGuardTag;

    @NonNull
    public final TextView txtDeviceGuardTime;

    @NonNull
    public final TextView txtDeviceGuardWay;

    /**
     * Only bind calls this, after all four lookups have succeeded.
     */
    private AdapterDeviceGuardBinding(@NonNull CardView rootView,
            @NonNull TextView txtDeviceGuardName, @NonNull TextView txtDeviceGuardTag,
            @NonNull TextView txtDeviceGuardTime, @NonNull TextView txtDeviceGuardWay) {
        this.rootView = rootView;
        this.txtDeviceGuardName = txtDeviceGuardName;
        this.txtDeviceGuardTag = txtDeviceGuardTag;
        this.txtDeviceGuardTime = txtDeviceGuardTime;
        this.txtDeviceGuardWay = txtDeviceGuardWay;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDeviceGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeviceGuardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; with a parent it still applies that parent's layout
        // params to the root, and attaching happens only through addView below.
        View root = inflater.inflate(R.layout.adapter_device_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeviceGuardBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // id is overwritten just before each lookup, so at a break it holds exactly the id that
        // failed; with name and way both missing, only txt_device_guard_name is reported because
        // it is checked first.
        missingId: {
            id = R.id.txt_device_guard_name;
            TextView txtDeviceGuardName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceGuardName == null) {
                break missingId;
            }

            id = R.id.txt_device_guard_tag;
            TextView txtDeviceGuardTag = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceGuardTag == null) {
                break missingId;
            }

            id = R.id.txt_device_guard_time;
            TextView txtDeviceGuardTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceGuardTime == null) {
                break missingId;
            }

            id = R.id.txt_device_guard_way;
            TextView txtDeviceGuardWay = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceGuardWay == null) {
                break missingId;
            }

            return new AdapterDeviceGuardBinding((CardView) rootView, txtDeviceGuardName,
                    txtDeviceGuardTag, txtDeviceGuardTime, txtDeviceGuardWay);
        }
        // The message carries the resource entry name, for example ending in
        // ":id/txt_device_guard_time", rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
