/*
 * Serializable holder for one entry with text fields id, topicName, lable, lableColor and needAdd,
 * plus a relCount count. Each value is returned as stored.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class HotDTO implements Serializable {
    private String id;
    private String topicName;
    private String lable;
    private String lableColor;
    private String needAdd;
    /**
     * A boxed Integer, so it can be null, unlike an int. Assigning getRelCount() to an int when it
     * is null throws NullPointerException.
     */
    private Integer relCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getLableColor() {
        return lableColor;
    }

    public void setLableColor(String lableColor) {
        this.lableColor = lableColor;
    }

    public String getNeedAdd() {
        return needAdd;
    }

    public void setNeedAdd(String needAdd) {
        this.needAdd = needAdd;
    }

    public Integer getRelCount() {
        return relCount;
    }

    public void setRelCount(Integer relCount) {
        this.relCount = relCount;
    }
}
