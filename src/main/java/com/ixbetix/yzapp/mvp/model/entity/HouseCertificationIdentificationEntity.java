/*
 * Serializable holder for one person's identity data: name, an int sex, idcard, several URL
 * strings, a filePath, and a spaceList of the static SpaceListBean type defined below. Every field
 * is stored and returned unchanged, with no format checks on idcard or the URLs. Serializing an
 * instance also writes the list and each SpaceListBean in it. No serialVersionUID is declared, so
 * changing fields here or in SpaceListBean breaks reading back earlier serialized copies.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HouseCertificationIdentificationEntity implements Serializable {
    private String name;
    /**
     * Primitive int, so it is 0 until set; a value of 0 does not show whether setSex was ever
     * called.
     */
    private int sex;
    private String idcard;
    private String idcardFrontUrl;
    private String idcardBottomUrl;
    private String idcardPeopleUrl;
    private String leaseContractUrl;
    private String yuejuCodeUrl;
    private String filePath;
    /**
     * A null list and an empty list are distinct values. Each element's mobile, name and projectId
     * are separate from this object's own fields and are not kept in step with them.
     */
    private List<SpaceListBean> spaceList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardFrontUrl() {
        return idcardFrontUrl;
    }

    public void setIdcardFrontUrl(String idcardFrontUrl) {
        this.idcardFrontUrl = idcardFrontUrl;
    }

    public String getIdcardBottomUrl() {
        return idcardBottomUrl;
    }

    public void setIdcardBottomUrl(String idcardBottomUrl) {
        this.idcardBottomUrl = idcardBottomUrl;
    }

    public String getIdcardPeopleUrl() {
        return idcardPeopleUrl;
    }

    public void setIdcardPeopleUrl(String idcardPeopleUrl) {
        this.idcardPeopleUrl = idcardPeopleUrl;
    }

    public String getLeaseContractUrl() {
        return leaseContractUrl;
    }

    public void setLeaseContractUrl(String leaseContractUrl) {
        this.leaseContractUrl = leaseContractUrl;
    }

    public String getYuejuCodeUrl() {
        return yuejuCodeUrl;
    }

    public void setYuejuCodeUrl(String yuejuCodeUrl) {
        this.yuejuCodeUrl = yuejuCodeUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<SpaceListBean> getSpaceList() {
        return spaceList;
    }

    public void setSpaceList(List<SpaceListBean> spaceList) {
        this.spaceList = spaceList;
    }

    /**
     * Static, so entries carry no hidden reference to an enclosing instance and serialize on their
     * own. Each entry holds its own id alongside spaceId and personSpaceId, plus text fields and
     * four role flags.
     */
    public static class SpaceListBean implements Serializable {
        private String id;
        private String spaceId;
        private String spaceName;
        private String name;
        private String fullName;
        private String mobile;
        private String projectId;
        private String projectName;
        private String personType;
        /**
         * A separate string from id and spaceId; no code in this class derives one from another.
         */
        private String personSpaceId;
        private String spaceType;
        private String related;
        /**
         * This flag and ownerMember, tenant and tenantMember are four independent booleans, each
         * false on a new instance. The class does not keep them mutually exclusive, so one entry
         * can have several set at once, or none.
         */
        private boolean owner;
        private boolean ownerMember;
        private boolean tenant;
        private boolean tenantMember;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpaceId() {
            return spaceId;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getPersonSpaceId() {
            return personSpaceId;
        }

        public void setPersonSpaceId(String personSpaceId) {
            this.personSpaceId = personSpaceId;
        }

        public String getSpaceType() {
            return spaceType;
        }

        public void setSpaceType(String spaceType) {
            this.spaceType = spaceType;
        }

        public String getRelated() {
            return related;
        }

        public void setRelated(String related) {
            this.related = related;
        }

        public boolean isOwner() {
            return owner;
        }

        public void setOwner(boolean owner) {
            this.owner = owner;
        }

        public boolean isOwnerMember() {
            return ownerMember;
        }

        public void setOwnerMember(boolean ownerMember) {
            this.ownerMember = ownerMember;
        }

        public boolean isTenant() {
            return tenant;
        }

        public void setTenant(boolean tenant) {
            this.tenant = tenant;
        }

        public boolean isTenantMember() {
            return tenantMember;
        }

        public void setTenantMember(boolean tenantMember) {
            this.tenantMember = tenantMember;
        }
    }
}
