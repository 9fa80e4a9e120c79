/*
 * Loads pages of payment records and cancels unpaid orders for the order inquiry screen, sending
 * every result to the OrderInquiryContract.View. Each public method sends one request through
 * mModel, applies RxUtils.applySchedulers(mRootView) and subscribes with an ErrorHandleSubscriber
 * built on the injected mErrorHandler, so stream errors reach that handler and are then logged.
 * The two list requests share showPage, and the two cancel requests share the same success and
 * failure handling. The injected fields are set after the constructor and cleared in onDestroy, so
 * they are usable only between those two points.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.OrderInquiryEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the payment record lists (property bills and parking), with cancelling an
 * unpaid order.
 */
@ActivityScope
public class OrderInquiryPresenter extends BasePresenter<OrderInquiryContract.Model, OrderInquiryContract.View> {
    /**
     * Field-injected rather than passed to the constructor, so it is still null while the
     * constructor body runs.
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
    public OrderInquiryPresenter(OrderInquiryContract.Model model, OrderInquiryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Property bill payments, page by page. They share the list callback with parking payments.
     */
    public void payList(Map<String, Object> map) {
        // The map goes to the model unchanged; any paging or filter values must already be in it.
        mModel.payList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<OrderInquiryEntity>>> response) {
                        // Same handler as parkingPayList, so the view receives property bill pages
                        // through its parkingPayList callback as well.
                        showPage(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler first; the log line is
                        // added on top of that handling.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Parking payments, page by page.
     */
    public void parkingPayList(Map<String, Object> map) {
        mModel.parkingPayList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<OrderInquiryEntity>>> response) {
                        showPage(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Hands a page to the view with its total; a failed reply shows the server message instead.
     */
    private void showPage(BaseResponse<PaginationEntity<List<OrderInquiryEntity>>> response) {
        // Three outcomes: a success with data gives the view the total and the rows; a success
        // whose data is empty makes no view call at all; a failed reply shows its message.
        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
            List<OrderInquiryEntity> rows = response.getData().getRows();
            // Null rows are replaced with an empty list, so the view never gets null rows. For
            // example, a reply with total 0 and rows null reaches the view as 0 and an empty list.
            mRootView.parkingPayList(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
        } else if (!response.isSuccess()) {
            mRootView.showMessage(response.getMsg());
        }
    }

    /**
     * Cancels an unpaid property bill order, then reloads the list from page 1.
     */
    public void cancel(Map<String, Object> map) {
        mModel.cancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Only a successful reply calls isRefresh. A failed one calls
                            // showMessage and makes no list call.
                            mRootView.isRefresh();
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

    /**
     * Cancels an unpaid parking order, then reloads the list from page 1.
     */
    public void parkingCancel(Map<String, Object> map) {
        mModel.parkingCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Same outcome split as cancel: refresh the list on success, otherwise
                            // show the server message.
                            mRootView.isRefresh();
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
        // The base class tears down first, then the four injected references are dropped so the
        // destroyed presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
