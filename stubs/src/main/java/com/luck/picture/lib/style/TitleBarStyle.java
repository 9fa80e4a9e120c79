/*
 * Keeps title-bar colours, two drawable resource ids and a hide flag as plain fields with getters
 * and setters; unset values stay 0 or false.
 */
package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector's title bar style (com.luck.picture.lib; see basic/PictureSelector): the
 * settings of the selector's own screens, which the system's picker does not use.
 */
public class TitleBarStyle {

    private int titleBackgroundColor;
    private int titleTextColor;
    private int titleCancelTextColor;
    private int titleLeftBackResource;
    private int titleDrawableRightResource;
    private boolean hideTitleBar;

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getTitleCancelTextColor() {
        return titleCancelTextColor;
    }

    public void setTitleCancelTextColor(int titleCancelTextColor) {
        this.titleCancelTextColor = titleCancelTextColor;
    }

    public int getTitleLeftBackResource() {
        return titleLeftBackResource;
    }

    public void setTitleLeftBackResource(int titleLeftBackResource) {
        this.titleLeftBackResource = titleLeftBackResource;
    }

    public int getTitleDrawableRightResource() {
        return titleDrawableRightResource;
    }

    public void setTitleDrawableRightResource(int titleDrawableRightResource) {
        this.titleDrawableRightResource = titleDrawableRightResource;
    }

    public boolean isHideTitleBar() {
        return hideTitleBar;
    }

    public void setHideTitleBar(boolean hideTitleBar) {
        this.hideTitleBar = hideTitleBar;
    }
}
