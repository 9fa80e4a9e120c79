/*
 * Wraps a paged response: a code and a msg, a total count, a page of rows of type T, and a
 * separate object that Gson maps from the JSON key data into dataX.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分页数据，附带 data 对象
 */
public class PaginationDataEntity<T> implements Serializable {
    private String code;
    private String msg;
    private int total;
    private T rows;

    @SerializedName("data")
    private DataDTO dataX;

    public DataDTO getDataX() {
        return dataX;
    }

    public void setDataX(DataDTO dataX) {
        this.dataX = dataX;
    }

    /**
     * True only when code equals the string "200". For example, "500" gives false, and a null code
     * also gives false because the literal is the receiver of equals.
     */
    public boolean isSuccess() {
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
