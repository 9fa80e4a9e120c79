/*
 * The test drives the room picker as a single Robolectric scenario. Ui.fresh runs once before the
 * class, and HouseCertificationActivityTest.forget runs once after it. The test opens the picker
 * with a partly filled SpaceListBean, taps through the columns by their visible text, and reads
 * the chosen room from the activity's result intent instead of delivering that result to a caller.
 */
package com.ixbetix.yzapp.mvp.ui.activity.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity.SpaceListBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room picker in columns ("添加房间"): a building opens its rooms beside it, a room the
 * backend accepts can be confirmed, and confirming hands the room back.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseCertificationListActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @AfterClass
    public static void forget() {
        HouseCertificationActivityTest.forget();
    }

    @Test
    public void pickARoomColumnByColumn() {
        HouseCertificationActivityTest.login("13800000909");
        // Only the project id and the contact are set here. The id asserted at the end (p1-b1-101)
        // begins with this project id and is completed by the picks.
        SpaceListBean entity = new SpaceListBean();
        entity.setProjectId("p1");
        entity.setName("王小明");
        entity.setMobile("13800000909");
        HouseCertificationListActivity rooms = (HouseCertificationListActivity) Ui.open(
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HouseCertificationListActivity.class)
                        .putExtra("entity", entity));
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.List.of("添加房间", "1栋", "2栋")));
        // Confirming before any room is chosen must leave the picker open. The same tap after a
        // room is picked closes it.
        Ui.tap("确定");
        assertFalse(rooms.isFinishing());
        Ui.tap("1栋");
        Ui.settle(1000);
        Ui.tap("101");
        Ui.settle(1000);
        Ui.tap("确定");
        assertTrue(rooms.isFinishing());
        // No caller started the picker, so the result is read from the activity's shadow.
        SpaceListBean picked = (SpaceListBean) shadowOf(rooms).getResultIntent().getSerializableExtra("params");
        assertEquals("p1-b1-101", picked.getId());
        assertEquals("桂园小区1栋101", picked.getFullName());
    }
}
