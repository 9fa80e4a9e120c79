package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.support.Function1;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the KComponent router's fragment registry (com.xiaojinzi.component, not served):
 * a fragment factory by name.
 */
public class FragmentManager {

    private static final Map<String, Function1<Bundle, ? extends Fragment>> map = new HashMap<>();

    public static synchronized void register(String fragmentFlag, Function1<Bundle, ? extends Fragment> function) {
        map.put(fragmentFlag, function);
    }

    public static synchronized void unregister(String fragmentFlag) {
        map.remove(fragmentFlag);
    }
}
