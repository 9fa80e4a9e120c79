/*
 * Serializable holder for one coupon result: text fields describing the coupon and its goods, a
 * checked flag, and four lists. One list uses the StoreListDTO type defined below, and the other
 * three use ShopEntity and ProductDetailsEntity. Every value is stored and returned exactly as
 * given, with no parsing, copying or checks. Java serialization of an instance also writes each
 * list and every element in it, so those element classes must be serializable at that point or
 * writeObject throws NotSerializableException. No serialVersionUID is declared, so changing the
 * field set breaks reading back copies written before the change.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CouponsResultEntity implements Serializable {
    private String id;
    private String couponName;
    private String couponMoney;
    private String couponImage;
    private String thresholdDesc;
    /**
     * Because the field name itself begins with "get", its accessors are getGetRemark and
     * setGetRemark. Renaming the field without renaming them breaks the getter-setter pairing that
     * bean-style tools look for.
     */
    private String getRemark;
    private String useRemark;
    private String couponRemark;
    private String consumerTips;
    private String validBeginTime;
    private String validEndTime;
    private String createTime;
    private String state;
    private String goodsName;
    private String goodsKind;
    /**
     * Held as text like couponMoney, so price arithmetic needs parsing by the caller first.
     */
    private String originalPrice;
    private String orderGoodsState;
    private String verificationCode;
    private String verificationCodeImage;
    /**
     * A primitive flag, so it is false on every new instance until setChecked changes it.
     */
    private boolean checked;
    /**
     * Each element carries its own id, location and contact fields, so a coupon can list several
     * stores. A null list and an empty list are distinct values here, and a caller must check for
     * null before iterating.
     */
    private List<StoreListDTO> storeList;
    private List<ShopEntity> dsGoodsVos;
    /**
     * This list and noBenefitGoodsVoList share an element type and are filled separately; nothing
     * here stops one product from appearing in both.
     */
    private List<ProductDetailsEntity> myBenefitGoodsVoList;
    private List<ProductDetailsEntity> noBenefitGoodsVoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public String getThresholdDesc() {
        return thresholdDesc;
    }

    public void setThresholdDesc(String thresholdDesc) {
        this.thresholdDesc = thresholdDesc;
    }

    public String getGetRemark() {
        return getRemark;
    }

    public void setGetRemark(String getRemark) {
        this.getRemark = getRemark;
    }

    public String getUseRemark() {
        return useRemark;
    }

    public void setUseRemark(String useRemark) {
        this.useRemark = useRemark;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public String getConsumerTips() {
        return consumerTips;
    }

    public void setConsumerTips(String consumerTips) {
        this.consumerTips = consumerTips;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getGoodsKind() {
        return goodsKind;
    }

    public void setGoodsKind(String goodsKind) {
        this.goodsKind = goodsKind;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOrderGoodsState() {
        return orderGoodsState;
    }

    public void setOrderGoodsState(String orderGoodsState) {
        this.orderGoodsState = orderGoodsState;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<StoreListDTO> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListDTO> storeList) {
        this.storeList = storeList;
    }

    public List<ShopEntity> getDsGoodsVos() {
        return dsGoodsVos;
    }

    public void setDsGoodsVos(List<ShopEntity> dsGoodsVos) {
        this.dsGoodsVos = dsGoodsVos;
    }

    public List<ProductDetailsEntity> getMyBenefitGoodsVoList() {
        return myBenefitGoodsVoList;
    }

    public void setMyBenefitGoodsVoList(List<ProductDetailsEntity> myBenefitGoodsVoList) {
        this.myBenefitGoodsVoList = myBenefitGoodsVoList;
    }

    public List<ProductDetailsEntity> getNoBenefitGoodsVoList() {
        return noBenefitGoodsVoList;
    }

    public void setNoBenefitGoodsVoList(List<ProductDetailsEntity> noBenefitGoodsVoList) {
        this.noBenefitGoodsVoList = noBenefitGoodsVoList;
    }

    /**
     * Declared static so that instances hold no hidden reference to an enclosing
     * CouponsResultEntity. They can therefore be built, listed and serialized independently; a
     * non-static inner class would drag its outer instance into serialization.
     */
    public static class StoreListDTO implements Serializable {
        private String id;
        private String storeName;
        private String address;
        private String cityName;
        private String countyName;
        /**
         * Kept as text, so sorting stores by distance needs numeric parsing; compared as strings,
         * "12.5" sorts before "3".
         */
        private String distanceKM;
        /**
         * One or more numbers joined by commas.
         */
        private String tel;
        /**
         * Both coordinates are strings and are never checked, so a caller must parse them and
         * handle null or malformed text before use.
         */
        private String lat;
        private String lng;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getDistanceKM() {
            return distanceKM;
        }

        public void setDistanceKM(String distanceKM) {
            this.distanceKM = distanceKM;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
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
    }
}
