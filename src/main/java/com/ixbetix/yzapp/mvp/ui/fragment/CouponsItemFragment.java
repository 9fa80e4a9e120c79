/*
 * Shows one page of the coupon list for a given type and state id, loading 20 rows at a time
 * through CouponsPresenter. initView builds the adapter and a trailing load-more helper, then
 * makes the first request. Pull-to-refresh resets to page 1 and load-more moves pageIndex forward.
 * Both go through isRefresh, which writes the page number into pushMap and picks the presenter
 * call by type, and citemPage then replaces or appends rows. Tapping a row opens a detail route
 * chosen by type; on return the list may reload, and the row is marked read.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DoubleClick;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.FragmentCouponsBinding;
import com.ixbetix.yzapp.di.component.DaggerCouponsComponent;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.CouponsAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * 优惠券明细详细
 */
public class CouponsItemFragment extends BaseFragment<CouponsPresenter, FragmentCouponsBinding> implements CouponsContract.View {

    private static final String TYPE = "TYPE";
    private static final String ID = "ID";

    /**
     * Page number starting at 1, sent as pageNum. Refresh and the detail callback reset it to 1;
     * load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * Rows per page. It is sent once as pageSize and also used in the end-of-list check in
     * citemPage.
     */
    private final int pageNum = 20;
    private String getText;
    private String getId;
    private CouponsAdapter adapter;
    private QuickAdapterHelper helper;
    /**
     * Request parameters, starting from what BaseMap returns. The map is reused for every request,
     * so each key keeps its last value until it is overwritten.
     */
    private final Map<String, Object> pushMap = BaseMap.getInstance().getBaseMap();

    /**
     * Stores the type under TYPE and the state id under ID; getBundle reads both back.
     */
    public static CouponsItemFragment newInstance(String type, String id) {
        CouponsItemFragment fragment = new CouponsItemFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCouponsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the type, so getText must already be set by getBundle when this
        // runs.
        adapter = new CouponsAdapter(getText);
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getContext(),R.layout.empty_data_null);

        // pageSize never changes, so it is written once here rather than on every request.
        pushMap.put("pageSize", pageNum);

        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The page number moves forward before the request, so pushMap carries the
                        // next page number.
                        pageIndex++;
                        isRefresh(getId);
                    }

                    @Override
                    public void onFailRetry() {

                    }

                    @Override
                    public boolean isAllowLoading() {
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }
                })
                .build();
        // The RecyclerView gets the helper's wrapped adapter, which adds the trailing load-state
        // footer to the coupon rows.
        getBinding().recyclerView.setAdapter(helper.getAdapter());

        // First load: page 1 for this page's state id.
        isRefresh(getId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListener();
    }

    /**
     * Uses the adapter created in initView, so this has to run after initView.
     */
    private void initListener() {
        getBinding().smartRefreshList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                isRefresh(getId);
                // The spinner is stopped as soon as the request is sent, not when the data
                // arrives.
                getBinding().smartRefreshList.setRefreshing(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CouponsEntity>() {
            @Override
            public void onClick(BaseQuickAdapter<CouponsEntity, ?> adapter, View view, int position) {
                // Continues only when DoubleClick.isFastClick returns true for this position.
                if (!DoubleClick.isFastClick(position)) return;
                // For type "1", only rows whose benefitState is "0" open; rows in any other state
                // ignore the tap.
                if ("1".equals(getText) && !"0".equals(adapter.getItem(position).getBenefitState())) {
                    return;
                }

                // Type "1" goes to the equity result route with orderNo only. Any other type goes
                // to the coupon result route with couponId plus the row's own type; for example,
                // type "0" sends couponId and type.
                String routePath = "1".equals(getText) ? "mstyopen/CouponsResultEquityActivity" : "mstyopen/CouponsResultActivity";
                String paramValue = "1".equals(getText) ? adapter.getItem(position).getOrderNo() : adapter.getItem(position).getId();
                List<Pair<String, Object>> params = new ArrayList<>();
                params.add(new Pair("1".equals(getText) ? "orderNo" : "couponId", paramValue));
                if (!"1".equals(getText)) params.add(new Pair("type", adapter.getItem(position).getType()));
                GotoRouter.Companion.getInstance().start(getActivity(), routePath, params, new GotoRouter.OnJumpCallbackListener() {
                    @Override
                    public void onJumpCallbackListener(Bundle bundle) {
                        // If the detail screen returns isRefresh, the list reloads from page 1.
                        // Either way the tapped row's readState is set to "1" and only that row is
                        // redrawn.
                        if (bundle.getBoolean("isRefresh", false)) {
                            pageIndex = 1;
                            isRefresh(getId);
                        }
                        adapter.getItem(position).setReadState("1");
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });
    }

    @Override
    protected FragmentCouponsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponsBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void getBundle(Bundle bundle) {
        getText = getArguments().getString(TYPE);
        getId = getArguments().getString(ID);
    }

    private void isRefresh(String id) {
        // pageNum is written on every call because pageIndex changes between requests.
        pushMap.put("pageNum", pageIndex);
        // Type "0" filters by state and calls citemPage. Any other type filters by benefitState
        // and calls my99benefitCardPage, so the same id serves as a different filter depending on
        // the type.
        if ("0".equals(this.getText)) {
            pushMap.put("state", id);
            mPresenter.citemPage(pushMap);
        } else {
            pushMap.put("benefitState", id);
            mPresenter.my99benefitCardPage(pushMap);
        }
    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent i = new Intent();
        i.setClass(getContext(), clazz);
        if (bundle != null)
            i.putExtras(bundle);
        ArmsUtils.startActivity(i);
    }

    @Override
    public void citemPage(int total, List<CouponsEntity> data) {
        // Page 1 replaces the list (first load or refresh); any later page is appended to it.
        if (pageIndex == 1) {
            adapter.submitList(data);
        } else {
            adapter.addAll(data);
        }

        // The value becomes true once total fits within the pages requested so far. With total 45
        // and pageNum 20, page 2 gives 45 <= 40, which is false, and page 3 gives 45 <= 60, which
        // is true. The result is passed to NotLoading unchanged.
        boolean enableLoadMore = total <= pageIndex * pageNum;
        helper.setTrailingLoadState(new LoadState.NotLoading(enableLoadMore));
    }

    @Override
    public void getCouponDetailInfo(CouponsResultEntity data) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void listMyBenefitGoodsVo(List<ProductDetailsEntity> data) {

    }

    @Override
    public void orderConfirmReceive(Object data) {

    }
}
