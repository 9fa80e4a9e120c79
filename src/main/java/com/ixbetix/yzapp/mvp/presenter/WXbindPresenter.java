/*
 * Drives an account-binding and phone-login screen: sending an SMS code, binding, and a two-step
 * login. appLogin sends the login request. On a successful reply with data, it passes the returned
 * entity to authlogin, which authorizes with its access token, registers a push alias, saves the
 * entity and tells the view. Each request retries, uses the root view's schedulers and routes
 * errors through RxErrorHandler; an unsuccessful reply shows the server's message.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.WXbindContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginRequest;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class WXbindPresenter extends BasePresenter<WXbindContract.Model, WXbindContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WXbindPresenter(WXbindContract.Model model, WXbindContract.View rootView) {
        super(model, rootView);
    }
    /**
     * tag goes straight to the model along with the map. The view's sendSmsCode runs only on a
     * successful reply; otherwise the server message is shown.
     */
    public void loginSendSms(Map<String, Object> map, String tag){
        mModel.loginSendSms(map,tag)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        if (response.getSuccess()) {
                            mRootView.sendSmsCode();
                        }else {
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
     * The LoginEntity returned on success is not used; the view only learns that binding worked.
     */
    public void bindWx(Map<String,Object> map) {
        mModel.bindWx(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {

                        if (response.getSuccess()) {
                            mRootView.bindWx();
                        }else {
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

    public void appLogin(LoginRequest loginRequest, String mobile) {
        // The value stored under umToken is read at call time and sent with the request, so a
        // token saved later is not picked up by a call already made.
        mModel.appLogin(loginRequest,mobile, MyApplication.getMv().decodeString("umToken"))
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        // A successful reply with no data ends silently: no message and no second
                        // step.
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())){
                                LoginEntity loginEntity = response.getData();
                                // The second step gets this entity and the same mobile, but the
                                // alias below is built from the entity's own mobile.
                                authlogin(loginEntity,mobile);
                            }
                        }else {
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

    public void authlogin(LoginEntity loginRequest,String mobile) {
        // Authorizes using the first step's result. Despite its name, loginRequest is the entity
        // returned by appLogin, and it is updated and saved below.
        mModel.authlogin("bearer "+ DataTool.isNotStringEmpty(loginRequest.getAccessToken()))
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if (response.isSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())){
                                PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getInstance());

                                // The isFirstLogin flag chooses the alias call. While the flag is
                                // false, setAlias runs and the flag is set to true, so each later
                                // login takes addAlias. The flag is set before the alias result
                                // arrives, so a failed setAlias is not repeated.
                                if (!MyApplication.getMv().decodeBool("isFirstLogin",false)){
                                    MyApplication.getMv().encode("isFirstLogin",true);
                                    //参数说明：
                                    //第一个参数是别名，
                                    //第二个参数是推送别名类型。
                                    mPushAgent.setAlias("MSTYAlias"+ loginRequest.getMobile(), "Android", (isSuccess, message) -> {
                                        Timber.i("别名绑定  %s",message);
                                        if (isSuccess){
                                            Timber.i("别名绑定成功");
                                        }
                                    });
                                }else{
                                    mPushAgent.addAlias("MSTYAlias"+ loginRequest.getMobile(), "Android", (isSuccess, message) -> {
                                        Timber.i("别名绑定  %s",message);
                                        if (isSuccess){
                                            Timber.i("别名绑定成功");
                                        }
                                    });
                                }

                                // Only the access token from this reply is copied onto the
                                // first-step entity. That merged entity, not response.getData(),
                                // is what gets saved and set on AppInfo.
                                loginRequest.setAccess_token(response.getData().getAccess_token());
                                // The entity is persisted as JSON under LoginEntity and set on
                                // AppInfo before the view callback, so both already hold the new
                                // login when the view's appLogin runs.
                                MyApplication.getMv().encode("LoginEntity",GsonUtils.toJson(loginRequest));
                                AppInfo.getInstance().setLoginEntity(loginRequest);
                                // The view receives this reply's data, which is a different object
                                // from the merged entity just stored.
                                mRootView.appLogin(response.getData());

                                // Records an app-open analytics event after each completed login.
                                HashMap<String, Object> panms = new HashMap<>();
                                panms.put("pageId","appOpen");
                                panms.put("bizType","app_operation");
                                panms.put("behaviorType","user_open");
                                PublicApi.Companion.getInstance().databoardCollect(panms);
                            }
                        }else {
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
        // Clears the injected references after the base cleanup; requests started after this would
        // build subscribers with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
