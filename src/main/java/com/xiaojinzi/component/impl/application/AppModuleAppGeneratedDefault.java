/*
 * Registers the app module with the component framework under host "app" at priority 0. initList
 * adds nothing beyond the superclass's own setup.
 */
package com.xiaojinzi.component.impl.application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

public final class AppModuleAppGeneratedDefault extends ModuleApplicationImpl {
    @Override
    @NonNull
    public String getHost() {
        return "app";
    }

    @Override
    @CallSuper
    public void initList() {
        super.initList();
    }

    @Override
    public int getPriority() {
        return 0;
    }

}
