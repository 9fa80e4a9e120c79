/*
 * Holds the result of scanning a charging device: supplier, equipment and station identifiers, a
 * card number, an amount and three lists of device entries. All three lists use the same nested
 * ChargeDeviceDTO, so each entry carries port, status and billing fields together, whichever list
 * it sits in, and a billing entry holds a list of power and price pairs. Accessors only return or
 * assign, and nothing here computes a price or checks a status code.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ScanChargeEntity extends BaseResponse {

    private String supplierId;// 供应商ID

    private String equipmentCode;// 设备ID
    private String stationId;

    private String stationName;

    /**
     * Static, so an instance holds no reference to an outer ScanChargeEntity, and Serializable,
     * which needs its fields to be serializable too: String, int and boolean are, and powerDTOS
     * holds the Serializable ChargeDevicePowerDTO, provided the concrete List is serializable.
     */
    public static class ChargeDeviceDTO implements Serializable {
        /**
         * {"port":"02","powerTime":"192","setName":"","setValue":"0","status":"01","withholdAmount":0,"powerDTOS":[{"power":0,"price":0}]}
         */
        private String port;// 端口号

        /**
         * Primitive int, so it reads 0 until set; this class gives the value no meaning.
         */
        private int isTrue;

        private String setName;
        private String powerTime;// 200
        private String setValue;
        private String withholdAmount;// 预留金额
        private List<ChargeDevicePowerDTO> powerDTOS;
        // 0 空闲中  1有车 2充电中(设备在充电) 3订单在充电中 4超时占位 5故障/离线
        private String status;

        /**
         * Not part of the sample payload above; it starts false and changes only through setClick.
         */
        private boolean isClick;

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }


        public int getIsTrue(){
            return isTrue;
        }

        public void setIsTrue(int isTrue){
            this.isTrue = isTrue;
        }

        /**
         * status is a String, so its codes must be compared as text, e.g. "5".equals(status); a
         * null status then gives false instead of throwing.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }


        public String getWithholdAmount() {
            return withholdAmount;
        }

        public void setWithholdAmount(String withholdAmount) {
            this.withholdAmount = withholdAmount;
        }


        public String getSetValue() {
            return setValue;
        }

        public void setSetValue(String setValue) {
            this.setValue = setValue;
        }


        public String getSetName() {
            return setName;
        }

        public void setSetName(String setName) {
            this.setName = setName;
        }


        public String getPowerTime() {
            return powerTime;
        }

        public void setPowerTime(String powerTime) {
            this.powerTime = powerTime;
        }


        public List<ChargeDevicePowerDTO> getPowerDTOS() {
            return powerDTOS;
        }

        public void setPowerDTOS(List<ChargeDevicePowerDTO> powerDTOS) {
            this.powerDTOS = powerDTOS;
        }
    }

    /**
     * Serializable so it can sit inside ChargeDeviceDTO.powerDTOS when that object is serialized;
     * power and price are Strings, so their decimal text is kept exactly until a caller parses it.
     */
    public static class ChargeDevicePowerDTO implements Serializable {
        /**
         *  "power":0.39,
         *                         "price":0.35
         */
        private String power;
        private String price;

        /**
         * Java adds no default constructor once another is declared, so this empty one keeps
         * no-argument construction available; both fields then stay null.
         */
        public ChargeDevicePowerDTO() {

        }

        /**
         * Both parameters are Strings, so swapping them still compiles but stores the price as the
         * power; the order is power first, then price.
         */
        public ChargeDevicePowerDTO(String power, String price) {
            this.power = power;
            this.price = price;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }


    private List<ChargeDeviceDTO> chargeDeviceBillingRulesList;//计费规则
    /**
     * chargeDeviceseExpensesList and chargeDevicePortList are separate lists of the same element
     * type; setting one never fills the other.
     */
    private List<ChargeDeviceDTO> chargeDeviceseExpensesList;
    private List<ChargeDeviceDTO> chargeDevicePortList;
    private String identificationCode;


    /**
     * amount is text; new BigDecimal(amount) gives an exact value but throws NumberFormatException
     * when it is empty or null.
     */
    private String amount;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    private String powerNum;

    private String cardNo;

    public String getPowerNum() {
        return powerNum;
    }

    public void setPowerNum(String powerNum) {
        this.powerNum = powerNum;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public List<ChargeDeviceDTO> getChargeDeviceBillingRulesList() {
        return chargeDeviceBillingRulesList;
    }

    public void setChargeDeviceBillingRulesList(List<ChargeDeviceDTO> chargeDeviceBillingRulesList) {
        this.chargeDeviceBillingRulesList = chargeDeviceBillingRulesList;
    }

    public List<ChargeDeviceDTO> getChargeDeviceseExpensesList() {
        return chargeDeviceseExpensesList;
    }

    public void setChargeDeviceseExpensesList(List<ChargeDeviceDTO> chargeDeviceseExpensesList) {
        this.chargeDeviceseExpensesList = chargeDeviceseExpensesList;
    }

    public List<ChargeDeviceDTO> getChargeDevicePortList() {
        return chargeDevicePortList;
    }

    public void setChargeDevicePortList(List<ChargeDeviceDTO> chargeDevicePortList) {
        this.chargeDevicePortList = chargeDevicePortList;
    }

    public String getIdentificationCode() {
        return identificationCode;
    }

    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


}
