/*
 * Drives a fragment's service screen by sending request maps through the model and forwarding each
 * decoded response to one matching view callback, with threads switched by
 * RxUtils.applySchedulers. The openDoor, deviceList, guardSign and listParkingNames requests retry
 * before failing. dwNew, workoutCount and listParkingNames are skipped when no user is logged in.
 * Failure handling differs by method: some stay silent, some show the server message, and dwNew
 * and listAppMenus always call the view, passing null on a failed flag or a transport error.
 * onDestroy releases the injected collaborators.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ServicesContract;
import com.ixbetix.yzapp.mvp.model.entity.AppMenuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DaoWeiEntity;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;
import com.ixbetix.yzapp.mvp.model.entity.SaledWorkOrderCountEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Scoped to a fragment; the field-injected collaborators are only available after the constructor
 * has returned.
 */
@FragmentScope
public class ServicesPresenter extends BasePresenter<ServicesContract.Model, ServicesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ServicesPresenter(ServicesContract.Model model, ServicesContract.View rootView) {
        super(model, rootView);
    }

    public void openDoor(Map<String, Object> map) {
        // RetryWithDelay(2, 2) sits before compose, so a failing request is resubscribed at the
        // model up to two more times, with a two-second wait, before the error reaches the
        // subscriber. The response goes to the view unchecked, success or not, together with the
        // request map.
        mModel.openDoor(map).retryWhen(new RetryWithDelay(2, 2)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        mRootView.openDoor(response, map);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void deviceList(Map<String, Object> map, boolean isPermissions) {
        mModel.deviceList(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceListEntity>> response) {
                        // A failed flag or an empty list returns without any view call, so the
                        // view keeps what it last showed; isPermissions is passed through
                        // unchanged.
                        if (!response.getSuccess() || DataTool.isEmpty(response.getData())) {
                            return;
                        }
                        mRootView.deviceList(response.getData(), isPermissions);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void guardSign(Map<String, Object> map) {
        mModel.guardSign(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.getSuccess() || DataTool.isEmpty(response.getData())) {
                            return;
                        }
                        // The untyped data is cast to Boolean; failed or empty responses were
                        // already filtered out above, so they never reach this cast.
                        mRootView.guardSign((Boolean) response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void dsGoodsList(HashMap<String, Object> map, Boolean isEquity) {
        // No retry here, and the response is a PaginationEntity itself rather than a BaseResponse
        // wrapper; a failed flag is ignored silently, and isEquity is passed through to the view.
        mModel.dsGoodsList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<ShopEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<ShopEntity>> entity) {
                        if (entity.isSuccess()) {
                            mRootView.dsGoodsList(entity.getTotal(), entity.getRows(), isEquity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void dwNew(HashMap<String, Object> map) {
        // No request is sent unless isLogin, given the view's activity, returns true.
        if (!MyApplication.getInstance().isLogin(mRootView.getActivity())) {
            return;
        }
        mModel.dwNew(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DaoWeiEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DaoWeiEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.dwNew(response.getData());
                        } else {
                            // Failure still calls the view, with null, so the view can reset its
                            // list; onError does the same.
                            mRootView.dwNew(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                        // Called after the error handler so that a transport error also ends in a
                        // view callback.
                        mRootView.dwNew(null);
                    }
                });
    }

    public void listAppMenus(HashMap<String, Object> map) {
        mModel.listAppMenus(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AppMenuEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AppMenuEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.listAppMenus(response.getData());
                        } else {
                            mRootView.listAppMenus(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                        // As in dwNew, every outcome reaches listAppMenus, with null for a failed
                        // flag or a transport error.
                        mRootView.listAppMenus(null);
                    }
                });
    }

    //获取工单数量
    public void workoutCount(Map<String, Object> map) {

        // Without a stored login entity, the method returns before any request is made.
        if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
            return;
        }

        // Uses the applySchedulers overload with false as its second argument, unlike the other
        // requests in this class; success data goes to the view and failure is silent.
        mModel.workoutCount(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaledWorkOrderCountEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaledWorkOrderCountEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.workoutCount(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void listParkingNames(Map<String, Object> map) {

        if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
            return;
        }

        // Needs a stored login entity like workoutCount and retries like openDoor; a failed flag
        // shows the server message instead of calling listParkingNames.
        mModel.listParkingNames(map).retryWhen(new RetryWithDelay(2, 2)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ParkingPayEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ParkingPayEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.listParkingNames(response.getData());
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
        // Cleared after the base onDestroy so the fragment-scoped presenter stops holding the
        // application and the other collaborators.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
