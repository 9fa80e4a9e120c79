/*
 * Binds withdrawal record entries into list rows: each entry's state code picks a status label and
 * a text colour, and the bank details, creation time, amount and check remarks fill the row's text
 * views. Each holder inflates the same record layout, and a failure area in the row is shown only
 * for state "0".
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionRecordEntity

class TalentCenterExtractionRecordAdapter( var type :Int = 0
) : BaseQuickAdapter<TalentCenterExtractionRecordEntity, QuickViewHolder>(){
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TalentCenterExtractionRecordEntity?
    ){
        val state = item?.state
        // This default label stays when the state is null or any code outside "0" to "5".
        var str:String = "提现失败"
        when(state){
            "0"->{
                str = "审核拒绝"
            }
            "1"->{
                str = "提交审核"
            }
            "2"->{
                str = "运营审核中"
            }
            "3"->{
                str = "财务审核中"
            }
            "4"->{
                str = "提现成功"
            }
            "5"->{
                str = "提现中"
            }
        }
        var color:Int
        // Only state "1" gets the primary colour; every other state, null included, gets the
        // second colour resource.
        if (item?.state =="1"){
            color = R.color.colorPrimary
        }else{
            color = R.color.coloreE24146
        }
        holder.setText(R.id.txt_talent_center_extraction_record_name,item?.bankDetails)
            .setText(R.id.txt_talent_center_extraction_record_time,item?.createTime)
            .setText(R.id.txt_talent_center_extraction_record_num,"¥"+  DataTool.isNotStringEmpty(item?.number))
            .setText(R.id.txt_talent_center_extraction_record_type,str)
            .setTextColorRes(R.id.txt_talent_center_extraction_record_type,color)
            .setText(R.id.txt_talent_center_extraction_record_failure, DataTool.isNotStringEmpty(item?.checkRemarks))
            .setGone(R.id.view_failure, item?.state ?:"" != "0")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.adapter_talent_center_extraction_record, parent)
    }
}
