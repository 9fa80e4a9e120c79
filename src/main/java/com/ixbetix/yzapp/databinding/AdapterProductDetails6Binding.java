/*
 * Wraps the adapter_product_details6 layout, whose root is a LinearLayout, and gives typed access
 * to an image, a RelativeLayout, three text views and one child typed only as View. The inflate
 * overloads build the tree and finish in bind. bind searches below the root for each id in order
 * and throws on the first miss. The constructor is private, so every returned binding has all six
 * children.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterProductDetails6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView; the view found under iv_talent_center_icon must be of that kind, or the
     * assignment from the generic lookup fails with ClassCastException.
     */
    @NonNull
    public final ImageView ivTalentCenterIcon;
    @NonNull
    public final RelativeLayout llyTxt;
    @NonNull
    public final TextView txtProductDetailsNum;
    @NonNull
    public final TextView txtProductDetailsPrice;
    @NonNull
    public final TextView txtProductDetailsTitle;
    /**
     * Typed as plain View, so any widget with the id view in this layout satisfies the lookup
     * without a narrowing cast.
     */
    @NonNull
    public final View view;

    /**
     * Private; bind passes only views it has already checked for null.
     */
    private AdapterProductDetails6Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTalentCenterIcon, @NonNull RelativeLayout llyTxt,
            @NonNull TextView txtProductDetailsNum, @NonNull TextView txtProductDetailsPrice,
            @NonNull TextView txtProductDetailsTitle, @NonNull View view) {
        this.rootView = rootView;
        this.ivTalentCenterIcon = ivTalentCenterIcon;
        this.llyTxt = llyTxt;
        this.txtProductDetailsNum = txtProductDetailsNum;
        this.txtProductDetailsPrice = txtProductDetailsPrice;
        this.txtProductDetailsTitle = txtProductDetailsTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProductDetails6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProductDetails6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item root; the parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_product_details6, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attaching requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProductDetails6Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Any null lookup breaks to the error code after this block, with id left on the failing
        // resource.
        missingId: {
            // id is set before each lookup, so after a break it names the first absent view in
            // this order.
            id = R.id.iv_talent_center_icon;
            ImageView ivTalentCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTalentCenterIcon == null) {
                break missingId;
            }

            id = R.id.lly_txt;
            RelativeLayout llyTxt = ViewBindings.findChildViewById(rootView, id);
            if (llyTxt == null) {
                break missingId;
            }

            id = R.id.txt_product_details_num;
            TextView txtProductDetailsNum = ViewBindings.findChildViewById(rootView, id);
            if (txtProductDetailsNum == null) {
                break missingId;
            }

            id = R.id.txt_product_details_price;
            TextView txtProductDetailsPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtProductDetailsPrice == null) {
                break missingId;
            }

            id = R.id.txt_product_details_title;
            TextView txtProductDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtProductDetailsTitle == null) {
                break missingId;
            }

            // The lookup targets View, so unlike the other children it cannot fail on the type of
            // the view found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; another root throws ClassCastException here.
            return new AdapterProductDetails6Binding((LinearLayout) rootView, ivTalentCenterIcon,
                    llyTxt, txtProductDetailsNum, txtProductDetailsPrice, txtProductDetailsTitle,
                    view);
        }
        // Converts the failing int id to its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
