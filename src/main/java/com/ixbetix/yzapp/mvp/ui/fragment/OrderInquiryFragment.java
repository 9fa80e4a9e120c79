/*
 * Paged order list for one status, filled by the presenter and shown in a RecyclerView. The status
 * comes from the newInstance arguments. The title set through setData picks the endpoint pair: one
 * title selects payList and cancel, the other parkingPayList and parkingCancel, and any other
 * title sends nothing. pushMap holds the query (page, status, size) and is reused by the first
 * load, the trailing load-more and pull-to-refresh, with current tracking the page. parkingPayList
 * replaces the list on page 1, appends later pages and reports whether more remain.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.FragmentOrderInquiryBinding;
import com.ixbetix.yzapp.di.component.DaggerOrderInquiryComponent;
import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.OrderInquiryEntity;
import com.ixbetix.yzapp.mvp.presenter.OrderInquiryPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.OrderInquiryAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.List;
import java.util.Map;

public class OrderInquiryFragment extends BaseFragment<OrderInquiryPresenter, FragmentOrderInquiryBinding> implements OrderInquiryContract.View {
    private static final String TYPE = "TYPE";
    /**
     * Status key sent as "status" in every list request. The all-orders tab in
     * IntermediateFragment passes "".
     */
    private String getText;
    /**
     * Must be set by setData before initView runs. A null title means no list or cancel request is
     * ever issued.
     */
    private String title;
    private OrderInquiryAdapter adapter;
    /**
     * Rows per page. Sent as "size" and also used to decide whether the last page has been
     * reached.
     */
    private final int pageSize = 20;
    /**
     * Page number starting at 1. It is incremented before each trailing load and reset to 1 by
     * refresh.
     */
    private int current = 1;
    /**
     * Request parameters kept across calls. Each load overwrites only "current", so status and
     * size carry over.
     */
    private Map<String, Object> pushMap;
    private QuickAdapterHelper helper;

    public static OrderInquiryFragment newInstance(String text) {
        OrderInquiryFragment fragment = new OrderInquiryFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderInquiryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        getBinding().rvOrderInquiry.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderInquiryAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getContext(), R.layout.empty_data_null);

        // BaseMap supplies the starting map, and the page, status and size entries are added on
        // top of it.
        pushMap = BaseMap.getInstance().getBaseMap();
        pushMap.put("current", current);
        pushMap.put("status", getText);
        pushMap.put("size", pageSize);
        // If title does not match either string, no branch runs and the first page is never
        // requested.
        if ("物业缴费".equals(title)) {
            mPresenter.payList(pushMap);
        } else if ("临停缴费".equals(title)) {
            mPresenter.parkingPayList(pushMap);
        }
        helper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // Advances the page before requesting it, for example from 1 to 2, so
                // parkingPayList appends the result instead of replacing the list.
                pushMap.put("current", String.valueOf(++current));
                if ("物业缴费".equals(title)) {
                    mPresenter.payList(pushMap);
                } else if ("临停缴费".equals(title)) {
                    mPresenter.parkingPayList(pushMap);
                }
            }

            @Override
            public boolean isAllowLoading() {
                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
            }

            @Override
            public void onFailRetry() {
            }
        }).build();
        // The helper's adapter wraps the list adapter with the trailing load-state footer, so the
        // RecyclerView must receive it rather than the list adapter.
        getBinding().rvOrderInquiry.setAdapter(helper.getAdapter());
        getBinding().srlOrderInquiry.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh();
                // The spinner stops as soon as the request is sent, not when data arrives.
                getBinding().srlOrderInquiry.setRefreshing(false);
            }
        });

    }

    @Override
    public void isRefresh() {
        // Resetting current to 1 makes the next parkingPayList call replace the list through
        // submitList.
        current = 1;
        pushMap.put("current", String.valueOf(1));
        if ("物业缴费".equals(title)) {
            mPresenter.payList(pushMap);
        } else if ("临停缴费".equals(title)) {
            mPresenter.parkingPayList(pushMap);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    @Override
    public void setData(@Nullable Object data) {
        // The cast assumes a String. IntermediateFragment passes its own argument text here.
        title = (String) data;
    }

    private void initListener() {
        // Cancel builds a fresh BaseMap instead of using pushMap, so the list query is left
        // untouched.
        adapter.addOnItemChildClickListener(R.id.txt_order_inquiry_cancel, new BaseQuickAdapter.OnItemChildClickListener<OrderInquiryEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderInquiryEntity, ?> adapter, @NonNull View view, int position) {
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                // The id of the clicked row becomes the record that is cancelled.
                baseMap.put("payRecordId", adapter.getItem(position).getId());
                if ("物业缴费".equals(title)) {
                    mPresenter.cancel(baseMap);
                } else if ("临停缴费".equals(title)) {
                    mPresenter.parkingCancel(baseMap);
                }
            }
        });
    }


    @Override
    protected FragmentOrderInquiryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderInquiryBinding.inflate(inflater, container, false);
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
    public void getBundle(@Nullable Bundle savedInstanceState) {
        // Requires arguments, as instances built through newInstance have.
        getText = getArguments().getString(TYPE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void parkingPayList(int total, List<OrderInquiryEntity> payList) {
        // Page 1 comes from the first load or a refresh and replaces the list. Later pages are
        // appended.
        if (current == 1) {
            adapter.submitList(payList);
        } else {
            adapter.addAll(payList);
        }
        // More data remains only while total exceeds the rows loaded so far. With total 45, page 2
        // covers 40 rows, so loading continues; page 3 covers 60, so it is the last page.
        boolean isLastPage = total > current * pageSize ? false : true;// 是否已无更多数据
        // NotLoading tells the trailing footer whether the end has been reached. true ends
        // load-more, and false keeps it available.
        helper.setTrailingLoadState(new LoadState.NotLoading(isLastPage));
    }

    public Fragment getFragment() {
        return this;
    }


}
