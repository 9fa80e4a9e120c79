/*
 * Loads the user's current property and the list of certifications they have sent. Each request
 * goes through the model with up to two retries, RxUtils.applySchedulers and an
 * ErrorHandleSubscriber built from mErrorHandler. The two differ on empty data: a successful
 * property reply without data never reaches the view, while an empty review list still reaches it
 * as a new empty ArrayList. A reply whose isSuccess is false shows its message in both cases.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MyHouseContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of the user's property and of the room switcher / review list.
 */
@ActivityScope
public class MyHousePresenter extends BasePresenter<MyHouseContract.Model, MyHouseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyHousePresenter(MyHouseContract.Model model, MyHouseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The current community with its rooms, members and tenants.
     */
    public void queryMyProperty(Map<String, Object> map) {
        // RetryWithDelay(2, 2) means three tries in all, two seconds apart, before onError is
        // reached. For example, two failures followed by a reply add about four seconds of waiting
        // before onNext.
        mModel.queryMyProperty(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyHouseEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyHouseEntity> response) {
                        // A success with data that DataTool.isNotEmpty rejects falls through both
                        // branches silently: there is no view call and no message.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.queryMyProperty(response.getData());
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
     * The certifications the user has sent, with their review state.
     */
    public void userExamineList(Map<String, Object> map) {
        mModel.userExamineList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PropertysListEntity.PropertysList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PropertysListEntity.PropertysList>> response) {
                        if (response.isSuccess()) {
                            // A list that DataTool.isNotEmpty rejects is replaced by a new empty
                            // ArrayList, so every success reaches the view.
                            mRootView.userExamineList(DataTool.isNotEmpty(response.getData()) ? response.getData() : new ArrayList<>());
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
