/*
 * Places an order as a fresh user so the order module gets one unread message. It then follows the
 * message centre to the order module's list, and from the message to the order details.
 * MessageActivityTest's login and act helpers do the login and the authorized server call. The
 * centre is built with an ActivityController, so it can be sent through stop and restart after the
 * deeper screens close; by then it must no longer show the count 1.
 */
package com.ixbetix.yzapp.mvp.ui.activity.message;

import static com.ixbetix.yzapp.Ui.settle;
import static com.ixbetix.yzapp.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The order module's page lists the order message; opening it opens the order and marks it read,
 * so the message centre no longer counts it when the user comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDeepActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        MessageActivityTest.login("13800000131");
        // Ordering one of goods g3 creates the order message counted below.
        MessageActivityTest.act("marketing/ds/order/placeAnOrder", "goodsId=g3&goodsNum=1");
        // Built through a controller rather than opened, so the same centre instance can later go
        // through pause, stop and restart.
        ActivityController<MessageActivity> center = Robolectric.buildActivity(MessageActivity.class).setup();
        settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("1"));

        // The order-message row opens the module's list, which must show its title and the
        // order-success message.
        tap("订单消息");
        Activity deep = Ui.follow(center.get());
        settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("订单消息"));
        assertTrue(Ui.texts().toString(), Ui.texts().contains("下单成功"));
        tap("下单成功");
        settle(1000);
        Activity order = Ui.follow(deep);
        // Opening that message must start OrderDetailsActivity for the order just placed: still
        // unpaid, for the 2-hour cleaning item.
        assertEquals(OrderDetailsActivity.class, order.getClass());
        settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("待付款", "日常保洁 2小时")));

        order.finish();
        deep.finish();
        // Closing the deeper screens and cycling the centre through pause, stop, restart, start
        // and resume mimics the user coming back; the count 1 must then be gone.
        center.pause().stop().restart().start().resume();
        settle(1000);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("1"));
    }
}
