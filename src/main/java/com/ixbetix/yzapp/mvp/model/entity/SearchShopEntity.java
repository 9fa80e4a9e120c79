/*
 * Wraps a single String value with a getter and setter; a new instance holds null until setValue
 * is called.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class SearchShopEntity implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
