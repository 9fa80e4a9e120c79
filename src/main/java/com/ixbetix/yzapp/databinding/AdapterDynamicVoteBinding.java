/*
 * Inflates or wraps the adapter_dynamic_vote layout, whose root is a CardView, and exposes two
 * TextViews found inside it. The root is exposed twice: through getRoot and through the cvVote
 * field, which bind sets from the same view instead of looking it up. A missing TextView makes
 * bind throw, naming its id.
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

public final class AdapterDynamicVoteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Holds the same object as rootView, so changes made through either reference affect one view.
     */
    @NonNull
    public final CardView cvVote;

    @NonNull
    public final TextView txtDynamicPublishVote;

    @NonNull
    public final TextView txtDynamicPublishVoteNum;

    private AdapterDynamicVoteBinding(@NonNull CardView rootView, @NonNull CardView cvVote,
            @NonNull TextView txtDynamicPublishVote, @NonNull TextView txtDynamicPublishVoteNum) {
        this.rootView = rootView;
        this.cvVote = cvVote;
        this.txtDynamicPublishVote = txtDynamicPublishVote;
        this.txtDynamicPublishVoteNum = txtDynamicPublishVoteNum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDynamicVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDynamicVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_dynamic_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDynamicVoteBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Taken as the root itself rather than searched for; this cast runs before any lookup,
            // so a non-CardView root throws ClassCastException at once, before any missing-view
            // check.
            CardView cvVote = (CardView) rootView;

            // Only the two TextViews are searched for inside the root; if both are missing, the
            // vote text id is reported because it is checked first.
            id = R.id.txt_dynamic_publish_vote;
            TextView txtDynamicPublishVote = ViewBindings.findChildViewById(rootView, id);
            if (txtDynamicPublishVote == null) {
                break missingId;
            }

            id = R.id.txt_dynamic_publish_vote_num;
            TextView txtDynamicPublishVoteNum = ViewBindings.findChildViewById(rootView, id);
            if (txtDynamicPublishVoteNum == null) {
                break missingId;
            }

            return new AdapterDynamicVoteBinding((CardView) rootView, cvVote,
                    txtDynamicPublishVote, txtDynamicPublishVoteNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
