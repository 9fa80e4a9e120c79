/*
 * Plain holder of one picked item's paths, size and kind.
 */
package com.luck.picture.lib.entity;

import android.text.TextUtils;

/**
 * Stand-in for PictureSelector's media item (com.luck.picture.lib; see basic/PictureSelector):
 * the picked item's uri (path), its file (realPath), the compressed copy, the re-encoded video and
 * its cover, and the remote url the app stores on it.
 */
public class LocalMedia {

    private long id;
    private String path;
    private String realPath;
    private String compressPath;
    private String mimeType;
    private String fileName;
    private int width;
    private int height;
    private String videoThumbnailPath;
    private String videoCompressionPath;
    private String urlPath;
    private boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getVideoThumbnailPath() {
        return videoThumbnailPath;
    }

    public void setVideoThumbnailPath(String videoThumbnailPath) {
        this.videoThumbnailPath = videoThumbnailPath;
    }

    public String getVideoCompressionPath() {
        return videoCompressionPath;
    }

    public void setVideoCompressionPath(String videoCompressionPath) {
        this.videoCompressionPath = videoCompressionPath;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The compressed copy if there is one, else the file, else the uri.
     */
    public String getAvailablePath() {
        // Only the compressed copy, the file and the uri are weighed here; the library's item also
        // picks its cropped, sandbox, original or watermarked copy when that is marked as present.
        if (!TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        return TextUtils.isEmpty(realPath) ? path : realPath;
    }
}
