/*
 * A Serializable pairing of a main item name with its list of ItemSubListDTO entries. Java
 * serialization of a filled list also needs those elements to be Serializable.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ItemMainListDTO implements Serializable {

    private String itemMainName;
    private List<ItemSubListDTO> itemSubList;

    public String getItemMainName() {
        return itemMainName;
    }

    public void setItemMainName(String itemMainName) {
        this.itemMainName = itemMainName;
    }

    public List<ItemSubListDTO> getItemSubList() {
        return itemSubList;
    }

    public void setItemSubList(List<ItemSubListDTO> itemSubList) {
        this.itemSubList = itemSubList;
    }
}
