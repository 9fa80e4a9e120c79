package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivityTest;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 我的 offers the material centre to a member of type 2; it lists materials by type; a
 * material's pop copies its text and uses it in a new post; the search finds materials by title.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialVideoActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** Starts logged out, as a fresh install does (the app's caches outlive a test). */
    @Before
    public void loggedOut() {
        AppInfo.getInstance().setLoginEntity(null);
        AppInfo.getInstance().setUserEntity(null);
        AppInfo.getInstance().setPropertysEntity(null);
    }

    @Test
    public void copyAndUseAMaterialAndSearchOne() {
        // a resident of a community (the centre is for members of one)
        MainActivity main = (MainActivity) HouseCertificationActivityTest.certify("13800000801");
        Ui.tap("我的");
        Ui.settle(500);
        assertNull(Ui.text("素材中心"));
        // 我的 offers the material centre once the operators make the user a member of type 2
        StandInServer.get().setMemberType("13800000801", 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        while (Ui.next(main) != null) {
        }
        Ui.tap("我的");
        Ui.settle(500);
        Ui.tap("素材中心");
        MaterialVideoActivity centre = (MaterialVideoActivity) Ui.follow(main);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("节日海报") && Ui.texts().contains("元旦快乐"));
        Ui.tap("元旦快乐");
        Ui.settle(500);
        Ui.tap(R.id.mbu_pop_materla_video_copy);
        assertEquals("复制成功", Ui.toast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("新年快乐，万事如意！", clip.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        Ui.tap(R.id.mbu_pop_materla_video_use);
        Ui.settle(800);
        Intent next = Ui.next(centre);
        assertEquals(DynamicPublishActivity.class.getName(), next.getComponent().getClassName());
        DynamicPublishActivity publish = (DynamicPublishActivity) Ui.open(next);
        Ui.settle(500);
        assertEquals("元旦快乐", publish.getBinding().editDynamicPublishTitle.getText().toString());
        publish.finish();

        Ui.click(centre.getBinding().searchContent);
        Ui.settle(300);
        MaterialVideoSearcActivity search = (MaterialVideoSearcActivity) Ui.follow(centre);
        Ui.settle(500);
        search.getBinding().searchContent.setText("垃圾");
        search.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1000);
        assertNotNull(Ui.texts().toString(), Ui.text("垃圾分类从我做起"));
    }
}
