/*
 * Holds one node of a selectable tree. Each node has an id, a title, a full name and a space type,
 * plus child nodes of this same class in entityList, so a whole hierarchy is one nested object
 * graph. Java serialization of a node also needs the list implementation and every child to be
 * serializable.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HouseCertificationListEntity implements Serializable {
    private String id;
    private String title;
    private String fullName;
    private String spaceType;
    /**
     * This is a boxed Boolean, so it is null when never set, and unboxing it in a condition then
     * throws NullPointerException. Nothing ties it to entityList.
     */
    private Boolean hasChildren;
    private boolean checked;
    private boolean touch;
    private List<HouseCertificationListEntity> entityList;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getSpaceType() {
        return spaceType;
    }

    public void setSpaceType(String spaceType) {
        this.spaceType = spaceType;
    }

    public Boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isTouch() {
        return touch;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    /**
     * Returns the stored list itself, so edits made through it change this node's children.
     */
    public List<HouseCertificationListEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<HouseCertificationListEntity> entityList) {
        this.entityList = entityList;
    }
}
