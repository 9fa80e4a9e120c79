/*
 * The class covers two scenarios on users certified through HouseCertificationActivityTest. The
 * first walks the add-member form through its validation toasts in the order the form checks its
 * fields, then adds and removes a member and a tenant. The second adds a second house, switches to
 * it, opens the certification route from 更多, and checks the review list. Child screens are reached
 * with Ui.follow, and their results reach the property screen through back, which also removes the
 * finished window. Each verification code is read from StandInServer after its send button is
 * tapped.
 */
package com.ixbetix.yzapp.mvp.ui.activity.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationIdentificationActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * My property with its members and tenant, and removing them; adding a family member
 * or a tenant, with the form's checks; the review list and switching room; certifying a second
 * house from the property's 更多.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHouseActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @AfterClass
    public static void forget() {
        HouseCertificationActivityTest.forget();
    }

    @Test
    public void addAndRemoveAMemberAndATenant() {
        HouseCertificationActivityTest.certify("13800000903");
        MyHouseActivity house = Ui.open(MyHouseActivity.class);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.List.of("桂园小区", "桂园小区1栋101", "王小明", "业主")));

        // a member, checked field by field in form order
        Ui.tap(R.id.txt_my_house_member);
        MyHouseAddActivity add = (MyHouseAddActivity) Ui.follow(house);
        // Submitting an empty form reports the first field checked, which is the relation.
        Ui.tap(R.id.txt_my_house_add_submit);
        assertEquals("请选择关系", Ui.toast());
        Ui.tap(R.id.lccv_my_house_add_relation);
        // Confirming the picker unchanged selects its first entry, 父母.
        Ui.tap("确定");
        assertEquals("父母", add.getBinding().lccvMyHouseAddRelation.getContent());
        add.getBinding().lccvMyHouseAddPhone.getContentText().setText("1380000");
        // A seven-digit phone fails two separate checks with different texts: one when sending a
        // code and one on submit.
        Ui.tap(R.id.txt_my_house_add_code);
        assertEquals("请输入正确手机号", Ui.toast());
        Ui.tap(R.id.txt_my_house_add_submit);
        assertEquals("请输入正确手机号码", Ui.toast());
        add.getBinding().lccvMyHouseAddPhone.getContentText().setText("13800000913");
        Ui.tap(R.id.txt_my_house_add_submit);
        assertEquals("请输入验证码", Ui.toast());
        Ui.tap(R.id.txt_my_house_add_code);
        Ui.settle(1000);
        // The code is looked up by phone, so it exists only after the send tap above.
        add.getBinding().edtMyHouseAddCode.setText(StandInServer.get().smsCode("13800000913"));
        add.getBinding().lccvMyHouseAddName.getContentText().setText("王");
        Ui.tap(R.id.txt_my_house_add_submit);
        // A one-character name is refused before the sex is checked.
        assertEquals("名称不能少于两个字", Ui.toast());
        add.getBinding().lccvMyHouseAddName.getContentText().setText("王大妈");
        Ui.tap(R.id.txt_my_house_add_submit);
        assertEquals("请选择性别", Ui.toast());
        Ui.tap(R.id.lccv_my_house_add_sex);
        Ui.tap("确定");
        add.getBinding().editMyHouseAddCard.setText("44010");
        Ui.tap(R.id.txt_my_house_add_submit);
        // A partial ID number is refused. The empty one that follows passes, so the ID field is
        // optional.
        assertEquals("请输入真实身份证号", Ui.toast());
        add.getBinding().editMyHouseAddCard.setText("");
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1000);
        // back asserts that the form finished, which confirms the submit was accepted.
        back(house, add);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("王大妈"));

        // the member's details, then removing the member
        Ui.tap("王大妈");
        // Only the finishing and the result of the details screen matter here, not its type.
        Activity details = Ui.follow(house);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.List.of("成员信息", "王大妈", "13800000913", "桂园小区1栋101", "男")));
        Ui.tap("删除成员");
        assertTrue(Ui.texts().contains("您确定要删除该成员吗？"));
        Ui.tap("确定");
        Ui.settle(1000);
        // The details screen's result makes the property screen reload without the member.
        back(house, details);
        Ui.settle(1000);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("王大妈"));

        // a tenant: the phone is required; the tenant shows on the property, then goes
        Ui.tap(R.id.txt_my_house_tenant);
        add = (MyHouseAddActivity) Ui.follow(house);
        Ui.tap(R.id.txt_my_house_add_submit);
        // For a tenant, the phone is the first required field, unlike a member, whose relation is
        // checked first.
        assertEquals("请输入手机号码", Ui.toast());
        add.getBinding().lccvMyHouseAddPhone.getContentText().setText("13800000914");
        Ui.tap(R.id.txt_my_house_add_code);
        Ui.settle(1000);
        add.getBinding().edtMyHouseAddCode.setText(StandInServer.get().smsCode("13800000914"));
        add.getBinding().lccvMyHouseAddName.getContentText().setText("赵租客");
        Ui.tap(R.id.lccv_my_house_add_sex);
        Ui.tap("确定");
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1000);
        back(house, add);
        Ui.settle(1000);
        // The last toast is put into the failure message to show a server refusal if the tenant is
        // missing.
        assertTrue(Ui.toast() + Ui.texts(), Ui.texts().containsAll(java.util.List.of("赵租客", "租户")));
        // The tenant is shown on its own card, which opens the tenant's details.
        Ui.tap(R.id.cv_my_home_tenant);
        details = Ui.follow(house);
        Ui.tap("删除租户");
        assertTrue(Ui.texts().contains("您确定要删除该租户吗？"));
        Ui.tap("确定");
        Ui.settle(1000);
        back(house, details);
        Ui.settle(1000);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("赵租客"));
    }

    @Test
    public void switchRoomAndSeeTheReviewList() {
        HouseCertificationActivityTest.certify("13800000904");
        // A second certified house gives the room switcher somewhere to go.
        HouseCertificationActivityTest.certify2("松林苑");
        MyHouseActivity house = Ui.open(MyHouseActivity.class);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("桂园小区"));

        Ui.tap(R.id.txt_my_house_toggle);
        Activity select = Ui.follow(house);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("切换房间"));
        // The list must not show the raw text owner.
        assertFalse(Ui.texts().toString(), Ui.texts().contains("owner"));
        // Each row reads the community name followed by the full room name.
        Ui.tap("松林苑松林苑A座301");
        back(house, select);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("松林苑"));

        // 更多 → 房屋认证: a second house where the user holds one already
        while (Ui.next(house) != null) {
            // what opened before is not the pop's doing
        }
        // Location is granted before the route opens, so the certification screen can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The right-hand header button opens the 更多 menu, whose txt_house_auth item starts the
        // certification route.
        Ui.click(house.getBtnRightImg());
        Ui.tap(R.id.txt_house_auth);
        Activity pick = Ui.follow(house);
        // The longer settle lets the community list load before its row is tapped.
        Ui.settle(3500);
        Ui.tap("桂园小区(天河区)");
        Ui.settle(1000);
        // Picking a community leads on to identification even though the user already holds a
        // house.
        assertEquals(HouseCertificationIdentificationActivity.class.getName(), Ui.nextName(pick));

        // Type 1 opens the selection screen as the review list rather than the room switcher.
        select = Ui.open(MyHouseSelectActivity.class, "type", 1);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.List.of("审核列表", "桂园小区桂园小区1栋101", "已认证")));
        while (Ui.next(select) != null) {
            // what opened before (Home asks a new user for interest tags) is not the row's doing
        }
        Ui.tap("桂园小区桂园小区1栋101");
        // Because the queue was drained just before, null here shows that the certified row
        // started no screen.
        assertEquals(null, Ui.next(select));
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void back(Activity caller, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        // A child that did not finish would set no result, so the test fails here first.
        assertTrue(child.isFinishing());
        // The child's start intent lets Robolectric find the request code the caller used.
        shadowOf(caller).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Removing the finished child's window keeps its views out of later text checks on the
        // caller.
        child.getWindowManager().removeViewImmediate(child.getWindow().getDecorView());
    }
}
