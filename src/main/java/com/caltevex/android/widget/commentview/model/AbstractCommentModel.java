package com.caltevex.android.widget.commentview.model;

import java.util.List;

/**
 * One page of comments handed to the comment view, with the paging of the whole list.
 */
public abstract class AbstractCommentModel<C extends CommentEnable> {
    private int currentPage;
    private int pageSize;
    private int totalDataSize;

    public abstract List<C> getComments();

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalDataSize() {
        return totalDataSize;
    }

    public void setTotalDataSize(int totalDataSize) {
        this.totalDataSize = totalDataSize;
    }
}
