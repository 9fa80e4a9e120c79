/*
 * Walks the activity centre and an activity's progress page against the server that Ui.fresh
 * prepares. The centre must show its tabs, its sector and the activity. Tapping the activity must
 * launch a web page for it. A good tapped on the progress page opens product details, where the
 * right-hand button is collected and then uncollected. The same intent is reopened in between, so
 * the state must come back on a new screen and not only live in the old one.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The activity centre lists the activities by sector and opens one's
 * page; the activity's progress lists its goods, and a good opened from it is collected and
 * uncollected.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCenterActivityTest {

    /**
     * Runs once for the class. It resets through Ui.fresh and clears any cached login, so nothing
     * logged in by another class carries over before the test logs in.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void activitiesAreListedAndTheirGoodsCollected() {
        Ui.login("13800001212");
        ActivityCenterActivity center = Ui.open(ActivityCenterActivity.class);
        // Gives the centre's requests time to answer before its texts are read. Without it the
        // lists would still be empty.
        Ui.settle(2000);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("全部活动", "热门活动", "我参与的", "全部", "家政服务", "冬季家政节")));
        Ui.tap("冬季家政节");
        // Ui.next hands back the intent the centre started when the activity was tapped. Its
        // wy_url must end with the activity's page path and its id a1.
        Intent web = Ui.next(center);
        assertTrue(web.getStringExtra("wy_url"), web.getStringExtra("wy_url").endsWith("pages/active/index?id=a1"));

        // Opens the progress page with the same id, a1, that the web url carried.
        ActivityProgressActivity progress = Ui.open(ActivityProgressActivity.class, "activityId", "a1");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("活动进度", "日常保洁 2小时", "99元生活权益卡")));
        Ui.tap("日常保洁 2小时");
        Intent good = Ui.next(progress);
        ProductDetailsActivity details = (ProductDetailsActivity) Ui.open(good);
        Ui.settle(2000);
        // The icon is identified by the resource its background drawable was created from. The
        // collection icon means the good is not collected yet.
        assertEquals(R.mipmap.icon_product_details_collection, shadowOf(details.getBtnRightImg().getBackground()).getCreatedFromResId());
        Ui.click(details.getBtnRightImg());
        Ui.settle(1000);
        assertEquals(R.mipmap.icon_product_details_incollection, shadowOf(details.getBtnRightImg().getBackground()).getCreatedFromResId());
        // Reopens the same intent as a new screen, so the collected icon here must have been
        // loaded from the server.
        details = (ProductDetailsActivity) Ui.open(good);
        Ui.settle(2000);
        assertEquals(R.mipmap.icon_product_details_incollection, shadowOf(details.getBtnRightImg().getBackground()).getCreatedFromResId());
        // Clicking again undoes the collection, which leaves the good uncollected for any later
        // run.
        Ui.click(details.getBtnRightImg());
        Ui.settle(1000);
        assertEquals(R.mipmap.icon_product_details_collection, shadowOf(details.getBtnRightImg().getBackground()).getCreatedFromResId());
    }
}
