/*
 * Serializable single-field holder whose imageUrl string is stored and returned unchanged.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class GoodsDetailImageListVosListDTO implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
