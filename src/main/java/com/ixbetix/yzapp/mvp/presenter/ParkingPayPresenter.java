/*
 * Loads parking-spot names and temporary-parking order details through the injected model and
 * passes them to the view. Both calls retry failed requests and deliver the response on the main
 * thread. Data reaches the view only when the response succeeds and the data is non-empty, and the
 * server message is shown when the response does not succeed. Transport errors go to the shared
 * RxErrorHandler, and the injected fields are cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ParkingPayContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ParkingPayPresenter extends BasePresenter<ParkingPayContract.Model, ParkingPayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ParkingPayPresenter(ParkingPayContract.Model model, ParkingPayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询停车点名称
     */
    public void listParkingNames(Map<String, Object> map, boolean isShow) {
        // Each request gets at most three attempts, two seconds apart. isShow plays no part in the
        // request. It rides along to the view unchanged, so the caller decides how the list is
        // presented.
        mModel.listParkingNames(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ParkingPayEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ParkingPayEntity>> entity) {
                        if (entity.getSuccess()){
                            // An empty list is dropped without a view call or a message, so the
                            // view keeps showing whatever names it had before.
                            if (DataTool.isNotEmpty(entity.getData())){
                                mRootView.listParkingNames(entity.getData(),isShow);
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
     * 查询临停车订单信息
     */
    public void getTemporaryOost(Map<String, Object> map) {
        // The map goes to the model exactly as given. Nothing is added or checked here.
        mModel.getTemporaryOost(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingPayDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingPayDetailsEntity> entity) {
                        if (entity.getSuccess()){
                            // A success with empty details ends with no view call and no message.
                            if (DataTool.isNotEmpty(entity.getData())){
                                mRootView.getTemporaryOost(entity.getData());
                            }
                        }else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Passing the error to the base subscriber routes it to the shared error
                        // handler.
                        super.onError(e);
                    }
                });
    }



    @Override
    public void onDestroy() {
        // Base teardown first, then the helpers are dropped. mErrorHandler is null afterwards, so
        // no request should be started past this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
