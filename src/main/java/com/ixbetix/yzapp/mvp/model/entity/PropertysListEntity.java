/*
 * Wraps a list of property records. The outer class holds only propertyList. The nested static
 * PropertysList holds one record's ids, names, space and person details, review state, group,
 * flags, apply time and refusal reason. Both classes only store and return values. The outer
 * getter hands back the same list reference it holds, so changes made through it affect this
 * entity, and propertyList is null until setPropertyList is called.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PropertysListEntity implements Serializable {
    /**
     * Both this class and the nested record are Serializable, but serialization succeeds only if
     * the List implementation assigned here is itself serializable.
     */
    private List<PropertysList> propertyList;

    public List<PropertysList> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<PropertysList> propertyList) {
        this.propertyList = propertyList;
    }

    /**
     * Declared static so a record can be created and serialized without an enclosing
     * PropertysListEntity instance.
     */
    public static class PropertysList implements Serializable {
        private String id;
        private String name;
        private String projectId;
        private String projectName;
        private String fullName;
        private String spaceId;
        private String spaceType;
        private String personId;
        private String personType;
        /**
         * panyFlag is stored as an opaque string with no check in this class.
         */
        private String panyFlag;
        /**
         * 0 pending, 1 passed, anything else refused.
         */
        private int state;
        /**
         * 1 marks a visitor, 0 a certified person.
         */
        private int group;
        /**
         * haveRoom and idcardSet are int codes with no meaning assigned here. Like state and group
         * they default to 0, so under the field comments a record whose values were never set
         * reads as pending and certified.
         */
        private int haveRoom;
        private int idcardSet;
        private String applyTime;
        /**
         * refuseReason is independent of state, so it can hold text even when state is 0 or 1.
         */
        private String refuseReason;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getSpaceType() {
            return spaceType;
        }

        public void setSpaceType(String spaceType) {
            this.spaceType = spaceType;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getPanyFlag() {
            return panyFlag;
        }

        public void setPanyFlag(String panyFlag) {
            this.panyFlag = panyFlag;
        }

        public int getState() {
            return state;
        }

        /**
         * Any int is accepted; under the field comment, 2, -1 or any value other than 0 and 1
         * counts as refused.
         */
        public void setState(int state) {
            this.state = state;
        }

        public int getGroup() {
            return group;
        }

        public void setGroup(int group) {
            this.group = group;
        }

        public int getHaveRoom() {
            return haveRoom;
        }

        public void setHaveRoom(int haveRoom) {
            this.haveRoom = haveRoom;
        }

        public int getIdcardSet() {
            return idcardSet;
        }

        public void setIdcardSet(int idcardSet) {
            this.idcardSet = idcardSet;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }
}
