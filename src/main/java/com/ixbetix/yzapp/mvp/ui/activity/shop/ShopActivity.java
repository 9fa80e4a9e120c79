/*
 * Hosts a single shop fragment whose mode comes from the launching intent's "type" extra, and acts
 * as the MVP view for ShopPresenter. Dagger injects the presenter in setupActivityComponent.
 * initView then reads the type, sets the title and swaps the fragment into the container. The
 * loading dialog is shown and hidden through the shared LoadingDialog helpers, and onPause forces
 * it closed. The listing work is done by the fragment, not by this activity.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.databinding.ActivityShopBinding;
import com.ixbetix.yzapp.di.component.DaggerShopComponent;
import com.ixbetix.yzapp.mvp.contract.ShopContract;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity;
import com.ixbetix.yzapp.mvp.presenter.ShopPresenter;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopFragment;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.List;

public class ShopActivity extends BaseActivity<ShopPresenter, ActivityShopBinding> implements ShopContract.View, View.OnClickListener {

    /**
     * Screen mode read from the intent: 2 selects the first title, and any other value selects the
     * second, including the default 0 when the extra is absent.
     */
    int  type = 0;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, so the presenter is
        // injected before the screen uses it.
        DaggerShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",0);
        setTopTitle(2 == type ?"密豆商城":"电商服务");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the mode as a string, so type 2 becomes "2". Using replace rather
        // than add keeps one fragment in the container.
        transaction.replace(getBinding().fragment.getId(), ShopFragment.newInstance(type+""));
        transaction.commit();
    }

    @Override
    public void initData() {
        initListener();
    }

    @Override
    protected ActivityShopBinding createBinding() {
        return ActivityShopBinding.inflate(LayoutInflater.from(this));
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
        // Dismissing on pause stops a loading dialog opened for this screen from staying up after
        // the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void goodslistGoodsCommerce(int total, List<TalentCenterListEntity> list) {

    }

    @Override
    public void hotSearch(List<SearchShopEntity> list) {

    }

    @Override
    public void dsGoodsList(int total, List<ShopEntity> wmGoodsStaticsEntity) {

    }

    @Override
    public void dictList(int mode, List<ShopDictListEntity> list, boolean active) {

    }

    @Override
    public void pageWmGoodsStatics(int total, List<WmGoodsStaticsEntity> info) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void initListener() {

    }

    @Override
    public void onClick(View view) {

    }
}
