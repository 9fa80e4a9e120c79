/*
 * Presenter for the login screen. It covers four server calls: sending an SMS code, a phone login,
 * the follow-up authorization that completes that login, and a WeChat login check. appLogin does
 * not notify the view itself; on a successful, non-empty response it chains into authlogin.
 * authlogin then binds a push alias, stores the merged LoginEntity as JSON and reports to the
 * view. Every call is retried with RetryWithDelay(2, 2) and composed with RxUtils.applySchedulers
 * for the root view. Errors go through an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. An unsuccessful response shows the server message.
 */
package com.ixbetix.yzapp.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.LoginContract;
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
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Injected by LoginPresenter_Factory after the constructor returns, so the constructor must
     * not use it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The url chooses the endpoint inside the model. On success the view moves to code entry; on
     * failure it shows the response message.
     */
    public void loginSendSms(Map<String, Object> param, String url) {
        mModel.loginSendSms(param, url)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.sendSmsCode();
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
     * The "umToken" value read from MyApplication's key-value store is sent with the login. This
     * is the first of two requests: the login entity returned here is passed to authlogin rather
     * than to the view.
     */
    public void appLogin(LoginRequest param, String mobile) {
        mModel.appLogin(param, mobile, MyApplication.getMv().decodeString("umToken"))
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if (response.getSuccess()) {
                            // A successful response with empty data ends the chain silently:
                            // authlogin is not called and no message is shown.
                            if (DataTool.isNotEmpty(response.getData())) {
                                authlogin(param, mobile, response.getData());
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

    /**
     * Sends the access token from appLogin's result as a bearer authorization, taking dataBeans
     * and the original request so it can finish the login.
     */
    public void authlogin(LoginRequest param, String mobile, LoginEntity dataBeans) {
        mModel.authlogin("bearer " + DataTool.isNotStringEmpty(dataBeans.getAccessToken()))
        .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if(response.isSuccess()){
                            if(DataTool.isNotEmpty(response.getData())){
                                // The alias is built from the request's mobile, not the separate
                                // mobile argument. The bind result only reaches the log, so a
                                // failed alias bind does not stop the login.
                                PushAgent.getInstance(MyApplication.getInstance()).addAlias("MSTYAlias"+param.getMobile(), "Android", (s, msg) -> {
                                    Timber.i("别名绑定  %s",msg);
                                    if(s){
                                        Timber.i("别名绑定成功");
                                    }
                                });
                                // Copies the token from this authorization response onto the
                                // entity from appLogin; that merged entity is both stored and sent
                                // to the view.
                                dataBeans.setAccess_token(response.getData().getAccess_token());

                                // The entity is saved under "LoginEntity" before the view callback
                                // runs, so the stored JSON already carries the new access_token.
                                MyApplication.getMv().encode("LoginEntity", GsonUtils.toJson(dataBeans));
                                // param here is still the LoginRequest, because the local map of
                                // the same name is declared only below. Any later use of the
                                // request must come before that declaration.
                                mRootView.appLogin(dataBeans,response,mobile,param.getPsw());

//                                统计app打开数据
                                HashMap<String,Object> param=new HashMap<>();
                                param.put("pageId","appOpen");
                                param.put("bizType","app_operation");
                                param.put("behaviorType","user_open");
                                PublicApi.Companion.getInstance().databoardCollect(param);
                            }
                        }else{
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
     * On success with data, the view gets the returned LoginEntity together with the same param
     * map that was sent, so it can reuse the request values.
     */
    public void wxLoginCheck(Map<String,Object> param){
        mModel.wxLoginCheck(param)
        .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if(response.getSuccess()){
                            if(DataTool.isNotEmpty(response.getData())){
                                mRootView.wxLoginCheck(response.getData(),param);
                            }
                        }else{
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
        this.mErrorHandler = null;
    }
}
