/*
 * Holds the result of a login: user id, name and mobile, an access token with its expiry, a
 * refresh token with its own expiry, and the honeyNumber, honeyAccountId and balanceId values.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

/**
 * 登录信息
 */
public class LoginEntity implements Serializable {
    private String userId;
    private String userName;
    private String mobile;
    /**
     * Read both as getAccess_token() and getAccessToken().
     */
    private String access_token;
    /**
     * Expiry values are plain Strings. This class neither parses them nor checks them against the
     * clock, so any expiry decision is left to the caller.
     */
    private String expiresTime;
    private String refreshToken;
    private String refreshExpiresTime;
    /**
     * Stored as a String like every other field here, so numeric use needs parsing.
     */
    private String honeyNumber;
    private String honeyAccountId;
    private String balanceId;

    /**
     * Reads the same field as getAccess_token. There is no matching setAccessToken, so writes go
     * through setAccess_token. The field name, not the getter, is what a field-reflection parser
     * such as Gson matches keys against, so the field keeps its access_token name.
     */
    public String getAccessToken() {
        return access_token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshExpiresTime() {
        return refreshExpiresTime;
    }

    public void setRefreshExpiresTime(String refreshExpiresTime) {
        this.refreshExpiresTime = refreshExpiresTime;
    }

    public String getHoneyNumber() {
        return honeyNumber;
    }

    public void setHoneyNumber(String honeyNumber) {
        this.honeyNumber = honeyNumber;
    }

    public String getHoneyAccountId() {
        return honeyAccountId;
    }

    public void setHoneyAccountId(String honeyAccountId) {
        this.honeyAccountId = honeyAccountId;
    }

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }
}
