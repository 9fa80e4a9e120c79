package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's shared content (com.umeng.socialize, not served): title,
 * thumbnail and description.
 */
public abstract class BaseMediaObject {

    private String title;
    private UMImage thumb;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
