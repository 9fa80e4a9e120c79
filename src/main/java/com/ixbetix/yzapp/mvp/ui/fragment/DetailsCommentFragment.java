/*
 * Lists the comments for one goods id and rank, 10 per page, through
 * DetailsCommentPresenter.listDsGoodsRemark. initView builds the adapter with a trailing load-more
 * helper, writes the fixed request keys into map and makes the first request. Refresh, load-more
 * and setData all go through isRefresh, which writes the current page and sends map.
 * listDsGoodsRemark then replaces or extends the list. Tapping a comment opens its detail route
 * together with the product entity, and the row is removed if that screen reports a delete.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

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
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.FragmentDetailsCommentBinding;
import com.ixbetix.yzapp.di.component.DaggerDetailsCommentComponent;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.presenter.DetailsCommentPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ProductDetailsAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * 商品评论
 */
public class DetailsCommentFragment extends BaseFragment<DetailsCommentPresenter, FragmentDetailsCommentBinding> implements DetailsCommentContract.View {

    private static final String TYPE = "TYPE";
    private static final String ENTITY = "ENTITY";
    private static final String GOOD_ID = "GOOD_ID";
    /**
     * Request parameters kept for the fragment's lifetime. pageSize, remarkRank and goodsId are
     * set once, pageNum on every request, and content whenever setData is called.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Page number starting at 1. Refresh and setData reset it to 1; load-more increments it before
     * each request.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private String getText;
    private String getGoodsId;
    private ProductDetailsAdapter commentAdapter;
    private QuickAdapterHelper helper;
    /**
     * Product entity taken from the arguments and passed unchanged to the comment detail screen.
     */
    private ProductDetailsEntity getEntity;

    // 初始化标志
    private boolean isCreatedSuccessfully = false;

    /**
     * Stores the rank under TYPE, the goods id under GOOD_ID and the entity as a Serializable
     * under ENTITY; getBundle reads all three back.
     */
    public static DetailsCommentFragment newInstance(String type, String goodsId, ProductDetailsEntity entity) {
        DetailsCommentFragment fragment = new DetailsCommentFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(GOOD_ID, goodsId);
        args.putSerializable(ENTITY, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDetailsCommentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new ProductDetailsAdapter(3);

        // 初始化适配器
        helper = new QuickAdapterHelper.Builder(commentAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The page counter moves before the request, so map carries the next page
                        // number.
                        pageIndex++;
                        isRefresh();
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
        // The RecyclerView gets the helper's wrapped adapter, so the load-more footer appears
        // below the comments.
        getBinding().recyclerView.setAdapter(helper.getAdapter());

        // These keys stay fixed for the fragment, so they are written once. getBundle must already
        // have set getText and getGoodsId by this point.
        map.put("pageSize", pageSize);
        map.put("remarkRank", getText);
        map.put("goodsId", getGoodsId);

        // 设置空视图
        commentAdapter.setEmptyViewEnable(true);
        commentAdapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);

        // 触发首次刷新
        isRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initListener uses commentAdapter, so initView must have run before this.
        initListener();
    }

    /**
     * 刷新数据请求
     */
    private void isRefresh() {
        // pageNum takes the value of pageIndex at the moment of sending, so callers set pageIndex
        // first.
        map.put("pageNum", pageIndex);
        mPresenter.listDsGoodsRemark(map);
        // Marks that the first request has gone out; from then on, setData triggers a reload.
        isCreatedSuccessfully = true;
    }

    @Override
    public void setData(Object data) {
        // A call before the first request only stores content in map, and the first load then
        // sends it. A call after that stores it, resets pageIndex to 1 and sends a new request
        // right away.
        map.put("content", data);
        if (isCreatedSuccessfully) {
            pageIndex = 1;
            isRefresh();
        }
    }

    private void initListener() {
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ProductDetailsAllEntity>() {
            @Override
            public void onClick(BaseQuickAdapter<ProductDetailsAllEntity, ?> adapter, View view, int position) {
                List<Pair<String, Object>> list = new ArrayList<>();
                // The tapped comment and the product entity are passed under the keys entity and
                // dsGoodstInfo.
                list.add(new Pair<String, Object>("entity", adapter.getItem(position)));
                list.add(new Pair<String, Object>("dsGoodstInfo", getEntity));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/DetailsCommentActivity", list, new GotoRouter.OnJumpCallbackListener() {
                    @Override
                    public void onJumpCallbackListener(Bundle bundle) {
                        // When the detail screen reports isDelete, the row at the tapped position
                        // is removed locally, without a reload.
                        if (bundle.getBoolean("isDelete", false)) {
                            commentAdapter.removeAt(position);
                        }
                    }
                });
            }
        });

        getBinding().srlDetailsComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped before the reload is sent, not when the data comes back.
                getBinding().srlDetailsComment.setRefreshing(false);
                pageIndex = 1;
                isRefresh();
            }
        });
    }

    @Override
    protected FragmentDetailsCommentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDetailsCommentBinding.inflate(inflater, container, false);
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
        getGoodsId = getArguments().getString(GOOD_ID);
        // getSerializable gives null when no entity was stored, so getEntity can be null.
        getEntity = (ProductDetailsEntity) getArguments().getSerializable(ENTITY);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public void listDsGoodsRemark(int total, List<ProductDetailsAllEntity> data) {
        // 更新数据并设置加载状态
        if (pageIndex == 1) {
            // Page 1 replaces the list (first load, refresh or setData); any later page is
            // appended.
            commentAdapter.submitList(data);
        } else {
            commentAdapter.addAll(data);
        }

        // With pageSize 10 and total 25, page 2 gives 25 <= 20, which is false, and page 3 gives
        // 25 <= 30, which is true. The result is passed to NotLoading unchanged.
        boolean enableLoadMore = total <= pageIndex * pageSize;
        helper.setTrailingLoadState(new LoadState.NotLoading(enableLoadMore));
    }

    @Override
    public void removeRemark() {

    }
}
