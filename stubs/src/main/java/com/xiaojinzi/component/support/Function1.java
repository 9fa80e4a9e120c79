package com.xiaojinzi.component.support;

/**
 * Stand-in for the KComponent router's one-argument function (com.xiaojinzi.component, not served).
 */
public interface Function1<T, R> {

    R apply(T t);
}
