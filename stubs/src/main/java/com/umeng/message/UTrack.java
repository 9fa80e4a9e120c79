package com.umeng.message;

/**
 * Stand-in for the push SDK's UTrack (com.umeng.message; the served 6.0.1 is not used, see
 * PushAgent): holds the callback of the alias calls.
 */
public class UTrack {

    public interface ICallBack {

        void onMessage(boolean isSuccess, String message);
    }
}
