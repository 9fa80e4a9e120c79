/*
 * Loads the honey-bean account statement, page by page, for an activity-scoped view. accountDetail
 * asks the model for one page and runs the request on the schedulers RxUtils sets up for the view.
 * It then passes the total and rows to the view, or shows the server message when the reply is not
 * successful. Errors go through the injected RxErrorHandler and are logged, and onDestroy clears
 * the four injected references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.SecretCoinContract;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the honey-bean account statement.
 */
@ActivityScope
public class SecretCoinPresenter extends BasePresenter<SecretCoinContract.Model, SecretCoinContract.View> {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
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
    public SecretCoinPresenter(SecretCoinContract.Model model, SecretCoinContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Honey-bean account entries, page by page.
     */
    public void accountDetail(Map<String, Object> map) {
        mModel.accountDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<SecretCoinEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<SecretCoinEntity>> response) {
                        // A reply that is not successful still arrives in onNext; only errors
                        // raised in the stream reach onError.
                        if (response.isSuccess()) {
                            // Null rows become an empty list, so the view never gets null: total
                            // 25 with rows null reaches the view as 25 and an empty list.
                            mRootView.accountDetail(response.getTotal(), response.getRows() != null ? response.getRows() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to RxErrorHandler first; the log line
                        // only adds its text.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base teardown still sees the fields; from here on
        // each injected field reads null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
