/*
 * Models a push message as an outer bean holding a BodyDTO, which carries url and activity strings
 * with plain accessors. body is null until setBody is called, so callers must check it before
 * reading url or activity.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

/**
 * 友盟推送消息
 */
public class UMTransmitPushBean implements Serializable {
    private BodyDTO body;

    public BodyDTO getBody() {
        return body;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public static class BodyDTO implements Serializable {
        private String url;
        private String activity;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }
    }
}
