package com.ixbetix.yzapp.mvp.ui.activity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A stored-value car is added for a lot the form asks for (the only one, or picked), within the
 * lot's rules (at least one and at most its number of plates, each filled in); it is then listed
 * in use, and a top-up paid credits the package picked with its gift.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreValueActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void addAStoredValueCarThenTopItUp() throws Exception {
        Ui.loginAnew("13800001901");
        Ui.open(HouseCertificationActivity.class, "isAuthentication", true);
        Ui.settle(3500);
        Ui.tap("桂园小区(天河区)");
        Ui.settle(1500);
        Ui.open(MainActivity.class);
        Ui.settle(1500);

        StoreValueActivity cars = Ui.open(StoreValueActivity.class);
        Ui.settle(1500);
        Ui.tap(R.id.txt_store_value_add);
        StoreValueAddActivity add = (StoreValueAddActivity) Ui.follow(cars);
        Ui.settle(1500);
        if (Ui.text("确定") != null) Ui.pick(0);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("桂园地下停车场"));
        Ui.tap(R.id.txt_parking_card_add_delete);
        assertEquals("最少一个车牌号", Ui.toast());
        Ui.tap(R.id.txt_store_value_add_submit);
        assertEquals("请输入车牌号", Ui.toast());
        for (int i = 0; i < 3; i++) Ui.tap(R.id.txt_store_value_add);
        assertEquals("最多添加3辆车", Ui.toast());
        Ui.settle(200);
        RecyclerView plates = add.getBinding().rvStoreValueAddCard;
        String[] numbers = {"粤A12345", "粤A22345", "粤A32345"};
        for (int i = 0; i < 3; i++) {
            plates.scrollToPosition(i);
            Ui.settle(100);
            ((EditText) plates.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.edit_parking_card_add_num)).setText(numbers[i]);
        }
        Ui.tap(R.id.txt_store_value_add_submit);
        Ui.settle(1500);
        assertTrue(add.isFinishing());

        cars = Ui.open(StoreValueActivity.class);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("桂园地下停车场", "使用中", "粤A12345", "粤A32345")));
        Ui.tap(R.id.txt_store_value_card_list_payment);
        Ui.settle(1500);
        Ui.tap("赠送50元");
        Ui.tap(R.id.txt_parking_card_add_num_submit);
        Ui.settle(500);
        UniversalPaymentActivity payment = (UniversalPaymentActivity) Ui.follow(cars);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 300"));
        StandInServer.get().setPaid(Ui.payWithAlipay(payment).getStringExtra("wy_url").replaceAll(".*orderNo=([^&]*).*", "$1"));

        // once paid the card holds the package with its gift, and the payment records show the top-up's lot and plates
        Ui.open(StoreValueActivity.class);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("350.00"));
        Ui.open(ParkingRecordActivity.class, "type", 1);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("桂园地下停车场", "粤A12345/粤A22345/粤A32345", "- 300.00元")));
    }
}
