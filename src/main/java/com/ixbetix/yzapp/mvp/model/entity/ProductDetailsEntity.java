/*
 * Holds one product's sale data and, in the later fields, one order of it: sale rules, prices,
 * stock, store relations, images, specs and verification codes. Every field is private, with a
 * getter that returns it and a setter that assigns it, and no method computes, validates or links
 * one field to another. Prices, counts and dates are Strings, while buyLimit is an int and
 * saleAvailable a boolean, so unset values read null for Strings and lists but 0 and false for
 * those two. List getters return the stored list itself, so edits made through them change the
 * entity.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.util.List;

/**
 * 商品订单详情
 */
public class ProductDetailsEntity extends BaseResponse {

    /**
     * id :
     * businessId :
     * state : 是否有效（Y启用N失效）
     * goodsName : 商品名称
     * goodsPrice : 商品价格
     * originalPrice : 原价
     * stockNum : 10 库存
     * buyLimit : 5 单用户购买限制
     * saleDateLimit : 5 销售天数限制 0为不限
     * saleAutoDelay : Y 购买后自动延长可使用时间 Y/N
     * saleBeginDate : 上架开始日期 YYYY-MM-DD
     * saleEndDate : 上架结束日期 YYYY-MM-DD
     * availableSet : 适用范围说明 1xxxx;2xxxx
     * unavailableSet : 不适用范围说明 1xxxx;2xxxx
     * unavailableSetFlag : N是否启用不适用范围说明
     */

    private String id;
    private String businessId;
    /**
     * state is a String flag, so test it as "Y".equals(state), which returns false instead of
     * throwing when state is null.
     */
    private String state;
    private String goodsName;
    private String goodsPrice;
    private String originalPrice;
    /**
     * stockNum is a String while buyLimit is an int, so comparing them needs a parse: with
     * stockNum "10" and buyLimit 5, Integer.parseInt("10") gives 10 and the smaller of the two is
     * 5; a null or empty stockNum makes parseInt throw NumberFormatException.
     */
    private String stockNum;
    /**
     * Primitive int, so a value that was never set reads 0, not null, and callers cannot tell it
     * apart from an explicit 0.
     */
    private int buyLimit;
    private String saleDateLimit;
    /**
     * Also a Y/N String; "Y".equals(saleAutoDelay) stays null-safe.
     */
    private String saleAutoDelay;
    /**
     * The sale dates are raw YYYY-MM-DD text; in that fixed-width, zero-padded form
     * String.compareTo orders two dates the same way the calendar does, and nothing here parses or
     * checks them.
     */
    private String saleBeginDate;
    private String saleEndDate;
    /**
     * The range texts stay as one raw String each; splitting on ';' is left to the caller.
     */
    private String availableSet;
    /**
     * The flag and the unavailableSet text are set independently, so the text can be present while
     * the flag is "N"; nothing here clears one when the other changes.
     */
    private String unavailableSetFlag;
    private String unavailableSet;
    private String consumerTips;
    /**
     * Kept as an unparsed String; this class never reads its content.
     */
    private String itemJson;
    private String businessName;
    /**
     * itemMainList and imageList start null, not empty, so iterating either without a null check
     * throws NullPointerException.
     */
    private List<ItemMainListDTO> itemMainList;
    private List<ImageListDTO> imageList;
    private String postage;
    /**
     * The only field with a non-null default: an instance whose setter is never called reads "0",
     * while setNeedAddress(null) replaces it with null.
     */
    private String needAddress = "0";
    /**
     * dsGoodsStoreRelVos and benefitGoodsVos share the element type GoodsStoreRelVosListDTO but
     * are separate lists; setting one leaves the other unchanged.
     */
    private List<GoodsStoreRelVosListDTO> dsGoodsStoreRelVos;

    /**
     * goodsKind is a String, so the kinds in the note must be matched as the text "0" and "1", not
     * as numbers.
     */
    private String goodsKind;   //0 普通商品 1福利码商品

    /**
     * Primitive boolean, false until set; its accessor is isSaleAvailable rather than
     * getSaleAvailable.
     */
    private boolean saleAvailable;  //是否可以已购买
    private String unsaleTip;   //不可售说明
    /**
     * saledNum and goodsNum are separate String fields; neither is computed from the other or from
     * stockNum.
     */
    private String saledNum;   //购买数量
    private String validBeginTime;   //有效期开始时间
    private String validEndTime;   //有效期结束时间
    private String goodsNum;   //购买数量
    private String orderId;   //订单ID
    private String createTime;   //创建时间
    private List<GoodsSpcListVosListDTO> goodsSpcList;   //商品规格列表
    private List<GoodsDetailImageListVosListDTO> detailImageList;   //介绍图片
    /**
     * Stored as a String independent of verificationCode; setting one never updates the other.
     */
    private String verificationCodeImage;   //核销码图片

    /**
     * orderGoodsState is free text; no values are defined or checked in this class.
     */
    private String orderGoodsState;

    private String verificationCode;

    private List<GoodsStoreRelVosListDTO> benefitGoodsVos;   //相关推荐

    private String goodsImage;
    private String goodsSpcName;
    private String goodsId;

    /**
     * coverImageUrl, goodsImage and imageList are independent image fields; none falls back to
     * another when empty.
     */
    private String coverImageUrl;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(String validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsSpcName() {
        return goodsSpcName;
    }

    public void setGoodsSpcName(String goodsSpcName) {
        this.goodsSpcName = goodsSpcName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<GoodsDetailImageListVosListDTO> getDetailImageList() {
        return detailImageList;
    }

    public void setDetailImageList(List<GoodsDetailImageListVosListDTO> detailImageList) {
        this.detailImageList = detailImageList;
    }

    public List<GoodsSpcListVosListDTO> getGoodsSpcList() {
        return goodsSpcList;
    }

    public void setGoodsSpcList(List<GoodsSpcListVosListDTO> goodsSpcList) {
        this.goodsSpcList = goodsSpcList;
    }

    public List<GoodsStoreRelVosListDTO> getBenefitGoodsVos() {
        return benefitGoodsVos;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setBenefitGoodsVos(List<GoodsStoreRelVosListDTO> benefitGoodsVos) {
        this.benefitGoodsVos = benefitGoodsVos;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getVerificationCodeImage() {
        return verificationCodeImage;
    }

    public void setVerificationCodeImage(String verificationCodeImage) {
        this.verificationCodeImage = verificationCodeImage;
    }

    public String getOrderGoodsState() {
        return orderGoodsState;
    }

    public void setOrderGoodsState(String orderGoodsState) {
        this.orderGoodsState = orderGoodsState;
    }

    public String getGoodsKind() {
        return goodsKind;
    }

    public void setGoodsKind(String goodsKind) {
        this.goodsKind = goodsKind;
    }

    public boolean isSaleAvailable() {
        return saleAvailable;
    }

    public void setSaleAvailable(boolean saleAvailable) {
        this.saleAvailable = saleAvailable;
    }

    public String getUnsaleTip() {
        return unsaleTip;
    }

    public void setUnsaleTip(String unsaleTip) {
        this.unsaleTip = unsaleTip;
    }

    public String getSaledNum() {
        return saledNum;
    }

    public void setSaledNum(String saledNum) {
        this.saledNum = saledNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public String getSaleDateLimit() {
        return saleDateLimit;
    }

    public void setSaleDateLimit(String saleDateLimit) {
        this.saleDateLimit = saleDateLimit;
    }

    public String getSaleAutoDelay() {
        return saleAutoDelay;
    }

    public void setSaleAutoDelay(String saleAutoDelay) {
        this.saleAutoDelay = saleAutoDelay;
    }

    public String getSaleBeginDate() {
        return saleBeginDate;
    }

    public void setSaleBeginDate(String saleBeginDate) {
        this.saleBeginDate = saleBeginDate;
    }

    public String getSaleEndDate() {
        return saleEndDate;
    }

    public void setSaleEndDate(String saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    public String getAvailableSet() {
        return availableSet;
    }

    public void setAvailableSet(String availableSet) {
        this.availableSet = availableSet;
    }

    public String getUnavailableSetFlag() {
        return unavailableSetFlag;
    }

    public void setUnavailableSetFlag(String unavailableSetFlag) {
        this.unavailableSetFlag = unavailableSetFlag;
    }

    public String getUnavailableSet() {
        return unavailableSet;
    }

    public void setUnavailableSet(String unavailableSet) {
        this.unavailableSet = unavailableSet;
    }

    public String getConsumerTips() {
        return consumerTips;
    }

    public void setConsumerTips(String consumerTips) {
        this.consumerTips = consumerTips;
    }

    public String getItemJson() {
        return itemJson;
    }

    public void setItemJson(String itemJson) {
        this.itemJson = itemJson;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public List<ItemMainListDTO> getItemMainList() {
        return itemMainList;
    }

    public void setItemMainList(List<ItemMainListDTO> itemMainList) {
        this.itemMainList = itemMainList;
    }

    public List<ImageListDTO> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListDTO> imageList) {
        this.imageList = imageList;
    }

    public List<GoodsStoreRelVosListDTO> getDsGoodsStoreRelVos() {
        return dsGoodsStoreRelVos;
    }

    public void setDsGoodsStoreRelVos(List<GoodsStoreRelVosListDTO> dsGoodsStoreRelVos) {
        this.dsGoodsStoreRelVos = dsGoodsStoreRelVos;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(String needAddress) {
        this.needAddress = needAddress;
    }
}
