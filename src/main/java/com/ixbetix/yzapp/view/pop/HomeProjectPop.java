/*
 * Popup with a close icon and a text entry. The entry opens the house certification screen through
 * GotoRouter with isAuthentication set to true, then dismisses.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.GotoRouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import razerdp.basepopup.BasePopupWindow;

public class HomeProjectPop extends BasePopupWindow {

    private final Context getContext;
    public HomeProjectPop(Context context) {
        super(context);
        this.getContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.pop_home_project);
        TextView txt_pop_projech = findViewById(R.id.txt_pop_projech);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        findViewById(R.id.iv_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Same route and extra as the add entry in HomeSelectPop. The popup closes right after
        // starting the screen.
        txt_pop_projech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("isAuthentication", true));
                GotoRouter.Companion.getInstance().start(getContext(),"mstyopen/HouseCertificationActivity",list);
                dismiss();
            }
        });
    }

}
