/*
 * Adds a total count and a rows page to BaseResponse; T types rows and is also passed to the base
 * class.
 */
package com.ixbetix.yzapp.mvp.model.entity;

/**
 * 分页数据
 */
public class PaginationEntity<T> extends BaseResponse<T> {
    private int total;
    private T rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }
}
