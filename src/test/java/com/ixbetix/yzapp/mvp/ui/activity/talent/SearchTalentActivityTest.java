/*
 * Checks how the promotable-goods search screen moves between its views. A search shows the
 * results view. Back then returns to the search view with an empty field instead of closing, and a
 * tapped history term is searched again. Clearing the history hides it, and only a back from the
 * search view finishes the screen.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ixbetix.yzapp.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching the promotable goods shows the results and keeps the term in the history, which a
 * tap searches again; back first returns to the history, and the history can be cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTalentActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void searchKeepsItsHistory() {
        SearchTalentActivity search = Ui.open(SearchTalentActivity.class);
        search.getBinding().searchContent.setText("青菜");
        // The search runs from the editor action alone, so the test does not depend on a search
        // button.
        search.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(100);
        assertEquals(View.VISIBLE, search.getBinding().viewSearchVideo.getVisibility());
        Ui.click(search.getBinding().ivBack);
        assertEquals(View.VISIBLE, search.getBinding().viewSearch.getVisibility());
        assertEquals("", search.getBinding().searchContent.getText().toString());
        assertFalse(search.isFinishing());
        Ui.tap("青菜");
        assertEquals("青菜", search.getBinding().searchContent.getText().toString());
        assertEquals(View.VISIBLE, search.getBinding().viewSearchVideo.getVisibility());
        Ui.click(search.getBinding().ivBack);
        Ui.click(search.getBinding().ivSearchVideoDelete);
        assertEquals(View.GONE, search.getBinding().viewSearchHistory.getVisibility());
        assertFalse(Ui.texts().toString(), Ui.texts().contains("青菜"));
        // This back press comes from the search view, so unlike the earlier ones it finishes the
        // screen.
        Ui.click(search.getBinding().ivBack);
        assertTrue(search.isFinishing());
    }
}
