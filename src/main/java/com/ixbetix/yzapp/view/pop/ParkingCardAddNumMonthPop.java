/*
 * Takes a number of months for a parking card and shows a price. Every edit of the input is
 * forwarded through onParkingCardAddMonth, and setAddNum is how a price gets into the price text.
 * Submit passes the trimmed input without closing. Dismissing clears both the input and the price
 * text; the keyboard opens with the popup and the layout adapts to it.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetix.yzapp.R;

import razerdp.basepopup.BasePopupWindow;

public class ParkingCardAddNumMonthPop extends BasePopupWindow {
    /**
     * Last value given to setAddNum; it keeps that value after dismiss even though the shown text
     * is cleared.
     */
    private String addNum = "";
    /**
     * Kept as a field so setAddNum can update it; it is assigned in init, which the constructor
     * runs.
     */
    private TextView txt_parking_card_add_num;

    public ParkingCardAddNumMonthPop(Context context, OnParkingCardAddMonthPopListener listener) {
        super(context);
        init(listener);
    }

    public String getAddNum() {
        return addNum;
    }

    /**
     * Adds "¥ " in front and enlarges each digit to 22dp with its own span; "12.5" shows as "¥
     * 12.5" with 1, 2 and 5 at 22dp while "¥", the space and "." keep the view's size.
     */
    public void setAddNum(String addNum) {
        this.addNum = addNum;
        String priceText = "¥ " + addNum;
        SpannableString spannableString = new SpannableString(priceText);
        for (int i = 0; i < priceText.length(); i++) {
            if (Character.isDigit(priceText.charAt(i))) {
                spannableString.setSpan(new AbsoluteSizeSpan(22, true),
                        i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 截止到哪个字符串
            }
        }
        txt_parking_card_add_num.setText(spannableString);
    }

    /**
     * 初始化
     */
    private void init(OnParkingCardAddMonthPopListener listener) {
        setContentView(R.layout.pop_parking_card_add_num_month);
        getContentView().setSystemUiVisibility(View.INVISIBLE);
        EditText edit_parking_card_add_num = findViewById(R.id.edit_parking_card_add_num);
        txt_parking_card_add_num = findViewById(R.id.txt_parking_card_add_num);
        // addNum is still its initial empty string here, since init runs inside the constructor.
        txt_parking_card_add_num.setText(addNum);
        // The popup adapts to the soft keyboard in the given mode, and the keyboard opens for the
        // input when the popup shows.
        setKeyboardAdaptive(true);
        setKeyboardAdaptionMode(655360);
        setAutoShowKeyboard(edit_parking_card_add_num,true);
        setPriority(Priority.LOW);
        findViewById(R.id.iv_parking_card_add_num_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        edit_parking_card_add_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every change, including the clear done on dismiss, so the listener also
                // receives "" when the popup closes.
                listener.onParkingCardAddMonth(editable.toString());
            }
        });

        findViewById(R.id.txt_parking_card_add_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the trimmed input; the popup stays open.
                listener.onParkingCardAddMonthPopListener(edit_parking_card_add_num.getText().toString().trim());
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Setting the text here triggers the watcher above, so the listener sees the
                // cleared value.
                edit_parking_card_add_num.setText("");
                txt_parking_card_add_num.setText("");
            }
        });
    }

    public interface OnParkingCardAddMonthPopListener {
        void onParkingCardAddMonthPopListener(String code);

        void onParkingCardAddMonth(String var);
    }


}
