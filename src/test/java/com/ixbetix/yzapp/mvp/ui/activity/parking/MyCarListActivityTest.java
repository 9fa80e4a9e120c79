package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.server.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * D6: a car is added with its plate and plate colour (a plate is required) and listed without a
 * monthly card; its "缴月租" opens the card application for it, and "缴费记录" the payment records.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarListActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void addACarThenApplyForItsCard() throws Exception {
        login("13800001701");
        MyCarListActivity list = Ui.open(MyCarListActivity.class, "parkingId", "k1", "parkingName", "桂园地下停车场");
        Ui.settle(1500);
        Ui.tap(R.id.txt_my_car_add);
        MyCarActivity car = (MyCarActivity) Ui.follow(list);
        Ui.tap(R.id.txt_my_cat_inquire);
        assertEquals("请输入车牌号", Ui.toast());
        car.getMInputView().updateNumber("粤B12345");
        Ui.tap(R.id.txt_my_cat_car_park);
        pick(2);
        assertEquals("黄牌", car.getBinding().txtMyCatCarPark.getText().toString());
        Ui.tap(R.id.txt_my_cat_inquire);
        Ui.settle(1500);
        assertTrue(car.isFinishing());
        shadowOf(list).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("粤B12345", "未办理月卡")));

        Ui.tap(R.id.gotoPayCarPackFee);
        Activity apply = Ui.follow(list);
        Ui.settle(500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("办理月卡", "粤B12345", "桂园地下停车场")));
        apply.finish();
        Ui.tap("缴费记录");
        assertEquals(ParkingRecordActivity.class.getName(), Ui.nextName(list));
    }

    /** Turns the shown option wheel to a row and confirms it. */
    private static void pick(int row) throws Exception {
        List<View> all = new ArrayList<>();
        for (View root : StartApp.Run.roots()) StartApp.Run.collect(root, all);
        for (View v : all) if (v instanceof NumberPicker && v.isShown()) {
            ((NumberPicker) v).setValue(row);
            break;
        }
        Ui.tap("确定");
    }

    /**
     * Logs in as in a new process (no app state kept from an earlier test) and takes the screens
     * the login screen opened off the queue, so the next screen found is this test's.
     */
    private static void login(String mobile) {
        forget();
        android.app.Activity login = Ui.login(mobile);
        while (Ui.next(login) != null) {
            continue;
        }
    }

    /** Leaves no login in the app's singletons for the test that runs next in this process. */
    @org.junit.After
    public void forgetLogin() {
        forget();
    }

    private static void forget() {
        try {
            java.lang.reflect.Field app = com.ixbetix.yzapp.app.AppInfo.class.getDeclaredField("instance");
            app.setAccessible(true);
            app.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
