package com.caltevex.android.widget.commentview.callback;

import android.view.View;

import com.caltevex.android.widget.commentview.model.CommentEnable;
import com.caltevex.android.widget.commentview.model.ReplyEnable;

/**
 * Taps on the parts of a comment row and of a reply row. position is the comment's index in the
 * list, replyPosition the reply's index under it.
 */
public interface OnItemClickCallback<C extends CommentEnable, R extends ReplyEnable> {
    void commentIcoItemOnClick(int position, C comment, View view);

    void commentItemOnClick(int position, C comment, View view);

    void commentItemOnLongClick(int position, C comment, View view);

    void commentItemLikeOnClick(int position, C comment, View view);

    void commentItemLikeMoreOnClick(int position, C comment, View view);

    void commentItemImageOnClick(int position, C comment, View view);

    void replyItemOnClick(int commentPosition, int replyPosition, R reply, View view);

    void replyIcoItemOnClick(int commentPosition, int replyPosition, R reply, View view);

    void replyItemOnLongClick(int commentPosition, int replyPosition, R reply, View view);

    void replyItemImageOnClick(int commentPosition, int replyPosition, R reply, View view);

    void commentItemLikeOnClick(int commentPosition, int replyPosition, R reply, View view);
}
