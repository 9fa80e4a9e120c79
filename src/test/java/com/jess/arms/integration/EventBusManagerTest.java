/*
 * Exercises EventBusManager with two receivers whose @Subscriber methods take different parameter
 * types. The tests check that events are delivered by type, that nothing arrives after
 * unregistering, and that posts from another thread are handed to the main thread. Receivers are
 * fields registered inside each test and always unregistered afterwards, because the bus comes
 * from getInstance and is shared between tests.
 */
package com.jess.arms.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jess.arms.TestArmsApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestArmsApplication.class)
public class EventBusManagerTest {
    static class TextReceiver {
        /**
         * Records each delivered text together with the thread it ran on, so a test can check both
         * what arrived and where it arrived.
         */
        final List<String> texts = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();

        @Subscriber(mode = ThreadMode.MAIN)
        public void refresh(String text) {
            texts.add(text);
            threads.add(Thread.currentThread());
        }
    }

    static class NumberReceiver {
        final List<Integer> numbers = new ArrayList<>();

        @Subscriber(mode = ThreadMode.MAIN)
        public void progress(Integer number) {
            numbers.add(number);
        }
    }

    private final EventBusManager bus = EventBusManager.getInstance();
    private final TextReceiver texts = new TextReceiver();
    private final NumberReceiver numbers = new NumberReceiver();

    @After
    public void unregister() {
        bus.unregister(texts);
        bus.unregister(numbers);
    }

    @Test
    public void anEventReachesOnlyTheSubscribersOfItsType() {
        bus.register(texts);
        bus.register(numbers);

        bus.post("UserRefresh");
        // 42 autoboxes to Integer, which matches NumberReceiver's parameter type and not
        // TextReceiver's String.
        bus.post(42);

        assertEquals(List.of("UserRefresh"), texts.texts);
        assertEquals(List.of(42), numbers.numbers);
    }

    @Test
    public void anUnregisteredSubscriberGetsNothing() {
        bus.register(texts);
        bus.unregister(texts);

        bus.post("UserRefresh");

        assertTrue(texts.texts.isEmpty());
    }

    @Test
    public void anEventPostedOffTheMainThreadIsDeliveredOnIt() throws InterruptedException {
        bus.register(texts);

        Thread worker = new Thread(() -> bus.post("fromWorker"));
        worker.start();
        worker.join();
        // The worker has already finished posting, yet nothing has arrived. A MAIN-mode event is
        // queued on the main looper, and Robolectric runs that queue only when the looper is idled
        // on the next line.
        assertTrue(texts.texts.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("fromWorker"), texts.texts);
        // The single recorded delivery must have run on the main looper's thread, not on the
        // worker thread that posted it.
        assertEquals(Looper.getMainLooper().getThread(), texts.threads.get(0));
    }
}
