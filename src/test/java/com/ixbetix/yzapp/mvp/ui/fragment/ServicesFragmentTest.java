package com.ixbetix.yzapp.mvp.ui.fragment;

import static com.ixbetix.yzapp.Ui.settle;
import static com.ixbetix.yzapp.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.WebActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The services tab: community services ask for a community first; then the fee,
 * repair and H5 menu entries open the web screen on their pages, the psychological consultation
 * meets WeChat not installed, and the work orders open for a butler only.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesFragmentTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /**
     * Logs in and shows the services tab of the main screen, where a community service first
     * asks for a community: the user joins one from there.
     */
    private static MainActivity services(String mobile) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        MessageActivityTest.login(mobile);
        MainActivity main = Ui.open(MainActivity.class);
        settle(2000);
        tap("服务");
        settle(1000);
        tap("报事报修");
        tap(R.id.txt_pop_projech);
        Intent join = Ui.next(main);
        assertEquals(HouseCertificationActivity.class.getName(), join.getComponent().getClassName());
        Ui.open(join);
        settle(3500);
        tap("桂园小区(天河区)");
        settle(1500);
        return main;
    }

    /** Taps an entry and returns the web page it opened. */
    private static String web(MainActivity main, String entry) {
        settle(600);
        tap(entry);
        settle(300);
        Intent next = Ui.next(main);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(WebActivity.WY_URL);
    }

    @Test
    public void entriesOpenTheirPages() throws Exception {
        MainActivity main = services("13800000091");
        assertEquals("https://h5.portal.example/pages/inquirePay/inquirePay", web(main, "缴费"));
        assertEquals("https://h5.portal.example/pages/inquirePay/inquirePay", web(main, "费用查询"));
        assertEquals("https://h5.portal.example/pages/dindoLifeApp/reportAboutRepair/reportAboutRepairProblem", web(main, "报事报修"));
        assertEquals("pages/complaint/index", web(main, "投诉建议"));

        settle(600);
        tap("心理咨询");
        settle(300);
        assertEquals("请安装微信后重试!", Ui.toast());
        settle(2500);
        tap("全部工单");
        settle(300);
        assertEquals("您不是管家，暂时无法接单！", Ui.toast());
    }

    @Test
    public void aButlerOpensTheWorkOrdersWhereHeIs() throws Exception {
        MainActivity main = services("13900000002");
        settle(600);
        tap("已接单");
        settle(5500);
        Intent next = Ui.next(main);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.portal.example/pages/workOutsourcingApp/index?tabs=已接单&longitude=0&latitude=0",
                next.getStringExtra(WebActivity.WY_URL));
    }
}
