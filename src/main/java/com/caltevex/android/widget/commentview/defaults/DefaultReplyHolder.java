/*
 * Finds each child of a reply row by id once, in the constructor, and keeps the results in public
 * fields.
 */
package com.caltevex.android.widget.commentview.defaults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevex.android.widget.commentview.R;

/**
 * The views of one item_reply row, kept in the row's tag.
 */
public class DefaultReplyHolder {
    public ImageView ico;
    public ImageView reply_item_image;
    public TextView replierName;
    public TextView content;
    public TextView time;
    public TextView prizes;
    public ImageView prize;

    public DefaultReplyHolder(View view) {
        // ico and prizes use the same ids as the comment row holder.
        ico = view.findViewById(R.id.ico);
        // The image field reads the plain item_image id, and prize below holds reply_item_like.
        reply_item_image = view.findViewById(R.id.item_image);
        replierName = view.findViewById(R.id.reply_item_userName);
        content = view.findViewById(R.id.reply_item_content);
        time = view.findViewById(R.id.reply_item_time);
        prizes = view.findViewById(R.id.prizes);
        prize = view.findViewById(R.id.reply_item_like);
    }
}
