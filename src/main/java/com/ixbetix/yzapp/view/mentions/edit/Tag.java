package com.ixbetix.yzapp.view.mentions.edit;

/**
 * A mention in an edit text: the label shown ("@name " or "#topic#") and the id it stands for.
 */
public class Tag {
    private final String tagLable;
    private final String tagId;

    public Tag(String tagLable, String tagId) {
        this.tagLable = tagLable;
        this.tagId = tagId;
    }

    public String getTagLable() {
        return tagLable;
    }

    public String getTagId() {
        return tagId;
    }
}
