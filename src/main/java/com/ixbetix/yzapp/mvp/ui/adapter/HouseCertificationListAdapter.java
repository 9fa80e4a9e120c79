/*
 * Shows a two-level list: each outer row is a group whose entity list is drawn by a new
 * HouseCertificationListItemAdapter in a nested RecyclerView. When a child is tapped, the inner
 * callback clears touch and checked on every child of that group and sets both again only on
 * children whose id equals the tapped one. The parent-id callback is passed straight through to
 * the listener given at construction, with the outer row position attached by the inner adapter.
 * getRadio is handed to each inner adapter at bind time.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
import com.ixbetix.yzapp.utils.OnOpenDoorSelectListener;

public class HouseCertificationListAdapter extends BaseQuickAdapter<HouseCertificationListEntity, QuickViewHolder> {
    /**
     * Captured in onCreateViewHolder, which runs before any bind, and used for the nested layout
     * manager.
     */
    public Context getContext;
    private final OnOpenDoorSelectListener getOpenDoorSelectListener;
    private boolean getRadio;

    public HouseCertificationListAdapter(OnOpenDoorSelectListener getOpenDoorSelectListener, boolean radio) {
        this.getOpenDoorSelectListener = getOpenDoorSelectListener;
        getRadio = radio;
    }

    /**
     * Only rows bound after this call see the new value, because each inner adapter receives it
     * when its outer row is bound.
     */
    public void setGetRadio(boolean getRadio) {
        this.getRadio = getRadio;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        getContext = context;
        return new QuickViewHolder(R.layout.adapter_house_certification_list, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, HouseCertificationListEntity item) {
        RecyclerView rlOpenDoorItem = quickViewHolder.getView(R.id.rl_open_door_item);
        // A new layout manager and inner adapter are created on every bind, so no inner state
        // survives rebinding.
        rlOpenDoorItem.setLayoutManager(new LinearLayoutManager(getContext));
        HouseCertificationListItemAdapter openDoorItemManageAdapter = new HouseCertificationListItemAdapter(new OnOpenDoorSelectListener() {
            @Override
            public void onOpenDoorSelect(HouseCertificationListEntity openDoorItemManageEntity, int pos) {
                //只选中被点击的子项
                for (int i = 0; i < item.getEntityList().size(); i++) {
                    HouseCertificationListEntity openDoorItemManageChildEntity = item.getEntityList().get(i);
                    openDoorItemManageChildEntity.setTouch(false);
                    openDoorItemManageChildEntity.setChecked(false);
                    // The tapped entity's getId() must be non-null, since equals is called on it.
                    if (openDoorItemManageEntity.getId().equals(openDoorItemManageChildEntity.getId())) {
                        openDoorItemManageChildEntity.setTouch(true);
                        openDoorItemManageChildEntity.setChecked(true);
                    }
                }

            }

            @Override
            public void onOpenDoorParentIdSelect(HouseCertificationListEntity openDoorItemManageEntity, boolean checked, int pos, int layoutPosition) {
                getOpenDoorSelectListener.onOpenDoorParentIdSelect(openDoorItemManageEntity,checked, pos, layoutPosition);
            }
        }, quickViewHolder.getLayoutPosition(),getRadio);
        rlOpenDoorItem.setAdapter(openDoorItemManageAdapter);
        // The inner adapter gets the group's own list, so the flag changes made in
        // onOpenDoorSelect act on the same objects it displays.
        openDoorItemManageAdapter.submitList(item.getEntityList());
    }
}
