/*
 * Covers refund requests. A paid service good is refunded from the refund screen. The quantity
 * must be at least one and a reason must be chosen before the request is sent. A paid posted good
 * is refunded from its logistics order details, where the application type and the receipt state
 * are asked after the reason, in that order. Its request then reopens showing those choices, and
 * once a tracking number is sent for the return, the send button is no longer shown.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.server.StandInServer;
import com.jess.arms.utils.ArmsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A refund asks for a quantity of at least one and its reason (and, for a posted good asked
 * from its order details, the application type and the receipt state) before it is sent; a posted
 * good's request then shows what was asked for, and its return shipment takes a tracking number.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundActivityTest {

    /**
     * Resets the server and clears the cached login once, before the test.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void refundsAskForWhatTheyNeedAndAReturnIsShipped() {
        Ui.login("13800001207");
        // A service good ordered and paid. isLogistics false leaves out the type and receipt
        // questions.
        String service = MyOrderActivityTest.order("g3");
        StandInServer.get().setPaid(service);
        OrderRefundActivity refund = Ui.open(OrderRefundActivity.class, "orderNo", service, "isLogistics", false);
        Ui.settle(1500);
        // Typing 0 is refused at once with a toast, before any click.
        refund.getBinding().editProductPayCount.setText("0");
        assertEquals("最少一个退货数量", Ui.toast());
        Ui.click(refund.getBinding().buttonOrderRefundBelow);
        assertEquals("请选择退款原因", Ui.toast());
        // reason opens the choice line's popup, picks the entry and confirms it.
        reason(refund.getBinding().lccwvOrderRefundReasons, "不想要了");
        Ui.click(refund.getBinding().buttonOrderRefundBelow);
        Ui.settle(1000);
        assertEquals("操作成功", Ui.toast());
        // A sent request closes the screen.
        assertTrue(refund.isFinishing());

        Map<String, Object> address = new HashMap<>(Map.of("receiveName", "张三", "receivePhone", "13800001207", "provinceCode", "44",
                "cityCode", "4401", "countyCode", "440106", "receiveAddress", "桂园三栋101"));
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ShopService.class).myAddressAdd(address).blockingFirst();
        // A posted good needs the address above and, as g1 has specs, its spec.
        String posted = MyOrderActivityTest.order("g1", "500g装");
        StandInServer.get().setPaid(posted);
        OrderDetailsLogisticsActivity order = Ui.open(OrderDetailsLogisticsActivity.class, "orderNo", posted);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("待发货"));
        Ui.tap("申请售后");
        refund = (OrderRefundActivity) Ui.follow(order);
        Ui.settle(1500);
        reason(refund.getBinding().lccwvOrderRefundReasons, "不想要了");
        Ui.click(refund.getBinding().buttonOrderRefundBelow);
        // With a reason chosen, the application type is asked next and then the receipt state.
        // Each missing choice stops the request with its own toast.
        assertEquals("请选择申请状态", Ui.toast());
        reason(refund.getBinding().lccwvApplicationType, "退款退货");
        Ui.click(refund.getBinding().buttonOrderRefundBelow);
        assertEquals("请选择收货状态", Ui.toast());
        reason(refund.getBinding().lccwvReceiptStatus, "已收到货");
        Ui.click(refund.getBinding().buttonOrderRefundBelow);
        Ui.settle(1000);
        assertTrue(refund.isFinishing());

        // isDetail reopens the sent request. Each choice line's hint holds what was chosen.
        refund = Ui.open(OrderRefundActivity.class, "orderNo", posted, "isLogistics", true, "isDetail", true);
        Ui.settle(1500);
        assertEquals("退款退货", refund.getBinding().lccwvApplicationType.getmHintEdit());
        assertEquals("已收到货", refund.getBinding().lccwvReceiptStatus.getmHintEdit());
        // The send button opens the screen for the return's tracking number.
        Ui.click(refund.getBinding().buttonOrderRefundSend);
        OrderRefundLogisticsActivity ship = (OrderRefundLogisticsActivity) Ui.follow(refund);
        Ui.settle(1000);
        ship.getBinding().editOrderRefund.setText("SF1234567890");
        Ui.click(ship.getBinding().buttonOrderRefundSend);
        Ui.settle(1000);
        assertTrue(ship.isFinishing());
        refund = Ui.open(OrderRefundActivity.class, "orderNo", posted, "isLogistics", true, "isDetail", true);
        Ui.settle(1500);
        // Once the return is shipped, the request no longer offers to send it.
        assertTrue(Ui.texts().toString(), !refund.getBinding().buttonOrderRefundSend.isShown());
    }

    /** Opens a choice line's popup, picks the entry and confirms it. */
    private static void reason(android.view.View line, String entry) {
        // The popup's confirm button has the same id for every choice line, so one helper serves
        // the reason, the type and the receipt lines.
        Ui.click(line);
        Ui.tap(entry);
        Ui.tap(R.id.button_order_refund_two);
    }
}
