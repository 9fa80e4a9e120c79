/*
 * Registers the app module's fragments with FragmentManager under host "app". onCreate adds a
 * factory under the name test1Fragment, onDestroy removes it, and getFragmentNameSet reports that
 * same single name. Lookups use the string, so these three places must keep the name in step.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class AppFragmentGenerated extends ModuleFragmentImpl {

    @Override
    public String getHost() {
        return "app";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        FragmentManager.register("test1Fragment", new Function1<Bundle, com.ixbetix.yzapp.mvp.ui.fragment.ImageShowFragment>() {
            @Override
            public com.ixbetix.yzapp.mvp.ui.fragment.ImageShowFragment apply(Bundle fragmentArgs) {
                // Callers may pass null arguments. An empty Bundle is put in their place, so each
                // created ImageShowFragment gets a non-null argument bundle.
                if (fragmentArgs == null) {
                    //收进来 fragmentArgs 是为空的一种情况
                    fragmentArgs = new Bundle();
                }
                com.ixbetix.yzapp.mvp.ui.fragment.ImageShowFragment fragment = new com.ixbetix.yzapp.mvp.ui.fragment.ImageShowFragment();
                fragment.setArguments(fragmentArgs);
                return fragment;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager.unregister("test1Fragment");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        HashSet<String> fragmentNameSet = new HashSet<>();
        fragmentNameSet.add("test1Fragment");
        return fragmentNameSet;
    }

}
