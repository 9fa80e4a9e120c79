/*
 * Models parking card purchase choices. An instance can be one option (monthNum, price, title,
 * select) or can hold four YearMonthMoneyDTO slots, each a month count with its price. The
 * four-argument constructor builds a single option, while the no-arg one leaves every reference
 * null and select false. Nothing here links the option fields to the slots or computes prices.
 */
package com.ixbetix.yzapp.mvp.model.entity;

public class ParkingCardAddEntity extends BaseResponse {

    private Integer monthNum;
    private String price;
    private String title;
    /**
     * Primitive flag, so it is false unless the constructor or setSelect sets it.
     */
    private boolean select;
    private ParkingCardAddEntity.YearMonthMoneyDTO halfYearMoney;
    private ParkingCardAddEntity.YearMonthMoneyDTO seasonMoney;
    private ParkingCardAddEntity.YearMonthMoneyDTO monthMoney;

    /**
     * Same type as the three slots above, and each slot is null until its setter runs.
     */
    private ParkingCardAddEntity.YearMonthMoneyDTO yearMonthMoney;


    /**
     * Fills only the option fields, so the four YearMonthMoneyDTO slots stay null.
     */
    public ParkingCardAddEntity(Integer monthNum, String price, String title, boolean select) {
        this.monthNum = monthNum;
        this.price = price;
        this.title = title;
        this.select = select;
    }

    public ParkingCardAddEntity() {
    }

    public ParkingCardAddEntity.YearMonthMoneyDTO getHalfYearMoney() {
        return halfYearMoney;
    }

    public void setHalfYearMoney(ParkingCardAddEntity.YearMonthMoneyDTO halfYearMoney) {
        this.halfYearMoney = halfYearMoney;
    }

    public ParkingCardAddEntity.YearMonthMoneyDTO getSeasonMoney() {
        return seasonMoney;
    }

    public void setSeasonMoney(ParkingCardAddEntity.YearMonthMoneyDTO seasonMoney) {
        this.seasonMoney = seasonMoney;
    }

    public ParkingCardAddEntity.YearMonthMoneyDTO getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(ParkingCardAddEntity.YearMonthMoneyDTO monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(Integer monthNum) {
        this.monthNum = monthNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ParkingCardAddEntity.YearMonthMoneyDTO getYearMonthMoney() {
        return yearMonthMoney;
    }

    public void setYearMonthMoney(ParkingCardAddEntity.YearMonthMoneyDTO yearMonthMoney) {
        this.yearMonthMoney = yearMonthMoney;
    }

    /**
     * Static nested, so it is created without an enclosing ParkingCardAddEntity. price is a
     * String, and monthNum is boxed and may be null.
     */
    public static class YearMonthMoneyDTO {
        private Integer monthNum;
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(Integer monthNum) {
            this.monthNum = monthNum;
        }
    }
}
