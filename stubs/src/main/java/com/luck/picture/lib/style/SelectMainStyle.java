/*
 * Keeps a few list-screen colours and one status-bar flag as plain fields; this class reads none
 * of them, and unset values stay 0 or false.
 */
package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector's list style (com.luck.picture.lib; see basic/PictureSelector): the
 * settings of the selector's own screens, which the system's picker does not use.
 */
public class SelectMainStyle {

    private int mainListBackgroundColor;
    private int previewSelectBackground;
    private int selectBackground;
    private boolean darkStatusBarBlack;

    public int getMainListBackgroundColor() {
        return mainListBackgroundColor;
    }

    public void setMainListBackgroundColor(int mainListBackgroundColor) {
        this.mainListBackgroundColor = mainListBackgroundColor;
    }

    public int getPreviewSelectBackground() {
        return previewSelectBackground;
    }

    public void setPreviewSelectBackground(int previewSelectBackground) {
        this.previewSelectBackground = previewSelectBackground;
    }

    public int getSelectBackground() {
        return selectBackground;
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    public boolean isDarkStatusBarBlack() {
        return darkStatusBarBlack;
    }

    public void setDarkStatusBarBlack(boolean darkStatusBarBlack) {
        this.darkStatusBarBlack = darkStatusBarBlack;
    }
}
