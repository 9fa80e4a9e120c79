package com.xiaojinzi.component.support;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the KComponent router's interceptor cache (com.xiaojinzi.component, not served):
 * one instance per interceptor class, made with its no-argument constructor.
 */
public class RouterInterceptorCache {

    private static final Map<Class<? extends RouterInterceptor>, RouterInterceptor> cache = new HashMap<>();

    public static synchronized RouterInterceptor getInterceptorByClass(Class<? extends RouterInterceptor> tClass) {
        RouterInterceptor interceptor = cache.get(tClass);
        if (interceptor == null) {
            try {
                interceptor = tClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            cache.put(tClass, interceptor);
        }
        return interceptor;
    }
}
