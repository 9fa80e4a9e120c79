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

/** The scanner's copy: a parking lot's code opens the fee query on that lot. */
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
        // this copy's 相册 opens nothing: the code is handed on as the camera would once it read it
        java.lang.reflect.Field presenter = com.jess.arms.base.BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((com.ixbetix.yzapp.mvp.presenter.ScanPresenter) presenter.get(scan)).qrcodes("https://qr.portal.example/p?parkingId=k2");
        Ui.settle(1500);
        Intent lot = Ui.next(scan);
        assertEquals(ParkingPayActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("松林苑停车场", lot.getStringExtra("parkingName"));
    }
}
