package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's message (com.umeng.message; see PushAgent): the raw JSON of a push.
 */
public class UMessage {

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
