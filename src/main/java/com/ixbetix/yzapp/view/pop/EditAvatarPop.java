/*
 * Popup offering two photo sources plus cancel. A tapped source is reported to the listener as 1
 * or 2, and the popup then dismisses. Cancel dismisses without calling the listener. Callers may
 * relabel the two entries, and empty labels keep the layout's text.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;

import razerdp.basepopup.BasePopupWindow;

public class EditAvatarPop extends BasePopupWindow {

    public EditAvatarPop(Context context, OnEditAvatarListener onEditAvatarListener) {
        super(context);
        // Empty labels leave both rows with their layout text.
        init(context,"","",onEditAvatarListener);
    }
    public EditAvatarPop(Context context, String photo, String atuo, OnEditAvatarListener onEditAvatarListener) {
        super(context);
        init(context,photo,atuo,onEditAvatarListener);
    }

    private void init(Context context, String photo, String atuo, OnEditAvatarListener onEditAvatarListener) {
        setContentView(R.layout.pop_edit_avatar);
        // The content view goes fullscreen, and the popup is allowed to overlay the navigation
        // bar.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setOverlayNavigationBar(true);
        TextView txt_photo = findViewById(R.id.txt_photo);
        TextView txt_photo_album = findViewById(R.id.txt_photo_album);
        TextView quxiao = findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (DataTool.isNotEmpty(photo))
            txt_photo.setText(photo);
        if (DataTool.isNotEmpty(atuo))
            txt_photo_album.setText(atuo);
        txt_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is the camera row. Code 2 below is the album row, matching the codes
                // documented on the interface. The listener runs before dismiss.
                onEditAvatarListener.onQEditAvatarListener(1);
                dismiss();
            }
        });
        txt_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditAvatarListener.onQEditAvatarListener(2);
                dismiss();
            }
        });
    }

    public interface OnEditAvatarListener {
        /**
         * 1-拍照，2-选择相册
         * @param photo_type
         */
        void onQEditAvatarListener(int photo_type);
    }
}
