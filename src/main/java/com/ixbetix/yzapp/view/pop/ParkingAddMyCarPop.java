/*
 * Asks for a verification code sent to the given phone number. The phone text is formatted by
 * DataTool, and a countdown on the resend text starts as soon as the popup is built. Submit hands
 * the trimmed code to the listener but leaves the popup open; tapping the countdown text calls the
 * cancel callback and closes.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.TimeCount;

import razerdp.basepopup.BasePopupWindow;

public class ParkingAddMyCarPop extends BasePopupWindow {

    public ParkingAddMyCarPop(Context context, String phone, OnParkingAddMyCarListener carListener) {
        super(context);
        init(phone, carListener);
    }


    /**
     * 初始化
     */
    private void init(String phone, OnParkingAddMyCarListener carListener) {
        setContentView(R.layout.pop_parking_add_my_car);
        getContentView().setSystemUiVisibility(View.INVISIBLE);
        TextView txt_pop_add_my_phone = findViewById(R.id.txt_pop_add_my_phone);
        ImageView iv_pop_add_my_close = findViewById(R.id.iv_pop_add_my_close);
        EditText edt_pop_add_my_code = findViewById(R.id.edt_pop_add_my_code);
        TextView txt_pop_add_my_password = findViewById(R.id.txt_pop_add_my_password);
        txt_pop_add_my_phone.setText(DataTool.settingPhone(phone));
        // 60000 ms in 1000 ms steps gives 60 ticks; the timer is given the text view it works on.
        TimeCount timeCount = new TimeCount(getContext(), 60000, 1000, txt_pop_add_my_password);
        timeCount.start();//开始计时

        iv_pop_add_my_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer's finish step runs before dismissing, so closing early ends the
                // countdown handling as well.
                timeCount.onFinish();
                dismiss();
            }
        });
        findViewById(R.id.txt_pop_add_my_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is passed as is, even when empty; checking it and closing are
                // left to the listener.
                carListener.onParkingAddMyCarSuccessListener(edt_pop_add_my_code.getText().toString().trim());
            }
        });

        txt_pop_add_my_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the countdown text act as cancel: the listener is told first, then the
                // popup closes.
                carListener.onParkingAddMyCarCamcleListener();
                dismiss();
            }
        });
    }

    public interface OnParkingAddMyCarListener {
        void onParkingAddMyCarSuccessListener(String code);

        void onParkingAddMyCarCamcleListener();
    }
}
