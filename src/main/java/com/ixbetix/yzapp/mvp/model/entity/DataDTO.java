/*
 * Carries a single text value, attention, which is set by the one-argument constructor or the
 * setter; the empty constructor leaves it null.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class DataDTO implements Serializable {
    private String attention;

    public DataDTO() {
    }

    public DataDTO(String attention) {
        this.attention = attention;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }
}
