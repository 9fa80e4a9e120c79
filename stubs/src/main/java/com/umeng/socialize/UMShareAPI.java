package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the share SDK's entry point (com.umeng.socialize, not served). The platforms are
 * other apps on the device; on this host none is installed, so a request for the user's
 * platform info ends in onError.
 */
public class UMShareAPI {

    /**
     * What the analytics library (common 9.x) looks for to take a share SDK as 7.1.0 or later.
     */
    private static final boolean isZyb = true;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 0, new IllegalStateException(platform + " is not installed"));
    }

    /**
     * No platform is ever opened for a result, so there is nothing to deliver.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
