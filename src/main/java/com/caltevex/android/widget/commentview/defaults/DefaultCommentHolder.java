/*
 * Finds each child of a comment row by id once, when the holder is built, and keeps the results in
 * public fields for the code that fills the row.
 */
package com.caltevex.android.widget.commentview.defaults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevex.android.widget.commentview.R;

/**
 * The views of one item_comment row, kept in the row's tag.
 */
public class DefaultCommentHolder {
    public ImageView ico;
    public ImageView comment_item_image;
    public TextView posterName;
    public TextView content;
    public TextView time;
    public TextView prizes;
    public ImageView prize;
    public TextView comment_item_recover_more;

    /**
     * findViewById gives null for an id the view does not contain, so that field stays null.
     */
    public DefaultCommentHolder(View view) {
        ico = view.findViewById(R.id.ico);
        comment_item_image = view.findViewById(R.id.comment_item_image);
        posterName = view.findViewById(R.id.comment_item_userName);
        content = view.findViewById(R.id.comment_item_content);
        time = view.findViewById(R.id.comment_item_time);
        prizes = view.findViewById(R.id.prizes);
        // Field names and ids differ here: prize holds comment_item_like, while prizes holds the
        // view with id prizes.
        prize = view.findViewById(R.id.comment_item_like);
        comment_item_recover_more = view.findViewById(R.id.comment_item_recover_more);
    }
}
