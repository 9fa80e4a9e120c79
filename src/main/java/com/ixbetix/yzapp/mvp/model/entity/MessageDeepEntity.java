/*
 * Holds the details of one message: id, style, channel icon, titles, cover, content, remark, jump
 * and consult markers, timestamp, extra and detail data, plus a click marker and an item type. It
 * extends BaseResponse, so response status travels with the same object. Every getter returns its
 * field as stored except getMsgContent, which passes msgContent through DataTool.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import com.jess.arms.utils.DataTool;

public class MessageDeepEntity extends BaseResponse {
    private String id; //消息id
    private String msgStyle; // 消息样式
    private String icon; //  消息的频道icon
    private String msgTitle;// 消息标题
    private String msgTitleSmall; //消息标题副标题
    private String msgPicUrl;// 消息封面url
    private String msgContent;// 消息内容
    private String msgRemark;// 消息描述
    /**
     * Stored as text, not as a boolean, so the string value must be compared. The same holds for
     * isConsult.
     */
    private String isJump; // 是否有跳转
    private String jumpAddress; // 跳转地址
    private String createTime;//消息创建时间
    private String isConsult; // 是否有跳转咨询
    private String extra; // 消息附加字段
    private String detailPageData; // 详情页数据

    private String click;

    /**
     * Returns the raw String despite the is prefix, and it is null until set.
     */
    public String isClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    /**
     * Primitive int, so it reads 0 until setItemType is called.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgStyle() {
        return msgStyle;
    }

    public void setMsgStyle(String msgStyle) {
        this.msgStyle = msgStyle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgTitleSmall() {
        return msgTitleSmall;
    }

    public void setMsgTitleSmall(String msgTitleSmall) {
        this.msgTitleSmall = msgTitleSmall;
    }

    public String getMsgPicUrl() {
        return msgPicUrl;
    }

    public void setMsgPicUrl(String msgPicUrl) {
        this.msgPicUrl = msgPicUrl;
    }

    /**
     * Unlike the other getters, this returns the result of DataTool.isNotStringEmpty for
     * msgContent rather than the field itself.
     */
    public String getMsgContent() {
        return DataTool.isNotStringEmpty(msgContent);
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgRemark() {
        return msgRemark;
    }

    public void setMsgRemark(String msgRemark) {
        this.msgRemark = msgRemark;
    }

    public String getIsJump() {
        return isJump;
    }

    public void setIsJump(String isJump) {
        this.isJump = isJump;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsConsult() {
        return isConsult;
    }

    public void setIsConsult(String isConsult) {
        this.isConsult = isConsult;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDetailPageData() {
        return detailPageData;
    }

    public void setDetailPageData(String detailPageData) {
        this.detailPageData = detailPageData;
    }
}
