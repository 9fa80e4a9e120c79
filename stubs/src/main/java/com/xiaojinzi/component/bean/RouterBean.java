package com.xiaojinzi.component.bean;

import java.util.List;

/**
 * Stand-in for the KComponent router's route entry (com.xiaojinzi.component, not served): the
 * description, the target activity and the named page interceptors of one route.
 */
public class RouterBean {

    private String desc;
    private Class<?> targetClass;
    private List<PageInterceptorBean> pageInterceptors;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setPageInterceptors(List<PageInterceptorBean> pageInterceptors) {
        this.pageInterceptors = pageInterceptors;
    }

    public List<PageInterceptorBean> getPageInterceptors() {
        return pageInterceptors;
    }
}
