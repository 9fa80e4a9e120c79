/*
 * Covers a product's review list. A review written through ShopService for a used order must be
 * counted in the product's "更多评价" link and in the all, good and bad tabs. It must also be found
 * only by words it contains. Its author then deletes it from the review's own screen, after which
 * the product shows none. A second test stops StandInServer, so the counts never answer, and
 * checks that a search made meanwhile leaves the list open. The helpers tab and shows are shared:
 * MyOrderActivityTest uses tab for its own tabs.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.server.StandInServer;
import com.ixbetix.yzapp.server.StartApp;
import com.jess.arms.utils.ArmsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A product's reviews are counted and listed by rating and found by their words; the author
 * of one opens it and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsCommentListActivityTest {

    /**
     * Resets the server and clears any cached login once, before the class's tests run.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void reviewsAreListedByRatingAndTheAuthorDeletesOne() {
        Ui.login("13800001209");
        // The review below is tied to this order, which has been paid and had its code used.
        String orderNo = OrderEvaluationActivityTest.used("g3");
        // A rating of 2 is one the list later counts as bad: 好评 shows 0 and 差评 shows 1.
        Map<String, Object> review = new HashMap<>(Map.of("orderId", orderNo, "goodsId", "g3", "content", "阿姨来晚了", "store", 2));
        // Posts the review straight through the app's Retrofit ShopService. blockingFirst waits
        // for the answer, so the review exists before the product is opened.
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ShopService.class).addDsGoodsRemark(review).blockingFirst();

        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        Ui.settle(1500);
        Ui.tap("更多评价(1)");
        DetailsCommentListActivity list = (DetailsCommentListActivity) Ui.follow(details);
        Ui.settle(1500);
        // Each tab title carries its own count. One review in all, none good and one bad.
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("全部(1)", "好评(0)", "差评(1)")));
        // Page 0 of the pager is the all tab. Pages 1 and 2 are good and bad, in tab order.
        assertTrue(shows(list, 0).contains("阿姨来晚了"));
        tab("好评(0)");
        Ui.settle(1000);
        assertFalse(shows(list, 1).toString(), shows(list, 1).contains("阿姨来晚了"));
        tab("差评(1)");
        Ui.settle(1000);
        assertTrue(shows(list, 2).toString(), shows(list, 2).contains("阿姨来晚了"));
        // A search for a word the review lacks must empty the bad page. The next search uses part
        // of the review's text and must bring it back, so the match is by contained words.
        list.getBinding().searchContent.setText("准时");
        list.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1000);
        assertFalse(shows(list, 2).toString(), shows(list, 2).contains("阿姨来晚了"));
        list.getBinding().searchContent.setText("来晚");
        list.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1000);
        assertTrue(shows(list, 2).toString(), shows(list, 2).contains("阿姨来晚了"));

        Ui.tap("阿姨来晚了");
        DetailsCommentActivity comment = (DetailsCommentActivity) Ui.follow(list);
        // The right-hand button on the review's screen opens the menu with 删除. The confirm dialog
        // must appear before anything is deleted.
        Ui.click(comment.getBtnRightImg());
        Ui.tap("删除");
        assertTrue(Ui.texts().contains("是否确定删除评价!"));
        Ui.tap("确定");
        Ui.settle(1000);
        assertEquals("删除成功", Ui.toast());
        // The product is opened anew so its review block is reloaded after the deletion.
        details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("暂无评价"));
    }

    @Test
    public void aSearchBeforeTheCountsAnswerKeepsTheScreen() {
        // Stops the server so the tab counts never arrive. The search then runs before them, and
        // the screen must neither finish nor drop the typed words.
        StandInServer.stop();
        try {
            DetailsCommentListActivity list = Ui.open(DetailsCommentListActivity.class, "goodid", "g3");
            Ui.settle(1000);
            list.getBinding().searchContent.setText("来晚");
            list.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Ui.settle(500);
            assertFalse(list.isFinishing());
            assertTrue(Ui.texts().toString(), Ui.texts().contains("来晚"));
        } finally {
            // Restarting in finally keeps the server up for any test that runs after this one,
            // even when an assertion failed.
            StandInServer.start();
        }
    }

    /** Taps a tab (its view takes the tap itself, without a click listener). */
    static void tab(String title) {
        // The tab is the parent of its title's TextView. Clicking the title itself would not
        // switch the page.
        Ui.click((View) Ui.text(title).getParent());
    }

    /** The texts a page of the review list shows. */
    private static List<String> shows(DetailsCommentListActivity list, int page) {
        // shows collects every view under one page's item view, then keeps only the TextViews that
        // are shown, so hidden rows of other states are not counted. The pager's first child is
        // its RecyclerView of pages. The page must already be laid out, or
        // findViewHolderForAdapterPosition finds no holder.
        List<View> all = new ArrayList<>();
        RecyclerView pages = (RecyclerView) list.getBinding().vpComment.getChildAt(0);
        StartApp.Run.collect(pages.findViewHolderForAdapterPosition(page).itemView, all);
        List<String> out = new ArrayList<>();
        for (View v : all) if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        return out;
    }
}
