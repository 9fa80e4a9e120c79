/*
 * Declares the app module's route interceptors under host "app". It gives one global interceptor
 * list, plus a map from interceptor names to classes that routes can refer to by name.
 */
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.support.RouterInterceptorCache;

import java.util.ArrayList;
import java.util.List;

public final class AppInterceptorGenerated extends ModuleInterceptorImpl {

    @Override
    public String getHost() {
        return "app";
    }

    @Override
    public List<InterceptorBean> globalInterceptorList() {
        List<InterceptorBean> globalList = new ArrayList<>();
        // The global entry gets the ComponentInterceptor instance from RouterInterceptorCache by
        // its class and pairs it with the value 1.
        globalList.add(new InterceptorBean(RouterInterceptorCache.getInterceptorByClass(com.ixbetix.yzapp.mvp.ui.interceptor.ComponentInterceptor.class), 1));
        return globalList;
    }

    @Override
    protected void initInterceptorMap() {
        super.initInterceptorMap();
        // Names map to classes, not instances. The three help.permision names select the
        // permission checks, and user.login selects LoginInterceptor.
        interceptorMap.put("help.permision_location", com.ixbetix.yzapp.mvp.ui.interceptor.PermissionLocationIntegration.class);
        interceptorMap.put("user.login", com.ixbetix.yzapp.mvp.ui.interceptor.LoginInterceptor.class);
        interceptorMap.put("help.permision", com.ixbetix.yzapp.mvp.ui.interceptor.PermissionIntegration.class);
        interceptorMap.put("help.permision_photo", com.ixbetix.yzapp.mvp.ui.interceptor.PermissionPhotoIntegration.class);

    }

}
