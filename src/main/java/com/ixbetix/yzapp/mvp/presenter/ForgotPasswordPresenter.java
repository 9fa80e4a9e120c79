/*
 * Turns three account requests into view calls. The model returns an observable for each request,
 * and RxUtils.applySchedulers is applied together with the view. The result is consumed by an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. A reply whose success flag is false
 * shows its msg. A thrown error is passed to the error handler and logged with Timber. The four
 * injected fields are assigned after construction by ForgotPasswordPresenter_MembersInjector and
 * set back to null in onDestroy.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ForgotPasswordContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter for setting a forgotten password and for changing it while logged in. A failure
 * always shows the server message and keeps the screen open.
 */
@ActivityScope
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.Model, ForgotPasswordContract.View> {
    /**
     * Null inside the constructor, because it is assigned only after construction. Each request
     * passes the value it holds at that moment to its new subscriber.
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
    public ForgotPasswordPresenter(ForgotPasswordContract.Model model, ForgotPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the SMS code; sign is the signature of the map. The countdown starts only on success.
     */
    public void loginSendSms(Map<String, Object> map, String sign) {
        // Only this request is retried. RetryWithDelay resubscribes after a thrown error, at most
        // twice and two seconds apart. A reply with success false arrives as a normal onNext and
        // is never retried.
        mModel.loginSendSms(map, sign)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // sendSmsCode is called only here. A false flag falls through to the
                        // message, and a thrown error reaches neither branch.
                        if (response.getSuccess()) {
                            mRootView.sendSmsCode();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so that the error reaches the RxErrorHandler
                        // the subscriber was built with; the log line follows.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Sets a new password for a user who forgot it, then closes the screen.
     */
    public void setPassword(Map<String, Object> map) {
        // No retry here: the first network error goes straight to onError and the screen is not
        // closed.
        mModel.setPassword(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // The text is sent before killMyself closes the screen.
                            mRootView.showMessage("设置成功");
                            mRootView.killMyself();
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
     * Changes the password of the logged-in user (type 1), then closes the screen.
     */
    public void updatePassword(Map<String, Object> map, int type) {
        mModel.updatePassword(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // Only type 1 selects the first text. Any other value, for example 0
                            // or 2, gets the same text that setPassword shows.
                            mRootView.showMessage(type == 1 ? "修改成功" : "设置成功");
                            mRootView.killMyself();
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
        // super.onDestroy runs before the four injected references are cleared. Subscribers
        // already created still hold the handler they were given.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
