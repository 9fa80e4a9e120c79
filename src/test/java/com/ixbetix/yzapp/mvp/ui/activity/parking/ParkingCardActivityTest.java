package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Applying for a monthly card names the first missing field in form order; a card type that
 * needs review is sent for review, one that doesn't goes to payment at the price of the package for
 * the cars typed. The card list offers to
 * cancel an application under review (after a confirmation), to pay a card waiting for payment,
 * and, once it is paid, to renew it for the months typed at their price or change its plates.
 * Opened with no lot, the list shows the cards of every lot and the form asks for the lot; the
 * remark typed on the form comes back with the card.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingCardActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void applyForCardsThenCancelOneAndPayTheOther() throws Exception {
        Ui.loginAnew("13800001601");
        ParkingCardActivity cards = Ui.open(ParkingCardActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        Ui.tap(R.id.txt_my_car_add);
        ParkingCardAddActivity add = (ParkingCardAddActivity) Ui.follow(cards);
        Ui.settle(500);
        Ui.tap(R.id.txt_parking_card_add_submit);
        assertEquals("请选择月卡类型", Ui.toast());
        apply(add, 1);
        assertEquals("信息上传成功，请耐心等待", Ui.toast());
        assertTrue(add.isFinishing());

        cards = Ui.open(ParkingCardActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("业主月卡", "审核中", "粤A12345")));
        Ui.tap("取消申请");
        assertTrue(Ui.texts().toString(), Ui.texts().contains("确认要取消您的月卡申请吗？"));
        Ui.tap("确定");
        Ui.settle(1500);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("审核中"));

        Ui.tap(R.id.txt_my_car_add);
        add = (ParkingCardAddActivity) Ui.follow(cards);
        Ui.settle(500);
        // the packages are priced for the number of cars typed
        Ui.click(add.getBinding().lccvParkingCardAddType);
        Ui.settle(1500);
        Ui.pick(0);
        add.getBinding().lccvParkingCardAddNum.getContentText().setText("2");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("¥600.00", "¥7200.00")));
        add.getBinding().lccvParkingCardAddNum.getContentText().setText("");
        apply(add, 0);
        UniversalPaymentActivity payment = (UniversalPaymentActivity) Ui.follow(add);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 900.00"));
        assertEquals("com.ixbetix.yzapp.mvp.ui.activity.WebActivity", Ui.payWithAlipay(payment).getComponent().getClassName());

        cards = Ui.open(ParkingCardActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("月卡", "待支付")));
        Ui.tap("缴费");
        Ui.settle(1500);
        Intent pay = Ui.next(cards);
        assertEquals(UniversalPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("json"), pay.getStringExtra("json").contains("pay-card-order-app"));

        // once paid the card is in use: it renews for the months typed, at their price
        payment = Robolectric.buildActivity(UniversalPaymentActivity.class, pay).setup().get();
        Ui.settle(1500);
        StandInServer.get().setPaid(Ui.payWithAlipay(payment).getStringExtra("wy_url").replaceAll(".*orderNo=([^&]*).*", "$1"));
        cards = Ui.open(ParkingCardActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("使用中", "续费", "修改")));
        Ui.tap("续费");
        Ui.settle(1500);
        Ui.type(R.id.edit_parking_card_add_num, "2");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 600.00"));
        Ui.tap(R.id.txt_parking_card_add_submit);
        Ui.settle(500);
        pay = Ui.next(cards);
        assertTrue(pay.getStringExtra("json"), pay.getStringExtra("json").contains("continue-card-car-app")
                && pay.getStringExtra("json").contains("\"payMoney\":\"600.00\""));

        // and its plates are changed in the plate pop
        Ui.tap("修改");
        Ui.settle(1500);
        Ui.type(R.id.edit_parking_card_add_num, "粤B67890");
        Ui.tap(R.id.iv_parking_card_add_num_add);
        Ui.tap(R.id.txt_parking_card_add_num_submit);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("粤A12345/粤B67890"));
    }

    /** Opened with no lot (服务 → 月卡管理): the form asks for the lots on its lot row, and the list shows the card. */
    @Test
    public void withoutALotTheLotIsPickedOnTheFormAndTheCardListed() throws Exception {
        Ui.loginAnew("13800001602");
        ParkingCardActivity cards = Ui.open(ParkingCardActivity.class);
        Ui.settle(1500);
        Ui.tap(R.id.txt_my_car_add);
        ParkingCardAddActivity add = (ParkingCardAddActivity) Ui.follow(cards);
        Ui.settle(500);
        Ui.tap(R.id.txt_parking_card_add_submit);
        assertEquals("请选择车场", Ui.toast());
        Ui.click(add.getBinding().lccvParkingCardAddName);
        Ui.settle(1500);
        Ui.pick(0);
        assertEquals("桂园地下停车场", add.getBinding().lccvParkingCardAddName.getContent());
        Ui.type(R.id.edit_parking_card_add_remarks, "夜间停放");
        apply(add, 1);
        assertEquals("信息上传成功，请耐心等待", Ui.toast());

        cards = Ui.open(ParkingCardActivity.class);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("业主月卡", "审核中", "粤A12345")));
        // the card opened again on its form (as a card to apply again is) shows the remark sent
        add = (ParkingCardAddActivity) Ui.open(new Intent(cards, ParkingCardAddActivity.class).putExtra("entity", cards.getAdapter().getItem(0)));
        Ui.settle(1500);
        assertEquals("夜间停放", add.getBinding().editParkingCardAddRemarks.getText().toString());
    }

    /** Renewing one card and then another pays for the other one. */
    @Test
    public void aSecondRenewalPaysForTheCardRenewed() throws Exception {
        Ui.loginAnew("13800001603");
        paidCard("粤A11111");
        paidCard("粤A22222");
        ParkingCardActivity cards = Ui.open(ParkingCardActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        for (String plate : List.of("粤A11111", "粤A22222")) {
            Ui.click(row(cards, plate).findViewById(R.id.tv_smart_item_cardListTime));
            Ui.settle(1500);
            Ui.type(R.id.edit_parking_card_add_num, "1");
            Ui.settle(1500);
            Ui.tap(R.id.txt_parking_card_add_submit);
            Ui.settle(500);
            String json = Ui.next(cards).getStringExtra("json");
            assertTrue(json, json.contains("continue-card-car-app") && json.contains("\"carNumber\":\"" + plate + "\""));
        }
    }

    /** Applies for a card of the type that goes to payment for one plate, and pays it. */
    static void paidCard(String plate) throws Exception {
        ParkingCardActivity cards = Ui.open(ParkingCardActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        Ui.click(cards.getBinding().txtMyCarAdd);
        ParkingCardAddActivity add = (ParkingCardAddActivity) Ui.follow(cards);
        Ui.settle(500);
        Ui.click(add.getBinding().lccvParkingCardAddType);
        Ui.settle(1500);
        Ui.pick(0);
        add.getBinding().lccvParkingCardAddNum.getContentText().setText("1");
        Ui.settle(1500);
        Ui.tap("季卡");
        Ui.type(R.id.edit_parking_card_add_num, plate);
        Ui.tap(R.id.txt_parking_card_add_submit);
        Ui.settle(1500);
        UniversalPaymentActivity payment = (UniversalPaymentActivity) Ui.follow(add);
        Ui.settle(1500);
        StandInServer.get().setPaid(Ui.payWithAlipay(payment).getStringExtra("wy_url").replaceAll(".*orderNo=([^&]*).*", "$1"));
    }

    /** The card list's row that shows this plate. */
    private static View row(ParkingCardActivity cards, String plate) {
        RecyclerView list = cards.getBinding().rvParkingPay;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.shown(list.getChildAt(i), plate) != null) return list.getChildAt(i);
        }
        throw new AssertionError(plate + " is not listed: " + Ui.texts());
    }

    /** Fills the form field by field, checking the message each missing field gives, and submits it. */
    private static void apply(ParkingCardAddActivity add, int cardType) throws Exception {
        Ui.click(add.getBinding().lccvParkingCardAddType);
        Ui.settle(1500);
        Ui.pick(cardType);
        Ui.tap(R.id.txt_parking_card_add_submit);
        assertEquals("请输入车辆数量", Ui.toast());
        add.getBinding().lccvParkingCardAddNum.getContentText().setText("1");
        Ui.settle(1500);
        Ui.tap(R.id.txt_parking_card_add_submit);
        assertEquals("请选择办理套餐", Ui.toast());
        Ui.tap("季卡");
        Ui.tap(R.id.txt_parking_card_add_submit);
        assertEquals("请输入已添加的车牌号码", Ui.toast());
        Ui.type(R.id.edit_parking_card_add_num, "粤A12345");
        Ui.tap(R.id.txt_parking_card_add_submit);
        Ui.settle(1500);
    }
}
