/*
 * Renders one group's entries as rows with a title, a check icon and a title color that marks the
 * touched entry. A click marks the entry, asks the list to redraw, and then calls the listener
 * twice: first the single-select callback with the outer position given at construction, then the
 * parent-id callback with that position and this row's layout position.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
import com.ixbetix.yzapp.utils.OnOpenDoorSelectListener;

public class HouseCertificationListItemAdapter extends BaseQuickAdapter<HouseCertificationListEntity,QuickViewHolder> {
    public Context getContext;
    private final OnOpenDoorSelectListener getOpenDoorSelectListener;
    private final int getPos;
    private final boolean getRadio;

    public HouseCertificationListItemAdapter(OnOpenDoorSelectListener getOpenDoorSelectListener, int getPos, boolean radio) {
        this.getOpenDoorSelectListener = getOpenDoorSelectListener;
        this.getPos = getPos;
        this.getRadio = radio;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Stored here so bind can resolve colors; onCreateViewHolder always runs before the first
        // bind of a holder.
        getContext = context;
        return new QuickViewHolder(R.layout.adapter_house_certification_list_item, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, HouseCertificationListEntity item) {
        quickViewHolder.setText(R.id.txt_open_door_item_name,item.getTitle());
        View openDoorItem = quickViewHolder.getView(R.id.ll_open_door_item);
        ImageView ivOpenDoorItem = quickViewHolder.getView(R.id.iv_open_door_item);
        // The check icon appears only for entries without children that are checked; INVISIBLE
        // rather than GONE keeps its space so titles stay aligned.
        if (!item.getHasChildren()){
            ivOpenDoorItem.setVisibility(item.isChecked()?View.VISIBLE:View.INVISIBLE);
        }else {
            ivOpenDoorItem.setVisibility(View.INVISIBLE);
        }
        // Touched entries get colorPrimary, all others color666.
        if (item.isTouch()) {
            quickViewHolder.setTextColor(R.id.txt_open_door_item_name, ContextCompat.getColor(getContext, R.color.colorPrimary));
        }else {
            quickViewHolder.setTextColor(R.id.txt_open_door_item_name, ContextCompat.getColor(getContext, R.color.color666));
        }
        openDoorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The redraw requested by notifyDataSetChanged binds on a later layout pass, after
                // both callbacks below have run, so sibling flags reset by the select callback are
                // reflected. The checked value passed to the second callback is always true,
                // having just been set.
                item.setTouch(true);
                item.setChecked(true);
                notifyDataSetChanged();
                getOpenDoorSelectListener.onOpenDoorSelect(item, getPos);
                getOpenDoorSelectListener.onOpenDoorParentIdSelect(item,item.isChecked(), getPos, quickViewHolder.getLayoutPosition());
            }
        });
    }
}
