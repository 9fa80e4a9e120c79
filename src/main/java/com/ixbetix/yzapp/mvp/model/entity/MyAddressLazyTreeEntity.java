/*
 * Represents one node of an address tree by id and title, with child nodes of the same class
 * nested inside it.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyAddressLazyTreeEntity implements Serializable {
    private String id;
    private String title;
    /**
     * Null until set. getChildren returns this same list, not a copy.
     */
    private List<MyAddressLazyTreeEntity> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MyAddressLazyTreeEntity> getChildren() {
        return children;
    }

    public void setChildren(List<MyAddressLazyTreeEntity> children) {
        this.children = children;
    }
}
