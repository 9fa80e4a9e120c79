/*
 * Fetches one charging record for its view. queryOrderChargingHistory sends the caller's map
 * through the model and retries failures. It gives the returned entity to the view or shows the
 * server's message, while errors that persist go to the RxErrorHandler and the log. Fields are
 * injected after construction and cleared in onDestroy, and the query needs them set.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordDetailsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of one charging record.
 */
@ActivityScope
public class ChargeRecordDetailsPresenter extends BasePresenter<ChargeRecordDetailsContract.Model, ChargeRecordDetailsContract.View> {
    /**
     * Given to the subscriber on every query; it is null after onDestroy.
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
    public ChargeRecordDetailsPresenter(ChargeRecordDetailsContract.Model model, ChargeRecordDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One charging order named by "outOrderNo": state, duration, cost and power.
     */
    public void queryOrderChargingHistory(Map<String, Object> map) {
        // The map is sent as given. With RetryWithDelay(2, 2) the call is resubscribed up to twice
        // with a two-second pause, so at most three attempts are made before onError.
        mModel.queryOrderChargingHistory(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChargeRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChargeRecordEntity> response) {
                        // A successful reply whose data DataTool.isNotEmpty rejects falls through
                        // both branches and leaves the view as it was.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.queryOrderChargingHistory(response.getData());
                        } else if (!response.isSuccess()) {
                            // A failed reply shows the server's message and does not close the
                            // screen.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Once the retries run out, super lets RxErrorHandler report the error,
                        // and then it is logged.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
