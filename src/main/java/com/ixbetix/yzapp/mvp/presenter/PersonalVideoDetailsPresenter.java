/*
 * Drives a personal video details screen. Each public method sends one request through the
 * injected model, applies RxUtils.applySchedulers bound to the view, and reports only successful
 * responses back to the view. Failures go through ErrorHandleSubscriber to the injected
 * RxErrorHandler and are also logged through Timber. The injected fields are set after
 * construction and cleared in onDestroy, so request methods belong between injection and teardown.
 * addAttention also posts the string "UserRefresh" on the EventBusManager bus after a success.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.PersonalVideoDetailsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class PersonalVideoDetailsPresenter extends BasePresenter<PersonalVideoDetailsContract.Model, PersonalVideoDetailsContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below when the subscription is built, so it must be
     * injected before any request method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PersonalVideoDetailsPresenter(PersonalVideoDetailsContract.Model model, PersonalVideoDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getUserBaseData(Map<String,Object> params) {
        mModel.getUserBaseData(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonalVideoDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PersonalVideoDetailsEntity> entity) {
                        // Both the success flag and non-empty data are required. A successful but
                        // empty response is dropped, and the view gets no callback.
                        if (entity.isSuccess()&&DataTool.isNotEmpty(entity.getData())) {
                            mRootView.getUserBaseData(entity.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void changeUserInfo(Map<String,Object> params) {
        mModel.changeUserInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        // The response data is ignored; the view only learns that the change
                        // succeeded. A failed response does nothing.
                        if (entity.isSuccess()) {
                            mRootView.changeUserInfo();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }
    public void uploadPhoto(RequestBody requestBody) {
        // The retry sits upstream of the scheduler transform. Up to 2 resubscriptions of the
        // upload, 2 seconds apart, happen before onError sees the failure.
        mModel.uploadPhoto(requestBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UploadEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UploadEntity>> response) {
                        // Unlike the other methods here, a failed response reports the server
                        // message through showMessage. A successful but empty list is dropped.
                        if (response.getSuccess()){
                            if (DataTool.isNotEmpty(response.getData()))
                                mRootView.uploadPhoto(response.getData());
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
    public void addAttention(boolean isAddAttention, Map<String,Object> params) {
        // Uses the same retry as uploadPhoto. isAddAttention selects the request inside the model.
        mModel.addAttention(isAddAttention,params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonalListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PersonalListEntity> response) {
                        if (response.isSuccess()){
                            // The view receives the boolean that selected the request, not a value
                            // read from the response.
                            mRootView.addAttention(isAddAttention);
                            // Posted only after a successful response. Receivers must match the
                            // exact string "UserRefresh".
                            EventBusManager.getInstance().post("UserRefresh");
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
        // The base teardown runs first, then the injected references are dropped. No request
        // method may run after this, since each one builds its subscriber from mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
