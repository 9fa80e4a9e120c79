/*
 * Model for adding a house occupant. It forwards parameter maps and request bodies to
 * CommonService for saving tenants and members, sending an SMS code and uploading a face file.
 * Photos are uploaded through DeviceService instead. Each method fetches its service from the
 * repository manager and returns the resulting Observable untouched. userSendSmsCode is the only
 * call that computes anything before sending: it signs the parameters first.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MyHouseAddContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;
import com.ixbetix.yzapp.utils.SignUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MyHouseAddModel extends BaseModel implements MyHouseAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Receives only the repository manager. The Gson and Application fields are injected after
     * this constructor returns.
     */
    @Inject
    public MyHouseAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> saveTenant(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveTenant(params);
    }

    @Override
    public Observable<BaseResponse> saveMember(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveMember(params);
    }

    /**
     * Computes a signature over the parameter map with SignUtils and a fixed key string, then
     * passes the signature as a separate first argument together with the same map. Signing
     * happens now, but the request is only sent when the Observable is subscribed, so the map
     * should not change in between.
     */
    @Override
    public Observable<BaseResponse> userSendSmsCode(Map<String, Object> params) {
        String secret = "SIGN_SECRET_PLACEHOLDER";
        String sign = SignUtils.generateSignature(params, secret);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userSendSmsCode(sign,params);
    }

    /**
     * The face file body is built by the caller and passed through to CommonService unchanged.
     */
    @Override
    public Observable<BaseResponse> upUserFaceFile(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).upUserFaceFile(body);
    }

    /**
     * The only method here that uses DeviceService. It returns a list of UploadEntity, like the
     * photo upload on the car screen.
     */
    @Override
    public Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).uploadPhoto(body);
    }
}
