/*
 * Serializable holder for one person's face-related record, with two nested lists typed by the
 * static classes below. The outer class and ListFacePersonsDTO share most field names (id, faceId,
 * name, mobile, filePath, fullCodeUrl, facePersonType), so one record can sit at the top level and
 * also appear as an entry in listFacePersons. No code copies values between the top-level fields
 * and those entries. Java serialization writes both lists with all their elements, and every value
 * is stored as given without checks.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FaceCollectionEntity implements Serializable {
    private String id;
    private String faceId;
    private String name;
    private String mobile;
    private String filePath;
    private String fullCodeUrl;
    private String facePersonType;
    /**
     * Entries share field names with the outer object but are separate instances. Changing the
     * outer name or mobile does not update any entry, and the reverse also holds.
     */
    private List<ListFacePersonsDTO> listFacePersons;
    /**
     * Each element holds only a fullName. The list may be null or empty, so callers check for
     * both.
     */
    private List<ListEstatePropertysDTO> listEstatePropertys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFullCodeUrl() {
        return fullCodeUrl;
    }

    public void setFullCodeUrl(String fullCodeUrl) {
        this.fullCodeUrl = fullCodeUrl;
    }

    public String getFacePersonType() {
        return facePersonType;
    }

    public void setFacePersonType(String facePersonType) {
        this.facePersonType = facePersonType;
    }

    public List<ListFacePersonsDTO> getListFacePersons() {
        return listFacePersons;
    }

    public void setListFacePersons(List<ListFacePersonsDTO> listFacePersons) {
        this.listFacePersons = listFacePersons;
    }

    public List<ListEstatePropertysDTO> getListEstatePropertys() {
        return listEstatePropertys;
    }

    public void setListEstatePropertys(List<ListEstatePropertysDTO> listEstatePropertys) {
        this.listEstatePropertys = listEstatePropertys;
    }

    /**
     * Static, so entries serialize and exist without a reference to an enclosing
     * FaceCollectionEntity. Its fields mirror the outer class, plus a projectId that the outer
     * class lacks.
     */
    public static class ListFacePersonsDTO implements Serializable {
        private String id;
        private String faceId;
        private String name;
        private String mobile;
        /**
         * The outer class has no such field, so this value exists only per entry and can differ
         * between entries in the same list.
         */
        private String projectId;
        private String filePath;
        private String fullCodeUrl;
        private String facePersonType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFullCodeUrl() {
            return fullCodeUrl;
        }

        public void setFullCodeUrl(String fullCodeUrl) {
            this.fullCodeUrl = fullCodeUrl;
        }

        public String getFacePersonType() {
            return facePersonType;
        }

        public void setFacePersonType(String facePersonType) {
            this.facePersonType = facePersonType;
        }
    }

    /**
     * Static single-field holder. Its fullName is returned as stored and may be null.
     */
    public static class ListEstatePropertysDTO implements Serializable {
        private String fullName;

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }
    }
}
