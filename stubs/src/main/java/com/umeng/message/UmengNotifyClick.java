package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the push SDK's notification click handler (com.umeng.message; see PushAgent): the
 * screen a push notification opens passes on its intent, and the message JSON the intent carries
 * in the extra "body" goes to onMessage.
 */
public abstract class UmengNotifyClick {

    public void onCreate(Activity activity, Intent intent) {
        handleMessage(intent);
    }

    public void onNewIntent(Intent intent) {
        handleMessage(intent);
    }

    private void handleMessage(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected abstract void onMessage(UMessage msg);
}
