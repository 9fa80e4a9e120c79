/*
 * Loads two paged record lists, recharge entries and charging sessions, from the model and hands
 * each page to the view. Both methods take the same path. The model's observable goes through
 * RxUtils.applySchedulers with the view and is subscribed with an ErrorHandleSubscriber built on
 * the injected RxErrorHandler. onNext then picks one of three outcomes from the response. Both
 * methods deliver to the view's queryUserAccountDetail, so the view gets no sign of which query a
 * page came from. onDestroy drops the injected references once the base teardown has run.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the charging history and the recharge records.
 */
@ActivityScope
public class ChargeRecordPresenter extends BasePresenter<ChargeRecordContract.Model, ChargeRecordContract.View> {
    /**
     * Each subscriber is built with this handler, so it must be set before either query runs;
     * onDestroy sets it to null.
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
    public ChargeRecordPresenter(ChargeRecordContract.Model model, ChargeRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Recharge records of the charging account, page by page.
     */
    public void queryUserAccountDetail(HashMap<String, Object> map) {
        // The map goes to the model unchanged, so any paging keys and filters are whatever the
        // caller put in it.
        mModel.queryUserAccountDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ChargeRecordEntity>>> response) {
                        // There are three outcomes. A success with data gives the view the total
                        // and the rows. A success whose data DataTool does not count as non-empty
                        // calls nothing, so the view is left as it was. A failure shows the
                        // server's message. Example: success with total 0 and null rows gives the
                        // view 0 and an empty list.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            List<ChargeRecordEntity> rows = response.getData().getRows();
                            // Null rows are swapped for a new empty list, so the view never
                            // receives null here.
                            mRootView.queryUserAccountDetail(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber hands the throwable to the injected error handler
                        // first; Timber then logs its text.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Charging sessions, page by page. They share the list callback with the recharge records.
     */
    public void queryUserChargeRecords(HashMap<String, Object> map, int type) {
        // Only the map reaches the model, and the response goes through the same three-way onNext
        // as the recharge query.
        mModel.queryUserChargeRecords(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ChargeRecordEntity>>> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            List<ChargeRecordEntity> rows = response.getData().getRows();
                            mRootView.queryUserAccountDetail(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
                        } else if (!response.isSuccess()) {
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
        // The base teardown runs first, and then the four injected references are set to null so
        // this presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
