/*
 * Loads two paged lists for the parking screen, entry and exit records and payment records, and
 * sends the results to the view. Each request goes from the model through
 * RxUtils.applySchedulers(mRootView) to an ErrorHandleSubscriber built with the injected error
 * handler. A successful reply that carries data gives the view the total and the rows, and a
 * failed reply shows its message. Dagger sets the four injected fields after the constructor
 * returns, and onDestroy clears them again after the base cleanup.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the parking records: entries and exits, and payments.
 */
@ActivityScope
public class ParkingRecordPresenter extends BasePresenter<ParkingRecordContract.Model, ParkingRecordContract.View> {
    /**
     * Package-visible so ParkingRecordPresenter_MembersInjector can assign it; it is still null
     * while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The base class keeps the model and view, which the request methods reach as mModel and
     * mRootView.
     */
    @Inject
    public ParkingRecordPresenter(ParkingRecordContract.Model model, ParkingRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Entry and exit records, page by page.
     */
    public void listParkingRecords(Map<String, Object> map) {
        // The map's keys and values go to the model unchanged; the caller supplies the paging
        // parameters.
        mModel.listParkingRecords(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ParkingRecordEntity>>> response) {
                        // There are three outcomes: success with data delivers the rows, failure
                        // shows the message, and success whose data DataTool.isNotEmpty rejects
                        // sends nothing to the view.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            List<ParkingRecordEntity> rows = response.getData().getRows();
                            // Null rows become an empty list so the view always gets a list; for
                            // example, total 0 with null rows arrives as (0, empty list). The
                            // results go through the view's listPayRecords, the same callback the
                            // method below uses.
                            mRootView.listPayRecords(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the injected handler deal with the failure first; the
                        // throwable is then logged with Timber.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Parking payment records, page by page.
     */
    public void listPayRecords(Map<String, Object> map) {
        // The same flow as listParkingRecords, but it asks the model's listPayRecords.
        mModel.listPayRecords(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ParkingRecordEntity>>> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            List<ParkingRecordEntity> rows = response.getData().getRows();
                            mRootView.listPayRecords(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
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
        // Base cleanup runs first and the injected references are dropped after it; a request
        // started after this would build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
