/*
 * Drives the user's vehicle screen: it lists cars, saves a car, uploads a photo, fetches a card
 * renewal amount and loads parking card details. Each task is one model request whose reply goes
 * to a matching view callback. Every request is retried with RetryWithDelay(2, 2), passed through
 * RxUtils.applySchedulers with the view, and consumed by an ErrorHandleSubscriber on the injected
 * mErrorHandler. The view is called only when the success flag is set and the payload passes
 * DataTool.isNotEmpty. An unsuccessful reply shows the server message everywhere except
 * queryMineCarList. The four injected fields are set after construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MyCarContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class MyCarPresenter extends BasePresenter<MyCarContract.Model, MyCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyCarPresenter(MyCarContract.Model model, MyCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询我的车辆
     */
    public void queryMineCarList(Map<String, Object> map) {
        // Up to two retries, two seconds apart, run before an error reaches onError.
        mModel.queryMineCarList(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyCarListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyCarListEntity>> data) {
                        // A failed reply is ignored here without any message, and an empty list
                        // also skips the view, so in both cases the view is not called at all.
                        if (data.getSuccess()) {
                            if (DataTool.isNotEmpty(data.getData())) {
                                mRootView.queryMineCarList(data.getData());
                            }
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
     * 保存车辆接口
     */
    public void saveUpdateMineCar(Map<String, Object> map) {
        mModel.saveUpdateMineCar(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            if (DataTool.isNotEmpty(data.getData())) {
                                // The raw BaseResponse gives the payload no element type, so it is
                                // cast to a raw Map before being handed to the view.
                                mRootView.saveUpdateMineCar((Map) data.getData());
                            }
                        } else {
                            // This runs only when the success flag is false; a successful reply
                            // with an empty payload reaches neither branch.
                            mRootView.showMessage(data.getMsg());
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
     * 上传图片
     */
    public void uploadPhoto(RequestBody file) {
        mModel.uploadPhoto(file).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UploadEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UploadEntity>> response) {
                        if (response.getSuccess()) {
                            // An empty upload result list does not reach the view.
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.uploadPhoto(response.getData());
                            }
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
     * Requests the amount for continuing a card. The payload is turned into text with
     * String.valueOf, so a numeric payload of 150 reaches the view as "150".
     */
    public void queryCardContinueMoneyApp(Map<String, Object> map) {
        mModel.queryCardContinueMoneyApp(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.queryCardContinueMoneyApp(String.valueOf(response.getData()));
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is only forwarded to mErrorHandler; unlike most requests here,
                        // nothing is written to the log.
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads parking card details, with the same retry, scheduling and main-thread delivery as
     * queryCardContinueMoneyApp.
     */
    public void getCarCard(Map<String, Object> map) {
        mModel.getCarCard(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingCardDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingCardDetailsEntity> response) {
                        if (response.getSuccess()) {
                            // DataTool.isNotEmpty decides whether the details object is passed on;
                            // when it reports empty, the view receives nothing and no message is
                            // shown.
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.getCarCard(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are dropped so the destroyed
        // presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
