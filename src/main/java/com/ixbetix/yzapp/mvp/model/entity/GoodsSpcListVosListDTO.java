/*
 * A Serializable record of one goods spec option: id, name, owning goods id, price, stock,
 * retained stock and image, all as Strings, plus a public selection flag.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class GoodsSpcListVosListDTO implements Serializable {
    /**
     * Public field with no accessor, read and written directly. It defaults to false.
     */
    public boolean isSelect;

    private String id;
    private String spcName;
    private String goodsId;
    /**
     * Price and both stock counts are Strings, so they must be parsed before arithmetic, and
     * nothing here checks their format.
     */
    private String spcPrice;
    private String spcStockNum;
    private String spcRetainStockNum;
    private String spcImageUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setSpcName(String spcName) {
        this.spcName = spcName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSpcPrice(String spcPrice) {
        this.spcPrice = spcPrice;
    }

    public void setSpcStockNum(String spcStockNum) {
        this.spcStockNum = spcStockNum;
    }

    public void setSpcRetainStockNum(String spcRetainStockNum) {
        this.spcRetainStockNum = spcRetainStockNum;
    }

    public void setSpcImageUrl(String spcImageUrl) {
        this.spcImageUrl = spcImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getSpcName() {
        return spcName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSpcPrice() {
        return spcPrice;
    }

    public String getSpcStockNum() {
        return spcStockNum;
    }

    public String getSpcRetainStockNum() {
        return spcRetainStockNum;
    }

    public String getSpcImageUrl() {
        return spcImageUrl;
    }
}
