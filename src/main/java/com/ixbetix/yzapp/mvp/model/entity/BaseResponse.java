/*
 * Generic response holder: one object carries status fields (success, code, msg) plus several
 * T-typed payload slots. Subclasses extend it raw, so there those slots read as Object.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import com.jess.arms.utils.DataTool;

import java.io.InputStream;
import java.io.Serializable;

/**
 * 响应的对象转化类
 */

public class BaseResponse<T> implements Serializable {
    /**
     * This field and the others down to pois have getters but no setters here, and nothing in this
     * class assigns them.
     */
    private T results;
    private T result;
    private boolean success;
    private T extend;
    private T parms;
    private String code;
    private String msg;
    private T data;

    private T pois;

    public T getPois() {
        return pois;
    }

    private InputStream byteStream;

    public InputStream getByteStream() {
        return byteStream;
    }

    /**
     * byteStream is the only field this class can assign, and only through this setter.
     */
    public void setByteStream(InputStream byteStream) {
        this.byteStream = byteStream;
    }


    public T getResults() {
        return results;
    }

    public T getResult() {
        return result;
    }

    public boolean getSuccess() {
        return success;
    }

    public T getExtend() {
        return extend;
    }

    public T getParms() {
        return parms;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    /**
     * Does not return the raw field: it returns whatever DataTool.isNotStringEmpty gives for msg
     * together with a please-retry-later text.
     */
    public String getMsg() {
        return DataTool.isNotStringEmpty(msg, "请稍候重试");
    }

    /**
     * Judged only from code, not from the success field read by getSuccess. code must be non-null,
     * since equals is called on it.
     */
    public boolean isSuccess() {
        return code.equals("200");
    }
}
