/*
 * Holds a recharge account view: an amount, a home name, one account detail entry and a list of
 * recharge entries, with the last two both using the nested ChargeRecharge type. Everything is
 * plain Serializable data with getters and setters and no checks.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ChargeRechargeEntity implements Serializable {
    private String amount;
    private String homeName;
    /**
     * The same type as the list items, so one record shape serves both the single detail and the
     * list.
     */
    private ChargeRecharge userAccountDetail;
    private List<ChargeRecharge> rechargeList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public ChargeRecharge getUserAccountDetail() {
        return userAccountDetail;
    }

    public void setUserAccountDetail(ChargeRecharge userAccountDetail) {
        this.userAccountDetail = userAccountDetail;
    }

    public List<ChargeRecharge> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<ChargeRecharge> rechargeList) {
        this.rechargeList = rechargeList;
    }

    /**
     * Must stay Serializable. Serializing the outer object writes this object and every list
     * element, and a non-serializable one there would make Java serialization throw
     * NotSerializableException.
     */
    public static class ChargeRecharge implements Serializable {
        private String id;
        private String amount;
        private String createTime;
        /**
         * A second form of the creation time beside the createTime string; the class does not keep
         * the two in step.
         */
        private long createTimeLong;
        private long cancelTime;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getCreateTimeLong() {
            return createTimeLong;
        }

        public void setCreateTimeLong(long createTimeLong) {
            this.createTimeLong = createTimeLong;
        }

        public long getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(long cancelTime) {
            this.cancelTime = cancelTime;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
