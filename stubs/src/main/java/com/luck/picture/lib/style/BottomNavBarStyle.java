package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector's bottom bar style (com.luck.picture.lib; see basic/PictureSelector): the
 * settings of the selector's own screens, which the system's picker does not use.
 */
public class BottomNavBarStyle {

    private int bottomPreviewNarBarBackgroundColor;
    private int bottomNarBarBackgroundColor;
    private boolean bottomPreviewNormalTextGone;

    public int getBottomPreviewNarBarBackgroundColor() {
        return bottomPreviewNarBarBackgroundColor;
    }

    public void setBottomPreviewNarBarBackgroundColor(int bottomPreviewNarBarBackgroundColor) {
        this.bottomPreviewNarBarBackgroundColor = bottomPreviewNarBarBackgroundColor;
    }

    public int getBottomNarBarBackgroundColor() {
        return bottomNarBarBackgroundColor;
    }

    public void setBottomNarBarBackgroundColor(int bottomNarBarBackgroundColor) {
        this.bottomNarBarBackgroundColor = bottomNarBarBackgroundColor;
    }

    public boolean isBottomPreviewNormalTextGone() {
        return bottomPreviewNormalTextGone;
    }

    public void setBottomPreviewNormalTextGone(boolean bottomPreviewNormalTextGone) {
        this.bottomPreviewNormalTextGone = bottomPreviewNormalTextGone;
    }
}
