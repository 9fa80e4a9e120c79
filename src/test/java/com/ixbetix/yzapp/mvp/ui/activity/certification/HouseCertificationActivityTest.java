package com.ixbetix.yzapp.mvp.ui.activity.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Certify identity for a house, from the community picker (with its city picker) through the
 * identification form and its checks to the result page; move out of the certified room. A
 * community that reviews keeps the house under review; a real-name community offers the roles
 * still open in a room.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseCertificationActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void certifyAHouseThenMoveOut() {
        login("13800000901");
        HouseCertificationIdentificationActivity form = choose("广州市", "桂园小区(天河区)");

        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        assertEquals("请填写真实姓名", Ui.toast());
        form.getBinding().txtHouseCertificationDetailsName.getContentText().setText("王小明");
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        assertEquals("请添加房间信息", Ui.toast());
        addRoom(form);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("桂园小区1栋101"));
        addRoom(form);
        assertEquals("房产已存在。", Ui.toast());
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        assertEquals("请选择认证身份", Ui.toast());
        Ui.tap("业主");
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        Ui.settle(1500);
        Activity result = Ui.follow(form);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("认证成功"));
        Ui.tap("确认");
        Ui.settle(500);
        Ui.follow(result);
        Ui.settle(1500);
        assertEquals("桂园小区", AppInfo.getInstance().getPropertysEntity().getProjectName());

        // the certified room is listed on the form; moving out asks first, then drops it
        form = open("p1", "桂园小区", 0);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("桂园小区1栋101(业主)"));
        form.getBinding().txtHouseCertificationDetailsName.getContentText().setText("王小明");
        addRoom(form);
        assertEquals("您已认证该房屋", Ui.toast());
        Ui.tap("迁出");
        Ui.tap("确定");
        Ui.settle(1000);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("桂园小区1栋101(业主)"));
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        assertEquals("请添加房间信息", Ui.toast());
    }

    @Test
    public void aCommunityThatReviewsKeepsTheHouseUnderReview() {
        login("13800000905");
        HouseCertificationIdentificationActivity form = choose(null, "梧桐苑(越秀区)");
        form.getBinding().txtHouseCertificationDetailsName.getContentText().setText("王小明");
        addRoom(form);
        Ui.tap("业主");
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        Ui.settle(1500);
        Ui.follow(form);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("认证成功"));

        // the header's community pop shows the house under review, in the role's words
        MainActivity main = Ui.open(MainActivity.class);
        Ui.settle(1500);
        assertEquals("认证审核中", main.getBinding().txtMainProject.getText().toString());
        Ui.tap(R.id.txt_main_project);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("梧桐苑梧桐苑1栋101", "业主", "审核中")));
        Ui.tap("梧桐苑梧桐苑1栋101");
        assertEquals("项目审核中", Ui.toast());
        Ui.follow(main);
        Ui.settle(500);
        assertTrue(Ui.texts().toString(), Ui.texts().stream().anyMatch(t -> t.equals("您的资料正在审核中") || t.startsWith("审核用时")));
    }

    @Test
    public void aRealNameCommunityOffersTheRolesStillOpenInARoom() {
        login("13800000906");
        HouseCertificationIdentificationActivity form = choose("杭州市", "银杏苑(拱墅区)");
        form.getBinding().txtHouseCertificationDetailsName.getContentText().setText("王小明");
        // room 101 has its owner already: one joins it as the owner's family or as its tenant
        addRoom(form);
        // room 102 has nobody yet: no family to join
        addRoom(form, 1);
        RecyclerView rooms = form.getBinding().rvHouseCertificationAuthenticationPush;
        assertEquals(2, rooms.getAdapter().getItemCount());
        assertRoles(rooms.getChildAt(0), "银杏苑1幢101", false, true, true, false);
        assertRoles(rooms.getChildAt(1), "银杏苑1幢102", true, false, true, false);
    }

    @Test
    public void aRoomKeepsItsRoleWhenAnEarlierRoomIsTakenOff() {
        login("13800000907");
        HouseCertificationIdentificationActivity form = open("p1", "桂园小区", 0);
        form.getBinding().txtHouseCertificationDetailsName.getContentText().setText("王小明");
        addRoom(form);
        addRoom(form, 1);
        // 101 as tenant, 102 as owner, then 101 is taken off again
        RecyclerView rooms = form.getBinding().rvHouseCertificationAuthenticationPush;
        Ui.click(rooms.getChildAt(0).findViewById(R.id.radio3));
        Ui.click(rooms.getChildAt(1).findViewById(R.id.radio1));
        Ui.click(rooms.getChildAt(0).findViewById(R.id.img_delete));
        Ui.settle(500);
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        Ui.settle(1500);
        Ui.follow(form);
        open("p1", "桂园小区", 0);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("桂园小区1栋102(业主)"));
    }

    @Test
    public void aCommunityThatAsksForTheIdCardRefusesAShortOne() {
        login("13800000902");
        HouseCertificationIdentificationActivity form = open("p2", "松林苑", 1);
        form.getBinding().txtHouseCertificationDetailsName.getContentText().setText("李四");
        form.getBinding().editHouseCertificationDetailsCard.setText("4401");
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        assertEquals("请输入身份证信息", Ui.toast());
    }

    /**
     * Certifies room 101 of 桂园小区 for a new user through the identification form, then opens the
     * main screen as the result page does, so the app holds the house as its current project.
     */
    public static Activity certify(String mobile) {
        login(mobile);
        return certify2("桂园小区");
    }

    /** Certifies the first room of another community (p1 桂园小区 or p2 松林苑) for the user logged in. */
    public static Activity certify2(String projectName) {
        HouseCertificationIdentificationActivity form = open("桂园小区".equals(projectName) ? "p1" : "p2", projectName, 0);
        form.getBinding().txtHouseCertificationDetailsName.getContentText().setText("王小明");
        addRoom(form);
        Ui.tap("业主");
        Ui.click(form.getBinding().txtHouseCertificationDetailsFace);
        Ui.settle(1500);
        Ui.follow(form);
        Activity main = Ui.open(MainActivity.class);
        Ui.settle(1500);
        return main;
    }

    /**
     * Logs in as a new user on an app that holds no earlier user: the app keeps its login and
     * house in a static object, which outlives a test in this run as it outlives no process.
     */
    public static void login(String mobile) {
        forget();
        Activity login = Ui.login(mobile);
        while (Ui.next(login) != null) {
            // the screens the login went on to are left unopened
        }
    }

    /** Drops the login and houses the app keeps in memory, as a new process starts without them. */
    @AfterClass
    public static void forget() {
        AppInfo.getInstance().setLoginEntity(null);
        AppInfo.getInstance().setUserEntity(null);
        AppInfo.getInstance().setPropertysEntity(null);
        AppInfo.getInstance().setPropertysListEntities(new ArrayList<>());
    }

    /** The community picker: the city chosen (none: the one it starts with), then the community, which opens the form. */
    private static HouseCertificationIdentificationActivity choose(String cityName, String community) {
        HouseCertificationActivity pick = Ui.open(HouseCertificationActivity.class);
        Ui.settle(3500);
        if (cityName != null) {
            Ui.tap(R.id.txt_select_city);
            Activity city = Ui.follow(pick);
            Ui.settle(500);
            Ui.tap(cityName);
            back(pick, city);
            Ui.settle(1500);
            assertEquals(cityName, pick.getBinding().txtSelectCityName.getText().toString());
        }
        Ui.tap(community);
        Ui.settle(500);
        HouseCertificationIdentificationActivity form = (HouseCertificationIdentificationActivity) Ui.follow(pick);
        Ui.settle(500);
        return form;
    }

    /** The form as the community picker (or the "我的房产" entry) opens it for a community. */
    private static HouseCertificationIdentificationActivity open(String projectId, String projectName, int idcardSet) {
        HouseCertificationEntity entity = new HouseCertificationEntity();
        entity.setProjectId(projectId);
        entity.setProjectName(projectName);
        entity.setIdcardSet(idcardSet);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HouseCertificationIdentificationActivity.class)
                .putExtra("entity", entity);
        HouseCertificationIdentificationActivity form = (HouseCertificationIdentificationActivity) Ui.open(intent);
        Ui.settle(1000);
        return form;
    }

    /** Picks building 1, then room 101, in the space picker. */
    private static void addRoom(HouseCertificationIdentificationActivity form) {
        addRoom(form, 0);
    }

    /** Adds the room at the given place of the picker's room wheel. */
    private static void addRoom(HouseCertificationIdentificationActivity form, int room) {
        Ui.click(form.getBinding().txtHouseCertificationDetailsAdd);
        Ui.settle(500);
        Ui.tap("下一步");
        Ui.settle(500);
        if (room > 0) {
            wheel().setValue(room);
        }
        Ui.tap("下一步");
        Ui.settle(500);
    }

    /** The option wheel of the picker shown on top. */
    private static NumberPicker wheel() {
        try {
            List<View> roots = StartApp.Run.roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                List<View> all = new ArrayList<>();
                StartApp.Run.collect(roots.get(i), all);
                for (View v : all) if (v instanceof NumberPicker && v.isShown()) return (NumberPicker) v;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no option wheel shows");
    }

    /** The room row's name and which of its role buttons (业主, 业主成员, 租户, 租户成员) show. */
    private static void assertRoles(View row, String room, boolean... shown) {
        assertEquals(room, ((TextView) row.findViewById(R.id.txt_project_name)).getText().toString());
        int[] radios = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4};
        for (int i = 0; i < radios.length; i++) assertEquals(room + " role " + i, shown[i], row.findViewById(radios[i]).getVisibility() == View.VISIBLE);
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void back(Activity caller, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        shadowOf(caller).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }
}
