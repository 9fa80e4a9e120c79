/*
 * Turns scan-screen actions into model requests and routes each response back to the view. The
 * four request methods, qrcodes, profilePicture, openDoor and queryUserDeviceData, each build or
 * take a parameter map, call the matching model method, retry a failed request, and subscribe with
 * an ErrorHandleSubscriber bound to the injected RxErrorHandler. A successful response sends its
 * data to the matching view method. An unsuccessful response or an error ends with a
 * startProcessor call on the view, and unsuccessful responses also show the server message. The
 * injected fields are read each time a request subscribes, so they must be in place before the
 * first call, and onDestroy clears them.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ScanContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;
import com.ixbetix.yzapp.mvp.model.entity.ScanQrcodesEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Lives for one activity scope. The four fields below are filled by field injection after
 * construction, not by the constructor.
 */
@ActivityScope
public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Only the model and the view are constructor arguments. They are handed to BasePresenter, and
     * the methods below reach them as mModel and mRootView.
     */
    @Inject
    public ScanPresenter(ScanContract.Model model, ScanContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the scanned url as qrCodeUrl inside the base parameter map. A success with non-empty
     * data gives the view the entity plus the same url. A success with empty data makes no view
     * call at all, not even startProcessor.
     */
    public void qrcodes(String url) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("qrCodeUrl", url);
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a request
        // that keeps failing reaches onError only after three attempts. The explicit observeOn
        // makes the callbacks below run on the Android main thread.
        mModel.qrcodes(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ScanQrcodesEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ScanQrcodesEntity> object) {
                        if (object.getSuccess()) {
                            if (DataTool.isNotEmpty(object.getData())) {
                                ScanQrcodesEntity data = object.getData();
                                mRootView.qrcodes(data, url);
                            }

                        } else {
                            mRootView.showMessage(object.getMsg());
                            mRootView.startProcessor();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler first.
                        // startProcessor then ends the error path the same way as an unsuccessful
                        // response.
                        super.onError(t);
                        mRootView.startProcessor();
                    }
                });

    }

    /**
     * Sends the request to the given url with only the base map as parameters. type is never sent;
     * on success it is passed back unchanged to the view together with the raw response.
     */
    public void profilePicture(String url, int type) {
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        mModel.profilePicture(url, baseMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse object) {
                        if (object.getSuccess()) {
                            mRootView.profilePicture(object, type);
                        } else {
                            mRootView.showMessage(object.getMsg());
                            mRootView.startProcessor();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.startProcessor();
                    }
                });
    }

    /**
     * Before the request, records a collection event whose bizId is the map's deviceNumber entry.
     * The event is sent whether the door request later succeeds or fails, and a missing
     * deviceNumber puts null into bizId.
     */
    public void openDoor(Map<String, Object> map) {

        HashMap<String, Object> pointMap = new HashMap<>();
        pointMap.put("bizId", map.get("deviceNumber"));
        pointMap.put("pageId", "appGuard");
        pointMap.put("bizType", "app_operation");
        pointMap.put("behaviorType", "user_operation");
        PublicApi.Companion.getInstance().databoardCollect(pointMap);

        mModel.openDoor(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> object) {
                        if (object.isSuccess()) {
                            // On success the view is closed first, then the fixed success snackbar
                            // text is shown, and openBlindBox runs last with the access flag.
                            mRootView.killMyself();
                            ArmsUtils.snackbarTextFinish("开门成功");

                            // accessFlag stays 2 when the response data is empty. Otherwise it is
                            // the data's accessFlag value converted to text, so data
                            // {accessFlag=1} yields "1".
                            String accessFlag = "2";
                            if (DataTool.isNotEmpty(object.getData())) {
                                accessFlag = String.valueOf(object.getData().get("accessFlag"));
                            }
                            PublicApi.Companion.getInstance().openBlindBox(accessFlag);

                        } else {
                            // On this failure path startProcessor runs before showMessage, the
                            // reverse of the order in qrcodes and profilePicture.
                            mRootView.startProcessor();
                            mRootView.showMessage(object.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Besides going to the error handler, the throwable text is logged through
                        // Timber at error level.
                        Timber.e("发生意外 ： " + t.toString());
                        mRootView.startProcessor();
                    }
                });
    }

    /**
     * Sends the caller's map unchanged. On success the view gets the entity plus a flag that is
     * computed from the map's port entry only when the response arrives, so a change the caller
     * makes to that map after this call shows up in the flag.
     */
    public void queryUserDeviceData(Map<String, Object> map) {
        mModel.queryUserDeviceData(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ScanChargeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ScanChargeEntity> object) {
                        if (object.isSuccess()) {
                            mRootView.queryUserDeviceData(object.getData(), DataTool.isNotStringEmpty(String.valueOf(map.get("port"))));
                        } else {
                            mRootView.startProcessor();
                            mRootView.showMessage(object.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.startProcessor();
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }


    /**
     * Runs the base teardown first, then drops the four injected references so that the presenter
     * no longer holds them.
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
