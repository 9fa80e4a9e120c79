package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

/**
 * Stand-in for the push SDK's agent (com.umeng.message). The served 6.0.1 lacks setBadgeNum and
 * isNotificationEnabled, so it is left out of the build and this stands in for it. The push server
 * is a host that can't be reached from here: registering hands the device a token made once and
 * kept in its preferences, as the server would; alias calls report failure. Whether notifications
 * are enabled is the system's answer.
 */
public class PushAgent {

    /**
     * What the analytics library (common 9.x) looks for to take a push SDK as 6.2.0 or later.
     */
    private static final boolean isZyb = true;
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences preferences = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String deviceToken = preferences.getString("deviceToken", null);
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("deviceToken", deviceToken).apply();
        }
        callback.onSuccess(deviceToken);
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "push service unreachable");
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "push service unreachable");
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "push service unreachable");
    }

    /**
     * Tells the push server the app started: no server here.
     */
    public void onAppStart() {
    }

    /**
     * The launcher icon's badge is the device's: nothing to set here.
     */
    public void setBadgeNum(int num) {
    }

    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings of the app.
     */
    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
