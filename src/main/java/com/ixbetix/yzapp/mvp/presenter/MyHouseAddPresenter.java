/*
 * Adds a tenant or family member to a house, with a face photo upload that feeds into the save; it
 * also sends an SMS code and uploads other photos. upUserFaceFile is the entry point for a save
 * with a face. Once the upload succeeds, it stores the returned value in the caller's params under
 * "faceUrl" and then starts saveTenant or saveMember, so the save request begins only after the
 * upload reply arrives. Every request is retried by RetryWithDelay(2, 2), passed through
 * RxUtils.applySchedulers with the view, and consumed by an ErrorHandleSubscriber on the injected
 * mErrorHandler. Each unsuccessful reply shows the server message, and onDestroy clears the
 * injected fields.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MyHouseAddContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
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
public class MyHouseAddPresenter extends BasePresenter<MyHouseAddContract.Model, MyHouseAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyHouseAddPresenter(MyHouseAddContract.Model model, MyHouseAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 人脸图片上传
     *
     * @param type 1 上传后新增租户，2 上传后新增家庭成员
     */
    public void upUserFaceFile(RequestBody file, Map<String, Object> params, int type) {
        // Only the file is sent here; params and type are captured by the subscriber and used once
        // the upload reply arrives.
        mModel.upUserFaceFile(file).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // String.valueOf turns whatever the server returned into text, so a
                            // null payload would become the string "null".
                            String s = String.valueOf(data.getData());
                            // This writes into the map the caller passed in, so the caller's map
                            // holds the faceUrl entry afterwards.
                            params.put("faceUrl", s);
                            // A type other than 1 or 2 stops after the upload, with no save and no
                            // view callback.
                            if (type == 1) {
                                saveTenant(params);
                            } else if (type == 2) {
                                saveMember(params);
                            }

                        } else {
                            // When the upload fails, neither save is attempted.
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
     * 新增租户
     */
    public void saveTenant(Map<String, Object> map) {
        mModel.saveTenant(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // A successful save with an empty payload does not notify the view.
                            if (DataTool.isNotEmpty(data.getData())) {
                                mRootView.saveTenant((Map) data.getData());
                            }
                        } else {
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
     * 新增家庭成员
     */
    public void saveMember(Map<String, Object> map) {
        mModel.saveMember(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            if (DataTool.isNotEmpty(data.getData())) {
                                mRootView.saveTenant((Map) data.getData());
                            }
                        } else {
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
     * 获取验证码
     */
    public void userSendSmsCode(Map<String, Object> map) {
        mModel.userSendSmsCode(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // Success carries no data; the view is only told that the code was
                            // sent.
                            mRootView.userSendSmsCode();
                        } else {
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
    public void uploadPhoto(RequestBody file, final int pos) {
        // pos is carried unchanged into the subscriber, so each upload's result reaches the view
        // with the position it was started with, even when several uploads are in flight.
        mModel.uploadPhoto(file).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UploadEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UploadEntity>> response) {
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.uploadPhoto(response.getData(), pos);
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

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
