/*
 * Shows a list of properties in one of two modes picked by the "type" extra. Type 0 shows the
 * cached property list from AppInfo so the user can switch the current property. Any other type
 * asks the presenter for the review list, which comes back through userExamineList, gets each item
 * stamped with the idcardSet extra and is then submitted to the adapter. Item clicks either store
 * the chosen property and pop back with isRefresh=true, or open the certification result route for
 * items whose state is not 1.
 */
package com.ixbetix.yzapp.mvp.ui.activity.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DoubleClick;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.databinding.LayoutHomeSelectBinding;
import com.ixbetix.yzapp.di.component.DaggerMyHouseComponent;
import com.ixbetix.yzapp.mvp.contract.MyHouseContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.presenter.MyHousePresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.HomeSelectAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

public class MyHouseSelectActivity extends BaseActivity<MyHousePresenter, LayoutHomeSelectBinding> implements MyHouseContract.View,View.OnClickListener {

    private HomeSelectAdapter adapter;
    /**
     * Read from the intent in initView; the adapter, the data source, the click handling and the
     * title all branch on it.
     */
    int type = 0;
    /**
     * An intent extra (0 when absent), copied onto every item of the review list.
     */
    int idcardSet;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyHouseComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",0);
        idcardSet = getIntent().getIntExtra("idcardSet",0);
        // Hides the top text view and stretches the list to full height; this needs the list's
        // parent to be a LinearLayout, or the cast fails.
        getBinding().txtHomeSelect.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)getBinding().rvHomeSelect.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        getBinding().rvHomeSelect.setLayoutParams(layoutParams);
        getBinding().rvHomeSelect.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the mode so it can render items for that mode.
        adapter = new HomeSelectAdapter(type);
        getBinding().rvHomeSelect.setAdapter(adapter);
        if (type == 0){
            adapter.submitList(AppInfo.getInstance().getPropertysListEntity());
        }else {
            // The list is filled asynchronously, when the presenter calls userExamineList.
            mPresenter.userExamineList(BaseMap.getInstance().getBaseMap());
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PropertysListEntity.PropertysList>() {
            @Override
            public void onClick(BaseQuickAdapter<PropertysListEntity.PropertysList,?> baseQuickAdapter, View view, int i) {
                // Continues only when isFastClick returns true for this position; otherwise the
                // click is dropped.
                if (!DoubleClick.isFastClick(i)){
                    return;
                }
                if (type == 0){
                    // In switch mode only items with state 1 can be chosen; tapping any other item
                    // does nothing.
                    if (baseQuickAdapter.getItem(i).getState() == 1){
                        // Stores the project id under "ProjectId" and sets the item as the current
                        // property in AppInfo, both before popping back with isRefresh.
                        MyApplication.getMv().encode("ProjectId", baseQuickAdapter.getItem(i).getProjectId());
                        AppInfo.getInstance().setPropertysEntity(baseQuickAdapter.getItem(i));
                        Butterfly.INSTANCE.of(getActivity()).popBack( new Pair<String, Object>("isRefresh",true));
                    }
                }else {
                    // In review mode items with state 1 are ignored; any other item opens the
                    // certification result route with type 1 and the item itself.
                    if (baseQuickAdapter.getItem(i).getState() != 1){
                        List<Pair<String, Object>> list = new ArrayList<>();
                        list.add(new Pair<String, Object>("type", 1));
                        list.add(new Pair<String, Object>("entity", baseQuickAdapter.getItem(i)));
                        GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/HouseCertificationResultActivity", list);

                    }
                }
            }

        });
    }

    @Override
    public void initData() {
        // The title depends only on type == 1. Type 2, for example, gets the switch title while
        // still loading the review list.
        setTopTitle(type == 1?"审核列表":"切换房间");
        initListener();
    }

    @Override
    protected LayoutHomeSelectBinding createBinding() {
        return LayoutHomeSelectBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity( Class<?> cls,  Bundle map) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (map != null){
            intent.putExtras(map);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void queryMyProperty(MyHouseEntity entity) {

    }

    @Override
    public void userExamineList(List<PropertysListEntity.PropertysList> list) {
        // Sets idcardSet on every item before submitting; an empty list simply clears the adapter.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIdcardSet(idcardSet);
        }
        adapter.submitList(list);

    }
}
