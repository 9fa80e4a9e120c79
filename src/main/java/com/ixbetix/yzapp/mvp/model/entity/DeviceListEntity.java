/*
 * Holds a project's name and visitor setting with its list of guard devices. Each device carries
 * its own identity, capability values, lift lists and a list of visitor grants. Data runs from the
 * outer list to each device and then to its visitor entries, through plain getters and setters
 * with no checks. Lists are stored and returned as the same references that were passed in. It
 * extends BaseResponse, so status fields travel with the same object.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceListEntity extends BaseResponse {

    private String projectName;
    /**
     * Boxed Integer, so it stays null when unset, and unboxing it to int then throws
     * NullPointerException.
     */
    private Integer visitorProject;
    private List<ListGuardDevicesDTO> listGuardDevices;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getVisitorProject() {
        return visitorProject;
    }

    public void setVisitorProject(Integer visitorProject) {
        this.visitorProject = visitorProject;
    }

    public List<ListGuardDevicesDTO> getListGuardDevices() {
        return listGuardDevices;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getListGuardDevices.
     */
    public void setListGuardDevices(List<ListGuardDevicesDTO> listGuardDevices) {
        this.listGuardDevices = listGuardDevices;
    }

    /**
     * Static nested, so it can be built without a DeviceListEntity. Unlike the outer class, it
     * does not implement Serializable.
     */
    public static class ListGuardDevicesDTO {

        private String id;
        private String deviceName;
        private String deviceType;
        private String deviceNumber;
        /**
         * This field and the Integer fields below are boxed and read null when absent, so check
         * them before unboxing to boolean or int.
         */
        private Boolean checkOnline;
        private Integer visitorRecord;
        private String authEndTime;
        private Integer passwordSupport;
        private Integer cloudOpenSupport;
        private Integer installArea;
        /**
         * Declared as ArrayList rather than List, so the setter needs that concrete type.
         * ladderNum and ladderNumShow are separate lists, and nothing here keeps their sizes in
         * step.
         */
        private ArrayList<Integer> ladderNum;
        private ArrayList<String> ladderNumShow;
        private String projectId;
        private List<GuardAppDeviceVisitorsDTO> guardAppDeviceVisitors;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public Boolean getCheckOnline() {
            return checkOnline;
        }

        public void setCheckOnline(Boolean checkOnline) {
            this.checkOnline = checkOnline;
        }

        public Integer getVisitorRecord() {
            return visitorRecord;
        }

        public void setVisitorRecord(Integer visitorRecord) {
            this.visitorRecord = visitorRecord;
        }

        public String getAuthEndTime() {
            return authEndTime;
        }

        public void setAuthEndTime(String authEndTime) {
            this.authEndTime = authEndTime;
        }

        public Integer getPasswordSupport() {
            return passwordSupport;
        }

        public void setPasswordSupport(Integer passwordSupport) {
            this.passwordSupport = passwordSupport;
        }

        public Integer getCloudOpenSupport() {
            return cloudOpenSupport;
        }

        public void setCloudOpenSupport(Integer cloudOpenSupport) {
            this.cloudOpenSupport = cloudOpenSupport;
        }

        public Integer getInstallArea() {
            return installArea;
        }

        public void setInstallArea(Integer installArea) {
            this.installArea = installArea;
        }

        public ArrayList<Integer> getLadderNum() {
            return ladderNum;
        }

        public void setLadderNum(ArrayList<Integer> ladderNum) {
            this.ladderNum = ladderNum;
        }

        public ArrayList<String> getLadderNumShow() {
            return ladderNumShow;
        }

        public void setLadderNumShow(ArrayList<String> ladderNumShow) {
            this.ladderNumShow = ladderNumShow;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<GuardAppDeviceVisitorsDTO> getGuardAppDeviceVisitors() {
            return guardAppDeviceVisitors;
        }

        public void setGuardAppDeviceVisitors(List<GuardAppDeviceVisitorsDTO> guardAppDeviceVisitors) {
            this.guardAppDeviceVisitors = guardAppDeviceVisitors;
        }

        /**
         * Non-static inner class, so each instance is tied to an enclosing ListGuardDevicesDTO and
         * is created as device.new GuardAppDeviceVisitorsDTO().
         */
        public class GuardAppDeviceVisitorsDTO implements Serializable {
            private String personName;
            private String authStartTime;
            /**
             * Shares its name with the device's own authEndTime, but it is a separate value held
             * for each visitor entry.
             */
            private String authEndTime;

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getAuthStartTime() {
                return authStartTime;
            }

            public void setAuthStartTime(String authStartTime) {
                this.authStartTime = authStartTime;
            }

            public String getAuthEndTime() {
                return authEndTime;
            }

            public void setAuthEndTime(String authEndTime) {
                this.authEndTime = authEndTime;
            }
        }
    }
}
