/*
 * Hosts a centered BlindBoxPop for a prize passed in by the caller and closes itself when the
 * popup is done. setupActivityComponent injects the presenter through the component, but the
 * screen's work happens in initData. There it reads the serialized entity extra, builds the popup
 * with a listener and shows it. Both listener paths end in killMyself: one finishes directly, the
 * other first routes to the coupon result screen with the coupon id.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.databinding.ActivityBlindBoxBinding;
import com.ixbetix.yzapp.di.component.DaggerBlindBoxComponent;
import com.ixbetix.yzapp.mvp.contract.BlindBoxContract;
import com.ixbetix.yzapp.mvp.model.entity.BlindBoxEntity;
import com.ixbetix.yzapp.mvp.presenter.BlindBoxPresenter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.pop.BlindBoxPop;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * 盲盒开奖：展示 PublicApi.openBlindBox 返回的奖品
 */
public class BlindBoxActivity extends BaseActivity<BlindBoxPresenter, ActivityBlindBoxBinding> implements BlindBoxContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlindBoxComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The title is set to an empty string; the popup carries all the content.
        setTopTitle("");
    }

    @Override
    public void initData() {
        // The caller must put a BlindBoxEntity under the key entity. When the extra is missing,
        // null reaches the popup, and any other serialized type makes this cast throw
        // ClassCastException.
        BlindBoxEntity entity = (BlindBoxEntity) getIntent().getSerializableExtra("entity");
        BlindBoxPop blindBoxPop = new BlindBoxPop(this, entity, new BlindBoxPop.OnBlindBoxListener() {
            @Override
            public void onBlindBoxListener() {
                killMyself();
            }

            //查看优惠券
            @Override
            public void onBlindBoxDetailsListener(String couponId) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("couponId", couponId));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/CouponsResultActivity", list);
                // The activity finishes right after starting the coupon screen, so going back from
                // there does not return to this host.
                killMyself();
            }
        });
        blindBoxPop.setPopupGravity(Gravity.CENTER);
        blindBoxPop.showPopupWindow();
    }

    @Override
    protected ActivityBlindBoxBinding createBinding() {
        return ActivityBlindBoxBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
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
}
