package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

/**
 * Stand-in for the KComponent router's global interceptor entry (com.xiaojinzi.component, not
 * served): an interceptor and its priority.
 */
public class InterceptorBean {

    private final RouterInterceptor interceptor;
    private final int priority;

    public InterceptorBean(RouterInterceptor interceptor, int priority) {
        this.interceptor = interceptor;
        this.priority = priority;
    }
}
