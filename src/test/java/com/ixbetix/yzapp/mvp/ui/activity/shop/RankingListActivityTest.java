/*
 * Checks, as a logged-in user, that the shop's ranking entry leads to a sales ranking listing one
 * butler with rank 1, zero items and a zero amount, and that tapping that butler starts the
 * personal video details screen. The setup runs once and clears any stored login, so only the
 * login made at the start of the test is in effect.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalVideoDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The shop's "查看更多" opens the butlers' sales ranking, and a butler in it opens that
 * butler's page for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void rankingListsButlersAndOpensOne() {
        Ui.login("13800001211");
        ShopActivity shop = Ui.open(ShopActivity.class, "type", 1);
        Ui.settle(1500);
        Ui.tap("查看更多");
        RankingListActivity ranking = (RankingListActivity) Ui.follow(shop);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("带货排行榜", "1", "小区管家老陈", "0件", "0.00元")));
        Ui.tap("小区管家老陈");
        Intent next = Ui.next(ranking);
        assertEquals(PersonalVideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of memberId is checked, not its value.
        assertTrue(next.getStringExtra("memberId") != null);
    }
}
