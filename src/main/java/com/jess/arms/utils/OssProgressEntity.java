package com.jess.arms.utils;

/**
 * ================================================
 * 上传进度, posted on the event bus by {@link OSSBaseCase} each time an upload's whole percentage rises.
 * ================================================
 */
public class OssProgressEntity {
    private final long currentSize;
    private final long totalSize;
    private final String url;
    private final int percentage;

    /**
     * @param url        the local file being uploaded
     * @param percentage 0 to 100
     */
    public OssProgressEntity(long currentSize, long totalSize, String url, int percentage) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.url = url;
        this.percentage = percentage;
    }

    public String getUrl() {
        return url;
    }

    public int getPercentage() {
        return percentage;
    }
}
