/*
 * Wraps a list of ListDTO records, each holding a number, a thisCountNumber and a creation time as
 * Strings. The outer class only stores and returns the list reference, which stays null until
 * setList is called.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SecretCreateCoinEntity implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * ListDTO is static and Serializable, so it can be built and serialized on its own; no
     * relation is enforced between its three fields.
     */
    public static class ListDTO implements Serializable {
        private String number;
        private String thisCountNumber;
        private String createTime;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getThisCountNumber() {
            return thisCountNumber;
        }

        public void setThisCountNumber(String thisCountNumber) {
            this.thisCountNumber = thisCountNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
