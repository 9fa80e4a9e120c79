package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's web page (com.umeng.socialize, not served).
 */
public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
