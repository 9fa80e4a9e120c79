package org.simple.eventbus;

/**
 * Stand-in for AndroidEventBus' {@code ThreadMode} (org.simple:androideventbus, not served): the
 * thread a {@link Subscriber} method runs on.
 */
public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the posting thread. */
    POST
}
