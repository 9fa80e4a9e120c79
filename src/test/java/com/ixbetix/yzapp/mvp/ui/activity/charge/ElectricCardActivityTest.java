/*
 * The test walks the card-adding flow. The card list opens the station picker. Its search field is
 * driven through onEditorAction with IME_ACTION_SEARCH, as the keyboard would send it. The same
 * input field and confirm button then take first the card number and then the card key. Each
 * server reply is checked by its toast or by the key prompt that replaces the number step. The
 * picker's result is then handed back to the list with back.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A card is added by picking a station (found by search) and typing its number, and its
 * card key when the card has one; an unknown number or a wrong key is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricCardActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void addACardWithItsKey() {
        Ui.loginAnew("13800001301");
        ElectricCardActivity cards = Ui.open(ElectricCardActivity.class);
        Ui.settle(1500);
        Ui.tap(R.id.txt_electric_card);
        SelectChargeProjectActivity stations = (SelectChargeProjectActivity) Ui.follow(cards);
        Ui.settle(1500);
        EditText search = stations.getBinding().searchContent;
        search.setText("松林");
        // Setting the text does not search on its own; the editor action triggers the search. A
        // query that does not match must leave the station out.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1500);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("桂园充电站(天河区)"));
        search.setText("桂园");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1500);
        Ui.tap("桂园充电站(天河区)");
        // Once a station is picked, txt_photo_album takes the card number. After the key prompt
        // appears, the same field takes the key.
        Ui.type(R.id.txt_photo_album, "889999");
        Ui.tap(R.id.queding);
        Ui.settle(1500);
        // The server does not know 889999, so the flow stays on the number step.
        assertEquals("卡号不存在", Ui.toast());
        Ui.type(R.id.txt_photo_album, "880002");
        Ui.tap(R.id.queding);
        Ui.settle(1500);
        // 880002 exists and has a key, so the screen asks for the key instead of finishing.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("输入卡密"));
        Ui.type(R.id.txt_photo_album, "0000");
        Ui.tap(R.id.queding);
        Ui.settle(1500);
        assertEquals("卡密错误", Ui.toast());
        Ui.type(R.id.txt_photo_album, "1234");
        Ui.tap(R.id.queding);
        Ui.settle(1500);
        // Only the correct key finishes the picker with its result set.
        assertTrue(stations.isFinishing());
        back(cards, stations);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("桂园充电站", "月卡", "NO：880002")));
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void back(Activity caller, Activity child) {
        // The child's start intent is passed so that Robolectric matches it to the request code
        // the caller used when it started the child.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
