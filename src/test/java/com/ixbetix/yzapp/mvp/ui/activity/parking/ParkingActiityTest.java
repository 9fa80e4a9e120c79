/*
 * Checks under Robolectric that the parking hub, given two lots in the "parkingEntitys" extra,
 * shows the first lot with all five services. It then checks that 切换 can switch to the second lot.
 * After the switch, the pay service must start with that lot's id and the stored-value service
 * with its name.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The parking hub shows the community's first lot with its services; "切换" picks another lot,
 * and a service opens for the lot shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingActiityTest {

    /**
     * Runs once before the test, so any state it prepares is shared by the whole class.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void theHubOpensServicesForTheLotPicked() {
        Ui.loginAnew("13800001501");
        // The list is declared as ArrayList so putExtra(String, Serializable) applies; a plain
        // List would not match any putExtra overload.
        ArrayList<ParkingPayEntity> lots = new ArrayList<>();
        lots.add(lot("k1", "桂园地下停车场"));
        lots.add(lot("k2", "松林苑停车场"));
        ParkingActiity hub = (ParkingActiity) Ui.open(new Intent(RuntimeEnvironment.getApplication(), ParkingActiity.class).putExtra("parkingEntitys", lots));
        Ui.settle(500);
        // Before any switch, only the first lot's name is expected, together with the five service
        // labels.
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("桂园地下停车场", "临停缴费", "月卡管理", "我的车辆", "停车记录", "储值车")));
        // The switch label is matched by its exact text, including the glyph after 切换.
        Ui.tap("切换 ⌵");
        Ui.tap("松林苑停车场");
        Ui.settle(500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("松林苑停车场"));
        // The second lot is now shown, so the intents checked below must carry k2 and its name
        // rather than the first lot's.
        Ui.tap("临停缴费");
        Ui.settle(500);
        Intent pay = Ui.next(hub);
        assertEquals(ParkingPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("k2", pay.getStringExtra("parkingId"));
        Ui.tap("储值车");
        Ui.settle(500);
        // This service hands the lot on by name, so its intent is checked by parkingName, not
        // parkingId.
        assertEquals("松林苑停车场", Ui.next(hub).getStringExtra("parkingName"));
    }

    /** A lot as the services page hands it on from listParkingNames. */
    private static ParkingPayEntity lot(String id, String name) {
        // Both lots get the same parking type "0", so nothing here depends on the type.
        ParkingPayEntity lot = new ParkingPayEntity();
        lot.setParkingId(id);
        lot.setParkingName(name);
        lot.setParkingType("0");
        return lot;
    }
}
