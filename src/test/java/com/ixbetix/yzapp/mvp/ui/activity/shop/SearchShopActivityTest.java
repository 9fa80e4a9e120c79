/*
 * Walks through the shop search in one test. The search screen opened from the shop shows goods
 * before any search. A search for 鸡蛋 lists the eggs with the sort tabs and stores the term in the
 * SearchShopHistory set, and the 价格最低 tab puts the eggs at adapter position 1. Reopening the
 * search shows exactly one history entry, and the delete button empties it and hides the history
 * section. That count relies on the single term stored earlier in the same test, so the search
 * step must come first.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The shop's search box opens the search, a search lists the matching goods and is kept in
 * the history, which shows on the next visit until it is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchShopActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void searchListsMatchesAndKeepsHistoryUntilCleared() {
        ShopActivity shop = Ui.open(ShopActivity.class, "type", 1);
        Ui.settle(1000);
        Ui.tap(R.id.view_searchContent);
        SearchShopActivity search = (SearchShopActivity) Ui.follow(shop);
        Ui.settle(800);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("有机青菜 500g"));

        search.getBinding().searchContent.setText("鸡蛋");
        // The search runs from the editor action alone, as the keyboard's search key would trigger
        // it, so no button is involved.
        search.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1500);
        List<String> texts = Ui.texts();
        assertTrue(texts.toString(), texts.contains("土鸡蛋 30枚") && texts.contains("离我最近"));
        assertTrue(MyApplication.getMv().decodeStringSet("SearchShopHistory", new java.util.TreeSet<>()).toString().contains("鸡蛋"));
        DetailsCommentListActivityTest.tab("价格最低");
        Ui.settle(1500);
        // Position 1 of the first page's list must hold the eggs and not the cleaning service.
        View cheapest = ((RecyclerView) search.getBinding().vpHome.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(Ui.shown(cheapest, "土鸡蛋 30枚") != null && Ui.shown(cheapest, "日常保洁 2小时") == null);

        search = Ui.open(SearchShopActivity.class, "type", "1");
        Ui.settle(800);
        assertEquals(1, search.getBinding().rvSearchVideoHistory.getAdapter().getItemCount());
        Ui.tap(R.id.iv_search_video_delete);
        assertEquals(0, search.getBinding().rvSearchVideoHistory.getAdapter().getItemCount());
        assertFalse(search.getBinding().viewSearchHistory.isShown());
    }
}
