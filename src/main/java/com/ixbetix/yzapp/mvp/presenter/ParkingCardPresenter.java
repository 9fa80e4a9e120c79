/*
 * Sends parking-card requests through the injected model and hands the results to the view. Each
 * public method passes the caller's map to the model, retries failures, delivers the response on
 * the Android main thread, then either calls the matching view method or shows the server's
 * message. All subscribers share the injected RxErrorHandler, so transport errors left after the
 * retries go there and not to the view. cancelCardOrderApp chains into listCarCards to reload the
 * list after a cancel. The four injected fields are set after construction and cleared in
 * onDestroy, so requests belong between those two points.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ParkingCardContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ParkingCardPresenter extends BasePresenter<ParkingCardContract.Model, ParkingCardContract.View> {
    /**
     * Field injection happens after the constructor returns, so these fields are still null inside
     * the constructor. They are package-private so the injector in this package can assign them.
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
    public ParkingCardPresenter(ParkingCardContract.Model model, ParkingCardContract.View rootView) {
        // The base class keeps model and rootView as mModel and mRootView, which every request
        // method below uses.
        super(model, rootView);
    }

    /**
     * 查询车辆信息
     */
    public void listCarCards(Map<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a failing
        // call is tried at most three times before onError runs. observeOn(mainThread) makes
        // onNext run on the UI thread, where the view calls must happen.
        mModel.listCarCards(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ParkingCardEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ParkingCardEntity>> entity) {
                        // Unlike the other calls, a failed response shows no message here. An
                        // empty list empties the view's list.
                        if (entity.getSuccess()) {
                            // Only null data is filtered out. An empty list still goes through,
                            // unlike the isNotEmpty checks in the other methods.
                            if (entity.getData() != null) {
                                 mRootView.listCarCards(entity.getData());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Calling super lets ErrorHandleSubscriber pass the error to
                        // mErrorHandler. Without it, network failures would be dropped without any
                        // report.
                        super.onError(e);
                    }
                });
    }

    /**
     * 删除月卡车
     */
    public void deleteCardCarApp(Map<String, Object> map, int pos) {
        mModel.deleteCardCarApp(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getSuccess()) {
                            // pos comes back unchanged from the caller, so the view removes
                            // whichever row it asked about. The presenter never checks it against
                            // the list. For example, deleteCardCarApp(map, 3) ends in
                            // mRootView.deleteCardCarApp(3).
                            mRootView.deleteCardCarApp(pos);
                        }else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 取消车辆充值订单
     */
    public void cancelCardOrderApp(Map<String, Object> map) {
        mModel.cancelCardOrderApp(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getSuccess()) {
                            // The same map that cancelled the order is reused to reload the list,
                            // so it must also hold whatever listCarCards needs. The reload then
                            // runs its own retries and error handling.
                            listCarCards(map);
                        }else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 生成车辆充值订单
     */
    public void payCardOrderApp(Map<String, Object> map) {
        mModel.payCardOrderApp(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        // A success changes nothing in the view. Only a failure reaches it, as the
                        // server's message.
                        if (!entity.getSuccess()) {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询车辆续费金额
     */
    public void queryCardContinueMoneyApp(Map<String, Object> map) {
        mModel.queryCardContinueMoneyApp(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getSuccess()) {
                            // The response is untyped here, so String.valueOf turns whatever
                            // object was parsed into its text form before the view gets it. Empty
                            // data is skipped without any message.
                            if (DataTool.isNotEmpty(entity.getData())) {
                                mRootView.queryCardContinueMoneyApp(String.valueOf(entity.getData()));
                            }
                        }else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询车辆信息
     */
    public void getCarCard(int type,Map<String, Object> map) {
        mModel.getCarCard(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingCardDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingCardDetailsEntity> entity) {
                        if (entity.getSuccess()) {
                            if (DataTool.isNotEmpty(entity.getData())){
                                // type plays no part in the request. It is passed back so the view
                                // can tell which caller the details answer.
                                mRootView.getCarCard(type, entity.getData());
                            }
                        }else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 修改月卡车的信息
     */
    public void updateCardCarApp(Map<String, Object> map) {
        mModel.updateCardCarApp(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getSuccess()) {
                            // The view gets no data back, only the signal that the update
                            // succeeded.
                            mRootView.updateCardCarApp();
                        }else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected helpers are dropped. Each request method
        // builds its subscriber from mErrorHandler, so none should be started after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
