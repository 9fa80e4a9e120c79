/*
 * A simple popup with a confirm button and a close cross, reporting confirmation through a
 * no-argument listener.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;

import com.ixbetix.yzapp.R;

import razerdp.basepopup.BasePopupWindow;

public class LinLiQuanPop extends BasePopupWindow {
    public interface OnProtocolListener {
        void onProtocolListener();
    }
    public LinLiQuanPop(Context context,OnProtocolListener onProtocolListener) {
        super(context);
        init(onProtocolListener);
    }

    private void init( OnProtocolListener onProtocolListener) {
        setContentView(R.layout.pop_lin_li_quan);
        findViewById(R.id.txt_pop_app_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss is requested. The cross below only dismisses
                // and never calls it.
                onProtocolListener.onProtocolListener();
                dismiss();
            }
        });
        findViewById(R.id.iv_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
