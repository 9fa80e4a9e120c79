/*
 * Holds one dictionary or category entry for the shop: id, name, link name, category type,
 * category name and category image. Each is a String reachable only through its getter and setter.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class ShopDictListEntity implements Serializable {
    private String id;
    private String name;
    private String linkName;
    /**
     * categoryType is text, not an enum, so any string is accepted and comparisons on it are case-
     * and whitespace-sensitive.
     */
    private String categoryType;
    private String categoryName;
    /**
     * categoryImg is stored as given; this class does not load or check the image.
     */
    private String categoryImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }
}
