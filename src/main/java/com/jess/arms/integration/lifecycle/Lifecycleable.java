package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.Subject;

/**
 * ================================================
 * 让 Activity/Fragment 实现此接口, 即可正常使用 RxLifecycle: the subject emits each lifecycle event of
 * the screen, and {@link com.jess.arms.utils.RxLifecycleUtils} ends a stream at the event that undoes
 * the one it was subscribed in.
 * ================================================
 */
public interface Lifecycleable {
    @NonNull
    Subject<Lifecycle.Event> provideLifecycleSubject();
}
