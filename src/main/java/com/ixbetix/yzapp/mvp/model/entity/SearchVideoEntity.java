/*
 * Describes one search result or topic entry. It holds ids, names, label text and color, content
 * and description, position and board relation fields, search and relation counts, and two boolean
 * flags. Every field is read and written only through its accessor, with no validation and no
 * derived values.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class SearchVideoEntity implements Serializable {
    private String id;
    private String name;
    private String topicName;
    private String lable;
    private String lableName;
    /**
     * lableColor is held as a String, so whatever text arrives is kept as is; nothing here parses
     * it into a color value.
     */
    private String lableColor;
    private String content;
    private String description;
    /**
     * needAdd and position are Strings, so callers compare them as text; "1" and " 1" are
     * different values here.
     */
    private String needAdd;
    private String position;
    private String boardRel;
    private String boardRelType;
    /**
     * searchCount and relCount are also Strings and can be null, so parse and check them before
     * any arithmetic.
     */
    private String searchCount;
    private String relCount;
    /**
     * checked and up start false and change only through their setters; they are serialized along
     * with the rest of the entry.
     */
    private boolean checked;
    private boolean up;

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

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getLableColor() {
        return lableColor;
    }

    public void setLableColor(String lableColor) {
        this.lableColor = lableColor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNeedAdd() {
        return needAdd;
    }

    public void setNeedAdd(String needAdd) {
        this.needAdd = needAdd;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBoardRel() {
        return boardRel;
    }

    public void setBoardRel(String boardRel) {
        this.boardRel = boardRel;
    }

    public String getBoardRelType() {
        return boardRelType;
    }

    public void setBoardRelType(String boardRelType) {
        this.boardRelType = boardRelType;
    }

    public String getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(String searchCount) {
        this.searchCount = searchCount;
    }

    public String getRelCount() {
        return relCount;
    }

    public void setRelCount(String relCount) {
        this.relCount = relCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }
}
