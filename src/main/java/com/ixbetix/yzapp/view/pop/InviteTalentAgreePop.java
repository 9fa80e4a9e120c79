/*
 * A result dialog shown with a state line and a content text, whose type chooses between a plain
 * acknowledgement and a variant that can route to the talent center. Every control in it ends by
 * dismissing the dialog.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.GotoRouter;

import razerdp.basepopup.BasePopupWindow;

public class InviteTalentAgreePop extends BasePopupWindow {

    //参数 type
    //1：只显示“我知道了”按钮
    //其他：可前往管家中心
    public InviteTalentAgreePop(Context context, int type, String state, String content) {
        super(context);
        init(type, state, content);
    }

    private void init(int type, String state, String content) {
        setContentView(R.layout.pop_invite_talent_agree);
        ((TextView) findViewById(R.id.txt_invite_talent_agree_state)).setText(state);
        ((TextView) findViewById(R.id.txt_invite_talent_agree_content)).setText(content);
        TextView button_invite_talent_agree = findViewById(R.id.button_invite_talent_agree);
        TextView txt_invite_talent_agree = findViewById(R.id.txt_invite_talent_agree);
        ImageView iv_invite_talent_agree_icon = findViewById(R.id.iv_invite_talent_agree_icon);
        // With type 1 the main button only acknowledges, the secondary text is hidden and the
        // negative icon is shown. Any other type turns the main button into the center link, moves
        // the acknowledgement to the secondary text and shows the positive icon.
        if (type == 1) {
            button_invite_talent_agree.setText("我知道了");
            txt_invite_talent_agree.setVisibility(View.GONE);
            iv_invite_talent_agree_icon.setImageResource(R.mipmap.icon_invite_talent_agree_no);
        } else {
            button_invite_talent_agree.setText("前往管家中心");
            txt_invite_talent_agree.setVisibility(View.VISIBLE);
            txt_invite_talent_agree.setText("我知道了");
            iv_invite_talent_agree_icon.setImageResource(R.mipmap.icon_invite_talent_agree_yes);
        }

        button_invite_talent_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same type test as in the setup, so the route is taken only when the
                // button was labelled for the center. In both cases the dialog then closes.
                if (type != 1) {
                    GotoRouter.Companion.getInstance().start(getContext(), "mstyopen/TalentCenterActivity");
                }
                dismiss();
            }
        });

        txt_invite_talent_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The close icon dismisses without any navigation.
        findViewById(R.id.iv_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
