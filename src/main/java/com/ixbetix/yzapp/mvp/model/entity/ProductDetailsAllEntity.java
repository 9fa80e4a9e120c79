/*
 * Serves as one broad record for product detail data. It mixes review fields (author, time,
 * content, image URLs, a float store), goods fields (name, prices, sold count), item and price
 * lines, consumer tips, order key/value rows and remark totals. Three constructors fill different
 * subsets: the no-argument one leaves every field at its default, one sets only consumerTips, and
 * one sets an order key, value and color. Any field a constructor does not set stays null, 0 or
 * false until its setter is called. Getters and setters only read and write their field.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class ProductDetailsAllEntity implements Serializable {
    private String id;
    private String avatar;
    private String createBy;
    private String createByName;
    private String createTime;
    private String content;
    /**
     * imageUrls is a single String, not a list, so any splitting into separate URLs happens
     * outside this class.
     */
    private String imageUrls;
    /**
     * store is the only float field; a new instance holds 0.0f until setStore is called.
     */
    private float store;
    private String goodsName;
    /**
     * Prices, counts and quantities are kept as Strings, so values are stored exactly as text (for
     * example "12.50" keeps its trailing zero) and any arithmetic needs parsing first.
     */
    private String goodsPrice;
    private String saledNum;
    private String itemMainName;
    private String itemSubName;
    private String number;
    private String price;
    private String unitName;
    private String consumerTips;
    private String orderKey;
    private String orderValue;
    /**
     * orderValueColor is set by the three-argument constructor or its setter and is not
     * interpreted here.
     */
    private int orderValueColor;
    /**
     * top and image are false by default and no constructor sets them, so only their setters
     * change them.
     */
    private boolean top;
    private boolean image;
    /**
     * totalNum, goodRemarkNum and badRemarkNum are independent Strings; nothing here checks that
     * the good and bad counts add up to the total.
     */
    private String totalNum;
    private String goodRemarkNum;
    private String badRemarkNum;

    public ProductDetailsAllEntity() {
    }

    /**
     * Builds an entity whose only non-default field is consumerTips; every other reference field
     * stays null.
     */
    public ProductDetailsAllEntity(String consumerTips) {
        this.consumerTips = consumerTips;
    }

    /**
     * Builds a key/value row: orderKey and orderValue are stored as given and orderValueColor as
     * the int passed in, with every other field left at its default.
     */
    public ProductDetailsAllEntity(String orderKey, String orderValue, int orderValueColor) {
        this.orderKey = orderKey;
        this.orderValue = orderValue;
        this.orderValueColor = orderValueColor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public float getStore() {
        return store;
    }

    public void setStore(float store) {
        this.store = store;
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

    public String getSaledNum() {
        return saledNum;
    }

    public void setSaledNum(String saledNum) {
        this.saledNum = saledNum;
    }

    public String getItemMainName() {
        return itemMainName;
    }

    public void setItemMainName(String itemMainName) {
        this.itemMainName = itemMainName;
    }

    public String getItemSubName() {
        return itemSubName;
    }

    public void setItemSubName(String itemSubName) {
        this.itemSubName = itemSubName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getConsumerTips() {
        return consumerTips;
    }

    public void setConsumerTips(String consumerTips) {
        this.consumerTips = consumerTips;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public int getOrderValueColor() {
        return orderValueColor;
    }

    public void setOrderValueColor(int orderValueColor) {
        this.orderValueColor = orderValueColor;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getGoodRemarkNum() {
        return goodRemarkNum;
    }

    public void setGoodRemarkNum(String goodRemarkNum) {
        this.goodRemarkNum = goodRemarkNum;
    }

    public String getBadRemarkNum() {
        return badRemarkNum;
    }

    public void setBadRemarkNum(String badRemarkNum) {
        this.badRemarkNum = badRemarkNum;
    }
}
