/*
 * Drives ScanActivity without a camera. scanned() grants the stream permissions, taps the gallery
 * button, and answers the picker's request with a PNG of a QR code drawn from the given text. It
 * returns what the scanner started two seconds later. The test logs in and feeds one code per
 * route through the same ScanActivity. It checks each started intent's target and extras, or the
 * toast for a door the user may not open and for a code of no known kind.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import static com.ixbetix.yzapp.Ui.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ScanChargeActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.NoLicenseCarActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A scanned code goes to the stand-in's analysis, and its type routes to the parking lot's
 * fee query, the exit fee, the no-plate entry, the charging pile or the door; an unknown code is
 * refused. The camera is a device: each code is picked as an image from the gallery (相册).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** Picks an image of the code from the gallery (相册) and returns the screen the scanner opened. */
    public static Intent scanned(Activity scan, String code) throws Exception {
        // The gallery button needs these permissions, so they are granted on every call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        Ui.click(scan.findViewById(R.id.img_gallery));
        settle(300);
        // The picker request's own intent is kept, so the result below answers that exact request.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        // A 240×240 matrix in which true marks a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            // Paints each cell black or white, one pixel per cell: 57,600 setPixel calls.
            for (int x = 0; x < matrix.getWidth(); x++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        // The same cache file is overwritten by every call.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // PNG is lossless, so the decoded image holds the exact modules. The quality of 100 is
            // ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file as the picked image, with RESULT_OK, to the pending request.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle(2000);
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
        // The lot's name is looked up from the server for parkingId k1, not taken from the code.
        assertEquals("桂园地下停车场", lot.getStringExtra("parkingName"));

        Intent exit = scanned(scan, "https://qr.portal.example/p?gateId=gt2");
        assertEquals(ParkingPayDetailsActivity.class.getName(), exit.getComponent().getClassName());
        // A gate id of gt2 routes to the exit fee, marked payType "outpark".
        assertEquals("outpark", exit.getStringExtra("payType"));

        Intent entry = scanned(scan, "https://qr.portal.example/p?gateId=gt1");
        assertEquals(NoLicenseCarActivity.class.getName(), entry.getComponent().getClassName());
        // A gate id of gt1 routes instead to the no-plate entry with type 1.
        assertEquals(1, entry.getIntExtra("type", 0));

        Intent pile = scanned(scan, "https://qr.portal.example/c?equipmentCode=EV-0001&port=2");
        assertEquals(ScanChargeActivity.class.getName(), pile.getComponent().getClassName());
        // The port from the code arrives as the string "2".
        assertEquals("2", pile.getStringExtra("port"));

        // A door code starts nothing here, so the returned intent is ignored and the refusal is
        // read from the toast.
        scanned(scan, "https://qr.portal.example/d?deviceNumber=GY-E-01");
        assertEquals("您没有该门禁的开门权限", Ui.toast());
        // A code matching none of the known parameters is refused with "请扫码正确二维码".
        scanned(scan, "https://qr.portal.example/x?foo=1");
        assertEquals("请扫码正确二维码", Ui.toast());
    }
}
