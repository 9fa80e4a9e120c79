package com.jess.arms.integration;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * EventBus 的管理类: the screens register themselves (only those with {@link Subscriber} methods are
 * kept) and unregister when destroyed; {@link #post} reaches every registered method whose parameter
 * type matches the event.
 * ================================================
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 注册订阅者
     */
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /**
     * 注销订阅者
     */
    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
