/*
 * Wraps the adapter_search_shop layout, whose root is a LinearLayout, and gives typed access to
 * two text views and a nested LinearLayout. The inflate overloads create the tree and pass it to
 * bind. bind looks up the three ids in order and throws on the first one missing, so a returned
 * binding always has all three.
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

public final class AdapterSearchShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtSearchVideoHotOrder;
    @NonNull
    public final TextView txtSearchVideoHotTitle;
    /**
     * Looked up with R.id.view, the same id name that another layout binds as a plain View; here
     * the found view is assigned as a LinearLayout, so it must be one.
     */
    @NonNull
    public final LinearLayout view;

    /**
     * Private; only bind calls it, after each child has been checked for null.
     */
    private AdapterSearchShopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtSearchVideoHotOrder, @NonNull TextView txtSearchVideoHotTitle,
            @NonNull LinearLayout view) {
        this.rootView = rootView;
        this.txtSearchVideoHotOrder = txtSearchVideoHotOrder;
        this.txtSearchVideoHotTitle = txtSearchVideoHotTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSearchShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the result is this layout's root; a parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.adapter_search_shop, parent, false);
        if (attachToParent) {
            // Reached only when attaching is requested; a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSearchShopBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks out of this block to the error code, with id naming the missing
        // view.
        missingId: {
            id = R.id.txt_search_video_hot_order;
            TextView txtSearchVideoHotOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchVideoHotOrder == null) {
                break missingId;
            }

            id = R.id.txt_search_video_hot_title;
            TextView txtSearchVideoHotTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchVideoHotTitle == null) {
                break missingId;
            }

            // Searched last, so it is reported only when both text views were found.
            id = R.id.view;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
            return new AdapterSearchShopBinding((LinearLayout) rootView, txtSearchVideoHotOrder,
                    txtSearchVideoHotTitle, view);
        }
        // Resolves the int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
