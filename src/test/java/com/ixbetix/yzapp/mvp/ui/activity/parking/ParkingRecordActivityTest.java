package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The parking records list the user's car that is parked in a lot, with the lot and its
 * entry time; the payment records, opened as "缴费记录", list no unpaid fee.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingRecordActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void myParkedCarIsInTheParkingRecords() {
        Ui.loginAnew("13800001801");
        MyCarActivity car = Ui.open(MyCarActivity.class);
        car.getMInputView().updateNumber("粤A12345");
        Ui.tap(R.id.txt_my_cat_inquire);
        Ui.settle(1500);

        Ui.open(ParkingRecordActivity.class, "type", 1);
        Ui.settle(1500);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("桂园地下停车场"));
        Ui.open(ParkingRecordActivity.class);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("停车记录", "粤A12345", "桂园地下停车场")));
    }
}
