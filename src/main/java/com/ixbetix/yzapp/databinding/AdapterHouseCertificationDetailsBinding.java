/*
 * Inflates or wraps the adapter_house_certification_details layout, rooted in a LinearLayout, and
 * exposes a RadioGroup, four RadioButtons and three TextViews found inside it. bind is the only
 * path to an instance and requires all eight views. It checks them in field order and throws a
 * NullPointerException naming the first absent id. The RadioGroup and the RadioButtons are held as
 * separate fields; bind does not check how they are nested, only that each id exists under the
 * root.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterHouseCertificationDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup authenticationType;

    /**
     * Typed as a TextView; the view with id img_delete must be a TextView or a subclass, or the
     * lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView imgDelete;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioButton radio4;

    @NonNull
    public final TextView tvRenzhengText;

    @NonNull
    public final TextView txtProjectName;

    /**
     * Private; every argument has passed a null check in bind.
     */
    private AdapterHouseCertificationDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup authenticationType, @NonNull TextView imgDelete,
            @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
            @NonNull RadioButton radio4, @NonNull TextView tvRenzhengText,
            @NonNull TextView txtProjectName) {
        this.rootView = rootView;
        this.authenticationType = authenticationType;
        this.imgDelete = imgDelete;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.tvRenzhengText = tvRenzhengText;
        this.txtProjectName = txtProjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHouseCertificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHouseCertificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used here only to build layout params; joining it happens below
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_house_certification_details, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHouseCertificationDetailsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Each typed lookup also casts, so an id found with the wrong view type throws
        // ClassCastException instead of breaking out. A null result breaks out, and with radio2
        // and radio4 both absent, id holds R.id.radio2 when the message is built.
        missingId: {
            id = R.id.authenticationType;
            RadioGroup authenticationType = ViewBindings.findChildViewById(rootView, id);
            if (authenticationType == null) {
                break missingId;
            }

            id = R.id.img_delete;
            TextView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio3;
            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.radio4;
            RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
            if (radio4 == null) {
                break missingId;
            }

            id = R.id.tv_renzheng_text;
            TextView tvRenzhengText = ViewBindings.findChildViewById(rootView, id);
            if (tvRenzhengText == null) {
                break missingId;
            }

            id = R.id.txt_project_name;
            TextView txtProjectName = ViewBindings.findChildViewById(rootView, id);
            if (txtProjectName == null) {
                break missingId;
            }

            // Reached only once all eight views were found; the LinearLayout cast of the root
            // happens here, last.
            return new AdapterHouseCertificationDetailsBinding((LinearLayout) rootView,
                    authenticationType, imgDelete, radio1, radio2, radio3, radio4, tvRenzhengText,
                    txtProjectName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
