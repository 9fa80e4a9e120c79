/*
 * Shows a paged list of either a member's followers or the accounts that member follows, chosen by
 * the "type" intent extra, and lets the user toggle follow on a row or open that member's detail
 * page. initView fills one shared request map with memberId, pageNum and pageSize, issues the
 * first request through the presenter, and wraps the adapter in a QuickAdapterHelper whose
 * trailing loader requests the next page. Swipe-to-refresh resets pageNum to 1 and repeats the
 * request. The presenter answers through attentionList, which replaces or appends rows depending
 * on pageNum, and through addAttention, which updates a single row's status.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityPersonalListBinding;
import com.ixbetix.yzapp.di.component.DaggerPersonalListComponent;
import com.ixbetix.yzapp.mvp.contract.PersonalListContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.presenter.PersonalListPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.PersonalListAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * 我的关注 粉丝列表页
 */
public class PersonalListActivity extends BaseActivity<PersonalListPresenter, ActivityPersonalListBinding> implements PersonalListContract.View, View.OnClickListener {
    private PersonalListAdapter adapter;
    /**
     * Any value other than 1 takes the follow-list branch, not only 0.
     */
    int type = 0; // type = 1 粉丝，= 0 关注

    private QuickAdapterHelper helper;
    /**
     * Sent with every page request as the page size.
     */
    private final int pageSize = 10;
    /**
     * One-based page counter. It is pre-incremented before each trailing load and reset to 1 on
     * refresh, and attentionList reads it to decide between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * Reused for every list request, so between calls only the pageNum entry changes.
     */
    private HashMap<String, Object> pushMap;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected ActivityPersonalListBinding createBinding() {
        return ActivityPersonalListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        String memberId = getIntent().getStringExtra("memberId");
        pushMap = BaseMap.getInstance().getBaseMap();
        pushMap.put("memberId", memberId);
        pushMap.put("pageNum", pageNum);
        pushMap.put("pageSize", pageSize);
        if (type == 1) {
            setTopTitle("粉丝列表");
            mPresenter.fansList(pushMap, 1);
        } else {
            setTopTitle("关注列表");
            mPresenter.attentionList(pushMap);
        }

        getBinding().rvPersonalList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalListAdapter(type);
        adapter.submitList(new ArrayList<>());
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.empty_data_null);

        // The helper adds a trailing load-state footer around the adapter, so the RecyclerView
        // must be given helper.getAdapter() rather than the bare adapter.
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
                        // Pre-increment, because page 1 was already requested in initView, so the
                        // first trailing load asks for page 2.
                        pushMap.put("pageNum", String.valueOf(++pageNum));
                        if (type == 1) {
                            mPresenter.fansList(pushMap, 1);
                        } else {
                            mPresenter.attentionList(pushMap);
                        }
                    }
                }).build();
        getBinding().rvPersonalList.setAdapter(helper.getAdapter());
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);

    }

    @Override
    public void initData() {
        initListener();
    }

    public void initListener() {
        getBinding().srlSearchVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Returning to page 1 makes attentionList call submitList, replacing the rows
                // instead of appending them.
                pageNum = 1;
                pushMap.put("pageNum", String.valueOf(pageNum));
                if (type == 1) {
                    mPresenter.fansList(pushMap, 1);
                } else {
                    mPresenter.attentionList(pushMap);
                }
                // The refresh spinner is cleared as soon as the request is issued, not when the
                // data arrives.
                getBinding().srlSearchVideo.setRefreshing(false);
            }
        });
        adapter.addOnItemChildClickListener(R.id.txt_video_concern, new BaseQuickAdapter.OnItemChildClickListener<PersonalListEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<PersonalListEntity, ?> adapter, @NonNull View view, int position) {
                PersonalListEntity bean = adapter.getItem(position);
                HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                // In the fans list the row's own memberId identifies the user; in the follow list
                // the target is the row's attentionUserId.
                map.put("attentionUserId", type == 1 ? adapter.getItem(position).getMemberId() : adapter.getItem(position).getAttentionUserId());

                HashMap<String, Object> sensorsMap = new HashMap<>();
                sensorsMap.put("bizId", map.get("attentionUserId"));
                sensorsMap.put("pageId", "appCommunity");
                sensorsMap.put("bizType", "app_page");
                sensorsMap.put("behaviorType", "user_follow");
                PublicApi.Companion.getInstance().databoardCollect(sensorsMap);
                // The flag is true unless the row's status is "2" or "3"; for example, status "0"
                // gives true and "3" gives false. The position is passed so the result can update
                // the same row.
                mPresenter.addAttention(position, !"2".equals(bean.getStatus()) && !"3".equals(bean.getStatus()), map);

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PersonalListEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PersonalListEntity, ?> adapter, @NonNull View view, int position) {
                List<Pair<String, String>> list = new ArrayList<>();
                // Uses the same id choice as the follow button, so the detail page opens for the
                // user that the row represents.
                String memberId = type == 1 ? adapter.getItem(position).getMemberId() : adapter.getItem(position).getAttentionUserId();
                list.add(new Pair<>("memberId", memberId));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/PersonalVideoDetailsActivity", list);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void addAttention(int postion, boolean follow, PersonalListEntity bean) {
        showMessage("操作成功");
        // When the presenter supplies no entity, the row's status falls back to "0".
        if (DataTool.isEmpty(bean)) {
            bean = new PersonalListEntity();
            bean.setStatus("0");
        }
        adapter.getItem(postion).setStatus(bean.getStatus());
        // Redraws the whole list rather than only the changed row.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void attentionList(int total, List<PersonalListEntity> list) {
        // Page 1, from the initial load or a refresh, replaces the list; any later page appends to
        // it.
        if (pageNum == 1) {
            adapter.submitList(list);
        } else {
            adapter.addAll(list);
        }
        // The end is reached once total <= pageNum * 10. For example, with total 25, page 2 gives
        // 25 > 20, so loading continues, and page 3 gives 25 <= 30, so the footer reports the end.
        helper.setTrailingLoadState(new LoadState.NotLoading(total <= pageNum * 10));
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
        // Dismisses any loading dialog when the screen leaves the foreground, so it does not stay
        // up over another screen.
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
