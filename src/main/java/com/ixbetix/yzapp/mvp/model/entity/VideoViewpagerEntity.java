/*
 * Carries one item's data as fields with a plain getter and setter each: ids, author details,
 * text, cover size, media address, topics, place, times, counters, status codes and a nested vote.
 * Nothing is validated or derived, so every getter returns what was last set: ints start at 0, the
 * vote and most strings start null, and only topic and topicIds start as empty strings. With no
 * serialVersionUID declared, Java serialization derives one from the class shape, so adding,
 * removing or retyping a field makes older serialized copies unreadable.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class VideoViewpagerEntity implements Serializable {
    private String id;
    /**
     * Int codes whose meanings are not defined here; like memberType, talentStatus, draftStatus
     * and status, an unset value reads 0 and cannot be told from a real 0.
     */
    private int type;
    private String memberId;
    private int memberType;
    private String nickname;
    private String avatar;
    private int talentStatus;
    private String projectId;
    private String title;
    private String content;
    private String cover;
    /**
     * Both read 0 until set, so a ratio such as 720 / 1280 = 0.5625 only works once coverHeight is
     * set; with height 0 an int division throws ArithmeticException and a float one gives Infinity
     * or NaN.
     */
    private int coverWidth;
    private int coverHeight;
    private String resourceUrl;
    private String fileName;
    /**
     * Starts as an empty string, unlike the other String fields, so a getter call before any set
     * returns "" rather than null; topicIds below works the same way.
     */
    private String topic = "";
    private String topicIds = "";
    private String location;
    private String distance;
    /**
     * Times are stored as text, not parsed, so sorting or comparing them depends on the string
     * format supplied.
     */
    private String createTime;
    private String onlineTime;
    /**
     * An int flag, while isOwnTop and isTop below are strings; like isAttention it reads 0 until
     * set.
     */
    private int isPraise;
    /**
     * Counters are plain ints with no bounds: setters accept any value, negatives included, and
     * nothing here increments them.
     */
    private int praiseNum;
    private int isAttention;
    private int commentNum;
    private int sharedNum;
    private int hitNum;
    /**
     * Held as strings, so comparisons need equals rather than ==, and unset values are null, not
     * 0.
     */
    private String isOwnTop;
    private String isTop;
    private String viewScope;
    private int draftStatus;
    private int status;
    /**
     * Null until set; when non-null, Java serialization of this object needs VoteSelectEntity to
     * be serializable, or writing fails with NotSerializableException.
     */
    private VoteSelectEntity vote;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTalentStatus() {
        return talentStatus;
    }

    public void setTalentStatus(int talentStatus) {
        this.talentStatus = talentStatus;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Stores the argument as given, so passing null replaces the empty-string default with null.
     */
    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getSharedNum() {
        return sharedNum;
    }

    public void setSharedNum(int sharedNum) {
        this.sharedNum = sharedNum;
    }

    public int getHitNum() {
        return hitNum;
    }

    public void setHitNum(int hitNum) {
        this.hitNum = hitNum;
    }

    public String getIsOwnTop() {
        return isOwnTop;
    }

    public void setIsOwnTop(String isOwnTop) {
        this.isOwnTop = isOwnTop;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getViewScope() {
        return viewScope;
    }

    public void setViewScope(String viewScope) {
        this.viewScope = viewScope;
    }

    public int getDraftStatus() {
        return draftStatus;
    }

    public void setDraftStatus(int draftStatus) {
        this.draftStatus = draftStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public VoteSelectEntity getVote() {
        return vote;
    }

    public void setVote(VoteSelectEntity vote) {
        this.vote = vote;
    }
}
