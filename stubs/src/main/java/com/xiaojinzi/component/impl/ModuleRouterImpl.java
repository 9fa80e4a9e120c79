package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the KComponent router's base of a generated route table (com.xiaojinzi.component,
 * not served): initMap fills routerBeanMap, keyed by the full route url.
 */
public abstract class ModuleRouterImpl {

    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();

    public abstract String getHost();

    public void initMap() {
    }
}
