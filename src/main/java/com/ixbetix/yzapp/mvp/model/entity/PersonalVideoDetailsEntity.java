/*
 * Carries a member's profile details: identity and contact strings, profile text, region and
 * background image, integer status codes, and counters. Each field has a matching getter and
 * setter, with no validation and no derived values. Since no serialVersionUID is declared, Java
 * serialization computes one from the class shape. Adding, removing or retyping a field therefore
 * changes that value, and earlier serialized forms no longer match.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class PersonalVideoDetailsEntity implements Serializable {
    private String memberId;
    private String nickName;
    private String avatar;
    private String wxName;
    /**
     * mobile and birthday are plain strings and no format is enforced here, so callers that parse
     * them must handle null or malformed text.
     */
    private String mobile;
    private String description;
    private String birthday;
    private String sex;
    private String ipProvince;
    private String backgroundImg;
    private int talentStatus;
    private int memberType;
    /**
     * isAttention is an int code, not a boolean, which is why its getter is getIsAttention; any
     * value, including ones other than 0 and 1, is stored as given.
     */
    private int isAttention;
    /**
     * The four counters are Strings, so they may be null or non-numeric; code that does arithmetic
     * on them must parse and guard first, unlike the int counts in PersonalListEntity.
     */
    private String attentionCount;
    private String fanCount;
    private String dynamicCount;
    private String collectCount;
    /**
     * bidType is stored as an opaque string with no mapping in this class.
     */
    private String bidType;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIpProvince() {
        return ipProvince;
    }

    public void setIpProvince(String ipProvince) {
        this.ipProvince = ipProvince;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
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

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getFanCount() {
        return fanCount;
    }

    public void setFanCount(String fanCount) {
        this.fanCount = fanCount;
    }

    public String getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(String dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }
}
