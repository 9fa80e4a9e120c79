/*
 * Groups an int type, a title and the unit and yunit strings with a list of name/value pairs, each
 * pair kept as two strings in the nested IconValueVOListDTO.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class IconListDTO implements Serializable {
    /**
     * This is a primitive int, so a missing value reads as 0 rather than null.
     */
    private int type;
    private String title;
    private String unit;
    private String yunit;
    private List<IconValueVOListDTO> iconValueVOList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getYunit() {
        return yunit;
    }

    public void setYunit(String yunit) {
        this.yunit = yunit;
    }

    public List<IconValueVOListDTO> getIconValueVOList() {
        return iconValueVOList;
    }

    public void setIconValueVOList(List<IconValueVOListDTO> iconValueVOList) {
        this.iconValueVOList = iconValueVOList;
    }

    /**
     * Static nested, so instances hold no reference to an outer IconListDTO and serialize on their
     * own. value stays a String, so the caller must parse it before using it as a number.
     */
    public static class IconValueVOListDTO implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
