/*
 * Holds one named menu group and the entries under it, each with a name, a path and an icon. It is
 * a plain Serializable data holder with no logic.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AppMenuEntity implements Serializable {
    private String name;
    private List<ChildrenDTO> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity; it is
     * null until set.
     */
    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    /**
     * Must stay Serializable, since serializing an AppMenuEntity writes its children along with
     * it.
     */
    public static class ChildrenDTO implements Serializable {
        private String name;
        private String path;
        private String icon;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
