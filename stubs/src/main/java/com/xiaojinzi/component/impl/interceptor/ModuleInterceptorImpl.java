package com.xiaojinzi.component.impl.interceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the KComponent router's base of a generated interceptor table
 * (com.xiaojinzi.component, not served): the global interceptors of a host and the classes of
 * its named interceptors, which initInterceptorMap fills.
 */
public abstract class ModuleInterceptorImpl {

    protected final Map<String, Class<?>> interceptorMap = new HashMap<>();

    public abstract String getHost();

    public List<InterceptorBean> globalInterceptorList() {
        return new ArrayList<>();
    }

    protected void initInterceptorMap() {
    }
}
