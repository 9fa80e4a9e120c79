package com.caltevex.android.widget.commentview.model;

import java.util.List;

/**
 * A comment the comment view can show. Its paging fields count the replies loaded under it.
 */
public abstract class CommentEnable {
    private int currentPage;
    private int pageSize;
    private int totalDataSize;

    public abstract List<? extends ReplyEnable> getReplies();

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
