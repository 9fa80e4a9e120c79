/*
 * The test runs one long scenario on a user certified through
 * HouseCertificationActivityTest.certify. A family member is first added on the property screen so
 * that the face screen has a member row to show. Photo permissions are granted, and each upload
 * answers the screen's content request with Ui.pick. The details screen is built from the started
 * intent, and its result is fed back with receiveResult. After that, the face screen must offer
 * collection again. The order matters: the member must exist before the face screen loads.
 */
package com.ixbetix.yzapp.mvp.ui.activity.face_collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationPhotoActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseAddActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Collecting a family member's face and the owner's from a picked photo, seeing the owner's
 * details, and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCollectionActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @AfterClass
    public static void forget() {
        HouseCertificationActivityTest.forget();
    }

    @Test
    public void collectAFaceThenDeleteIt() throws Exception {
        HouseCertificationActivityTest.certify("13800000905");
        MyHouseActivity house = Ui.open(MyHouseActivity.class);
        Ui.settle(1000);
        Ui.tap(R.id.txt_my_house_member);
        MyHouseAddActivity add = (MyHouseAddActivity) Ui.follow(house);
        Ui.tap(R.id.lccv_my_house_add_relation);
        // Confirming the relation picker unchanged keeps its default entry.
        Ui.tap("确定");
        add.getBinding().lccvMyHouseAddName.getContentText().setText("王大妈");
        Ui.tap(R.id.lccv_my_house_add_sex);
        Ui.tap("确定");
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1000);
        // The app's own photo permission list is granted up front so the upload goes straight to
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsPhotoStream().toArray(new String[0]));
        FaceCollectionActivity face = Ui.open(FaceCollectionActivity.class);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("确认王小明本人操作"));
        Ui.tap("采集人脸");
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.List.of("13800000905", "本人采集")));

        // 家庭成员: the member added on 我的房产, whose face is collected for that member alone
        View member = face.getBinding().rvMemberList.getChildAt(0);
        // The first row of rvMemberList is the member added above, identified by its name view.
        assertEquals("王大妈", ((TextView) member.findViewById(R.id.tv_owner_name)).getText().toString());
        // The member's upload button starts a photo request, which Ui.pick then answers.
        Ui.click(member.findViewById(R.id.tv_member_btn_up));
        Ui.settle(200);
        Ui.pick(face, Ui.photo("mother.png"));
        Ui.settle(2000);
        // The member row now offers details, while the owner's button still reads 本人采集. A member's
        // face does not count for the owner.
        assertEquals("查看详情", ((TextView) face.getBinding().rvMemberList.getChildAt(0).findViewById(R.id.tv_oneself_btn)).getText().toString());
        assertEquals("本人采集", face.getBinding().tvOneselfBtn.getText().toString());

        // This upload is the owner's. The request the screen starts is a gallery pick,
        // ACTION_GET_CONTENT, not the camera.
        Ui.tap(R.id.tv_member_btn_up);
        Ui.settle(200);
        assertEquals(Intent.ACTION_GET_CONTENT, Ui.pick(face, Ui.photo("face.png")).getAction());
        Ui.settle(2000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("查看详情"));

        Ui.tap("查看详情");
        // The started intent is kept in go so it can be passed back later as the request intent
        // for receiveResult.
        Intent go = Ui.next(face);
        Activity details = Ui.open(go);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.List.of("人脸采集", "王小明", "13800000905")));
        Ui.tap("删除");
        assertTrue(Ui.texts().contains("确认要删除您的人脸信息吗？"));
        Ui.tap("确定");
        Ui.settle(1000);
        // Deleting after the confirmation dialog finishes the details screen.
        assertTrue(details.isFinishing());
        // back on the list, which reloads: the owner is offered a new face, members the upload
        shadowOf(face).receiveResult(go, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        Ui.settle(1000);
        assertEquals("本人采集", face.getBinding().tvOneselfBtn.getText().toString());
        assertEquals(View.VISIBLE, face.getBinding().tvMemberBtnUp.getVisibility());
        Ui.click(face.getBinding().tvOneselfBtn);
        Ui.settle(300);
        // With no face on record, the owner's button now leads to the photo certification screen
        // instead of the details.
        assertEquals(HouseCertificationPhotoActivity.class.getName(), Ui.nextName(face));
        // The finished details window is removed so its texts are not matched by the checks on the
        // reopened face screen.
        details.getWindowManager().removeViewImmediate(details.getWindow().getDecorView());
        // A newly opened face screen must agree, which shows that the deletion holds on the server
        // and not only in the old screen.
        face = Ui.open(FaceCollectionActivity.class);
        Ui.settle(1000);
        assertEquals("本人采集", face.getBinding().tvOneselfBtn.getText().toString());
    }
}
