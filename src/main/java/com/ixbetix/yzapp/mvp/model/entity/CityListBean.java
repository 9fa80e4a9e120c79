/*
 * Serializable holder for one city row: id, name, sortLetters and a select flag, each read and
 * written only through its own getter and setter, with no checks or derived values.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class CityListBean implements Serializable {
    private String id;
    private String name;
    private String sortLetters;
    /**
     * Starts false on every new instance and changes only through setSelect.
     */
    private boolean select;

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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
