package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for AndroidEventBus' {@code @Subscriber} (org.simple:androideventbus, not served): marks a
 * one-parameter method that {@link EventBus} calls with each posted event of that parameter's type.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscriber {
    ThreadMode mode() default ThreadMode.MAIN;
}
