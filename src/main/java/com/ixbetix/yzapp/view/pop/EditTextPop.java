/*
 * Single-field input popup with a title, an EditText whose input rules depend on a type code, and
 * cancel, close and confirm buttons. Confirm hands the text and the popup itself to the listener
 * without dismissing. The caller then decides whether to dismiss, clear the field through
 * setTxtNull, or keep the popup open. setTxtNull and showSoftInput act on the field after
 * construction. Constructors without a limit pass 10, and those without a hint pass "".
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;

import razerdp.basepopup.BasePopupWindow;

public class EditTextPop extends BasePopupWindow {
    /**
     * Assigned in init, so it is set once any constructor returns.
     */
    private EditText txt_photo_album;
    public EditTextPop(Context context, OnEditAvatarListener onEditAvatarListener) {
        super(context);
        init("","","",0,10,onEditAvatarListener);
    }


    public EditTextPop(Context context, String title, String txt, int type, OnEditAvatarListener onEditAvatarListener) {
        super(context);
        init(title,txt,"",type,10,onEditAvatarListener);
    }
    public EditTextPop(Context context, String title, String txt,String hint, int type, OnEditAvatarListener onEditAvatarListener) {
        super(context);
        init(title,txt,hint,type,10,onEditAvatarListener);
    }
    /**
     * limit only takes effect for type 3.
     */
    public EditTextPop(Context context, String title, String txt,String hint, int type, int limit, OnEditAvatarListener onEditAvatarListener) {
        super(context);
        init(title,txt,hint,type,limit,onEditAvatarListener);
    }
    public EditTextPop(Context context, String title, String txt, int type, int limit, OnEditAvatarListener onEditAvatarListener) {
        super(context);
        init(title,txt,"",type,limit,onEditAvatarListener);
    }

    public void setTxtNull(){
        if(DataTool.isNotEmpty(txt_photo_album)){
            txt_photo_album.setText("");
        }
    }
    public void showSoftInput(){
        if(DataTool.isNotEmpty(txt_photo_album)){
            KeyboardUtils.showSoftInput(txt_photo_album);
        }
    }

    private void init(String title, String txt,String hint, int type,int limit, OnEditAvatarListener onEditAvatarListener) {
        setContentView(R.layout.pop_edit_text);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText(title);
        txt_photo_album = findViewById(R.id.txt_photo_album);
        // Type codes: 1 gives a numeric keyboard, and 2 a phone keyboard plus
        // DataTool.getEditTextNumeric. 3 applies DataTool.setEditTextInhibitInputSpeChat with
        // limit, and 4 the visible-password variation. 5 applies the same helper with 18, then a
        // text, visible-password, all-caps input type. Any other code, such as 0, keeps the
        // layout's settings.
        if (type ==1) {
            txt_photo_album.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if(type == 2){
            txt_photo_album.setInputType(InputType.TYPE_CLASS_PHONE);
            DataTool.getEditTextNumeric(txt_photo_album);
        }else if(type == 3){
            DataTool.setEditTextInhibitInputSpeChat(txt_photo_album, limit);
        }else if(type == 4){
            txt_photo_album.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else if(type == 5){
            DataTool.setEditTextInhibitInputSpeChat(txt_photo_album, 18);
            txt_photo_album.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }
        // The initial text is set after the input type has been chosen.
        txt_photo_album.setText(txt);
        // An empty hint keeps the layout's hint.
        if (DataTool.isNotEmpty(hint))
            txt_photo_album.setHint(hint);

        TextView quxiao = findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_edit_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View queding = findViewById(R.id.queding);
        queding.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup stays open. The listener receives this instance so it can close or clear
            // it.
            onEditAvatarListener.onQEditAvatarListener(txt_photo_album.getText().toString(),EditTextPop.this);
        }
        });
    }

    public interface OnEditAvatarListener {
        void onQEditAvatarListener(String txt, EditTextPop pop);
    }
}
