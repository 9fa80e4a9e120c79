/*
 * Summary of one message channel: its id, name and icon, the latest message date, a count noNum
 * and a warning title, on top of the status fields from BaseResponse.
 */
package com.ixbetix.yzapp.mvp.model.entity;

public class MessageEntity extends BaseResponse {

    private String lastMsgDate;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int noNum;
    private String systemModuleId;// 消息频道id
    private String systemModule;// 消息频道name
    /**
     * Separate from the icon field in MessageDeepEntity; the two classes share no state.
     */
    private String icon;  // 消息频道icon
    private String warnInfo;// 消息内容标题

    public String getWarnInfo() {
        return warnInfo;
    }

    public void setWarnInfo(String warnInfo) {
        this.warnInfo = warnInfo;
    }

    public String getLastMsgDate() {
        return lastMsgDate;
    }

    public void setLastMsgDate(String lastMsgDate) {
        this.lastMsgDate = lastMsgDate;
    }

    public int getNoNum() {
        return noNum;
    }

    public void setNoNum(int noNum) {
        this.noNum = noNum;
    }

    public String getSystemModuleId() {
        return systemModuleId;
    }

    public void setSystemModuleId(String systemModuleId) {
        this.systemModuleId = systemModuleId;
    }

    public String getSystemModule() {
        return systemModule;
    }

    public void setSystemModule(String systemModule) {
        this.systemModule = systemModule;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
