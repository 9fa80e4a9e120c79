package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * ================================================
 * 使用此类操作 RxLifecycle 的特性: a stream bound to a screen ends at the lifecycle event that undoes the
 * one it was subscribed in (created: destroyed, started: stopped, resumed: paused).
 * ================================================
 */
public class RxLifecycleUtils {

    private static final Function<Lifecycle.Event, Lifecycle.Event> CORRESPONDING_EVENTS = event -> {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to lifecycle when outside of it.");
        }
    };

    private RxLifecycleUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 绑定 Activity/Fragment 的生命周期; a view that has no lifecycle (not {@link Lifecycleable}) never
     * ends the stream.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (view instanceof Lifecycleable) {
            return RxLifecycle.bind(((Lifecycleable) view).provideLifecycleSubject(), CORRESPONDING_EVENTS);
        }
        return RxLifecycle.bind(Observable.never());
    }
}
