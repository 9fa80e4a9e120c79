/*
 * Drives a resend countdown on a TextView. While the CountDownTimer ticks, the view is unclickable
 * and shows the remaining seconds in colorPrimary. On finish it becomes clickable again, shows a
 * request-again label, and takes the colour colorResId, or colorPrimary when none was given.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixbetix.yzapp.R;

public class TimeCount extends CountDownTimer {

    private final TextView textView;

    private final Context context;

    /**
     * Zero marks "no finish colour given", so onFinish falls back to colorPrimary; any non-zero
     * value must be a valid colour resource id.
     */
    private int colorResId = 0;

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView textView,int colorResId) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
        this.colorResId = colorResId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Integer division truncates the remaining time, e.g. 59999 ms left shows 59.
        textView.setText(("(" + millisUntilFinished / 1000) + ") 秒后可重新发送");
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        if(colorResId == 0){
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }else {
            textView.setTextColor(ContextCompat.getColor(context, colorResId));
        }
        textView.setText("重新获取验证码");
    }
}
