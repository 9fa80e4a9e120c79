package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's {@code ResponseErrorListener} (me.jessyan:rxerrorhandler, not served):
 * receives every error that reaches an {@code ErrorHandleSubscriber}.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
