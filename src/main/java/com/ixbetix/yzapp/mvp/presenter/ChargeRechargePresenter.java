/*
 * Loads the charging account for its view. queryUserData sends the shared base request map through
 * the model and retries failed attempts. It passes the returned entity to the view or shows the
 * server's message, and errors that remain after the retries go to the RxErrorHandler and are
 * logged. The injected fields last from injection until onDestroy clears them.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargeContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of recharging the charging account.
 */
@ActivityScope
public class ChargeRechargePresenter extends BasePresenter<ChargeRechargeContract.Model, ChargeRechargeContract.View> {
    /**
     * Handed to the subscriber in queryUserData, so it must be set before that call.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChargeRechargePresenter(ChargeRechargeContract.Model model, ChargeRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The charging account: balance, preset amounts and any pending recharge order.
     */
    public void queryUserData() {
        // Only what BaseMap supplies is sent; no keys are added here. RetryWithDelay(2, 2)
        // resubscribes to the model call up to two more times, two seconds apart, so a request
        // that keeps failing makes three attempts and waits about four seconds before onError.
        mModel.queryUserData(BaseMap.getInstance().getBaseMap())
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChargeRechargeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChargeRechargeEntity> response) {
                        // A successful reply with empty data matches neither branch, so the view
                        // gets no call and no message.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.queryUserData(response.getData());
                        } else if (!response.isSuccess()) {
                            // Only a failed reply shows the server's text.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after the retries are used up; super passes the error to
                        // RxErrorHandler, then it is logged.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
