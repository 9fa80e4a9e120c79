package com.umeng.socialize.bean;

/**
 * Stand-in for the share SDK's platforms (com.umeng.socialize, not served).
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
