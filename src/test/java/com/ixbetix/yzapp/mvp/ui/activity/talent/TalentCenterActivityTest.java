package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J4: the butler centre shows the day's statistics and the goods to promote; a goods opens its
 * details.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentCenterActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.fresh();
    }

    @Test
    public void centreShowsStatisticsAndGoods() {
        Ui.login("13900000002");
        TalentCenterActivity centre = Ui.open(TalentCenterActivity.class);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("支付笔数：0"));
        assertTrue(Ui.texts().contains("有机青菜 500g"));

        Ui.tap("有机青菜 500g");
        assertEquals("com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsActivity", Ui.nextName(centre));
    }
}
