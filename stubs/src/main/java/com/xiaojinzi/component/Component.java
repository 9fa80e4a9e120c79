package com.xiaojinzi.component;

/**
 * Stand-in for the KComponent router's entry point (com.xiaojinzi.component, not served): holds
 * the configuration that the generated route tables read.
 */
public class Component {

    private static final Config config = new Config();

    public static Config getConfig() {
        return config;
    }
}
