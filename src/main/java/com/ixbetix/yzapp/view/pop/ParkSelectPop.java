/*
 * Lists parking entries in a swipe-capable list and passes the tapped entry to the listener, then
 * closes. Taps are filtered through DoubleClick, and a swipe-menu click only closes its menu. The
 * stored "ProjectId" string is read into a field during setup.
 */
package com.ixbetix.yzapp.view.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DoubleClick;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.ParkSelectAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ParkSelectPop extends BasePopupWindow {

    /**
     * Kept for the layout manager created in init.
     */
    private final Context getContext;
    private final OnParkSelectListener parkSelectListener;
    private String projectId;
    private List<ParkingPayEntity> parkEntityList;

    public ParkSelectPop(Context context, List<ParkingPayEntity> parkEntityList, OnParkSelectListener parkSelectListener) {
        super(context);
        getContext = context;
        this.parkEntityList = parkEntityList;
        this.parkSelectListener = parkSelectListener;
        init();
    }

    private void init() {
        setContentView(R.layout.layout_park_select);
        getContentView().setSystemUiVisibility(View.INVISIBLE);
        SwipeRecyclerView rv_park_select = findViewById(R.id.rv_park_select);
        rv_park_select.setLayoutManager(new LinearLayoutManager(getContext));
        ParkSelectAdapter parkSelectAdapter = new ParkSelectAdapter(0);
        rv_park_select.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
                    // A swipe-menu click closes the menu that was opened and does nothing more.
                    menuBridge.closeMenu();
                    int position = menuBridge.getPosition();
                }
        );
        rv_park_select.setAdapter(parkSelectAdapter);
        projectId = DataTool.isNotStringEmpty(MyApplication.getMv().decodeString("ProjectId"), "");
        //设置数据源
        parkSelectAdapter.submitList(parkEntityList);
        //监听item点击事件
        parkSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ParkingPayEntity>() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(BaseQuickAdapter<ParkingPayEntity, ?> baseQuickAdapter, View view, int i) {
                // When DoubleClick.isFastClick(i) returns false the tap is ignored entirely: no
                // callback and the popup stays open.
                if (!DoubleClick.isFastClick(i))
                    return;
                // The listener is called only when the adapter has an item at that position, but
                // the popup closes either way.
                if (DataTool.isNotEmpty(baseQuickAdapter.getItem(i)))
                    parkSelectListener.onParkSelectListener(baseQuickAdapter.getItem(i));
                dismiss();
            }
        });
    }

    public interface OnParkSelectListener {
        void onParkSelectListener(ParkingPayEntity code);
    }

}
