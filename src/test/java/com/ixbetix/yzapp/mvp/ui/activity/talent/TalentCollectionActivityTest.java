/*
 * Logs in as the butler, adds collected goods from the centre, and opens 商品收藏 to check that they
 * appear. It then checks that submitting in 管理 with nothing chosen is refused with a toast, and
 * that choosing the goods and submitting removes them. shows searches only the given activity's
 * window, so text left on screens beneath does not count.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.server.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Goods collected in the butler centre show in 商品收藏; managing it without a choice is
 * refused, and removing the chosen goods takes them out.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentCollectionActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void collectedGoodsShowAndCanBeRemoved() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13900000002");
        // The login is taken as complete once the login screen has started its next activity.
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        TalentCenterActivity centre = Ui.open(TalentCenterActivity.class);
        Ui.until(() -> Ui.view(R.id.txt_talent_center_add_collection) != null);
        Ui.tap(R.id.txt_talent_center_add_collection);
        Ui.settle(1000);
        // Clears the queue of started activities, so Ui.follow(centre) below returns the screen
        // opened by 商品收藏 and not one queued earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Ui.tap("商品收藏");
        TalentCollectionActivity collection = (TalentCollectionActivity) Ui.follow(centre);
        Ui.until(() -> shows(collection, "有机青菜 500g"));
        assertTrue(Ui.texts().toString(), shows(collection, "有机青菜 500g"));
        Ui.tap("管理");
        // In 管理 mode with nothing chosen, the submit button must answer with the 请至少选择一个 toast.
        Ui.click(collection.getBinding().buttonOrderDetailsTwo);
        assertEquals("请至少选择一个", Ui.toast());
        Ui.tap("有机青菜 500g");
        Ui.click(collection.getBinding().buttonOrderDetailsTwo);
        // The list reloads after removal, so the test waits until the goods are gone.
        Ui.until(() -> !shows(collection, "有机青菜 500g"));
        assertFalse(Ui.texts().toString(), shows(collection, "有机青菜 500g"));
    }

    /** Whether the screen itself (not one under it) shows this text. */
    private static boolean shows(Activity screen, String text) {
        List<View> all = new ArrayList<>();
        StartApp.Run.collect(screen.getWindow().getDecorView(), all);
        // Returns true on the first shown TextView whose text equals the given text; contentEquals
        // compares the characters of any CharSequence.
        for (View v : all) if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        return false;
    }
}
