/*
 * Renders each specification option as a chip that shows its name and is styled by the entity's
 * isSelect flag. The flag is read on each bind, so the list must be refreshed after a selection
 * changes.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.GoodsSpcListVosListDTO;

public class ProductSpcPopAdapter extends BaseQuickAdapter<GoodsSpcListVosListDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_product_spc_pop,parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GoodsSpcListVosListDTO goodsSpcListVosListDTO) {
        holder.setText(R.id.txt_name,goodsSpcListVosListDTO.getSpcName());
        // Selected chips get colorPrimary text on a stroked background; the rest get color333 text
        // on a filled background. Both branches set both properties, so a recycled chip never
        // keeps the previous style.
        if (goodsSpcListVosListDTO.isSelect){
            holder.setTextColorRes(R.id.txt_name,R.color.colorPrimary);
            holder.setBackgroundResource(R.id.lly,R.drawable.shape_stroke_colpr_primary_radius8);
        }else{
            holder.setTextColorRes(R.id.txt_name,R.color.color333);
            holder.setBackgroundResource(R.id.lly,R.drawable.shape_solid_colorf6f6_radius8);
        }
    }
}
