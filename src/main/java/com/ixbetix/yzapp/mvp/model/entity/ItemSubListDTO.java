/*
 * Holds one sub-item row of four strings: a name, a number, a price and a unit name.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class ItemSubListDTO implements Serializable {
    private String itemSubName;
    /**
     * number and price are Strings, not numeric types, so they must be parsed before any
     * arithmetic and may be null or non-numeric.
     */
    private String number;
    private String price;
    private String unitName;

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
}
