/*
 * Holds the outcome of a QR code scan as a type code, a url and a map of string key/value data,
 * with plain accessors. type is an Integer rather than an int, so it can be null instead of
 * defaulting to 0.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.Map;

public class ScanQrcodesEntity implements Serializable {
    private Integer type;
    private String url;
    private Map<String, String> mapData;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getMapData() {
        return mapData;
    }

    public void setMapData(Map<String, String> mapData) {
        this.mapData = mapData;
    }
}
