/*
 * Lists the user's bound charging cards a page at a time, with pull-to-refresh, trailing load-more
 * and delete. initView builds one request map from the base parameters with pageSize 4, and every
 * load reuses it. isRefresh only rewrites pageNum from pageIndex before handing the map to the
 * presenter. The reply lands in queryelectricCardBind, which replaces the list on page 1, appends
 * on later pages and records whether more pages remain. Deleting asks for confirmation, sends the
 * card number to the presenter, and removes the row once deleteUserCardBind is called back with
 * its position.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityElectricCardBinding;
import com.ixbetix.yzapp.di.component.DaggerElectricCardComponent;
import com.ixbetix.yzapp.mvp.contract.ElectricCardContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ElectricCardEntity;
import com.ixbetix.yzapp.mvp.presenter.ElectricCardPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ElectricCardAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

/**
 * Description :电卡界面
 */
public class ElectricCardActivity extends BaseActivity<ElectricCardPresenter, ActivityElectricCardBinding> implements ElectricCardContract.View, View.OnClickListener {


    private ElectricCardAdapter adapter;
    /**
     * Rows requested per page; also used to work out when the last page has been reached.
     */
    private final int pageSize = 4;
    /**
     * A 1-based page number. It is reset to 1 on refresh or after returning from the add flow, and
     * incremented before each load-more.
     */
    private int pageIndex = 1;
    /**
     * A shared request map; because it is reused, any key put into it stays in every later
     * request.
     */
    private HashMap<String, Object> push;
    private QuickAdapterHelper helper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElectricCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // push must be filled before isRefresh below, which reads it and sends the first page
        // request.
        push = BaseMap.getInstance().getBaseMap();
        push.put("pageSize", pageSize);
        push.put("pageNum", pageIndex);
        setTopTitle("我的电卡");
        isRefresh();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElectricCardAdapter();
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Advances first so isRefresh sends the next page number: with pageIndex
                        // 1, the first load-more asks for page 2.
                        pageIndex++;
                        isRefresh();
                    }

                    @Override
                    public void onFailRetry() {

                    }

                    @Override
                    public boolean isAllowLoading() {
                        // Keeps the library's default decision on whether trailing loading may
                        // start.
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }
                })
                .build();
        // The helper's wrapped adapter, not the bare one, goes to the RecyclerView, so the
        // trailing load-state footer is shown.
        getBinding().recyclerView.setAdapter(helper.getAdapter());
        // Both the title bar's right button and the add-card text open the same flow in onClick.
        onForClickListener(this, getBtnRight(), getBinding().txtElectricCard);
    }

    private void isRefresh() {
        push.put("pageNum", pageIndex);
        mPresenter.queryelectricCardBind(push);
    }


    @Override
    public void initData() {
        HashMap<String, Object> object = new HashMap<>();
        object.put("bizId", AppInfo.getInstance().getLoginEntity().getUserId());
        object.put("pageId", "appChargeCard");
        object.put("bizType", "app_page");
        object.put("behaviorType", "user_show");
        PublicApi.Companion.getInstance().databoardCollect(object);
        initListener();
    }

    public void initListener() {
        // Resets to page 1, so the reply replaces the list instead of appending to it.
        getBinding().srlElectricCard.setOnRefreshListener(() -> {
            pageIndex = 1;
            isRefresh();
            getBinding().srlElectricCard.setRefreshing(false);
        });
        // Only the delete view inside a row triggers this, and the confirmation popup sends the
        // request only on confirm.
        adapter.addOnItemChildClickListener(R.id.txt_electric_card_delete, (baseQuickAdapter, view, i) -> {
            new TextPop(getActivity(), "", "确认要删除您的电卡吗？", true, new TextPop.OnTextListener() {
                @Override
                public void onTextSuccessListener() {
                    HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                    // Each delete uses a fresh base map, so the paging keys in push are not sent.
                    // i is passed through so the presenter can report back which row to remove.
                    map.put("cardNo", baseQuickAdapter.getItem(i).getCardNo());
                    mPresenter.deleteUserCardBind(map,i);

                }

                @Override
                public void onTextCamcleListener() {

                }
            }).setPopupGravity(Gravity.CENTER).showPopupWindow();

        });
    }

    @Override
    public void onClick(View v) {
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/SelectChargeProjectActivity", new GotoRouter.OnJumpCallbackListener() {
            @Override
            public void onJumpCallbackListener(Bundle bundle) {
                // Reloads from the first page when the selection screen returns.
                pageIndex = 1;
                isRefresh();
            }
        });
    }

    @Override
    public void queryelectricCardBind(int count, List<ElectricCardEntity> data) {
        // A null or empty first page clears the list, hides the right button and shows the empty
        // placeholder; any null or empty page ends trailing loading.
        if (DataTool.isNotEmpty(data) && !data.isEmpty()) {
            setTopBtnRight("添加电卡");
            getBinding().viewElectricCardNull.setVisibility(View.GONE);
            // pageIndex still holds the page just requested, so it decides between replacing and
            // appending.
            if (pageIndex == 1) {
                adapter.submitList(data);
            } else {
                adapter.addAll(data);
            }
            // Marks the end once the fetched pages cover the total. With count 10, page 2 gives 8
            // < 10 and loading continues; page 3 gives 12 >= 10 and loading stops.
            helper.setTrailingLoadState(new LoadState.NotLoading(pageIndex * pageSize >= count));

        } else {
            if (pageIndex == 1) {
                adapter.submitList(null);
                setTopBtnRight("");
                getBinding().viewElectricCardNull.setVisibility(View.VISIBLE);
            }
            helper.setTrailingLoadState(new LoadState.NotLoading(true));
        }
    }

    @Override
    public void deleteUserCardBind(int position) {
        // position is the index captured when delete was tapped. Once the last row goes, the right
        // button and the empty placeholder are reset the same way as for an empty first page.
        adapter.removeAt(position);
        if(adapter.getItems().isEmpty()){
            setTopBtnRight("");
            getBinding().viewElectricCardNull.setVisibility(View.VISIBLE);
        }
    }

    @NotNull
    @Override
    protected ActivityElectricCardBinding createBinding() {
        return ActivityElectricCardBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog when the screen leaves the foreground, so a pending request
        // does not leave it showing.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
