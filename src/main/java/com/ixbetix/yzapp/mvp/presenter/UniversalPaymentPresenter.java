/*
 * Drives a payment screen by sending parameter maps through the contract's Model and reporting the
 * results to the injected View. Every request resubscribes after a failure and is consumed by an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. The three list-returning requests
 * pass successful data to the view's queryDindoPlatAccount. On a failed response or an error,
 * those three requests close the screen. The order-state, picture and deduct-check requests leave
 * the screen open. onDestroy drops the four injected collaborators.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.UniversalPaymentContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Scoped to the activity's component, so injections within that scope share one presenter
 * instance.
 */
@ActivityScope
public class UniversalPaymentPresenter extends BasePresenter<UniversalPaymentContract.Model, UniversalPaymentContract.View> {
    /**
     * Set after construction by UniversalPaymentPresenter_MembersInjector. Every subscriber below
     * is built with it, so it must be in place before any request method runs.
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
     * Dagger supplies the Model and View bound for the activity, and BasePresenter keeps them as
     * mModel and mRootView, which every request below uses.
     */
    @Inject
    public UniversalPaymentPresenter(UniversalPaymentContract.Model model, UniversalPaymentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The caller's map is handed back to the view alongside the returned list, not just sent to
     * the model.
     */
    public void queryDindoPlatAccount(Map<String, Object> objectMap){
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a failing
        // call makes at most three attempts before onError runs.
        mModel.queryDindoPlatAccount(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UniversalPaymentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UniversalPaymentEntity>> listBaseResponse) {
                        // An unsuccessful response shows the server's message and closes the
                        // screen, so the view receives no list in that case.
                        if(listBaseResponse.isSuccess()){
                           mRootView.queryDindoPlatAccount(objectMap,listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler. The screen
                        // then closes with a generic retry-later message, and the error is logged.
                        super.onError(t);
                        mRootView.killMyself();
                        mRootView.showMessage("请稍后重试");
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Follows the same retry, success and failure handling as queryDindoPlatAccount, against a
     * different model call. Successful data is delivered through the view's queryDindoPlatAccount
     * callback.
     */
    public void queryChargePayParam(Map<String, Object> objectMap){
        mModel.queryChargePayParam(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UniversalPaymentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UniversalPaymentEntity>> listBaseResponse) {
                        if(listBaseResponse.isSuccess()){
                            mRootView.queryDindoPlatAccount(objectMap,listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.killMyself();
                        mRootView.showMessage("请稍后重试");
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Uses the same flow again for the model's unifiedOrder call. The result list and the original
     * map go to the view's queryDindoPlatAccount.
     */
    public void unifiedOrder(Map<String, Object> objectMap){
        mModel.unifiedOrder(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UniversalPaymentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UniversalPaymentEntity>> listBaseResponse) {
                        if(listBaseResponse.isSuccess()){
                            mRootView.queryDindoPlatAccount(objectMap,listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.killMyself();
                        mRootView.showMessage("请稍后重试");
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * The response body is not read. On success, the caller's map and entity are echoed back to
     * the view. An unsuccessful response does nothing, and an error is only logged, so the screen
     * stays open.
     */
    public void queryOrderState(Map<String, Object> objectMap, UniversalPaymentEntity entity){
        mModel.queryOrderState(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                           mRootView.queryOrderState(objectMap,entity);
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
     * The url goes to the model together with the map, and the position parameter is not passed
     * on.
     */
    public void profilePicture(String url,Map<String, Object> objectMap,int position){
        mModel.profilePicture(url,objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UniversalPaymentEntity> response) {
                        if(response.isSuccess()){
                            // A successful response only reaches the view when DataTool.isNotEmpty
                            // accepts its data. Otherwise nothing visible happens.
                            if(DataTool.isNotEmpty(response.getData())){
                                mRootView.profilePicture(objectMap,response.getData());
                            }
                        }else {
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
     * chargePayType is sent to the model, while money is not sent and is handed straight to the
     * view with the returned entity.
     */
    public void deductCheck(Map<String, Object> objectMap,String chargePayType,String money,int position){
        mModel.deductCheck(objectMap,chargePayType)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UniversalPaymentEntity> response) {
                        // Both success and non-empty data are required. Success with empty data
                        // falls into the else branch and shows the response message.
                        if(response.isSuccess()&&DataTool.isNotEmpty(response.getData())){
                          mRootView.deductCheck(objectMap,response.getData(),money);
                        }else {
                            // Failures here appear as a toast on the view's activity instead of
                            // showMessage, and the screen is not closed.
                            ArmsUtils.makeText(mRootView.getActivity(), response.getMsg());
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
     * Runs BasePresenter's teardown first, then releases the injected references so the presenter
     * keeps none of them after the activity ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
