/*
 * Shows each space as one line: its full name followed by a person-type label in parentheses, e.g.
 * "owner" gives the name plus "(业主)".
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity.SpaceListBean;

public class HouseCertificationIdentificationAdapter extends BaseQuickAdapter<SpaceListBean, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_house_certification_identification, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, SpaceListBean spaceListBean) {
        String personType = "";
       // Switching on a String throws if getPersonType() returns null; an unmatched value keeps
       // the empty label, producing the name followed by "()".
       switch (spaceListBean.getPersonType()){
           case "owner":
               personType = "业主";
               break;
           case "ownerMember":
               personType = "业主成员";
               break;
           case "tenant":
               personType = "租户";
               break;
           case "tenantMember":
               personType = "租户成员";
               break;
       }

        quickViewHolder.setText(R.id.txt_project_name, spaceListBean.getFullName() + "(" + personType + ")");
    }
}
