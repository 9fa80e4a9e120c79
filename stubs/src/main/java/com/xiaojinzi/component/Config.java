package com.xiaojinzi.component;

/**
 * Stand-in for the KComponent router's configuration (com.xiaojinzi.component, not served). The
 * scheme of the route keys is the one the app's manifest declares for its links.
 */
public class Config {

    private final String defaultScheme = "mstyopen";

    public String getDefaultScheme() {
        return defaultScheme;
    }
}
