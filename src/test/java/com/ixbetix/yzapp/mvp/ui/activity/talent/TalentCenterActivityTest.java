/*
 * Runs as a logged-in butler through the butler centre. It waits for the goods and statistics,
 * then opens the greens' details and promotes them. In the promoted goods screen it checks the
 * count of one, and the status filter hides the greens under 已下架 and shows them again under 正常;
 * the records screen opens from there. The footprint then lists the viewed greens, refuses a
 * removal with nothing chosen and removes them once chosen. The steps build on one another's
 * server state, so promotion must come before the promoted goods checks.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsActivity;
import com.ixbetix.yzapp.server.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The butler centre shows its statistics, tools and goods; a goods promoted from its
 * detail page then shows among the promoted goods (带货商品) as on sale, under the status 正常 and
 * not 已下架, and its records open from there; the viewed goods shows in the footprint
 * (浏览足迹), where removing needs a choice.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentCenterActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void promotedGoodsShowInTheButlerCentre() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13900000002");
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        TalentCenterActivity centre = Ui.open(TalentCenterActivity.class);
        Ui.until(() -> Ui.texts().contains("有机青菜 500g") && Ui.texts().contains("支付笔数：0"));
        assertTrue(Ui.texts().toString(), Ui.texts().contains("商品收藏"));
        assertTrue(Ui.texts().contains("推广交易额/元"));

        Ui.tap("有机青菜 500g");
        Activity details = Ui.follow(centre);
        assertEquals(ProductDetailsActivity.class, details.getClass());
        Ui.until(() -> Ui.text("立即带货推广") != null);
        // The bottom pay bar is the promote action on this screen; once it is pressed the label
        // turns to 取消带货.
        Ui.click(((ProductDetailsActivity) details).getBinding().viewProductDetailsBottomPay);
        Ui.until(() -> Ui.text("取消带货") != null);
        assertNotNull(Ui.texts().toString(), Ui.text("取消带货"));

        // Pending started activities are cleared so that only the one started by the next click
        // remains.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Ui.click((View) Ui.text("带货商品").getParent());
        Activity promoted = Ui.follow(centre);
        assertEquals(TalentBringShopActivity.class, promoted.getClass());
        // The centre stays beneath the promoted goods screen and also shows 带货商品 texts, so these
        // checks go through shows, which looks only at the given screen.
        Ui.until(() -> shows(promoted, "带货商品（1）"));
        assertTrue(Ui.texts().toString(), shows(promoted, "带货商品（1）") && !shows(promoted, "已下架"));
        Ui.tap("商品状态");
        // The greens are on sale, so they drop out under 已下架 and come back under 正常 below.
        Ui.pick(0); // 已下架
        Ui.until(() -> !shows(promoted, "有机青菜 500g"));
        assertFalse(Ui.texts().toString(), shows(promoted, "有机青菜 500g"));
        Ui.tap("商品状态");
        Ui.pick(2); // 正常
        Ui.until(() -> shows(promoted, "有机青菜 500g"));
        assertTrue(Ui.texts().toString(), shows(promoted, "有机青菜 500g"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Ui.tap("带货记录");
        assertEquals(TalentRecordActivity.class.getName(), Ui.nextName(promoted));

        Ui.tap("浏览足迹");
        TalentFootprintActivity footprint = (TalentFootprintActivity) Ui.follow(centre);
        Ui.until(() -> shows(footprint, "有机青菜 500g"));
        assertTrue(Ui.texts().toString(), shows(footprint, "有机青菜 500g"));
        Ui.tap("管理");
        // In manage mode with nothing selected, the remove button only shows a toast; after the
        // greens are tapped, the same button removes them.
        Ui.click(footprint.getBinding().buttonOrderDetailsOne);
        assertEquals("请至少选择一个", Ui.toast());
        Ui.tap("有机青菜 500g");
        Ui.settle(300);
        Ui.click(footprint.getBinding().buttonOrderDetailsOne);
        Ui.until(() -> !shows(footprint, "有机青菜 500g"));
        assertFalse(Ui.texts().toString(), shows(footprint, "有机青菜 500g"));
    }

    /** Whether the screen itself (not one under it) shows this text. */
    private static boolean shows(Activity screen, String text) {
        // Views are collected from this activity's own decor view, so text on a screen beneath
        // never counts. A match needs a visible TextView whose text equals the target exactly.
        List<View> all = new ArrayList<>();
        StartApp.Run.collect(screen.getWindow().getDecorView(), all);
        for (View v : all) if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        return false;
    }
}
