/*
 * Shows a popup of three visibility choices for a dynamic post and reports the tapped one to a
 * caller-supplied listener. The constructor lays out the rows and marks the row whose label
 * matches the passed type. The click handler maps the tapped row to a label and a numeric code,
 * calls the listener, then dismisses. The community row is hidden whenever AppInfo holds no
 * current property entity.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;

import razerdp.basepopup.BasePopupWindow;

/**
 * 动态发布可见方式选择
 */
public class DynamicPublishPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Receives the label and code of the chosen row, and is called before the popup dismisses
     * itself.
     */
    private final OnDynamicPublishListener onDynamicPublish;
    public DynamicPublishPop(Context context, String type, OnDynamicPublishListener onDynamicPublish) {
        super(context);
        this.onDynamicPublish = onDynamicPublish;
        init(type, onDynamicPublish);

    }

    private void init(String type, OnDynamicPublishListener onDynamicPublish) {
        setContentView(R.layout.pop_dynamic_publish);

        TextView txt_choose_community = findViewById(R.id.view_dynamic_publish_choose_community);
        // Without a current property entity the community choice is removed from the layout, so it
        // cannot be picked.
        if (DataTool.isEmpty(AppInfo.getInstance().getPropertysEntity()))
            txt_choose_community.setVisibility(View.GONE);
        else
            txt_choose_community.setVisibility(View.VISIBLE);
        TextView txt_choose_local = findViewById(R.id.view_dynamic_publish_choose_local);
        TextView txt_choose_all = findViewById(R.id.view_dynamic_publish_choose_all);

        // Every row is first reset to its icon with no end drawable, so only the row matched below
        // carries the check mark.
        setCompoundDrawables(getContext(), R.mipmap.icon_dynamic_publish_choose_community_no, txt_choose_community,false);
        setCompoundDrawables(getContext(), R.mipmap.icon_dynamic_publish_choose_local_no, txt_choose_local,false);
        setCompoundDrawables(getContext(), R.mipmap.icon_dynamic_publish_choose_all_no, txt_choose_all,false);
        // type must be non-null, because a switch on a String throws NullPointerException for
        // null. A label matching none of the three cases leaves every row unmarked.
        switch (type){
            case "社区可见":
                setCompoundDrawables(getContext(), R.mipmap.icon_dynamic_publish_choose_community_no, txt_choose_community,true);
                break;
            case "同城可见":
                setCompoundDrawables(getContext(), R.mipmap.icon_dynamic_publish_choose_local_no, txt_choose_local,true);
                break;
            case "全部可见":
                setCompoundDrawables(getContext(), R.mipmap.icon_dynamic_publish_choose_all_no, txt_choose_all,true);
                break;
        }


        txt_choose_community.setOnClickListener(this);
        txt_choose_local.setOnClickListener(this);
        txt_choose_all.setOnClickListener(this);
    }

    /**
     * Puts the given icon at the start of the text and, only when isC is true, icon_house_select
     * at the end as a selection mark. Both drawables use their intrinsic bounds, with 6dp of
     * padding between drawable and text.
     */
    public static void setCompoundDrawables(Context context, int mipmap, TextView textView,boolean isC) {
        Drawable drawable = ContextCompat.getDrawable(context, mipmap);
        Drawable chooseable = null;
        if(isC)
            chooseable = ContextCompat.getDrawable(context, R.mipmap.icon_house_select);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, chooseable, null);
        textView.setCompoundDrawablePadding(DataTool.dp2px(6));
    }

    @Override
    public void onClick(View v) {
        // Codes are 2 for community, 3 for same city and 0 for all. The label passed back is the
        // same text init matches against, so it can be fed back as type on the next opening.
        switch (v.getId()){
            case R.id.view_dynamic_publish_choose_community:
                onDynamicPublish.onDynamicPublishListener("社区可见",2);
                break;
            case R.id.view_dynamic_publish_choose_local:
                onDynamicPublish.onDynamicPublishListener("同城可见",3);
                break;
            case R.id.view_dynamic_publish_choose_all:
                onDynamicPublish.onDynamicPublishListener("全部可见",0);
                break;
            default:
                break;
        }
        // Reached after every click, including the default branch.
        dismiss();
    }

    public interface OnDynamicPublishListener{
        void onDynamicPublishListener(String s,int type);
    }
}
