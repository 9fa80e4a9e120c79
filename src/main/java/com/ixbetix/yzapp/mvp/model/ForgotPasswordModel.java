/*
 * Forwards three requests, named for sending a login SMS, setting a password and updating a
 * password, to the CommonService Retrofit interface fetched from the repository manager. Each
 * Observable is returned without change. Gson and Application arrive by field injection and are
 * nulled in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ForgotPasswordContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ForgotPasswordModel extends BaseModel implements ForgotPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgotPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> loginSendSms(Map<String, Object> map, String code) {
        // The argument order flips here: the service takes the code first and the map second,
        // while this method receives them the other way round.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).loginSendSms(code, map);
    }

    @Override
    public Observable<BaseResponse> setPassword(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setPassword(map);
    }

    @Override
    public Observable<BaseResponse> updatePassword(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatePassword(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
