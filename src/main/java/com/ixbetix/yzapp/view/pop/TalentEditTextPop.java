package com.ixbetix.yzapp.view.pop;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup of a talent's promotion text. The product pages pass it through addGoodsCommerce only to
 * close it once the promotion is saved; at present they pass none.
 */
public class TalentEditTextPop extends BasePopupWindow {
    public TalentEditTextPop(Context context) {
        super(context);
    }
}
