/*
 * Backs the face record screen. queryFaceList loads the stored record, updateFace uploads a
 * replacement photo and deFace deletes the record. Each call goes through the model,
 * RxUtils.applySchedulers tied to the view, and an ErrorHandleSubscriber that sends failures to
 * RxErrorHandler before logging them. The two changing calls close the screen with finishActivity
 * on success, and otherwise keep it open with the server's message.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of face collection for door access: load, replace and delete the face record.
 */
@ActivityScope
public class FaceCollectionPresenter extends BasePresenter<FaceCollectionContract.Model, FaceCollectionContract.View> {
    /**
     * These are set by FaceCollectionPresenter_MembersInjector after construction and cleared in
     * onDestroy.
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
    public FaceCollectionPresenter(FaceCollectionContract.Model model, FaceCollectionContract.View rootView) {
        // The injected fields are still null while this runs; only mModel and mRootView exist at
        // this point.
        super(model, rootView);
    }

    /**
     * The user's face record and the rooms it opens.
     */
    public void queryFaceList(Map<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes up to twice, two seconds apart, so only the third
        // failed attempt reaches onError.
        mModel.queryFaceList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FaceCollectionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FaceCollectionEntity> response) {
                        // Success with empty data neither fills the view nor shows a message.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.queryFaceList(response.getData());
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
     * Uploads a new face photo (multipart "file").
     */
    public void updateFace(RequestBody body) {
        // The body is sent as the caller built it. This method neither checks nor wraps it, and a
        // failed upload is not retried.
        mModel.updateFace(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Success closes through the view's finishActivity rather than
                            // getActivity().finish(). A failure keeps the screen open so the
                            // action can be tried again.
                            mRootView.finishActivity();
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
     * Deletes the face record named by "id".
     */
    public void deFace(Map<String, Object> map) {
        // Only the map's content identifies the record; the result is handled the same way as in
        // updateFace.
        mModel.deFace(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.finishActivity();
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
        // These are cleared after super.onDestroy; a request started later would hand a null
        // handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
