/*
 * Logs in and opens the details of goods g3, whose 2家门店通用 entry leads to a store list naming two
 * stores and an address. The first store's phone button starts an ACTION_DIAL intent for its
 * number, while the second reports that no contact is set. Tapping an address and confirming the
 * picker starts a route intent to a map app's package, with the address as the destination name.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.server.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's stores are listed; a store without a number says so, one with a number is
 * dialled, and a tapped store is handed to the chosen map app (a host) with its place.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLocationActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void storesAreCalledAndNavigatedTo() {
        Ui.login("13800001210");
        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        Ui.settle(3000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("2家门店通用"));
        // The permission list comes from the application itself, so this grant stays in step with
        // whatever location permissions it declares.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsLocation().toArray(new String[0]));
        Ui.tap("2家门店通用");
        StoreLocationActivity stores = (StoreLocationActivity) Ui.follow(details);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("分店列表", "桂园便民店", "桂园二店", "桂园路9号")));

        List<View> phones = new ArrayList<>();
        List<View> all = new ArrayList<>();
        StartApp.Run.collect(stores.getWindow().getDecorView(), all);
        // Phone buttons are picked out by id from the views under the window, in collection order.
        // Index 0 is the store with a number and index 1 the one without, as the assertions below
        // show.
        for (View v : all) if (v.getId() == R.id.iv_store_location_phone) phones.add(v);
        Ui.click(phones.get(1));
        assertEquals("店铺未设置联系方式", Ui.toast());
        Ui.click(phones.get(0));
        Intent dial = Ui.next(stores);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-81234567", dial.getDataString());

        Ui.tap("桂园路1号");
        List<View> picker = new ArrayList<>();
        StartApp.Run.collect(Ui.text("确定").getRootView(), picker);
        // Every visible NumberPicker is set to value 1, the choice that leads to the package
        // asserted below.
        for (View v : picker) if (v instanceof NumberPicker && v.isShown()) ((NumberPicker) v).setValue(1);
        Ui.tap("确定");
        Intent map = Ui.next(stores);
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().startsWith("androidamap://route?"));
        assertEquals(map.getDataString(), "桂园路1号", map.getData().getQueryParameter("dname"));
    }
}
