/*
 * A popup menu with two text rows whose constructor picks one of two modes. Given an idcardSet,
 * the rows open the house certification screen or the house selection screen through GotoRouter.
 * Given two labels and a listener, the rows instead hand the tapped row's label back to the
 * listener. Each row tap closes the popup afterwards.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.GotoRouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import razerdp.basepopup.BasePopupWindow;

public class HouseMorePop extends BasePopupWindow {

    public interface OnProtocolListener {
        void onProtocolListener(String text);
    }

    public HouseMorePop(Context context, int idcardSet) {
        super(context);
        init(context, idcardSet, "", "", null);
    }

    public HouseMorePop(Context context, String one, String two, OnProtocolListener onProtocolListener) {
        super(context);
        // -999 is the listener-mode marker; both click handlers compare idcardSet against it to
        // choose a callback over routing.
        init(context, -999, one, two, onProtocolListener);
    }

    private void init(Context context, int idcardSet, String one, String two, OnProtocolListener onProtocolListener) {
        setContentView(R.layout.layout_house_more);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        TextView txt_house_auth = findViewById(R.id.txt_house_auth);
        TextView txt_house_auth_list = findViewById(R.id.txt_house_auth_list);

        // Only the two delete labels restyle the first row: the second row is hidden and a delete
        // icon goes to the left of the text. With other labels the first row keeps its layout
        // text, since it is never set here.
        if ("删除帖子".equals(one) || "删除".equals(one)) {
            txt_house_auth_list.setVisibility(View.GONE);
            txt_house_auth.setText(one);
            Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_image_text_delete);
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size; without bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txt_house_auth.setCompoundDrawables(drawable, null, null, null);
        }
        // This runs after the delete branch, so a non-empty second label makes the second row
        // visible again even when that branch hid it.
        if (DataTool.isNotEmpty(two)) {
            txt_house_auth_list.setVisibility(View.VISIBLE);
            txt_house_auth_list.setText(two);
        }

        txt_house_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (-999 == idcardSet) {
                    if (DataTool.isNotEmpty(onProtocolListener)) {
                        onProtocolListener.onProtocolListener(one);
                    }
                } else {
                    GotoRouter.Companion.getInstance().start(getContext(), "mstyopen/HouseCertificationActivity");
                }
                dismiss();
            }
        });

        txt_house_auth_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (-999 == idcardSet) {
                    if (DataTool.isNotEmpty(onProtocolListener)) {
                        onProtocolListener.onProtocolListener(two);
                    }
                } else {
                    // The selection screen receives type 1 and the idcardSet given to the first
                    // constructor as route extras.
                    List<Pair<String, Object>> list = new ArrayList<>();
                    list.add(new Pair<String,Object>("type", 1));
                    list.add(new Pair<String,Object>("idcardSet", idcardSet));
                    GotoRouter.Companion.getInstance().start(context, "mstyopen/MyHouseSelectActivity", list);
                }
                dismiss();
            }
        });
    }
}
