/*
 * Holds the com string plus a list of entries, each pairing a time string with a context text.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsLogisticsListEntry implements Serializable {
    private String com;
    /**
     * Entries keep the order in which the list was given. time stays a String, so sorting or
     * comparing by time needs parsing by the caller.
     */
    private List<DataDTO> data;

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
