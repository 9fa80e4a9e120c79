/*
 * Drives the honey-bean home page, with one request for the user's bean balance and another for a
 * page of goods that can be bought with beans. Each method asks the model for an Observable, runs
 * it on the schedulers RxUtils sets up for the view, and passes the result to the view method of
 * the same name. When a reply is not successful, the server message is shown. The balance request
 * is retried on error and the goods list is not, and onDestroy clears the injected references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.SecretCreateCoinContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of the honey-bean home: the balance and the goods it can buy.
 */
@ActivityScope
public class SecretCreateCoinPresenter extends BasePresenter<SecretCreateCoinContract.Model, SecretCreateCoinContract.View> {
    /**
     * Field-injected after construction, and passed to each subscriber so that it can route stream
     * errors.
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
    public SecretCreateCoinPresenter(SecretCreateCoinContract.Model model, SecretCreateCoinContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The honey-bean balance of the user.
     */
    public void getAccountByOwnerUserId(Map<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes after an error, at most twice, waiting before each
        // try; only the last failure reaches onError.
        mModel.getAccountByOwnerUserId(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SecretCoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SecretCoinEntity> response) {
                        // There are three outcomes: success with data updates the balance; success
                        // whose data DataTool.isNotEmpty rejects matches neither branch, so the
                        // old balance stays and no message is shown; failure shows the server
                        // message.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.getAccountByOwnerUserId(response.getData());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler handles the throwable in super.onError; the log line only
                        // adds its text.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Goods that can be had for honey beans, page by page.
     */
    public void dsGoodsList(HashMap<String, Object> map) {
        // There is no retryWhen here, so a single failed request goes straight to the error
        // handler.
        mModel.dsGoodsList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<ShopEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<ShopEntity>> response) {
                        if (response.isSuccess()) {
                            // Null rows are replaced by an empty list, so the view always gets the
                            // total and a non-null list.
                            mRootView.dsGoodsList(response.getTotal(), response.getRows() != null ? response.getRows() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; from then on each injected field reads null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
