/*
 * Describes one house the user is linked to: the project id, name and address, the space's full
 * name and id, the panyFlag and idcardSet values, a tenantName, and the people tied to the house.
 * The owner and the tenant are single OwnerDTO objects, while members come as a list of the same
 * type, so one person shape serves all three roles. A list of ExtendVODTO entries adds extra
 * name/value pairs, each with an int img field.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyHouseEntity implements Serializable {
    private String projectId;
    private String projectName;
    private String projectAddress;
    private String fullName;
    private String spaceId;
    /**
     * panyFlag is a String and idcardSet is an int. Neither is interpreted here, and idcardSet
     * reads 0 when absent.
     */
    private String panyFlag;
    private int idcardSet;
    /**
     * tenantName is stored apart from tenant, so it may be set while tenant is null, or differ
     * from the tenant's name. Nothing here syncs the two.
     */
    private String tenantName;
    /**
     * owner and tenant start null and may stay null, so callers must check them before reading any
     * person field.
     */
    private OwnerDTO owner;
    private OwnerDTO tenant;
    /**
     * member may be null or empty. getMember returns this list itself, so changes made through it
     * alter this object.
     */
    private List<OwnerDTO> member;
    private List<ExtendVODTO> extendVO;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getPanyFlag() {
        return panyFlag;
    }

    public void setPanyFlag(String panyFlag) {
        this.panyFlag = panyFlag;
    }

    public int getIdcardSet() {
        return idcardSet;
    }

    public void setIdcardSet(int idcardSet) {
        this.idcardSet = idcardSet;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public OwnerDTO getOwner() {
        return owner;
    }

    public void setOwner(OwnerDTO owner) {
        this.owner = owner;
    }

    public OwnerDTO getTenant() {
        return tenant;
    }

    public void setTenant(OwnerDTO tenant) {
        this.tenant = tenant;
    }

    public List<OwnerDTO> getMember() {
        return member;
    }

    public void setMember(List<OwnerDTO> member) {
        this.member = member;
    }

    public List<ExtendVODTO> getExtendVO() {
        return extendVO;
    }

    public void setExtendVO(List<ExtendVODTO> extendVO) {
        this.extendVO = extendVO;
    }

    /**
     * Each person has a personId, name, mobile, avatar, personType, relationship, projectName,
     * fullName, idcard and sex. relationship is a boxed Integer, so it can be null when missing.
     * sex is a primitive int that reads 0 when missing, so an absent sex cannot be told apart from
     * a real 0.
     */
    public static class OwnerDTO implements Serializable {
        private String personId;
        private String name;
        private String mobile;
        private String avatar;
        private String personType;
        private Integer relationship;
        private String projectName;
        private String fullName;
        private String idcard;
        private int sex;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public Integer getRelationship() {
            return relationship;
        }

        public void setRelationship(Integer relationship) {
            this.relationship = relationship;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * Keeps name and value as Strings. img is a primitive int that reads 0 when absent. Both
     * nested DTOs are static, so they serialize without any link to an enclosing MyHouseEntity.
     */
    public static class ExtendVODTO implements Serializable {
        private String name;
        private String value;
        private int img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }
    }
}
