/*
 * Describes one image by a URL string plus an integer width and height.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class ImageListDTO implements Serializable {
    private String imageUrl;
    /**
     * Width and height are primitives that read 0 until set, so any ratio built from them must
     * handle zero.
     */
    private int width;
    private int height;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
