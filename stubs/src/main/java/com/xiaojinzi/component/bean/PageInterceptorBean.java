package com.xiaojinzi.component.bean;

/**
 * Stand-in for the KComponent router's page interceptor entry (com.xiaojinzi.component, not
 * served): an interceptor name and its priority.
 */
public class PageInterceptorBean {

    private final int priority;
    private final String interceptorName;

    public PageInterceptorBean(int priority, String interceptorName) {
        this.priority = priority;
        this.interceptorName = interceptorName;
    }
}
