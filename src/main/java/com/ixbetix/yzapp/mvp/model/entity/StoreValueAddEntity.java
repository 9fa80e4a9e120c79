/*
 * Holds one stored-value configuration: a configId, a parkingId, a boxed maxNum and a list of
 * RelevanceListDTO entries that each pair a recharge amount with a give amount. Accessors only
 * read or assign; nothing here checks maxNum against the list size or matches each entry's
 * configId to the outer one.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.util.List;

public class StoreValueAddEntity extends BaseResponse {

    private String configId;
    private String parkingId;
    /**
     * Integer, so it is null when unset, and unboxing it into an int throws NullPointerException.
     */
    private Integer maxNum;
    private List<RelevanceListDTO> relevanceList;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public List<RelevanceListDTO> getRelevanceList() {
        return relevanceList;
    }

    public void setRelevanceList(List<RelevanceListDTO> relevanceList) {
        this.relevanceList = relevanceList;
    }

    /**
     * Amounts are Strings such as "200.00"; new BigDecimal("200.00") keeps both decimal places
     * exactly, which a double cannot do for every such value.
     */
    public static class RelevanceListDTO {
        /**
         * recharge : 200.00
         * give : 45.00
         */

        private String id;
        private String configId;
        private String recharge;
        private String createUser;
        private String give;
        /**
         * Starts false and changes only through setClick; it plays no part in the amounts.
         */
        private boolean isClick;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public String getGive() {
            return give;
        }

        public void setGive(String give) {
            this.give = give;
        }
    }
}
