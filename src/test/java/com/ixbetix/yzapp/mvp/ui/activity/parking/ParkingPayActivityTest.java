/*
 * Drives the parking pay screen under Robolectric along three paths: refused queries, a plate
 * query that ends in a paid order, and scans that lead to the same flow. The refusal test builds
 * each screen with its own open helper and reads Robolectric's latest toast. The payment test goes
 * from the query to the details screen, then to the payment screen, which it keeps as an
 * ActivityController so it can cycle the lifecycle. An unpaid order must start nothing on return,
 * and only once the server marks it paid does the result screen appear. Order inquiry then lists
 * the fee under 临停缴费 with its channel.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortatec.keyboard.view.InputView;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.payment.OrderInquiryActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.PaymentResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.ixbetix.yzapp.server.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The temporary-fee query of the parking pay screen asks for a lot and a whole plate before
 * it queries anything; a fee found by plate is paid through the unified payment screen (type 0),
 * which stays unpaid until the order is paid, and 缴费订单查询 lists it as 临停缴费 with the channel
 * paid by; scanning an exit gate or a lot code leads there too.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingPayActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /**
     * setup() takes the activity through create, start and resume before StartApp.settle(500) runs
     * and the screen is returned.
     */
    private static ParkingPayActivity open(Intent intent) throws Exception {
        ParkingPayActivity activity = Robolectric.buildActivity(ParkingPayActivity.class, intent).setup().get();
        StartApp.settle(500);
        return activity;
    }

    @Test
    public void queryWithoutALotOrAWholePlateIsRefused() throws Exception {
        // A plain Intent carries no parkingId, so the lot check refuses the query even though the
        // plate is whole.
        ParkingPayActivity activity = open(new Intent());
        ((InputView) activity.findViewById(R.id.input_view)).updateNumber("粤A12345");
        activity.findViewById(R.id.txt_parking_pay_inquire).performClick();
        assertEquals("请先选择车场", ShadowToast.getTextOfLatestToast());

        // With a lot given, the short plate 粤A123 is the only fault left, so the plate rule is
        // what gives the next toast.
        activity = open(new Intent().putExtra("parkingId", "k1").putExtra("parkingName", "桂园地下停车场"));
        ((InputView) activity.findViewById(R.id.input_view)).updateNumber("粤A123");
        activity.findViewById(R.id.txt_parking_pay_inquire).performClick();
        assertEquals("请输入正确车牌号", ShadowToast.getTextOfLatestToast());
        // The refused query must not open any screen.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFeeFoundByPlateIsPaidThroughThePaymentScreen() throws Exception {
        Ui.loginAnew("13800001001");
        ParkingPayActivity pay = Ui.open(ParkingPayActivity.class);
        Ui.tap(R.id.txt_parking_pay_car_park);
        Ui.settle(1500);
        // Index 0 of the lot list is 桂园地下停车场, as the next assertion confirms.
        Ui.pick(0);
        assertEquals("桂园地下停车场", pay.getBinding().txtParkingPayCarPark.getText().toString());
        // A whole plate with a lot picked passes both checks the refusal test probes, so this
        // query goes through.
        pay.getMInputView().updateNumber("粤A12345");
        Ui.tap(R.id.txt_parking_pay_inquire);
        Ui.settle(1500);
        Activity details = Ui.follow(pay);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("粤A12345", "10.00")));

        Ui.tap(R.id.txt_parking_pay_details_payment);
        // The payment screen is kept as a controller rather than an activity so that its lifecycle
        // can be driven below.
        ActivityController<UniversalPaymentActivity> payment = Robolectric.buildActivity(UniversalPaymentActivity.class, Ui.next(details)).setup();
        Ui.settle(1500);
        // Submitting with no channel is refused first, then WeChat is refused because it is not
        // installed, before Alipay is used.
        Ui.tap(R.id.txt_my_house_add_submit);
        assertEquals("请选择支付方式", Ui.toast());
        Ui.tap(R.id.txt_include_pay_method_wx);
        Ui.tap(R.id.txt_my_house_add_submit);
        assertEquals("请安装微信后重试!", Ui.toast());
        Intent alipay = Ui.payWithAlipay(payment.get());
        assertEquals("com.ixbetix.yzapp.mvp.ui.activity.WebActivity", alipay.getComponent().getClassName());
        // Keeps the orderNo parameter of the page URL, up to the next & or the end; for example,
        // "a=1&orderNo=P7&b=2" gives P7.
        String orderNo = alipay.getStringExtra("wy_url").replaceAll(".*orderNo=([^&]*).*", "$1");

        // Pausing through to resuming again is like coming back from the pay page; while the order
        // is unpaid, nothing may start.
        payment.pause().stop().restart().resume();
        Ui.settle(1500);
        assertNull("an unpaid order shows no result", org.robolectric.Shadows.shadowOf(payment.get()).getNextStartedActivity());
        // Only after this call does the same cycle lead to the result screen with 支付成功 and the
        // 10.00 paid.
        StandInServer.get().setPaid(orderNo);
        payment.pause().stop().restart().resume();
        Ui.settle(1500);
        Ui.follow(payment.get());
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("支付成功", "10.00")));

        // 缴费订单查询 names the order by the app's own type and shows the channel chosen
        Ui.open(OrderInquiryActivity.class);
        Ui.settle(1500);
        // The row holding the 临停缴费 label is clicked, not the label itself.
        Ui.click((android.view.View) Ui.text("临停缴费").getParent());
        Ui.settle(1500);
        assertEquals("临停缴费", ((android.widget.TextView) Ui.view(R.id.txt_order_inquiry_title)).getText().toString());
        // Alipay is named because it is the channel this order was paid with above.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("支付方式：支付宝支付"));
    }

    @Test
    public void scanningAnExitGateOrALotCodeLeadsToPaying() throws Exception {
        Ui.loginAnew("13800001002");
        ScanActivity scan = Ui.open(ScanActivity.class);
        // A URL with gateId shows 粤A12345 and 10.00 without any plate being typed.
        Ui.open(ScanActivityTest.scanned(scan, "https://yz.example/park?gateId=gt2"));
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("粤A12345", "10.00")));

        scan = Ui.open(ScanActivity.class);
        // A URL with parkingId opens the pay screen with lot k2 already picked, so only the plate
        // has to be typed.
        ParkingPayActivity pay = (ParkingPayActivity) Ui.open(ScanActivityTest.scanned(scan, "https://yz.example/park?parkingId=k2"));
        assertEquals("松林苑停车场", pay.getBinding().txtParkingPayCarPark.getText().toString());
        pay.getMInputView().updateNumber("浙A88888");
        Ui.tap(R.id.txt_parking_pay_inquire);
        Ui.settle(1500);
        // The query for 浙A88888 at that lot must lead to the details screen.
        assertEquals(ParkingPayDetailsActivity.class.getName(), Ui.nextName(pay));
    }

}
