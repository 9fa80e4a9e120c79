/*
 * Serializable holder for one store-and-goods row: store text fields, goods text fields, and an
 * imageList of ImageListDTO elements. Prices, counts, distance and coordinates are all strings, so
 * any arithmetic or sorting needs parsing by the caller. Thirteen fields have a getter and a
 * setter, but goodsPrice, openingState and openingTimes have only getters.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsStoreRelVosListDTO implements Serializable {
    private String id;
    private String storeName;
    private String storeTypeName;
    private String storeImage;
    private String storeAddress;
    private String storeTels;
    /**
     * Kept as text, so comparing as strings orders "10.2" before "9.8"; parse before sorting by
     * distance.
     */
    private String distanceKM;
    private String lat;
    private String lng;
    private String goodsName;
    private String originalPrice;
    private String saledNum;
    /**
     * Along with openingState and openingTimes, this field has no setter in the class. Plain
     * method calls therefore cannot assign it, and it stays null after construction unless
     * something assigns the field directly, such as reflection.
     */
    private String goodsPrice;
    private String openingState;
    private String openingTimes;
    /**
     * Java serialization writes this list and each element in it, so the list and its elements
     * must be serializable then. A null list and an empty one are different values.
     */
    private List<ImageListDTO> imageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }

    public void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreTels() {
        return storeTels;
    }

    public void setStoreTels(String storeTels) {
        this.storeTels = storeTels;
    }

    public String getDistanceKM() {
        return distanceKM;
    }

    public void setDistanceKM(String distanceKM) {
        this.distanceKM = distanceKM;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSaledNum() {
        return saledNum;
    }

    public void setSaledNum(String saledNum) {
        this.saledNum = saledNum;
    }

    public List<ImageListDTO> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListDTO> imageList) {
        this.imageList = imageList;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getOpeningState() {
        return openingState;
    }

    public String getOpeningTimes() {
        return openingTimes;
    }
}
