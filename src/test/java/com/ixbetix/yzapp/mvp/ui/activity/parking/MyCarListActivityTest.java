/*
 * Drives the car list for parking lot k1 and the add-car screen it starts. It checks the required
 * plate, the plate-colour picker, and a new car listed without a monthly card, with links to the
 * card application and payment records. It also checks a plate moving over from another account
 * with that account's SMS code, and renewal per plate. The finished add screen's result reaches
 * the list only when the test passes it on through receiveResult. Each test logs in its own
 * number, so one test's cars do not show in another.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A car is added with its plate and plate colour (a plate is required) and listed without a
 * monthly card; its "缴月租" opens the card application for it, and "缴费记录" the payment records. A
 * plate another account holds moves over once the code sent to that account's phone is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarListActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void aPlateAnotherAccountHoldsMovesOverWithItsSmsCode() throws Exception {
        Ui.loginAnew("13800001702");
        MyCarListActivity list = Ui.open(MyCarListActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        Ui.tap(R.id.txt_my_car_add);
        MyCarActivity car = (MyCarActivity) Ui.follow(list);
        // The plate is set on the input view directly rather than key by key.
        car.getMInputView().updateNumber("粤B54321");
        Ui.tap(R.id.txt_my_cat_inquire);
        Ui.settle(1500);
        // For the first account the plate is free, so the add succeeds and the screen finishes.
        assertTrue(car.isFinishing());

        // the first account signs out, as from the settings, and another signs in
        PublicApi.Companion.getInstance().logout();
        Ui.loginAnew("13800001703");
        list = Ui.open(MyCarListActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        Ui.tap(R.id.txt_my_car_add);
        car = (MyCarActivity) Ui.follow(list);
        car.getMInputView().updateNumber("粤B54321");
        Ui.tap(R.id.txt_my_cat_inquire);
        Ui.settle(1500);
        // The same plate is now held by the first account, so the screen stays open and shows the
        // holder's phone masked as 138****1702.
        assertFalse(car.isFinishing());
        assertTrue(Ui.texts().toString(), Ui.texts().contains("138****1702"));
        String code = StandInServer.get().smsCode("13800001702");
        // Swapping only the first digit (0 becomes 1, anything else becomes 0) keeps the length
        // but makes the code surely wrong; for example, 482913 becomes 082913.
        Ui.type(R.id.edt_pop_add_my_code, (code.startsWith("0") ? "1" : "0") + code.substring(1));
        Ui.tap(R.id.txt_pop_add_my_submit);
        Ui.settle(1500);
        assertEquals("验证码错误", Ui.toast());
        Ui.type(R.id.edt_pop_add_my_code, code);
        Ui.tap(R.id.txt_pop_add_my_submit);
        Ui.settle(1500);
        assertTrue(car.isFinishing());
        // Passing the finished screen's result code and intent to the list is what makes it
        // reload, so the moved plate shows.
        shadowOf(list).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("粤B54321"));
    }

    @Test
    public void addACarThenApplyForItsCard() throws Exception {
        Ui.loginAnew("13800001701");
        MyCarListActivity list = Ui.open(MyCarListActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        Ui.tap(R.id.txt_my_car_add);
        MyCarActivity car = (MyCarActivity) Ui.follow(list);
        Ui.tap(R.id.txt_my_cat_inquire);
        // With no plate entered, the inquiry is refused with a toast.
        assertEquals("请输入车牌号", Ui.toast());
        car.getMInputView().updateNumber("粤B12345");
        Ui.tap(R.id.txt_my_cat_car_park);
        Ui.pick(2);
        // The colour picked in the dialog must show as 黄牌 in the colour field.
        assertEquals("黄牌", car.getBinding().txtMyCatCarPark.getText().toString());
        Ui.tap(R.id.txt_my_cat_inquire);
        Ui.settle(1500);
        assertTrue(car.isFinishing());
        shadowOf(list).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        Ui.settle(1500);
        // The new row shows its plate and the label for having no monthly card.
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("粤B12345", "未办理月卡")));

        // The row's pay button opens the card application, filled with this car's plate and the
        // lot name passed to the list.
        Ui.tap(R.id.gotoPayCarPackFee);
        Activity apply = Ui.follow(list);
        Ui.settle(500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("办理月卡", "粤B12345", "桂园地下停车场")));
        // The application screen is closed first so the records entry is tapped on the list.
        apply.finish();
        Ui.tap("缴费记录");
        assertEquals(ParkingRecordActivity.class.getName(), Ui.nextName(list));
    }

    /**
     * Two cars each get a paid card; renewing from each row must then send that row's own plate,
     * not the other car's.
     */
    @Test
    public void aSecondRenewalPaysForTheCarRenewed() throws Exception {
        Ui.loginAnew("13800001704");
        MyCarListActivity list = Ui.open(MyCarListActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        for (String plate : List.of("粤B11111", "粤B22222")) {
            Ui.click(list.getBinding().txtMyCarAdd);
            MyCarActivity car = (MyCarActivity) Ui.follow(list);
            car.getMInputView().updateNumber(plate);
            Ui.tap(R.id.txt_my_cat_inquire);
            Ui.settle(1500);
            // ParkingCardActivityTest.paidCard sets up this plate's card before the next car is
            // added.
            ParkingCardActivityTest.paidCard(plate);
        }
        // The list is opened afresh so it loads both cars together with their cards.
        list = Ui.open(MyCarListActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        for (String plate : List.of("粤B11111", "粤B22222")) {
            // The row is looked up by plate, so the tap reaches that car's own renew button.
            Ui.click(row(list, plate).findViewById(R.id.gotoPayCarPackFee));
            Ui.settle(1500);
            Ui.type(R.id.edit_parking_card_add_num, "1");
            Ui.settle(1500);
            Ui.tap(R.id.txt_parking_card_add_submit);
            Ui.settle(500);
            // The started intent's json extra must name continue-card-car-app and carry this row's
            // plate as carNumber.
            String json = Ui.next(list).getStringExtra("json");
            assertTrue(json, json.contains("continue-card-car-app") && json.contains("\"carNumber\":\"" + plate + "\""));
        }
    }

    /** The car list's row that shows this plate. */
    private static View row(MyCarListActivity list, String plate) {
        // Only the RecyclerView's attached children are searched, so a row scrolled out of view is
        // not found.
        RecyclerView cars = list.getBinding().rvMyCar;
        for (int i = 0; i < cars.getChildCount(); i++) {
            if (Ui.shown(cars.getChildAt(i), plate) != null) return cars.getChildAt(i);
        }
        // A plate with no row fails the test, and the message lists the texts on screen.
        throw new AssertionError(plate + " is not listed: " + Ui.texts());
    }
}
