package com.xiaojinzi.component.impl;

import androidx.annotation.NonNull;

/**
 * Stand-in for the KComponent router's interceptor (com.xiaojinzi.component, not served). An
 * interceptor either hands the request on through the chain or ends it through the callback.
 */
public interface RouterInterceptor {

    void intercept(@NonNull Chain chain) throws Exception;

    interface Chain {

        RouterRequest request();

        void proceed(RouterRequest request);

        Callback callback();
    }

    interface Callback {

        void onError(Throwable error);
    }
}
