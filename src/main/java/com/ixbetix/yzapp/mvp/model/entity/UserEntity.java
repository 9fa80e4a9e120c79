/*
 * Holds two strings behind plain getters and setters with no checks or formatting; both read null
 * until set and pass as-is through Java serialization.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {
    private String authRealName;
    private String authIdCard;

    public String getAuthRealName() {
        return authRealName;
    }

    public void setAuthRealName(String authRealName) {
        this.authRealName = authRealName;
    }

    public String getAuthIdCard() {
        return authIdCard;
    }

    public void setAuthIdCard(String authIdCard) {
        this.authIdCard = authIdCard;
    }
}
