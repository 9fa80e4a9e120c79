/*
 * Holds three strings and an int, each behind a plain getter and setter with no checks, so unset
 * strings read as null.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class UpdateEntity implements Serializable {
    private String url;
    private String msg;
    private String version;
    /**
     * An unset value and an explicit 0 read the same; the class gives no value of this int a
     * meaning.
     */
    private int forceUpdate;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
