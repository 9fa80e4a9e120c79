/*
 * Builds MyAddressEditActivity straight from hand-made intents, clicks its save view, drains the
 * main looper and reads the toast text. The add form (type 0) is filled one field at a time. The
 * edit form (type 1) gets every region extra, so only the street is left to fail.
 */
package com.ixbetix.yzapp.mvp.ui.activity.address;

import com.ixbetix.yzapp.Ui;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbetix.yzapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The address form's checks as a user meets them: saving names the first field still missing,
 * in form order, and sends nothing until the form is complete.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressEditActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void savingNamesTheFirstMissingField() {
        // type 0 with only a userId opens an empty add form.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), MyAddressEditActivity.class)
                .putExtra("type", 0).putExtra("userId", "1");
        MyAddressEditActivity activity = Robolectric.buildActivity(MyAddressEditActivity.class, add).setup().get();
        save(activity);
        assertEquals("请输入收货人", toast());
        activity.getBinding().txtInputName.setText("张三");
        save(activity);
        assertEquals("请输入手机号码", toast());
        activity.getBinding().txtInputPhone.setText("13800000000");
        save(activity);
        assertEquals("请选择省市县", toast());

        // The region codes and names in the extras fill the region, so the region check passes and
        // the street check is reached.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), MyAddressEditActivity.class)
                .putExtra("type", 1).putExtra("id", "1").putExtra("userId", "1")
                .putExtra("receiveName", "张三").putExtra("receivePhone", "13800000000")
                .putExtra("provinceCode", "44").putExtra("provinceName", "广东省")
                .putExtra("cityCode", "4401").putExtra("cityName", "广州市")
                .putExtra("countyCode", "440106").putExtra("countyName", "天河区");
        activity = Robolectric.buildActivity(MyAddressEditActivity.class, edit).setup().get();
        activity.getBinding().txtInputName.setText("张三");
        activity.getBinding().txtInputPhone.setText("13800000000");
        // The street is cleared outright, so the check does not depend on what the edit form fills
        // in.
        activity.getBinding().txtInputAddress.setText("");
        save(activity);
        assertEquals("请输入详细地址", toast());
    }

    /** The text of the last toast shown; the app's toasts carry their own view. */
    private static String toast() {
        // Null when no toast has been shown.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // The message is looked up by android.R.id.message inside the toast's own view; if that
        // view has no such TextView this throws.
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    private static void save(MyAddressEditActivity activity) {
        activity.findViewById(R.id.txt_add_address).performClick();
        // Idling runs what the click posted, so the toast exists before toast() reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
