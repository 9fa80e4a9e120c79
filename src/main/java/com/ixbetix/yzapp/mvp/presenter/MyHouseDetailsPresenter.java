/*
 * Sends requests to remove a family member or a tenant from a room and tells the view when one
 * succeeds. Both calls go once through the model with no retry, run with RxUtils.applySchedulers,
 * and end in an ErrorHandleSubscriber built from mErrorHandler. A reply whose isSuccess is false
 * shows its message instead. Both successes call the same view method, delete, so the view cannot
 * tell which removal finished.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MyHouseDetailsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of a member's or tenant's details, with removing them from the room.
 */
@ActivityScope
public class MyHouseDetailsPresenter extends BasePresenter<MyHouseDetailsContract.Model, MyHouseDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyHouseDetailsPresenter(MyHouseDetailsContract.Model model, MyHouseDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Removes a family member from the room; on success the view goes back and reloads.
     */
    public void deleteMember(Map<String, Object> map) {
        // This makes a single try, so a failure goes straight to onError.
        mModel.deleteMember(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Takes no arguments; the response body is not passed on.
                            mRootView.delete();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler, and the log line
                        // adds a Timber entry.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Removes a tenant from the room; on success the view goes back and reloads.
     */
    public void deleteTenant(Map<String, Object> map) {
        mModel.deleteTenant(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // This is the same callback as deleteMember, so the code behind delete
                            // must handle both cases.
                            mRootView.delete();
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
        // Request methods read mErrorHandler when they build their subscriber, so they should not
        // be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
