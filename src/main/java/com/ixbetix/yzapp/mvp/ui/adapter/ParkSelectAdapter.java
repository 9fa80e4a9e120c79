/*
 * Shows one parking-lot name per row from a list of parking entities, and uses a fixed label when
 * an entity's name is empty.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;

public class ParkSelectAdapter extends BaseQuickAdapter<ParkingPayEntity, QuickViewHolder> {
    private Context context;
    private int type;
    public ParkSelectAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        this.context = context;
        return new QuickViewHolder(R.layout.adapter_park_select,parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ParkingPayEntity item) {
        // The second argument to isNotStringEmpty is the text shown in place of an empty parking
        // name, as with the "0.00" fallback used elsewhere.
        holder.setText(R.id.txt_park_select_name, DataTool.isNotStringEmpty(item.getParkingName(), "默认停车场"));
    }
}
