package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Stand-in for the KComponent router's request (com.xiaojinzi.component, not served): the route
 * uri and the context it was asked from.
 */
public class RouterRequest {

    private final Context context;
    public final Uri uri;

    public RouterRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Activity getRawOrTopActivity() {
        return context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
    }
}
