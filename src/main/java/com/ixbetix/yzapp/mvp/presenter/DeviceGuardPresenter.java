/*
 * Loads the door-open records page by page and hands each page to the view. The model's observable
 * goes through RxUtils.applySchedulers with the view and is subscribed with an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. onNext then picks one of three
 * outcomes. onDestroy clears the injected references after the base teardown.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.DeviceGuardContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceGuardEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the door-open records.
 */
@ActivityScope
public class DeviceGuardPresenter extends BasePresenter<DeviceGuardContract.Model, DeviceGuardContract.View> {
    /**
     * The subscriber is built with this handler, so it must be set before queryOpenRecord runs;
     * onDestroy sets it to null.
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
    public DeviceGuardPresenter(DeviceGuardContract.Model model, DeviceGuardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Door-open records of the chosen month, page by page.
     */
    public void queryOpenRecord(Map<String, Object> map) {
        // The map goes to the model unchanged, so any filter and page keys come entirely from the
        // caller.
        mModel.queryOpenRecord(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<DeviceGuardEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<DeviceGuardEntity>>> response) {
                        // A success with data gives the view the total and the rows. A success
                        // whose data DataTool does not count as non-empty calls nothing. A failure
                        // shows the server's message. Example: a success with total 0 and null
                        // rows calls queryOpenRecord with 0 and an empty list.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            List<DeviceGuardEntity> rows = response.getData().getRows();
                            // Null rows become a new empty list, so the view never receives null.
                            mRootView.queryOpenRecord(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The injected error handler deals with the throwable first, and then
                        // Timber logs its text.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
