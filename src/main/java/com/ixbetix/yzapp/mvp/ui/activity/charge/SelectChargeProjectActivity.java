/*
 * Lets the user pick a charging station from a paged, searchable list and then bind a charging
 * card to it. initView sets up the list and asks for page 1 through isRefresh, and the presenter
 * answers in electricCardBindStation, which turns each SelectChargeProjectEntity into a row and
 * either replaces or appends the list depending on pageIndex. Tapping a row remembers it in
 * selectEntity and opens a card-number popup. The presenter's bind reply arrives in
 * electricCardBind, which either opens a second popup for a card key or closes the screen. The
 * push map and pageIndex are shared by the first load, load-more and search, so the search
 * condition and page number carry over between requests.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
import com.ixbetix.yzapp.databinding.ActivitySelectChargeProjectBinding;
import com.ixbetix.yzapp.di.component.DaggerSelectChargeProjectComponent;
import com.ixbetix.yzapp.mvp.contract.SelectChargeProjectContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SelectChargeProjectEntity;
import com.ixbetix.yzapp.mvp.presenter.SelectChargeProjectPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.HouseCertificationAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.EditTextPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class SelectChargeProjectActivity extends BaseActivity<SelectChargeProjectPresenter, ActivitySelectChargeProjectBinding> implements SelectChargeProjectContract.View, View.OnClickListener {
    private QuickAdapterHelper helper;
    private HouseCertificationAdapter adapter;

    /**
     * Both popups are built on first use and then reused, so their listeners read selectEntity and
     * cardBindMap at submit time rather than capturing them.
     */
    private EditTextPop editTextPop;
    private EditTextPop editText2Pop;

    // 弹窗复用，提交时取最近一次点击的充电站和绑卡结果
    private HouseCertificationEntity selectEntity;
    private Map<String, Object> cardBindMap;

    /**
     * Sent as the page size and also used in electricCardBindStation to decide whether every item
     * has been loaded.
     */
    private final int pageSize = 20;
    /**
     * One map serves every list request, so a search condition put here stays in force for later
     * load-more pages until the next search replaces it.
     */
    private final HashMap<String, Object> push = BaseMap.getInstance().getBaseMap();
    /**
     * Starts at 1, and the value 1 tells electricCardBindStation to replace the list rather than
     * append.
     */
    private int pageIndex = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectChargeProjectComponent //如找不到该类,请编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("选择充电站");

        getBinding().projectResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseCertificationAdapter();
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Advances the page before requesting it, so the reply sees pageIndex
                        // above 1 and appends.
                        pageIndex++;
                        isRefresh();
                    }

                    @Override
                    public void onFailRetry() {
                    }
                })
                .build();
        getBinding().projectResult.setAdapter(helper.getAdapter());

        // First request carries only paging fields, because no condition has been put into push
        // yet.
        isRefresh();

        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.empty_data_null);
    }

    /**
     * Writes the current paging fields into the shared map and asks the presenter; the reply comes
     * back through electricCardBindStation.
     */
    private void isRefresh() {
        push.put("pageSize", pageSize);
        push.put("pageNum", pageIndex);
        mPresenter.electricCardBindStation(push);
    }

    @Override
    public void initData() {
        this.initListener();
    }

    @Override
    public void onClick(View v) {
    }

    public void initListener() {
        // Stores the tapped row before showing the popup, so a confirm after tapping a different
        // row submits the newer station.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            selectEntity = adapter1.getItem(position);
            if (DataTool.isEmpty(editTextPop)) {
                editTextPop = new EditTextPop(getActivity(), "添加充电卡", "", "请输入卡号", 4, new EditTextPop.OnEditAvatarListener() {
                    @Override
                    public void onQEditAvatarListener(String text, EditTextPop pop) {
                        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                        map.put("cardNo", text);
                        // The row's projectId, projectName and withoutCode hold the supplier id,
                        // station name and station code copied in by getHouseCertificationEntity.
                        map.put("supplierId", selectEntity.getProjectId());
                        map.put("stationName", selectEntity.getProjectName());
                        map.put("stationCode", selectEntity.getWithoutCode());
                        // The reply is handled in electricCardBind, which closes this popup.
                        mPresenter.electricCardBind(map, 1);
                    }
                });
                editTextPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clears the input on dismiss so the reused popup opens empty next time.
                        editTextPop.setTxtNull();
                    }
                });
            }
            editTextPop.showSoftInput();
            editTextPop.setPopupGravity(Gravity.CENTER).showPopupWindow();
        });

        getBinding().searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = v.getText().toString().trim();
                // Trimmed text, possibly empty, stays in push so later load-more pages use the
                // same filter.
                push.put("condition", trim);
                // Back to page 1 so the search result replaces the list instead of being appended.
                pageIndex = 1;
                isRefresh();
            }
            // Returns true for every editor action, so no action is passed on to other handlers.
            return true;
        });
    }

    @Override
    public void electricCardBindStation(Map<String, Object> map, int total, List<SelectChargeProjectEntity> list) {
        // Passes the search text that the request used to the adapter, or an empty string when the
        // reply map has none.
        String condition = "";
        if (DataTool.isNotEmpty(map.get("condition"))) {
            condition = String.valueOf(map.get("condition"));
        }
        adapter.setCondition(condition);

        List<HouseCertificationEntity> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(getHouseCertificationEntity(list, i));
        }
        // On page 1 (first load or a new search) the list is replaced; on page 2 and later the
        // rows are added after the existing ones.
        if (pageIndex == 1) {
            adapter.submitList(list1);
        } else {
            adapter.addAll(list1);
        }

        // With total 45 and pageSize 20: page 2 gives 40 < 45, so more can load; page 3 gives 60 ≥
        // 45, so loading is complete. With total 0, page 1 gives 20 ≥ 0, which is complete at
        // once.
        boolean hasComplete = (pageIndex * pageSize) >= total;
        helper.setTrailingLoadState(new LoadState.NotLoading(hasComplete));
    }

    /**
     * Maps one result item onto the adapter's row type: station name to projectName, supplier id
     * to projectId, project name to the address, province, city and area to the region names, and
     * withoutCode unchanged.
     */
    private static HouseCertificationEntity getHouseCertificationEntity(List<SelectChargeProjectEntity> list, int i) {
        SelectChargeProjectEntity selectChargeProjectEntity = list.get(i);
        HouseCertificationEntity houseCertificationEntity = new HouseCertificationEntity();
        houseCertificationEntity.setProjectName(selectChargeProjectEntity.getStationName());
        houseCertificationEntity.setProjectId(selectChargeProjectEntity.getSupplierId());//这是充电站供应商id
        houseCertificationEntity.setProjectAddress(selectChargeProjectEntity.getProjectName());
        houseCertificationEntity.setProjectAddress(selectChargeProjectEntity.getProjectName());
        houseCertificationEntity.setShengName(selectChargeProjectEntity.getProvince());
        houseCertificationEntity.setShiName(selectChargeProjectEntity.getCity());
        houseCertificationEntity.setXianName(selectChargeProjectEntity.getArea());
        houseCertificationEntity.setWithoutCode(selectChargeProjectEntity.getWithoutCode());
        return houseCertificationEntity;
    }

    @Override
    public void electricCardBind(Map<String, Object> map) {
        // Closes the card-number popup before deciding whether a card key is still needed.
        editTextPop.dismiss();
        // String.valueOf turns a missing key into "null", so any value but "1" ends the screen.
        String isCardKey = String.valueOf(map.get("isCardKey"));
        if ("1".equals(isCardKey)) {
            // Keeps the whole reply so the card-key request can resend its fields.
            cardBindMap = map;
            if (DataTool.isEmpty(editText2Pop)) {
                editText2Pop = new EditTextPop(getActivity(), "输入卡密", "", "请输入卡密", 4, new EditTextPop.OnEditAvatarListener() {
                    @Override
                    public void onQEditAvatarListener(String text, EditTextPop pop) {
                        HashMap<String, Object> map1 = BaseMap.getInstance().getBaseMap();
                        // The reply's fields go in first and cardKey is put last, so the typed key
                        // overrides any cardKey in the reply.
                        map1.putAll(cardBindMap);
                        map1.put("cardKey", text);
                        mPresenter.electricCardBind(map1, 1);
                    }
                });
                editText2Pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        editText2Pop.setTxtNull();
                    }
                });
            }
            editText2Pop.showSoftInput();
            editText2Pop.setPopupGravity(Gravity.CENTER).showPopupWindow();
        } else {
            // No card key is needed, so the bind is done and the screen closes.
            killMyself();
        }
    }

    @Override
    public void cardBind() {
        // Closes the screen when the presenter reports a finished card bind.
        killMyself();
    }

    @Override
    protected ActivitySelectChargeProjectBinding createBinding() {
        return ActivitySelectChargeProjectBinding.inflate(LayoutInflater.from(this));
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
        // Hides the loading dialog when the screen leaves the foreground, so it does not stay up
        // over another screen.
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

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }
}
