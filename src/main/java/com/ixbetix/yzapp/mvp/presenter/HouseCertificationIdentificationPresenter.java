/*
 * Presents the house certification screen. Each public method sends one request through the model,
 * retries it, and passes it through the RxUtils transformer bound to the view. The outcome then
 * goes to the view, while errors go to the injected RxErrorHandler through ErrorHandleSubscriber
 * and are also logged with Timber. Two flows chain requests. upUserFaceFile uploads a face file
 * and then calls userCertification with the returned URL added to params. userCertificationCheck,
 * when its flag is "1", calls certCheck and hands both responses to the view in one call. The view
 * must accept null where a result is absent.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationIdentificationContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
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
public class HouseCertificationIdentificationPresenter extends BasePresenter<HouseCertificationIdentificationContract.Model, HouseCertificationIdentificationContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below, so failed requests are reported through the
     * app-wide handler; it is null after onDestroy.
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
    public HouseCertificationIdentificationPresenter(HouseCertificationIdentificationContract.Model model, HouseCertificationIdentificationContract.View rootView) {
        super(model, rootView);
    }

    //获取用户认证信息
    public void getUserPropertyInfo(Map<String, Object> params) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, before an
        // error reaches onError, as in every method below. A successful response with non-empty
        // data reaches the view; a failed response or empty data makes no view call and shows no
        // message.
        mModel.getUserPropertyInfo(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseCertificationIdentificationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseCertificationIdentificationEntity> response) {
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.getUserPropertyInfo(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler; the Timber line only
                        // adds a log entry.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Submits the certification params. On success with non-empty data, the view receives that
     * data cast to Map<String, Object>, and a payload that is not a Map throws ClassCastException
     * at the cast. Success with empty data calls nothing on the view.
     */
    public void userCertification(Map<String, Object> params) {
        mModel.userCertification(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.userCertification((Map<String, Object>) response.getData());
                            }
                        } else {
                            // On a rejected submission the view's userCertification handler still
                            // runs, with null, before the server's message is shown.
                            mRootView.userCertification(null);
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

    //用户认证
    public void upUserFaceFile(RequestBody requestBody, Map<String, Object> params) {
        mModel.upUserFaceFile(requestBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // String.valueOf never returns null: null data becomes the
                            // four-character string "null", which is then sent as the URL.
                            String faceUrl = String.valueOf(response.getData());
                            // Writes into the caller's map, so params is changed in place and the
                            // same map is reused for the certification request.
                            params.put("faceUrl", faceUrl);
                            userCertification(params);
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

    //状态变更
    public void userMoveOut(Map<String, Object> params, int position, int porpertyTag) {
        // position and porpertyTag are not sent; they are captured and handed back unchanged to
        // the view with the success callback. A failed response makes no view call and shows no
        // message.
        mModel.userMoveOut(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.userMoveOut(position, porpertyTag);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    //房屋认证文件上传
    public void uploadPhoto(RequestBody requestBody, Map<String, Object> params, int porpertyTag) {
        // params and porpertyTag ride along to the view with the list of uploaded files; success
        // with an empty list calls nothing, and failure shows the server message.
        mModel.uploadPhoto(requestBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UploadEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UploadEntity>> response) {
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.uploadPhoto(response.getData(), params, porpertyTag);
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

    //房屋列表查询
    public void listSpaces(Map<String, Object> params, int porpertyTag) {
        // porpertyTag is returned with the house list unchanged; an empty list on success makes no
        // view call, and a failed response shows the server message.
        mModel.listSpaces(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseCertificationListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseCertificationListEntity>> response) {
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.listSpaces(response.getData(), porpertyTag);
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

    //房屋认证记录查询
    public void userCertificationCheck(Map<String, Object> params, HouseCertificationListEntity item, String getPanyFlag) {
        // The flag decides the result's shape. With "1" the response is held and certCheck runs,
        // so the view is called once with both responses. Any other value, including null since
        // "1".equals is null-safe, calls the view at once with null as the second response. The
        // response is forwarded whether or not it succeeded.
        mModel.userCertificationCheck(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("1".equals(getPanyFlag))
                            certCheck(response, params, item);
                        else
                            mRootView.userCertificationCheck(response, params, item, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    //房屋认证记录查询
    public void certCheck(BaseResponse userCertificationCheck, Map<String, Object> params, HouseCertificationListEntity item) {
        // Sends the same params to a second endpoint and gives the view the earlier response,
        // params, item and this response, without checking either response's success. If this
        // request still fails after its retries, the view is not called and the first response is
        // dropped.
        mModel.certCheck(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.userCertificationCheck(userCertificationCheck, params, item, response);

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
        // Drops the injected references after the base cleanup; a request started after this would
        // build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
