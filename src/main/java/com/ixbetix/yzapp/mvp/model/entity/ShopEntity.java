/*
 * Describes one goods listing: ids, name, several price strings (current, original, after coupon),
 * kind, sold count, a divide value, promotion id, type and tip, and a list of ImageListDTO images.
 * Values pass through the accessors unchanged and no price is computed here. As a result
 * goodsPrice, originalPrice and afterCouponPrice can disagree, and each can be null on its own.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ShopEntity implements Serializable {
    private String id;
    private String goodsId;
    private String acId;
    private String goodsName;
    /**
     * Prices are Strings that keep the text as sent. A difference such as originalPrice "20.00"
     * minus goodsPrice "15.00" needs both parsed first, and a null or non-numeric value must be
     * handled before parsing.
     */
    private String goodsPrice;
    private String originalPrice;
    private String goodsKind;
    private String saledNum;
    private String afterCouponPrice;
    private String userDivideHoney;
    private String promotionId;
    /**
     * promotionType and promotionTip are plain strings; this class does not check that a tip
     * exists when a type is set.
     */
    private String promotionType;
    private String promotionTip;
    /**
     * getImageList returns the same reference passed to setImageList, so edits through it change
     * this entity; it is null until set.
     */
    private List<ImageListDTO> imageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getAcId() {
        return acId;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getGoodsKind() {
        return goodsKind;
    }

    public void setGoodsKind(String goodsKind) {
        this.goodsKind = goodsKind;
    }

    public String getSaledNum() {
        return saledNum;
    }

    public void setSaledNum(String saledNum) {
        this.saledNum = saledNum;
    }

    public String getAfterCouponPrice() {
        return afterCouponPrice;
    }

    public void setAfterCouponPrice(String afterCouponPrice) {
        this.afterCouponPrice = afterCouponPrice;
    }

    public String getUserDivideHoney() {
        return userDivideHoney;
    }

    public void setUserDivideHoney(String userDivideHoney) {
        this.userDivideHoney = userDivideHoney;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getPromotionTip() {
        return promotionTip;
    }

    public void setPromotionTip(String promotionTip) {
        this.promotionTip = promotionTip;
    }

    public List<ImageListDTO> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListDTO> imageList) {
        this.imageList = imageList;
    }
}
