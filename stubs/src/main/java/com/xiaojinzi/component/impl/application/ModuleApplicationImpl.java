package com.xiaojinzi.component.impl.application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

/**
 * Stand-in for the KComponent router's base of a generated module class
 * (com.xiaojinzi.component, not served): the host name and the priority of a module.
 */
public abstract class ModuleApplicationImpl {

    @NonNull
    public abstract String getHost();

    @CallSuper
    public void initList() {
    }

    public int getPriority() {
        return 0;
    }
}
