/*
 * Records one entry of a coin or honey change: id, change type, number, honey number, source name
 * and creation time. All fields are Strings with plain accessors.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class SecretCoinEntity implements Serializable {
    private String id;
    private String changeType;
    /**
     * number and honeyNumber are separate Strings with no relation enforced. Neither is parsed, so
     * a sign or decimal point in the text is kept exactly as received.
     */
    private String number;
    private String honeyNumber;
    private String honeySourceName;
    /**
     * createTime is kept as text, so sorting entries by it compares strings unless the caller
     * parses them.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHoneyNumber() {
        return honeyNumber;
    }

    public void setHoneyNumber(String honeyNumber) {
        this.honeyNumber = honeyNumber;
    }

    public String getHoneySourceName() {
        return honeySourceName;
    }

    public void setHoneySourceName(String honeySourceName) {
        this.honeySourceName = honeySourceName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
