/*
 * Runs the parking card application screen. Each public method sends one request through the model
 * and passes a successful reply to the matching view method; a failed reply shows the server's
 * message instead. The three lookups (the card being edited, lot names, card types) retry up to
 * twice, two seconds apart. Packages, photo upload, end date and the application itself are sent
 * once. Errors go to the injected RxErrorHandler and are then logged with Timber. The four
 * injected fields are set after the constructor and cleared in onDestroy, so they are null both
 * inside the constructor and after onDestroy.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ParkingCardAddContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardAddEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of applying for a monthly parking card: lot, card type, package, papers, and the
 * application itself.
 */
@ActivityScope
public class ParkingCardAddPresenter extends BasePresenter<ParkingCardAddContract.Model, ParkingCardAddContract.View> {
    /**
     * Set by field injection once the constructor has returned. Every subscriber below passes it
     * to ErrorHandleSubscriber.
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
     * Dagger calls this constructor, and BasePresenter keeps the model and the view as mModel and
     * mRootView.
     */
    @Inject
    public ParkingCardAddPresenter(ParkingCardAddContract.Model model, ParkingCardAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A card being completed or changed: its lot, type, plates and papers.
     */
    public void getCarCard(Map<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes at most two more times, with a two-second pause each
        // time. A request that keeps failing is therefore tried three times before onError.
        mModel.getCarCard(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingCardDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingCardDetailsEntity> response) {
                        // A success with empty data enters neither branch, so the view hears
                        // nothing. Only a failed reply shows the server's message.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.getCarCard(response.getData());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent class passes the error to mErrorHandler first; the Timber
                        // line only adds a log entry afterwards.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * The lots a card can be applied for.
     */
    public void listParkingNames(Map<String, Object> map) {
        // Tried at most three times, the same as getCarCard.
        mModel.listParkingNames(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ParkingPayEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ParkingPayEntity>> response) {
                        if (response.isSuccess()) {
                            // On success the view always gets a list, which is empty when
                            // DataTool.isNotEmpty rejects the data, so the view need not handle
                            // null.
                            mRootView.listParkingNames(DataTool.isNotEmpty(response.getData()) ? response.getData() : new ArrayList<>());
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
     * Card types the chosen lot offers.
     */
    public void listAppCardType(Map<String, Object> map) {
        // Also tried up to three times, and the request map goes to the model unchanged.
        mModel.listAppCardType(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ParkingPayEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ParkingPayEntity>> response) {
                        if (response.isSuccess()) {
                            // Same rule as listParkingNames: every success reaches the view with a
                            // list, which may be empty.
                            mRootView.listAppCardType(DataTool.isNotEmpty(response.getData()) ? response.getData() : new ArrayList<>());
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
     * Month, quarter and year packages of the chosen card type, with their prices.
     */
    public void getMonthPackageList(Map<String, Object> map) {
        // Has no retryWhen, unlike the three lookups above, so an error goes straight to onError
        // after one try.
        mModel.getMonthPackageList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingCardAddEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingCardAddEntity> response) {
                        // As in getCarCard, a success that carries no data leaves the view
                        // unchanged.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.getMonthPackageList(response.getData());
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

    /**
     * Uploads a document photo; the view keeps the first link returned.
     */
    public void uploadPhoto(RequestBody body) {
        // Sent once with no retry, and the body goes to the model unchanged.
        mModel.uploadPhoto(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UploadEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UploadEntity>> response) {
                        if (response.isSuccess()) {
                            // A success without data still calls the view, with an empty list.
                            mRootView.uploadPhoto(DataTool.isNotEmpty(response.getData()) ? response.getData() : new ArrayList<>());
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
     * The end date of the chosen package; the view submits the application with it.
     */
    public void getCardCarEndTimeApp(Map<String, Object> map) {
        // The response is a raw BaseResponse, so the data has no type and is turned into text with
        // String.valueOf.
        mModel.getCardCarEndTimeApp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Data that DataTool.isNotEmpty rejects gives the view an empty
                            // string; without this check, String.valueOf on null would give the
                            // text "null".
                            mRootView.getCardCarEndTimeApp(DataTool.isNotEmpty(response.getData()) ? String.valueOf(response.getData()) : "");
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
     * Sends the application. The view gets the application as sent (with the package's payMoney
     * and totalMoney, which the card order has no field for) under the card order that comes back,
     * as a map it completes for payment when the card has to be paid.
     */
    public void applyCardCarApp(Map<String, Object> map) {
        // Sent once with no retry, so a failed application ends in onError and is not sent again.
        mModel.applyCardCarApp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingCardDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingCardDetailsEntity> response) {
                        if (response.isSuccess()) {
                            // Copies the request map so that the putAll below does not change the
                            // caller's map.
                            Map<String, Object> order = new HashMap<>(map);
                            // only the values the reply has: the payment request refuses null fields
                            if (DataTool.isNotEmpty(response.getData()))
                                order.putAll(GsonUtils.fromJson(new Gson().toJson(response.getData()), GsonUtils.getMapType(String.class, Object.class)));
                            // Example: request keys a and b, and reply fields b and c, give a map
                            // with a from the request and b and c from the reply, because putAll
                            // lets the reply win on shared keys. When the data is empty, the view
                            // gets the copy of the request alone.
                            mRootView.applyCardCarApp(order);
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
        // The parent runs first. The four references are then dropped, so the presenter no longer
        // holds the Application or the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
