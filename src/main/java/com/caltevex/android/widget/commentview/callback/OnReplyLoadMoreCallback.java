package com.caltevex.android.widget.commentview.callback;

import com.caltevex.android.widget.commentview.model.CommentEnable;
import com.caltevex.android.widget.commentview.model.ReplyEnable;

/**
 * Asked for the next page of replies under a comment, or to fold them up again (upPack).
 */
public interface OnReplyLoadMoreCallback<C extends CommentEnable, R extends ReplyEnable> {
    void loading(C comment, R reply, int willLoadPage, int position);

    void upPack(C comment, int position);

    void complete();

    void failure(String msg);
}
