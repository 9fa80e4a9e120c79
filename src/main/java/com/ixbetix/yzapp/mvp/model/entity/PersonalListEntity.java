/*
 * Holds one row of a member list: identity and display strings (ids, nick name, avatar, status)
 * plus integer codes and counters. Each field has a plain getter and setter and no logic beyond
 * them. Every field is a String, int or boolean, so the whole object can go through Java
 * serialization.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class PersonalListEntity implements Serializable {
    private String memberId;
    private String attentionUserId;
    private String nickName;
    private String avatar;
    private String status;
    /**
     * talentStatus and memberType are raw integer codes that pass through unchanged; this class
     * gives them no meaning and applies no range check.
     */
    private int talentStatus;
    private int memberType;
    /**
     * These counts are int, unlike the String counts in PersonalVideoDetailsEntity, so a value
     * that was never set reads as 0 rather than null.
     */
    private int dynamicCount;
    private int fanCount;
    /**
     * check is false on a new instance and changes only through setCheck; nothing here ties it to
     * the other fields.
     */
    private boolean check;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAttentionUserId() {
        return attentionUserId;
    }

    public void setAttentionUserId(String attentionUserId) {
        this.attentionUserId = attentionUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTalentStatus() {
        return talentStatus;
    }

    public void setTalentStatus(int talentStatus) {
        this.talentStatus = talentStatus;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getFanCount() {
        return fanCount;
    }

    public void setFanCount(int fanCount) {
        this.fanCount = fanCount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
