/*
 * Serializable holder for one project record: eight text fields and an int idcardSet. Every value
 * is stored and returned unchanged, with no checks between fields.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class HouseCertificationEntity implements Serializable {
    private String projectId;
    private String projectName;
    private String projectAddress;
    /**
     * Kept as a string like withoutCode, so callers compare text rather than booleans or numbers.
     */
    private String panyFlag;
    private String shengName;
    private String shiName;
    private String xianName;
    private String withoutCode;
    /**
     * Primitive, so it reads 0 on a fresh instance and an unset value cannot be told apart from an
     * explicit 0.
     */
    private int idcardSet;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getPanyFlag() {
        return panyFlag;
    }

    public void setPanyFlag(String panyFlag) {
        this.panyFlag = panyFlag;
    }

    public String getShengName() {
        return shengName;
    }

    public void setShengName(String shengName) {
        this.shengName = shengName;
    }

    public String getShiName() {
        return shiName;
    }

    public void setShiName(String shiName) {
        this.shiName = shiName;
    }

    public String getXianName() {
        return xianName;
    }

    public void setXianName(String xianName) {
        this.xianName = xianName;
    }

    public String getWithoutCode() {
        return withoutCode;
    }

    public void setWithoutCode(String withoutCode) {
        this.withoutCode = withoutCode;
    }

    public int getIdcardSet() {
        return idcardSet;
    }

    public void setIdcardSet(int idcardSet) {
        this.idcardSet = idcardSet;
    }
}
