/*
 * Runs one long scenario as a logged-in user across the bank card list, the add-card form, the
 * withdrawal screen and the unbind dialog. The form is submitted after each field is filled, and
 * each toast names the first field still wrong. The fill order therefore matters: name, ID number,
 * card number, reserved phone, then the two ID photos. The new card reaches the list as an
 * activity result and is then offered for withdrawing. It is finally unbound with the last four
 * digits of 13800001234, which leaves the list empty and the add button visible.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.view.LineControllerCenterView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The add-card form checks its fields in order and adds the card with its ID photos; the
 * card is listed and offered for withdrawing, which refuses an amount over the balance and one under
 * the minimum, and opens the records; unbinding needs the reserved phone's last 4 digits.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardListActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void cardFormAndWithdrawalChecks() throws Exception {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13900000002");
        // The login having started another screen is the signal that it went through before the
        // card list opens.
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        BankCardListActivity list = Ui.open(BankCardListActivity.class);
        Ui.settle(1000);
        // Pending started activities are cleared so that only the one started by the add tap
        // remains.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Ui.click(list.getBinding().ivTalentCardAdd);
        BankCardAddActivity add = (BankCardAddActivity) Ui.follow(list);
        Ui.settle(300);
        Ui.click(add.getBinding().buttonBankCard);
        // With every field empty the toast equals the name field's own hint text, so this check
        // follows whatever hint the layout sets.
        assertEquals(add.getBinding().lccvBankCardName.getmHintEdit(), Ui.toast());
        fill(add.getBinding().lccvBankCardName, "老陈");
        // An 8-digit ID number is refused with the same prompt as an empty one; the 18-digit
        // number below passes.
        add.getBinding().editBankCardCardId.setText("11010119");
        Ui.click(add.getBinding().buttonBankCard);
        assertEquals("请输入身份证", Ui.toast());
        add.getBinding().editBankCardCardId.setText("110101199001011234");
        fill(add.getBinding().lccvBankCardOpen, "工商银行天河支行");
        // 62220200 is too short for the card number check; the 16-digit 6222020012345678 passes.
        fill(add.getBinding().lccvBankCardNum, "62220200");
        Ui.click(add.getBinding().buttonBankCard);
        assertEquals("请输入正确银行卡号", Ui.toast());
        fill(add.getBinding().lccvBankCardNum, "6222020012345678");
        // A number starting with 2 is refused as the reserved phone; 13800001234 passes.
        fill(add.getBinding().lccvBankCardPhone, "23800001234");
        Ui.click(add.getBinding().buttonBankCard);
        assertEquals("请输入正确银行预留手机号", Ui.toast());
        fill(add.getBinding().lccvBankCardPhone, "13800001234");
        Ui.click(add.getBinding().buttonBankCard);
        assertEquals("请上传身份证头像页", Ui.toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        pick(add, 0);
        Ui.click(add.getBinding().buttonBankCard);
        assertEquals("请上传身份证国徽页", Ui.toast());
        pick(add, 1);
        Ui.click(add.getBinding().buttonBankCard);
        Ui.until(add::isFinishing);
        assertTrue(add.isFinishing());
        // The finished form's window is removed and its result is handed to the list by hand, the
        // way the list would receive it on return. The list then shows the new card number and
        // bank.
        add.getWindowManager().removeViewImmediate(add.getWindow().getDecorView());
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Ui.until(() -> Ui.texts().contains("6222020012345678"));
        assertTrue(Ui.texts().toString(), Ui.texts().contains("工商银行天河支行"));

        TalentCenterActivity centre = Ui.open(TalentCenterActivity.class);
        Ui.until(() -> Ui.texts().contains("支付笔数：0"));
        Ui.click(centre.getBinding().butMyOrderOne);
        TalentCenterExtractionActivity withdraw = (TalentCenterExtractionActivity) Ui.follow(centre);
        Ui.settle(1000);
        // The bank line ends with the last four digits of 6222020012345678, here (5678).
        assertTrue(withdraw.getBinding().txtTalentCenterExtractionBanks.getText().toString().endsWith("(5678)"));
        Ui.click(withdraw.getBinding().cvTalentCenterExtractionBank);
        assertTrue(withdraw.getGetTalentBankCardPop().isShowing());
        Ui.tap(R.id.txt_parking_card_add_num_submit);
        assertFalse(withdraw.getGetTalentBankCardPop().isShowing());
        // Typing 5 is refused at once as more than the balance, with no submit. Pressing submit
        // afterwards gives the 10-bean minimum message instead.
        withdraw.getBinding().txtTalentCenterExtractionNum.setText("5");
        Ui.settle(100);
        assertEquals("提交金额不能大于可提现金额", Ui.toast());
        Ui.click(withdraw.getBinding().buttonOrderDetailsTwo);
        assertEquals("最低提现10密豆", Ui.toast());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Ui.click(withdraw.getBinding().butMyOrderOne);
        assertEquals(TalentCenterExtractionRecordActivity.class.getName(), Ui.nextName(withdraw));

        // Unbinding needs four digits: an empty entry gets a prompt, 0000 does not match the last
        // four of 13800001234, and 1234 does.
        Ui.tap("解绑");
        Ui.tap(R.id.button_bank_card_delete);
        assertEquals("请输入银行预留手机号后4位以验证身份", Ui.toast());
        Ui.type(R.id.vcv_bank_card_delete, "0000");
        Ui.tap(R.id.button_bank_card_delete);
        Ui.until(() -> "手机号后4位不正确".equals(Ui.toast()));
        assertEquals("手机号后4位不正确", Ui.toast());
        Ui.type(R.id.vcv_bank_card_delete, "1234");
        Ui.tap(R.id.button_bank_card_delete);
        Ui.until(() -> list.getAdapter().getItems().isEmpty());
        assertTrue(list.getAdapter().getItems().isEmpty());
        assertEquals(View.VISIBLE, list.getBinding().ivTalentCardAdd.getVisibility());
    }

    /** Taps an ID photo slot and hands a picked PNG back to the picker. */
    private static void pick(BankCardAddActivity add, int slot) throws Exception {
        // Slot 0 is the ID head page and slot 1 the national emblem page, matching the prompts
        // asserted in the test.
        Ui.click(add.getBinding().rvBankCertificationInformation.getChildAt(slot));
        Ui.settle(200);
        // The photo name is built from the slot; slot 1 gives id1.png.
        Ui.pick(add, Ui.photo("id" + slot + ".png"));
        Ui.settle(1500);
    }

    /**
     * Sets the content text inside the custom line view directly, without typing.
     */
    private static void fill(LineControllerCenterView field, String text) {
        field.getContentText().setText(text);
    }
}
