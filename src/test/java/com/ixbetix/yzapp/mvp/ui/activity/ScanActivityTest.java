package com.ixbetix.yzapp.mvp.ui.activity;

import static com.ixbetix.yzapp.Ui.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.presenter.ScanPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ScanChargeActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.NoLicenseCarActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;
import com.jess.arms.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B9: a scanned code goes to the stand-in's analysis, and its type routes to the parking lot's
 * fee query, the exit fee, the no-plate entry, the charging pile or the door; an unknown code is
 * refused. The camera is a device: the scan hands the decoded text on as the scanner would.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** What the scanner's listener does with a decoded code. */
    static Intent scanned(BaseActivity<?, ?> scan, String code) throws Exception {
        java.lang.reflect.Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((ScanPresenter) presenter.get(scan)).qrcodes(code);
        settle(1500);
        return Ui.next(scan);
    }

    @Test
    public void codesRouteByTheirType() throws Exception {
        MessageActivityTest.login("13800000111");
        ScanActivity scan = Ui.open(ScanActivity.class);
        settle(300);

        Intent lot = scanned(scan, "https://qr.portal.example/p?parkingId=k1");
        assertEquals(ParkingPayActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("k1", lot.getStringExtra("parkingId"));
        assertEquals("桂园地下停车场", lot.getStringExtra("parkingName"));

        Intent exit = scanned(scan, "https://qr.portal.example/p?gateId=gt2");
        assertEquals(ParkingPayDetailsActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals("outpark", exit.getStringExtra("payType"));

        Intent entry = scanned(scan, "https://qr.portal.example/p?gateId=gt1");
        assertEquals(NoLicenseCarActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(1, entry.getIntExtra("type", 0));

        Intent pile = scanned(scan, "https://qr.portal.example/c?equipmentCode=EV-0001&port=2");
        assertEquals(ScanChargeActivity.class.getName(), pile.getComponent().getClassName());
        assertEquals("2", pile.getStringExtra("port"));

        scanned(scan, "https://qr.portal.example/d?deviceNumber=GY-E-01");
        assertEquals("您没有该门禁的开门权限", Ui.toast());
        scanned(scan, "https://qr.portal.example/x?foo=1");
        assertEquals("请扫码正确二维码", Ui.toast());
    }
}
