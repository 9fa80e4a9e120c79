/*
 * Inflates or wraps the adapter_face_collection_details layout and exposes its root LinearLayout
 * and one required TextView found inside it. bind returns a binding only when that TextView exists
 * and otherwise throws, naming its id.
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

public final class AdapterFaceCollectionDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by bind inside the root; never null on a constructed binding.
     */
    @NonNull
    public final TextView txtFaceCoolectionDetailsName;

    private AdapterFaceCollectionDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtFaceCoolectionDetailsName) {
        this.rootView = rootView;
        this.txtFaceCoolectionDetailsName = txtFaceCoolectionDetailsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFaceCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFaceCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root picks up the parent's layout params when a parent is given, but is added to
        // that parent only by the addView call below.
        View root = inflater.inflate(R.layout.adapter_face_collection_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFaceCollectionDetailsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // With a single lookup, a missing view always reports
        // R.id.txt_face_coolection_details_name, and the LinearLayout cast at the return runs only
        // after this lookup succeeds.
        missingId: {
            id = R.id.txt_face_coolection_details_name;
            TextView txtFaceCoolectionDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (txtFaceCoolectionDetailsName == null) {
                break missingId;
            }

            return new AdapterFaceCollectionDetailsBinding((LinearLayout) rootView,
                    txtFaceCoolectionDetailsName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
