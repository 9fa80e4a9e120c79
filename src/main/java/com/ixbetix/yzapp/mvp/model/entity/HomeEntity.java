/*
 * Serializable holder for one general entry, such as a menu item or a statistics row, with text, a
 * drawable id, a URL pair, counters, a checked flag and an in-memory Bitmap. Several constructors
 * each fill a different subset of fields and leave the rest at their defaults: null for strings, 0
 * for ints and false for checked. The constructor a caller picks therefore decides which getters
 * return data.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 菜单、统计等通用条目
 */
public class HomeEntity implements Serializable {
    private String title;
    private String content;
    /**
     * Drawable resource id, 0 for none.
     */
    private int img;
    private String imgUrl;
    private String url;
    /**
     * Filled only by the (String, int, int) constructor or by setCount; every other constructor
     * leaves it at 0.
     */
    private int count;
    private String tip;
    private boolean checked;
    /**
     * Marked transient, so Java serialization skips it and it reads back null after
     * deserialization. A receiver of a serialized copy must reload the image, for example from
     * imgUrl or img.
     */
    private transient Bitmap bitmap;
    private int payReadyCount;
    private int payFinishCount;

    public HomeEntity() {
    }

    public HomeEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Differs from the three-String constructor below in where the second argument goes. new
     * HomeEntity("A", "B", 5) sets content to "B" and img to 5.
     */
    public HomeEntity(String title, String content, int img) {
        this.title = title;
        this.content = content;
        this.img = img;
    }

    public HomeEntity(String title, int count, int img) {
        this.title = title;
        this.count = count;
        this.img = img;
    }

    /**
     * Here the second argument goes to url, not content. new HomeEntity("A", "B", "C") sets url
     * "B" and imgUrl "C" and leaves content null. A literal null as the third argument resolves to
     * this overload, because null cannot be an int.
     */
    public HomeEntity(String title, String url, String imgUrl) {
        this.title = title;
        this.url = url;
        this.imgUrl = imgUrl;
    }

    /**
     * A statistics row: title holds the figure, content its label, tip the explanation.
     */
    public HomeEntity(String title, String content, String url, String tip) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getPayReadyCount() {
        return payReadyCount;
    }

    public void setPayReadyCount(int payReadyCount) {
        this.payReadyCount = payReadyCount;
    }

    public int getPayFinishCount() {
        return payFinishCount;
    }

    public void setPayFinishCount(int payFinishCount) {
        this.payFinishCount = payFinishCount;
    }
}
