package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class UMTransmitPushBean implements Serializable {
    private String jumpAddress;

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }
}
