/*
 * Holds one string behind a plain getter and setter; it reads null until set.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class UploadEntity implements Serializable {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
