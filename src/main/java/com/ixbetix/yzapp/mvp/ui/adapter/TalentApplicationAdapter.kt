/*
 * Shows each achievement criterion as a title, a sub-line and a reached or not-reached label taken
 * from completeFlag.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TalentApplicationEntity

/**
 * @description:达标申请
 */
class TalentApplicationAdapter( var type: Int=0) :
    BaseQuickAdapter<TalentApplicationEntity.CriteriaVoList, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_talent_application, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TalentApplicationEntity.CriteriaVoList?
    ) {
        // Only completeFlag equal to true gives the reached label; false, null or a null item all
        // give the not-reached label.
        holder.setText(R.id.txt_talent_application_title, item?.name)
            .setText(R.id.txt_talent_application_content, item?.subName)
            .setText(R.id.txt_talent_application_state, if (item?.completeFlag == true) "已达标" else "未达标")
    }
}
