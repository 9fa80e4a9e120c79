/*
 * Shows a paged, searchable list of projects for one city and hands a tapped project to the
 * presenter. On start a loading dialog appears while the device location is resolved, and the
 * presenter maps the reported city to a city id. Every change of city or search text ends in a
 * delayed message 1 on mHandler, which resets to page 1, sends the query and updates the city
 * label. Pending message 1 is removed before a new one is posted, so quick successive changes
 * collapse into one request. Paging state lives in pageNum, and listProjects either replaces or
 * appends rows depending on it.
 */
package com.ixbetix.yzapp.mvp.ui.activity.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DoubleClick;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityHouseCertificationBinding;
import com.ixbetix.yzapp.di.component.DaggerHouseCertificationComponent;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationCityEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.HouseCertificationAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class HouseCertificationActivity extends BaseActivity<HouseCertificationPresenter, ActivityHouseCertificationBinding> implements HouseCertificationContract.View, View.OnClickListener {
    RecyclerView projectResult;
    private HouseCertificationAdapter adapter;
    private QuickAdapterHelper helper;
    /**
     * Rows requested per page; listProjects also uses it to work out whether the last page has
     * been reached.
     */
    private final int pageSize = 30;
    View ll_search_gone;
    EditText searchContent;
    /**
     * Query parameters for listProjects; isRefresh overwrites current, city and condition on each
     * call, while size is set once in initView.
     */
    Map<String, Object> map = BaseMap.getInstance().getBaseMap();
    private String conditionStr = "";
    /**
     * An empty string means no city filter; set by the location lookup or the city picker, and
     * cleared when a search term is entered.
     */
    private String cityId = "";
    private String cityName = "全部";
    private int pageNum = 1;
    /**
     * Read from the launching intent; decides between addGroup and the audit-setting check when a
     * project is tapped.
     */
    private boolean isAuthentication = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseCertificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        showLoading();
        isAuthentication = getIntent().getBooleanExtra("isAuthentication", false);
        map.put("size", pageSize);
        // Fallback: if the location callback never arrives, the list still loads and the loading
        // dialog is dismissed after three seconds.
        mHandler.sendEmptyMessageDelayed(1, 3000);
        new NativeLocationProvider().startLocationUpdates(entity -> {
            // With no city from location, the fallback is replaced by a message due in 100 ms that
            // loads with cityId still empty; otherwise the presenter resolves the name and its
            // listSortCitys callback posts the message.
            if (!DataTool.isNotEmpty(entity.getCity())) {
                cityName = DataTool.isNotStringEmpty("", "全部");
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 100);
            } else {
                mPresenter.listSortCitys(entity.getCity());
            }
        });
        projectResult = getBinding().projectResult;
        searchContent = getBinding().searchContent;
        ll_search_gone = getBinding().llSearchGone;
        onForClickListener(this,getBinding().txtSelectCity);
        projectResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseCertificationAdapter();
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public boolean isAllowLoading() {
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }

                    @Override
                    public void onFailRetry() {

                    }

                    @Override
                    public void onLoad() {
                        // Advances to the next page before building the request; listProjects
                        // appends rows while pageNum is above 1.
                        pageNum++;
                        isRefresh();
                    }
                })
                .build();
        projectResult.setAdapter(helper.getAdapter());
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.empty_data_null);
    }
    /**
     * Writes page, city and search text into the query map and requests that page; callers set
     * pageNum first.
     */
    private void isRefresh() {
        map.put("current", pageNum);
        map.put("city", cityId);
        map.put("condition", conditionStr);
        if (DataTool.isNotEmpty(mPresenter))
            mPresenter.listProjects(map);
    }

    @Override
    public void initData() {
        setTopTitle("选择社区");
        initListener();
    }

    public void initListener() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tap proceeds only when DoubleClick.isFastClick returns true for this position.
            if (!DoubleClick.isFastClick(position)) return;
            // This local map shadows the query field and carries the chosen row's projectId to the
            // presenter.
            Map<String, Object> map = BaseMap.getInstance().getBaseMap();
            final HouseCertificationEntity entity = adapter1.getItem(position);
            map.put("projectId", entity.getProjectId());
            if (isAuthentication) {
                mPresenter.addGroup(map, entity);
            } else {
                map.put("panyFlag", DataTool.isNotStringEmpty(entity.getPanyFlag()));
                mPresenter.judgeUserAuditSetting(map, entity);//是否需要认证
            }
        });
        // Returning false lets the EditText still handle the touch, so it takes focus after the
        // view above it is hidden.
        searchContent.setOnTouchListener((v, event) -> {
            ll_search_gone.setVisibility(View.GONE);
            return false;
        });
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                conditionStr = searchContent.getText().toString().trim();
                // An empty search reloads without a condition but keeps the current city filter.
                if (TextUtils.isEmpty(conditionStr)) {
                    adapter.setCondition("");
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    return true;
                }
                adapter.setCondition(conditionStr);
                // A non-empty term clears the city id, so the search runs across all cities while
                // the label keeps showing the old name.
                cityId = "";
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
            return true;
        });
    }


    @Override
    public void onClick(View v) {
        if(v==getBinding().txtSelectCity){
            // The picker returns the chosen city under the same keys
            // HouseCertificationCityActivity passes to popBack; choosing a city clears the search
            // text before reloading.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationCityActivity", bundle -> {
                String cityNameTxt = bundle.getString("CityListBean.getName");
                String cityIds = bundle.getString("CityListBean.getId");
                Timber.d(cityIds+"  --我看看 回来的城市和 ID"+cityNameTxt);
                cityName=cityNameTxt;
                cityId = cityIds;
                conditionStr="";
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 1000);
            });
        }
    }

    @Override
    public void upUserFaceFile(String url) {

    }

    @Override
    public void judgeUserAuditSetting(HouseCertificationEntity entity) {
        List<kotlin.Pair<String, ?>> list = new ArrayList<>();
        list.add(new kotlin.Pair<>("entity", entity));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationIdentificationActivity", list);
    }

    @Override
    public void listProjects(int total, List<HouseCertificationEntity> rows) {
        // Page 1 replaces the rows, and later pages append.
        if (pageNum == 1)
            adapter.submitList(rows);
        else
            adapter.addAll(rows);
        // Example: total 75 with pageSize 30 gives false on page 2 (75 <= 60) and true on page 3
        // (75 <= 90), marking pagination as finished.
        boolean isLastPage = total <= pageNum * pageSize;
        helper.setTrailingLoadState(new LoadState.NotLoading(isLastPage));
    }

    @Override
    public void listSortCitys(List<HouseCertificationCityEntity> rows) {
        // Takes the first city of the first group; an empty result falls back to all cities.
        if (!rows.isEmpty() && !rows.get(0).getCityList().isEmpty()) {
            cityId = rows.get(0).getCityList().get(0).getId();
            cityName = rows.get(0).getCityList().get(0).getName();
        } else {
            cityId = "";
            cityName = "全部";
        }
        // Reloads driven by location start without a search term.
        conditionStr = "";
        cityName = DataTool.isNotStringEmpty(cityName, "全部");
        mHandler.removeMessages(1);
        // Removing message 1 first also cancels the three-second fallback set up in initView.
        mHandler.sendEmptyMessageDelayed(1, 100);
    }

    @Override
    protected ActivityHouseCertificationBinding createBinding() {
        return ActivityHouseCertificationBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the dialog when another screen, such as the city picker, covers this one.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> aClass, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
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

    // Reloads the first page and shows the current city name
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every reload starts from page 1, so listProjects replaces the adapter contents.
            pageNum = 1;
            isRefresh();
            // Ends the loading dialog shown in initView, whichever path posted the message.
            hideLoading();
            getBinding().txtSelectCityName.setText(cityName);
        }
    };
}
