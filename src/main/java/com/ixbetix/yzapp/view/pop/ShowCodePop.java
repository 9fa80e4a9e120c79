/*
 * Builds a popup that decodes a base64 PNG into a bitmap for the image view and shows the code
 * text below it. The constructor runs init right after the base setup, and the cross button
 * dismisses the popup.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.ixbetix.yzapp.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows an order's verification code: its QR image (a base64 PNG, with or without the data-URL
 * prefix) and the code itself.
 */
public class ShowCodePop extends BasePopupWindow {

    public ShowCodePop(Context context, String codeBase64, String code) {
        super(context);
        init(codeBase64, code);
    }

    private void init(String codeBase64, String code) {
        setContentView(R.layout.pop_show_code);
        ImageView iv_show_code = findViewById(R.id.iv_show_code);
        TextView txt_show_code = findViewById(R.id.txt_show_code);
        if (!TextUtils.isEmpty(codeBase64)) {
            // Only the data-URL prefix is stripped, so a bare base64 string passes through
            // unchanged. A null or empty string skips decoding and leaves the image view as the
            // layout sets it.
            byte[] bytes = EncodeUtils.base64Decode(codeBase64.replace("data:image/png;base64,", ""));
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            iv_show_code.setImageBitmap(bitmap);
        }
        txt_show_code.setText(code);
        findViewById(R.id.iv_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
