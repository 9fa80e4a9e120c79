/*
 * Binds each space of a house-certification record to a row showing its full name and four radio
 * buttons, which stand for owner, owner member, tenant and tenant member in the order of the
 * existing comments. panyFlag is fixed at construction and chooses how visibility is decided: "1"
 * uses the per-space permission flags, and any other value uses the space type code. The checked
 * button is then derived from the space's person type string, independent of which buttons are
 * visible.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity.SpaceListBean;

public class HouseCertificationDetailsAdapter extends BaseQuickAdapter<SpaceListBean, QuickViewHolder> {
    private String panyFlag;

    public HouseCertificationDetailsAdapter(String panyFlag) {
        this.panyFlag = panyFlag;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_house_certification_details, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, SpaceListBean spaceListBean) {
        RadioButton radio1 = quickViewHolder.getView(R.id.radio1);
        RadioButton radio2 = quickViewHolder.getView(R.id.radio2);
        RadioButton radio3 = quickViewHolder.getView(R.id.radio3);
        RadioButton radio4 = quickViewHolder.getView(R.id.radio4);
        // With panyFlag "1", each button is shown only when its matching boolean on the bean is
        // true, so a space with only isTenant() true shows just radio3.
        if ("1".equals(panyFlag)) {
            quickViewHolder.setGone(R.id.radio1,!spaceListBean.isOwner());//业主
            quickViewHolder.setGone(R.id.radio2,!spaceListBean.isOwnerMember());//业主成员
            quickViewHolder.setGone(R.id.radio3,!spaceListBean.isTenant());//租户
            quickViewHolder.setGone(R.id.radio4,!spaceListBean.isTenantMember());//租户成员
        }else {
            // Space type codes cc, qy and cw show radio1 and radio3; cd and cv show only radio3;
            // any other code, including null, shows all four.
            if ("cc".equals(spaceListBean.getSpaceType()) || "qy".equals(spaceListBean.getSpaceType()) || "cw".equals(spaceListBean.getSpaceType())) {//只显示业主和租户
                radio1.setVisibility(View.VISIBLE);
                radio2.setVisibility(View.GONE);
                radio3.setVisibility(View.VISIBLE);
                radio4.setVisibility(View.GONE);
            } else if ("cd".equals(spaceListBean.getSpaceType()) || "cv".equals(spaceListBean.getSpaceType())) {//只显示租户
                radio1.setVisibility(View.GONE);
                radio2.setVisibility(View.GONE);
                radio3.setVisibility(View.VISIBLE);
                radio4.setVisibility(View.GONE);
            } else {
                radio1.setVisibility(View.VISIBLE);
                radio2.setVisibility(View.VISIBLE);
                radio3.setVisibility(View.VISIBLE);
                radio4.setVisibility(View.VISIBLE);
            }
        }

        // All four are cleared first because holders are recycled; otherwise a check from a
        // previously bound row could remain.
        radio1.setChecked(false);
        radio2.setChecked(false);
        radio3.setChecked(false);
        radio4.setChecked(false);
        // An empty person type or a value outside the four cases leaves every button unchecked. A
        // matching button is checked even if the visibility rules above hid it.
        if (DataTool.isNotEmpty(spaceListBean.getPersonType())) {
            switch (spaceListBean.getPersonType()) {
                case "owner":
                    radio1.setChecked(true);
                    break;
                case "ownerMember":
                    radio2.setChecked(true);
                    break;
                case "tenant":
                    radio3.setChecked(true);
                    break;
                case "tenantMember":
                    radio4.setChecked(true);
                    break;
            }
        }
        quickViewHolder.setText(R.id.txt_project_name, spaceListBean.getFullName());
    }
}
