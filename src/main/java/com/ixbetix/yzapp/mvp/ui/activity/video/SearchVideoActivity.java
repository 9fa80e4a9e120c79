/*
 * Runs the video search screen: a search panel with stored history and a hot list, and a results
 * panel with two tabbed pages. Every query goes through setSearchString, whether it was typed,
 * tapped in history or the hot list, passed in the intent, or replayed by refresh or a tab change.
 * That method records the query in history, then either opens a web route or shows the results
 * panel and hands the query to the page of the selected tab. History is kept as a set of JSON
 * strings under one key in the store from MyApplication.getMv(), and setsearchContentList re-reads
 * and rewrites it. Back presses and the back buttons go through killMyself, which leaves the
 * results panel before it finishes the activity.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.databinding.ActivitySearchVideoBinding;
import com.ixbetix.yzapp.di.component.DaggerSearchVideoComponent;
import com.ixbetix.yzapp.mvp.contract.SearchVideoContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.presenter.SearchVideoPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.SearchVideoAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.SquareTopicMainFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.VideoViewPagerFragment;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.Pair;

public class SearchVideoActivity extends BaseActivity<SearchVideoPresenter, ActivitySearchVideoBinding> implements SearchVideoContract.View, View.OnClickListener {

    private EditText searchContent;

    /**
     * Shows the history entries and is built with argument 1; videoHotAdapter is built with 2 for
     * the hot list.
     */
    SearchVideoAdapter videoAdapter;
    SearchVideoAdapter videoHotAdapter;
    /**
     * Last entity passed to setSearchString; refresh and tab changes rerun it. It is null until
     * the first search.
     */
    SearchVideoEntity getSearch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchVideoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initView() {
        searchContent = getBinding().searchContent;
        // A query passed in the intent fills the box but runs only at the end of initView, after
        // mFragments is filled, because setSearchString hands it to one of those pages.
        search = getIntent().getStringExtra("search");
        searchContent.setText(search);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        getBinding().rvSearchVideoHistory.setLayoutManager(layoutManager);
        videoAdapter = new SearchVideoAdapter(1);
        getBinding().rvSearchVideoHistory.setAdapter(videoAdapter);
        getBinding().rvSearchVideoHot.setLayoutManager(new LinearLayoutManager(this));
        videoHotAdapter = new SearchVideoAdapter(2);
        getBinding().rvSearchVideoHot.setAdapter(videoHotAdapter);
        onForClickListener(this,getBinding().ivSearchVideoDelete, getBinding().ivBack, getBinding().txtBack, getBinding().searchDelete);

        videoHotAdapter.setEmptyViewEnable(true);
        videoHotAdapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);

        setFragmentList = new FragmentAdapter(this);
        // Page order must match mTitles, because the tab position is used as both the pager index
        // and the mFragments index.
        mFragments.add(VideoViewPagerFragment.newInstance("1", "", ""));
        mFragments.add(SquareTopicMainFragment.Companion.newInstance("1"));
        setFragmentList.setFragmentList(mFragments);
        getBinding().vpHome.setAdapter(setFragmentList);
        getBinding().vpHome.setSaveEnabled(false);
        // Swiping is off, so pages change only through the tabs, which keeps newPos equal to the
        // visible page.
        getBinding().vpHome.setUserInputEnabled(false);
        //由于Tab的title不是放在TabItem中，需要代码动态添加
        for (String title : mTitles) {
            getBinding().ctlCoupons.addTab(getBinding().ctlCoupons.newTab().setText(title));
        }
        // The hot list is requested once here; the presenter delivers it through
        // hotlistSearchBoard.
        mPresenter.hotlistSearchBoard(BaseMap.getInstance().getBaseMap());

        getBinding().ctlCoupons.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // newPos is set before setSearchString because that method sends the query to
                // mFragments.get(newPos), so a tab switch resends the last query to the newly
                // shown page.
                newPos = tab.getPosition();
                getBinding().vpHome.setCurrentItem(newPos, false);
                setSearchString(getSearch);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldPos = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getBinding().vpHome.setCurrentItem(0, false);
        // newPos is still 0 here, so an intent query goes to the first page.
        if (DataTool.isNotEmpty(search)) {
            SearchVideoEntity searchVideoEntity = new SearchVideoEntity();
            searchVideoEntity.setName(search);
            setSearchString(searchVideoEntity);
        }
    }

    /**
     * Text of the current query; setSearchString keeps it equal to the name of getSearch.
     */
    String search = "";

    @Override
    public void initData() {
        hideTopBar(false);
        getRvHeader().setVisibility(View.GONE);
        initListener();
        // System back also goes through killMyself, so it first closes the results panel.
        OnBackPressedCallback(() -> killMyself());
    }

    public void initListener() {
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //展开键盘 调起的事件搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchVideoEntity searchVideoEntity = new SearchVideoEntity();
                    searchVideoEntity.setName(v.getText().toString().trim());
                    setSearchString(searchVideoEntity);
                }
                return true;
            }
        });
        // An empty name loads the stored history without adding an entry.
        setsearchContentList("");
        getBinding().srlSearchVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh replays the last query only while results are showing; the spinner is
                // stopped right away in both cases.
                if (getBinding().viewSearchVideo.getVisibility() == View.VISIBLE) {
                    getBinding().ctlCoupons.getSelectedTabPosition();
                    setSearchString(getSearch);
                }
                getBinding().srlSearchVideo.setRefreshing(false);
            }
        });

        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchVideoEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SearchVideoEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The tapped entity itself is searched, so its fields other than the name, such as
                // the board link type, still decide between the web route and the results panel.
                searchContent.setText(baseQuickAdapter.getItem(i).getName());
                setSearchString(baseQuickAdapter.getItem(i));
            }
        });
        videoHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchVideoEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SearchVideoEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                searchContent.setText(baseQuickAdapter.getItem(i).getName());
                setSearchString(baseQuickAdapter.getItem(i));
            }
        });
    }

    /**
     * Merges an optional new JSON entry into the stored history, trims it to 10, writes it back
     * and shows it. TreeSet sorts and dedupes by the whole JSON text, so entries appear in string
     * order rather than by recency. The same name with different other fields is kept twice, and
     * adding an entry that is already stored leaves the set unchanged.
     */
    private void setsearchContentList(String name) {
        TreeSet<String> stringSet = new TreeSet<>();
        if (DataTool.isNotEmpty(name)) {
            stringSet.add(name);
        }
        stringSet.addAll(MyApplication.getMv().decodeStringSet("SearchVideoHistory", new TreeSet<>()));
        List<SearchVideoEntity> homeEntities = new ArrayList<>();
        if (DataTool.isNotEmpty(stringSet) && stringSet.size() > 0) {
            List<String> objects = new ArrayList<>(stringSet);
            // Each call adds at most one entry, so dropping one keeps the set at 10. For example,
            // with 10 stored plus 1 new, the entry with the greatest JSON text other than the new
            // one is dropped.
            if (stringSet.size() > 10) {
                String drop = objects.get(objects.size() - 1);
                if (drop.equals(name)) {
                    drop = objects.get(objects.size() - 2);
                }
                stringSet.remove(drop);
                //如果list 想减少个数 ，就使用remove或者new ArrayList<>(Arrays.asList(child));
                objects.remove(drop);
            }
            for (int i = 0; i < objects.size(); i++) {
                // Each entry is JSON written by setSearchString and is parsed back into an entity
                // with all its fields.
                SearchVideoEntity searchCouponData = GsonUtils.fromJson(objects.get(i), SearchVideoEntity.class);
                homeEntities.add(searchCouponData);
            }
            getBinding().viewSearchHistory.setVisibility(View.VISIBLE);
        } else {
            getBinding().viewSearchHistory.setVisibility(View.GONE);
        }
        // Written back even when empty, so the store matches the list just built.
        MyApplication.getMv().encode("SearchVideoHistory", stringSet);
        videoAdapter.submitList(homeEntities);
    }

    /**
     * An empty name returns to the search panel with the text back button. Otherwise the entity is
     * first serialized into history. A board link type of "1" then clears the box and opens the
     * web route with the link as "wy_url", leaving the panels unchanged. Any other type shows the
     * results panel and passes the query to the selected page.
     */
    private void setSearchString(SearchVideoEntity getSearch) {
        this.getSearch = getSearch;
        this.search = getSearch.getName();
        if (TextUtils.isEmpty(search)) {
            getBinding().viewSearch.setVisibility(View.VISIBLE);
            getBinding().viewSearchVideo.setVisibility(View.GONE);
            getBinding().txtBack.setVisibility(View.VISIBLE);
            getBinding().ivBack.setVisibility(View.GONE);
            getBinding().searchDelete.setVisibility(View.GONE);
        } else {
            setsearchContentList(GsonUtils.toJson(getSearch));//添加缓存
            if ("1".equals(getSearch.getBoardRelType())) {//判断跳外链
                searchContent.setText("");
                List<Pair<String, Object>> args = new ArrayList<>();
                args.add(new Pair("wy_url", getSearch.getBoardRel()));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity", args);
            } else {
                getBinding().viewSearch.setVisibility(View.GONE);
                getBinding().viewSearchVideo.setVisibility(View.VISIBLE);
                getBinding().txtBack.setVisibility(View.GONE);
                getBinding().ivBack.setVisibility(View.VISIBLE);
                getBinding().searchDelete.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(getActivity());
                //设置搜索范围
                BaseFragment baseFragment = (BaseFragment) mFragments.get(newPos);
                baseFragment.setData(DataTool.isNotStringEmpty(getSearch.getBoardRel(), search));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().ivSearchVideoDelete) {
            // After the key is removed, reloading with an empty name yields an empty set, which
            // hides the history panel and stores an empty set.
            MyApplication.getMv().remove("SearchVideoHistory");
            setsearchContentList("");
        } else if (view == getBinding().ivBack || view == getBinding().txtBack) {
            killMyself();
        } else if (view == getBinding().searchDelete) {
            // Only clears the text; the panels stay as they are until the next query or back
            // press.
            getBinding().searchContent.setText("");
        }
    }

    @Override
    public void hotlistSearchBoard(List<SearchVideoEntity> searchCouponData) {
        videoHotAdapter.submitList(searchCouponData);
    }

    @Override
    protected ActivitySearchVideoBinding createBinding() {
        return ActivitySearchVideoBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog whenever the screen leaves the foreground so it is not left
        // showing.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> classz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, classz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Back works in two steps: from the results panel it restores the search panel and clears
        // the box, and only from the search panel does it finish.
        if (getBinding().viewSearchVideo.getVisibility() == View.VISIBLE) {
            getBinding().viewSearch.setVisibility(View.VISIBLE);
            getBinding().viewSearchVideo.setVisibility(View.GONE);
            searchContent.setText("");
            getBinding().txtBack.setVisibility(View.VISIBLE);
            getBinding().ivBack.setVisibility(View.GONE);
            getBinding().searchDelete.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Tab titles, in the same order as mFragments.
     */
    private final String[] mTitles = new String[]{"内容", "话题"};
    private FragmentAdapter setFragmentList;
    private final List<Fragment> mFragments = new ArrayList<>();
    private int oldPos;
    /**
     * Position of the selected tab and index into mFragments for setSearchString; it starts at 0
     * to match the pager's first item.
     */
    private int newPos;
}
