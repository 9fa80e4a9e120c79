/*
 * Presenter for a user/profile screen: each public method sends one request through the model,
 * handles the response in an ErrorHandleSubscriber and reports success data or the server message
 * to the view. Profile edits (WeChat binding, info, avatar, change) end in queryAppUser, which
 * schedules a delayed refetch of the user's base data on a private single-thread executor and
 * separately requests real-name info. The refetched user is stored both in MyApplication.getMv()
 * under "UserEntity" and in AppInfo before the view is told to refresh. onDestroy shuts that
 * executor down, so pending refetches are dropped and later queryAppUser calls cannot be
 * scheduled.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.UserEntity;
import com.ixbetix.yzapp.view.pop.EditTextPop;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * ================================================
 * 请使用以下类封装 {@code Observable} 做统一处理 {@link RxUtils#applySchedulers(IView)}
 * 以 {@link Observable#subscribe(Observer)} 结尾的 {@link Observable} 请使用 {@link ErrorHandleSubscriber}, 做统一的请求错误处理
 * ================================================
 */
@FragmentScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below so request failures go through the shared error
     * handling before the local Timber log.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Runs the delayed queryAppUser tasks one at a time, in order of their delays; it lives as
     * long as the presenter and is shut down in onDestroy.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    public void getAccountByOwnerUserId(Map<String, Object> map) {
        // Without a login entity in AppInfo no request is made and the view gets no callback.
        if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity()))
            return;
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, before the
        // error reaches onError; the same policy is used on most calls here.
        mModel.getAccountByOwnerUserId(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SecretCoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SecretCoinEntity> baseResponse) {
                        // A successful response with empty data reaches the view as nothing at
                        // all; only an unsuccessful one shows the server message.
                        if (baseResponse.getSuccess()) {
                            if (DataTool.isNotEmpty(baseResponse.getData()))
                                mRootView.getAccountByOwnerUserId(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }


    //进门
    public void openDoor(Map<String, Object> map) {
        mModel.openDoor(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> data) {
                        // The whole response, unchecked, goes to the view together with the
                        // original request map, so success handling is left to the view.
                        mRootView.openDoor(data, map);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void deviceList(Map<String, Object> map, boolean isPermissions) {
        mModel.deviceList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceListEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<DeviceListEntity>> data) {
                        // An unsuccessful response or an empty list is dropped silently;
                        // isPermissions is only passed through to the view.
                        if (data.getSuccess() && DataTool.isNotEmpty(data.getData())) {
                            mRootView.deviceList(data.getData(), isPermissions);
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void updateUserWX(Map<String, Object> objectMap) {
        mModel.updateUserWX(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // On success the same request map is reused to refetch the user, which
                            // also triggers the real-name info request.
                            queryAppUser(objectMap);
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

    public void updateUserInfo(Map<String, Object> objectMap, EditTextPop textPop) {
        mModel.updateUserInfo(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            queryAppUser(objectMap);
                            // The popup is closed only after a successful save, so on failure it
                            // stays open with the server message shown.
                            if (DataTool.isNotEmpty(textPop)){
                                textPop.dismiss();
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

    public void updateAvatar(RequestBody body) {
        mModel.updateAvatar(body)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // The upload body is not a map, so the refetch uses the shared base
                            // map from BaseMap instead.
                            queryAppUser(BaseMap.getInstance().getBaseMap());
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
     * Schedules the profile refetch with a random delay, then fires the real-name request at once,
     * so the real-name answer usually arrives first.
     */
    public void queryAppUser(Map<String, Object> objectMap) {
        queryAppUser(objectMap, 0);
        getAuthRealnameInfo(BaseMap.getInstance().getBaseMap());
    }

    /**
     * A non-zero random is used as the delay in milliseconds with no loading indicator; a negative
     * value is treated by ScheduledExecutorService as no delay.
     */
    public void queryAppUser(Map<String, Object> objectMap, int random) {
        // 0 means: show loading and pick a random delay between 1800 and 2500 ms
        if (random == 0) {
            mRootView.showLoading();
            // nextInt(701) yields 0 to 700, so for example 350 gives a delay of 2150 ms.
            random = new Random().nextInt(701) + 1800;
            LogUtils.i("rwlllll---- 随机数=" + "  " + random);
        }

        int finalRandom = random;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // This runs on the executor thread once the delay has passed; there is no retry
                // policy on this request.
                mModel.getUserBaseData(objectMap)
                        .compose(RxUtils.applySchedulers(mRootView, false))
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonalVideoDetailsEntity>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseResponse<PersonalVideoDetailsEntity> data) {
                                // Loading is hidden on every response, successful or not, but not
                                // from onError.
                                mRootView.hideLoading();
                                if (data.isSuccess() && DataTool.isNotEmpty(data.getData())) {
                                    // Persisted and cached before updateUserInfo so the view reads
                                    // the new entity from AppInfo when it refreshes.
                                    MyApplication.getMv().encode("UserEntity", GsonUtils.toJson(data.getData()));
                                    AppInfo.getInstance().setUserEntity(data.getData());
                                    mRootView.updateUserInfo();
                                }

                            }


                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                Timber.e("发生意外 ： " + t.toString());
                            }
                        });
            }
        };
        executor.schedule(task, finalRandom, TimeUnit.MILLISECONDS);
    }

    //实名认证信息
    public void getAuthRealnameInfo(Map<String, Object> objectMap) {
        mModel.getAuthRealnameInfo(objectMap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserEntity> data) {
                        // Failed or empty responses are ignored without a message.
                        if (data.isSuccess() && DataTool.isNotEmpty(data.getData())) {
                            mRootView.getAuthRealnameInfo(data.getData());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void changeUserInfo(Map<String, Object> objectMap, EditTextPop textPop) {
        // Unlike most calls here, this request has no retry policy.
        mModel.changeUserInfo(objectMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            // The view gets the popup before the refetch is scheduled, so it can
                            // close or update it while the new user data is still pending.
                            mRootView.changeUserInfo(textPop);
                            queryAppUser(objectMap);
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

    //哨兵
    public void guardSign(Map<String, Object> objectMap) {
        mModel.guardSign(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        // The payload must be a Boolean; any other non-empty value makes the cast
                        // throw inside onNext.
                        if (data.getSuccess() && DataTool.isNotEmpty(data.getData())) {
                            mRootView.guardSign((Boolean) data.getData());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void orderCount(Map<String, Object> map) {
        // Skipped entirely without a login entity, like getAccountByOwnerUserId.
        if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity()))
            return;
        mModel.orderCount(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeEntity> data) {
                        // On success the data goes to the view even when it is empty; failures are
                        // silent.
                        if (data.isSuccess()) {
                            mRootView.orderCount(data.getData());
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
        if (executor != null) {
            // shutdownNow drops queued delayed refetches; any queryAppUser call after this makes
            // schedule throw RejectedExecutionException.
            executor.shutdownNow();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
