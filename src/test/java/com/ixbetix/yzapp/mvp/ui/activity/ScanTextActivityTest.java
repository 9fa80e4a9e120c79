package com.ixbetix.yzapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B9 on the scanner's copy: a parking lot's code opens the fee query on that lot. */
@RunWith(RobolectricTestRunner.class)
public class ScanTextActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void aLotCodeOpensItsFeeQuery() throws Exception {
        MessageActivityTest.login("13800000112");
        ScanTextActivity scan = Ui.open(ScanTextActivity.class);
        Intent lot = ScanActivityTest.scanned(scan, "https://qr.portal.example/p?parkingId=k2");
        assertEquals(ParkingPayActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("松林苑停车场", lot.getStringExtra("parkingName"));
    }
}
