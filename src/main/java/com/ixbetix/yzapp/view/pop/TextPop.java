/*
 * Inflates pop_text and fills it from whichever constructor was used. The four constructors differ
 * only in the defaults they pass to init: the 确定/取消 labels and whether the cancel button shows.
 * Each button calls its listener method before dismissing, so the listener runs while the dialog
 * is still on screen.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixbetix.yzapp.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Confirm dialog: an optional title, the message and a confirm button, with a cancel button
 * when isCamcle is set. Either button runs its listener method and closes the dialog.
 */
public class TextPop extends BasePopupWindow {
    public interface OnTextListener {
        void onTextSuccessListener();

        void onTextCamcleListener();
    }

    /**
     * Default labels with the cancel button hidden, so only the confirm button is shown.
     */
    public TextPop(Context context, String title, String content, OnTextListener onTextListener) {
        super(context);
        init(title, content, "确定", "取消", false, onTextListener);
    }

    public TextPop(Context context, String title, String content, boolean isCamcle, OnTextListener onTextListener) {
        super(context);
        init(title, content, "确定", "取消", isCamcle, onTextListener);
    }

    /**
     * Passing custom labels always shows the cancel button.
     */
    public TextPop(Context context, String title, String content, String success, String camcle, OnTextListener onTextListener) {
        super(context);
        init(title, content, success, camcle, true, onTextListener);
    }

    public TextPop(Context context, String title, String content, String success, String camcle, boolean isCamcle, OnTextListener onTextListener) {
        super(context);
        init(title, content, success, camcle, isCamcle, onTextListener);
    }

    private void init(String title, String content, String success, String camcle, boolean isCamcle, OnTextListener onTextListener) {
        setContentView(R.layout.pop_text);
        TextView txt_text_top = findViewById(R.id.txt_text_top);
        TextView txt_text_content = findViewById(R.id.txt_text_content);
        TextView txt_text_success = findViewById(R.id.txt_text_success);
        TextView txt_text_camcle = findViewById(R.id.txt_text_camcle);
        // 标题为空时隐藏
        txt_text_top.setText(title);
        // GONE also frees the title's space, so the message moves up to the top of the dialog.
        txt_text_top.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        txt_text_content.setText(content);
        txt_text_success.setText(success);
        txt_text_camcle.setText(camcle);
        // A hidden cancel button still gets its listener below, but a GONE view never receives the
        // click.
        txt_text_camcle.setVisibility(isCamcle ? View.VISIBLE : View.GONE);
        txt_text_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every constructor passes the listener straight through without a null check, so
                // a null listener throws here on the first tap.
                onTextListener.onTextSuccessListener();
                dismiss();
            }
        });
        txt_text_camcle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextListener.onTextCamcleListener();
                dismiss();
            }
        });
    }
}
