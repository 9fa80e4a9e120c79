/*
 * Cancels a pending recharge order for its view. cancelOrder sends the caller's map through the
 * model. A reply either shows a message and closes the screen or shows the server's message, while
 * stream errors go to the injected RxErrorHandler and are logged. The four injected fields are set
 * after construction and cleared in onDestroy, so cancelOrder has to be called between the two.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargePayContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of a pending recharge order. Paying goes through the unified payment screen; this
 * presenter only cancels the order.
 */
@ActivityScope
public class ChargeRechargePayPresenter extends BasePresenter<ChargeRechargePayContract.Model, ChargeRechargePayContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so it must be set before cancelOrder runs.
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
    public ChargeRechargePayPresenter(ChargeRechargePayContract.Model model, ChargeRechargePayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Cancels the pending recharge order named by "orderId", then closes the screen.
     */
    public void cancelOrder(HashMap<String, Object> map) {
        // The request has no retryWhen, unlike the queries in the other presenters, so a failed
        // cancel is tried once only.
        mModel.cancelOrder(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The success message is shown before killMyself, while the view is still
                        // open.
                        if (response.isSuccess()) {
                            mRootView.showMessage("取消成功");
                            mRootView.killMyself();
                        } else {
                            // A reply with isSuccess false keeps the screen open and shows the
                            // server's text.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super keeps RxErrorHandler's reporting, and the log line comes
                        // after it.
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
