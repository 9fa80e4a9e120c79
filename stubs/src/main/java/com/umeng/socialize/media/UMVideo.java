package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's video (com.umeng.socialize, not served).
 */
public class UMVideo extends BaseMediaObject {

    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
