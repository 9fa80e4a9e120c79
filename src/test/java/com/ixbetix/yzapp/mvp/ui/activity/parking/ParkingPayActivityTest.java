package com.ixbetix.yzapp.mvp.ui.activity.parking;

import com.ixbetix.yzapp.Ui;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dortatec.keyboard.view.InputView;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.server.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * D2: the temporary-fee query of the parking pay screen asks for a lot and a whole plate before
 * it queries anything.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingPayActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    private static ParkingPayActivity open(Intent intent) throws Exception {
        ParkingPayActivity activity = Robolectric.buildActivity(ParkingPayActivity.class, intent).setup().get();
        StartApp.settle(500);
        return activity;
    }

    @Test
    public void queryWithoutALotOrAWholePlateIsRefused() throws Exception {
        ParkingPayActivity activity = open(new Intent());
        ((InputView) activity.findViewById(R.id.input_view)).updateNumber("粤A12345");
        activity.findViewById(R.id.txt_parking_pay_inquire).performClick();
        assertEquals("请先选择车场", ShadowToast.getTextOfLatestToast());

        activity = open(new Intent().putExtra("parkingId", "k1").putExtra("parkingName", "桂园地下停车场"));
        ((InputView) activity.findViewById(R.id.input_view)).updateNumber("粤A123");
        activity.findViewById(R.id.txt_parking_pay_inquire).performClick();
        assertEquals("请输入正确车牌号", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
