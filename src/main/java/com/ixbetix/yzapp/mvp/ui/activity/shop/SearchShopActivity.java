/*
 * Shop search screen that lists stored search history and server hot terms, then shows results in
 * two tabbed fragments whose kind depends on the intent extra "type". A term from the keyboard
 * search action, a history item or a hot term goes to setSearchString. That method builds the
 * pager and tabs on first use, records the term in history, and either opens a web page or shows
 * the results view with the term passed to every fragment. History is kept as JSON strings in a
 * TreeSet under "SearchShopHistory". killMyself, also used for system back, first returns from
 * results to the search view and finishes only from there. initData must fill mFragments before
 * any search is made.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.databinding.ActivitySearchShopBinding;
import com.ixbetix.yzapp.di.component.DaggerSearchShopComponent;
import com.ixbetix.yzapp.mvp.contract.SearchShopContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.presenter.SearchShopPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.SearchShopAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.SearchVideoAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopItemFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopWYRecommendFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.TalentCenterFragment;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Pair;

/**
 * 搜索页
 */
public class SearchShopActivity extends BaseActivity<SearchShopPresenter, ActivitySearchShopBinding> implements SearchShopContract.View, View.OnClickListener {

    /**
     * History chips; each item is a SearchVideoEntity decoded from stored JSON, laid out in
     * wrapping rows by the flexbox manager.
     */
    private SearchVideoAdapter topAdapter;
    /**
     * Hot terms from the presenter; the first term's value also becomes the input hint.
     */
    private SearchShopAdapter hotAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchShopComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        FlexboxLayoutManager staggeredGridLayoutManager = new FlexboxLayoutManager(getActivity());
        staggeredGridLayoutManager.setFlexDirection(FlexDirection.ROW);
        staggeredGridLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        getBinding().rvSearchVideoHistory.setLayoutManager(staggeredGridLayoutManager);
        topAdapter = new SearchVideoAdapter(1);
        getBinding().rvSearchVideoHistory.setAdapter(topAdapter);
        onForClickListener(this, getBinding().ivBack, getBinding().txtBack, getBinding().searchDelete, getBinding().ivSearchVideoDelete);
        getBinding().rvSearchVideoHot.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new SearchShopAdapter();
        getBinding().rvSearchVideoHot.setAdapter(hotAdapter);
        // Hot terms arrive in hotSearch, which fills hotAdapter and sets the input hint.
        mPresenter.hotSearch(BaseMap.getInstance().getBaseMap());
    }

    /**
     * Last submitted term; pull to refresh reloads the first tab with it.
     */
    private String searchString;

    @Override
    public void initData() {
        // Each branch adds exactly two fragments, one per title in mTitles. Both receive the
        // search text; only index 0 is reloaded by a pull to refresh.
        String type = getIntent().getStringExtra("type");
        // Each type gives a pair that matches the two tab titles: type 2 gives two identical
        // talent fragments, type 3 gives recommend fragments "1" and "2", and any other value
        // gives two item fragments built with that type.
        if ("2".equals(type)) {
            mFragments.add(TalentCenterFragment.newInstance("1", "-99"));
            mFragments.add(TalentCenterFragment.newInstance("1", "-99"));
        } else if ("3".equals(type)) {
            mFragments.add(ShopWYRecommendFragment.newInstance("1"));
            mFragments.add(ShopWYRecommendFragment.newInstance("2"));
        } else {
            mFragments.add(ShopItemFragment.newInstance(type, ""));
            mFragments.add(ShopItemFragment.newInstance(type, ""));
        }
        // An empty string loads the saved history without adding an entry.
        setsearchContentList("");
        initListener();

        // Sends system back through killMyself, so it leaves the results view before it closes the
        // screen.
        OnBackPressedCallback(this::killMyself);
    }

    public void initListener() {
        getBinding().searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Uses the trimmed typed text, or the hint (the first hot term) when nothing is
                // typed; an empty box with hint "shoes" searches "shoes". Returning true consumes
                // every editor action, not only search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchVideoEntity entity = new SearchVideoEntity();
                    String getHint = v.getHint().toString().trim();
                    entity.setName(DataTool.isNotEmpty(v.getText().toString().trim()) ? v.getText().toString().trim() : getHint);
                    setSearchString(entity);
                }
                return true;
            }
        });
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchVideoEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SearchVideoEntity, ?> adapter, @NonNull View view, int position) {
                // A history item is the full stored entity, so it keeps any boardRelType and
                // boardRel and can open a web page again.
                getBinding().searchContent.setText(adapter.getItem(position).getName());
                setSearchString(adapter.getItem(position));
            }
        });
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchShopEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SearchShopEntity, ?> adapter, @NonNull View view, int position) {
                // A hot term becomes a new entity with only its name set.
                String item = adapter.getItem(position).getValue();
                getBinding().searchContent.setText(item);
                SearchVideoEntity entity = new SearchVideoEntity();
                entity.setName(item);
                setSearchString(entity);
            }
        });
        getBinding().srlSearchVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the first tab is reloaded. Exact class equality is used, so a subclass of
                // these fragments would not match. The spinner stops at once rather than when
                // loading ends.
                if (mFragments.get(0).getClass().equals(ShopItemFragment.class)) {
                    ((ShopItemFragment) mFragments.get(0)).setData(searchString);
                } else if (mFragments.get(0).getClass().equals(TalentCenterFragment.class)) {
                    ((TalentCenterFragment) mFragments.get(0)).setData(searchString);
                } else if (mFragments.get(0).getClass().equals(ShopWYRecommendFragment.class)) {
                    ((ShopWYRecommendFragment) mFragments.get(0)).setData(searchString);
                }
                getBinding().srlSearchVideo.setRefreshing(false);
            }
        });
        getBinding().ctlCoupons.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps are the only way to change pages, because setSearchString turns off
                // swiping on the pager.
                getBinding().vpHome.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private FragmentAdapter setFragmentList;
    /**
     * Titles match mFragments by index: tab 0 is the first fragment added in initData.
     */
    private final String[] mTitles = {"离我最近",
            "价格最低"
    };
    private final List<Fragment> mFragments = new ArrayList<>();

    private void setSearchString(SearchVideoEntity entity) {
        // The pager adapter and tabs are created once, on the first search; later searches reuse
        // them and only update the term.
        if (DataTool.isEmpty(setFragmentList)) {
            setFragmentList = new FragmentAdapter(this);
            setFragmentList.setFragmentList(mFragments);
            getBinding().vpHome.setAdapter(setFragmentList);
            // Stops the pager from saving its own view state, so it is not restored from a saved
            // state.
            getBinding().vpHome.setSaveEnabled(false);
            getBinding().vpHome.setUserInputEnabled(false);
            for (String mTitle : mTitles) {
                getBinding().ctlCoupons.addTab(getBinding().ctlCoupons.newTab().setText(mTitle));
            }
        }
        searchString = entity.getName();
        // An empty term returns to the search view and adds nothing to history.
        if (TextUtils.isEmpty(searchString)) {
            getBinding().viewSearch.setVisibility(View.VISIBLE);
            getBinding().viewSearchVideo.setVisibility(View.GONE);
            getBinding().txtBack.setVisibility(View.VISIBLE);
            getBinding().ivBack.setVisibility(View.GONE);
            getBinding().searchDelete.setVisibility(View.GONE);
        } else {
            // The whole entity is stored as JSON, so two entries with the same name but other
            // different fields stay separate in the set.
            setsearchContentList(GsonUtils.toJson(entity));
            // Board type "1" opens boardRel in the web route and clears the input, leaving the
            // search view shown.
            if ("1".equals(entity.getBoardRelType())) {
                getBinding().searchContent.setText("");
                List<Pair<String, ?>> data = new ArrayList<>();
                data.add(new Pair<>("wy_url", entity.getBoardRel()));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity", data);
            } else {
                getBinding().viewSearchVideo.setVisibility(View.VISIBLE);
                getBinding().viewSearch.setVisibility(View.GONE);
                getBinding().txtBack.setVisibility(View.GONE);
                getBinding().ivBack.setVisibility(View.VISIBLE);
                getBinding().searchDelete.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(getActivity());
                // The search is applied to the fragment of each tab. One not yet shown keeps it
                // for its first load.
                for (Fragment fragment : mFragments) {
                    if (fragment.getClass().equals(ShopItemFragment.class)) {
                        ((ShopItemFragment) fragment).setData(searchString);
                    } else if (fragment.getClass().equals(TalentCenterFragment.class)) {
                        ((TalentCenterFragment) fragment).setData(searchString);
                    } else if (fragment.getClass().equals(ShopWYRecommendFragment.class)) {
                        ((ShopWYRecommendFragment) fragment).setData(searchString);
                    }
                }
            }
        }
    }

    private void setsearchContentList(String newString) {
        // The TreeSet drops identical JSON strings and sorts the rest as text, so history appears
        // in that sorted order, not by how recent it is.
        TreeSet<String> items = new TreeSet<>();
        if (DataTool.isNotEmpty(newString)) {
            items.add(newString);
        }
        Set<String> strings = MyApplication.getMv().decodeStringSet("SearchShopHistory", new TreeSet<String>());
        items.addAll(strings);
        List<SearchVideoEntity> list = new ArrayList<>();
        if (DataTool.isNotEmpty(items) && items.size() > 0) {
            List<String> stringList = new ArrayList<>(items);
            // 历史记录最多保留 10 条
            if (items.size() > 10) {
                String drop = stringList.get(stringList.size() - 1);
                if (drop.equals(newString)) {
                    drop = stringList.get(stringList.size() - 2);
                }
                items.remove(drop);
                stringList.remove(drop);
            }
            for (int i = 0; i < stringList.size(); i++) {
                // Each stored string is parsed back into an entity for the chip list.
                list.add(GsonUtils.fromJson(stringList.get(i), SearchVideoEntity.class));
            }
            getBinding().viewSearchHistory.setVisibility(View.VISIBLE);
        } else {
            getBinding().viewSearchHistory.setVisibility(View.GONE);
        }
        // The set is written back on every call, so after a clear an empty set is stored and the
        // history section stays hidden.
        MyApplication.getMv().encode("SearchShopHistory", items);
        topAdapter.submitList(list);
    }

    @Override
    public void onClick(View view) {
        // Clearing the text does not change the view; the results view stays until back is
        // pressed.
        if (view == getBinding().searchDelete) {
            getBinding().searchContent.setText("");
        }
        if (view == getBinding().ivSearchVideoDelete) {
            // Removes the saved history, then reloads the list from storage, which hides the
            // section.
            MyApplication.getMv().remove("SearchShopHistory");
            setsearchContentList("");
        }
        if (view == getBinding().ivBack || view == getBinding().txtBack) {
            killMyself();
        }
    }

    @Override
    protected ActivitySearchShopBinding createBinding() {
        return ActivitySearchShopBinding.inflate(LayoutInflater.from(this));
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Back steps from the results view to the search view and clears the input; a second back
        // finishes the activity.
        if (getBinding().viewSearchVideo.getVisibility() == View.VISIBLE) {
            getBinding().viewSearch.setVisibility(View.VISIBLE);
            getBinding().viewSearchVideo.setVisibility(View.GONE);
            getBinding().searchContent.setText("");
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

    @Override
    public void hotSearch(List<SearchShopEntity> list) {
        hotAdapter.submitList(list);
        // The hot section and hint appear only when the list is non-empty and its first value is
        // not empty.
        if (DataTool.isNotEmpty(list) && !list.isEmpty() && DataTool.isNotEmpty(list.get(0).getValue())) {
            getBinding().searchContent.setHint(list.get(0).getValue());
            getBinding().viewSearchHot.setVisibility(View.VISIBLE);
        } else {
            getBinding().viewSearchHot.setVisibility(View.GONE);
        }
    }
}
