/*
 * Works on one logged-in user's address list. Addresses are added through the edit screen the list
 * starts, each change is read back from the list's RecyclerView, and rows are found by the name
 * they show. Each screen the list opens is taken with Ui.follow so the Ui calls act on it.
 * Ui.settle waits let replies arrive before rows are read.
 */
package com.ixbetix.yzapp.mvp.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding addresses through the region picker, setting the default, editing and deleting, each
 * reflected in the list; in pick mode a tap picks the address and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressListActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /**
     * Running both before and after keeps a login in the shared AppInfo from reaching this test or
     * outliving it.
     */
    @Before
    @After
    public void loggedOut() {
        AppInfo.getInstance().setLoginEntity(null);
        AppInfo.getInstance().setUserEntity(null);
    }

    @Test
    public void addSetDefaultEditDeleteAndPick() {
        Ui.login("13800000070");
        String userId = AppInfo.getInstance().getLoginEntity().getUserId();
        MyAddressListActivity list = Ui.open(MyAddressListActivity.class, "userId", userId);
        Ui.settle(1000);
        add(list, "张三", "广州市", "天河区", "体育西路1号");
        add(list, "李四", "深圳市", "南山区", "科技园2号");
        // The newer address is listed first.
        assertEquals("[李四, 广东省深圳市南山区科技园2号, 张三, 广东省广州市天河区体育西路1号]", rows(list).toString());
        assertTrue(isDefault(list, "张三"));
        assertFalse(isDefault(list, "李四"));

        Ui.click(inRow(list, "李四", R.id.lly_default));
        Ui.settle(1500);
        assertTrue(isDefault(list, "李四"));
        assertFalse(isDefault(list, "张三"));

        Ui.click(inRow(list, "张三", R.id.lly_edit));
        // Ui.follow returns the screen the tap started, here the edit form filled with that row's
        // address.
        MyAddressEditActivity edit = (MyAddressEditActivity) Ui.follow(list);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("编辑收货地址") && Ui.texts().contains("广东省广州市天河区"));
        Ui.type(R.id.txt_input_name, "张三丰");
        Ui.tap("保存地址");
        Ui.settle(1500);
        assertEquals("编辑成功", Ui.toast());
        assertTrue(edit.isFinishing());
        assertTrue(rows(list).toString(), rows(list).contains("张三丰"));

        Ui.click(inRow(list, "李四", R.id.lly_edit));
        edit = (MyAddressEditActivity) Ui.follow(list);
        Ui.tap("删除地址");
        Ui.settle(1500);
        assertEquals("删除成功", Ui.toast());
        assertEquals("[张三丰, 广东省广州市天河区体育西路1号]", rows(list).toString());

        // type 1 opens a second list in pick mode; a tap closes only it, and the first list stays
        // open.
        MyAddressListActivity pick = Ui.open(MyAddressListActivity.class, "userId", userId, "type", 1);
        Ui.settle(1500);
        Ui.tap("张三丰");
        assertTrue(pick.isFinishing());
        assertFalse(list.isFinishing());
    }

    /**
     * The region needs three taps in order, province then city then county, after a wait for the
     * picker to load; each add must end with the 添加成功 toast and the form finishing.
     */
    private static void add(MyAddressListActivity list, String name, String city, String county, String street) {
        Ui.tap("新增地址");
        MyAddressEditActivity edit = (MyAddressEditActivity) Ui.follow(list);
        Ui.type(R.id.txt_input_name, name);
        Ui.type(R.id.txt_input_phone, "13900000000");
        Ui.tap(R.id.txt_input_country);
        Ui.settle(1500);
        Ui.tap("广东省");
        Ui.tap(city);
        Ui.tap(county);
        Ui.type(R.id.txt_input_address, street);
        Ui.tap("保存地址");
        Ui.settle(1500);
        assertEquals("添加成功", Ui.toast());
        assertTrue(edit.isFinishing());
    }

    /** The names and addresses the list shows, top to bottom. */
    private static List<String> rows(MyAddressListActivity list) {
        // The short settle lets pending updates lay out the rows before they are read.
        Ui.settle(100);
        List<String> out = new ArrayList<>();
        RecyclerView rv = list.getBinding().rvPersonalList;
        // Only rows the RecyclerView holds as children are read, in child order; children without
        // a txt_name view are skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.txt_name);
            if (name == null) continue;
            out.add(name.getText().toString());
            // Each row adds two entries, name then address, which is the pairing the toString
            // assertions spell out.
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.txt_address)).getText().toString());
        }
        return out;
    }

    /** The view with this id in the list row that shows the name. */
    private static View inRow(MyAddressListActivity list, String name, int id) {
        RecyclerView rv = list.getBinding().rvPersonalList;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView n = rv.getChildAt(i).findViewById(R.id.txt_name);
            // The first row whose name matches wins, so with duplicate names the topmost one is
            // used.
            if (n != null && name.contentEquals(n.getText())) return rv.getChildAt(i).findViewById(id);
        }
        // On no match the failure message lists what the rows do show.
        throw new AssertionError(name + " is not in the list " + rows(list));
    }

    private static boolean isDefault(MyAddressListActivity list, String name) {
        View mark = inRow(list, name, R.id.iv_talen_bank_card_selection);
        // The default mark is told by the resource its background was created from;
        // icon_select_round_yes means default.
        return shadowOf(mark.getBackground()).getCreatedFromResId() == R.mipmap.icon_select_round_yes;
    }
}
