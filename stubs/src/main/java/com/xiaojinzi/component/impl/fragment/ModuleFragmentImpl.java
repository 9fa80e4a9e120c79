package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import java.util.HashSet;

/**
 * Stand-in for the KComponent router's base of a generated fragment table
 * (com.xiaojinzi.component, not served): onCreate registers the host's fragments with
 * FragmentManager, onDestroy removes them.
 */
public abstract class ModuleFragmentImpl {

    public abstract String getHost();

    public void onCreate(Application application) {
    }

    public void onDestroy() {
    }

    public abstract HashSet<String> getFragmentNameSet();
}
