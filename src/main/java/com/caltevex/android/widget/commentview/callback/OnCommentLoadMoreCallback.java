package com.caltevex.android.widget.commentview.callback;

/**
 * Asked for the next page of comments when the list is scrolled to its end.
 */
public interface OnCommentLoadMoreCallback {
    void loading(int currentPage, int willLoadPage, boolean isLoadedAllPages);

    void complete();

    void failure(String msg);
}
