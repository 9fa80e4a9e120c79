/*
 * Carries login input: mobile, psw and a type, plus an optional code, randomstr, wxCode,
 * requestTime and wxLoginCheck. These are set through constructors or setters with no validation.
 */
package com.ixbetix.yzapp.mvp.model.entity;

public class LoginRequest {
    private String mobile;
    private String psw;
    /**
     * Starts at 0, so an instance built with the no-arg constructor has type 0 until setType is
     * called.
     */
    private int type = 0;//登录类型
    private String code;//验证码
    private String randomstr;
    private String wxCode;//微信授权码

    private String requestTime;

    private String wxLoginCheck;

    public LoginRequest() {
    }

    /**
     * Sets only mobile, psw and type, and every other field stays null.
     */
    public LoginRequest(String mobile, String psw, int type) {
        this.mobile = mobile;
        this.psw = psw;
        this.type = type;
    }

    /**
     * Same as the three-argument form, but it also fills wxLoginCheck.
     */
    public LoginRequest(String mobile, String psw, int type, String wxLoginCheck) {
        this.mobile = mobile;
        this.psw = psw;
        this.type = type;
        this.wxLoginCheck = wxLoginCheck;

    }

    public String getWxLoginCheck() {
        return wxLoginCheck;
    }

    public void setWxLoginCheck(String wxLoginCheck) {
        this.wxLoginCheck = wxLoginCheck;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
