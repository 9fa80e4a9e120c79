package com.umeng.message;

/**
 * Stand-in for the push SDK's registration callback (com.umeng.message; the served 6.0.1 is not
 * used, see PushAgent): the device token, or why registering failed.
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
