package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Scanning a lot's entry code opens the no-licence entry for that gate with the user's phone
 * filled in; a phone that is not 11 digits is refused, a whole one lets the car in.
 */
@RunWith(RobolectricTestRunner.class)
public class NoLicenseCarActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void aCarWithoutPlatesEntersByPhone() throws Exception {
        Ui.loginAnew("13800001101");
        ScanActivity scan = Ui.open(ScanActivity.class);
        NoLicenseCarActivity car = (NoLicenseCarActivity) Ui.open(ScanActivityTest.scanned(scan, "https://yz.example/park?gateId=gt1"));
        assertEquals("13800001101", car.getBinding().editNoLicenseCar.getText().toString());
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("无牌车入场", "桂园地下停车场")));

        car.getBinding().editNoLicenseCar.setText("1380000110");
        Ui.tap(R.id.txt_parking_pay_inquire);
        assertEquals("请输入正确手机号", Ui.toast());
        car.getBinding().editNoLicenseCar.setText("13800001101");
        Ui.tap(R.id.txt_parking_pay_inquire);
        Ui.settle(1500);
        assertEquals("入场成功", Ui.toast());
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("入场成功", "无牌车入场成功")));
    }
}
