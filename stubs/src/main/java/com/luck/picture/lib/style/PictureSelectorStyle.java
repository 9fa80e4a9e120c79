package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector's style (com.luck.picture.lib; see basic/PictureSelector): the
 * settings of the selector's own screens, which the system's picker does not use.
 */
public class PictureSelectorStyle {

    private BottomNavBarStyle bottomBarStyle;
    private SelectMainStyle selectMainStyle;
    private TitleBarStyle titleBarStyle;

    public BottomNavBarStyle getBottomBarStyle() {
        return bottomBarStyle;
    }

    public void setBottomBarStyle(BottomNavBarStyle bottomBarStyle) {
        this.bottomBarStyle = bottomBarStyle;
    }

    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle selectMainStyle) {
        this.selectMainStyle = selectMainStyle;
    }

    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }

    public void setTitleBarStyle(TitleBarStyle titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }
}
