/*
 * Inflates or wraps the adapter_dynamic_publish_vote layout, rooted in a RelativeLayout, and
 * exposes an EditText, an ImageView and a TextView found inside it. Instances come only from bind,
 * which requires all three views. It throws, naming the first missing id in its lookup order: the
 * edit text, then the delete image, then the text view.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterDynamicPublishVoteBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout after the lookups; any other root type
     * throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editDynamicPublishVote;

    @NonNull
    public final ImageView ivDynamicPublishVoteDelete;

    @NonNull
    public final TextView txtDynamicPublishVote;

    /**
     * Private, so a binding cannot exist with a null child; bind passes the views straight
     * through.
     */
    private AdapterDynamicPublishVoteBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editDynamicPublishVote, @NonNull ImageView ivDynamicPublishVoteDelete,
            @NonNull TextView txtDynamicPublishVote) {
        this.rootView = rootView;
        this.editDynamicPublishVote = editDynamicPublishVote;
        this.ivDynamicPublishVoteDelete = ivDynamicPublishVoteDelete;
        this.txtDynamicPublishVote = txtDynamicPublishVote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDynamicPublishVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDynamicPublishVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards means the root gets the parent's
        // layout params when a parent is given, but joins the parent only if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.adapter_dynamic_publish_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDynamicPublishVoteBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The three lookups run in declaration order, and the first null exits the block, skipping
        // the constructor; if only the ImageView is missing, id equals
        // R.id.iv_dynamic_publish_vote_delete when control reaches the message below.
        missingId: {
            id = R.id.edit_dynamic_publish_vote;
            EditText editDynamicPublishVote = ViewBindings.findChildViewById(rootView, id);
            if (editDynamicPublishVote == null) {
                break missingId;
            }

            id = R.id.iv_dynamic_publish_vote_delete;
            ImageView ivDynamicPublishVoteDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamicPublishVoteDelete == null) {
                break missingId;
            }

            id = R.id.txt_dynamic_publish_vote;
            TextView txtDynamicPublishVote = ViewBindings.findChildViewById(rootView, id);
            if (txtDynamicPublishVote == null) {
                break missingId;
            }

            return new AdapterDynamicPublishVoteBinding((RelativeLayout) rootView,
                    editDynamicPublishVote, ivDynamicPublishVoteDelete, txtDynamicPublishVote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
