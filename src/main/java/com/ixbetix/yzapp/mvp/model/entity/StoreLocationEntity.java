/*
 * Holds gate, parking and project identifiers plus gate and parking names as five private Strings
 * with plain getters and setters. Nothing links an id to its name, so each must be set on its own,
 * and all read null until then.
 */
package com.ixbetix.yzapp.mvp.model.entity;

public class StoreLocationEntity extends BaseResponse {

    private String gateId;
    private String parkingId;
    private String projectId;
    private String gateName;
    private String parkingName;

    public String getGateId() {
        return gateId;
    }

    public void setGateId(String gateId) {
        this.gateId = gateId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getGateName() {
        return gateName;
    }

    public void setGateName(String gateName) {
        this.gateName = gateName;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }
}
