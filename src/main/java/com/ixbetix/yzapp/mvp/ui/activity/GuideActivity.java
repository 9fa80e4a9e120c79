/*
 * Runs a three-page swipe guide with a row of dot indicators. initView creates the GuideFragment
 * pages with the string arguments 0, 1 and 2 and gives them to a FragmentAdapter on the
 * ViewPager2. It then adds one dot view per page to the indicator layout and registers a page
 * callback that recolors the dots. The Start component injects the presenter, though this class
 * makes no presenter call. showLoading and hideLoading use the shared LoadingDialog, which onPause
 * also dismisses.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityGuideBinding;
import com.ixbetix.yzapp.di.component.DaggerStartComponent;
import com.ixbetix.yzapp.mvp.contract.StartContract;
import com.ixbetix.yzapp.mvp.presenter.StartPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.GuideFragment;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页，三页 GuideFragment，最后一页进入首页
 */
public class GuideActivity extends BaseActivity<StartPresenter, ActivityGuideBinding> implements StartContract.View {
    /**
     * Filled once in initView and read both by the adapter and for the number of dots, so pages
     * and dots stay one to one.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化布局控制器
     */
    @Override
    public void initView() {
        mFragments.add(GuideFragment.newInstance("0"));
        mFragments.add(GuideFragment.newInstance("1"));
        mFragments.add(GuideFragment.newInstance("2"));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(mFragments);
        getBinding().vpGuide.setAdapter(fragmentAdapter);
        //页面指示点
        for (int i = 0; i < mFragments.size(); i++) {
            // The dots are created without a background; they only get a drawable when
            // onPageSelected runs.
            View point = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ArmsUtils.dip2px(this, 8), ArmsUtils.dip2px(this, 8));
            params.leftMargin = ArmsUtils.dip2px(this, 4);
            params.rightMargin = ArmsUtils.dip2px(this, 4);
            getBinding().indicator.addView(point, params);
        }
        getBinding().vpGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < getBinding().indicator.getChildCount(); i++) {
                    // Walks every child of the indicator, so the dot at index position gets
                    // shape_tab_indicator and all others get shape_tab_indicator_nu; for example,
                    // position 2 highlights the third dot.
                    getBinding().indicator.getChildAt(i).setBackgroundResource(i == position ? R.drawable.shape_tab_indicator : R.drawable.shape_tab_indicator_nu);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    @Override
    protected ActivityGuideBinding createBinding() {
        return ActivityGuideBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause keeps a loading dialog from staying up while the screen is not in
        // front.
        hideLoading();
    }

    /**
     * 显示信息
     *
     * @param message 信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转
     *
     * @param cls    跳转类名
     * @param bundle 内容
     */
    @Override
    public void launchActivity(@NonNull Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀掉自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 加载类
     *
     * @return 加载类实现类
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefreshing() {

    }
}
