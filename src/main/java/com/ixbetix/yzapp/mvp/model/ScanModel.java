/*
 * Gathers the remote calls behind ScanContract.Model. Each method gets a Retrofit service from the
 * repository manager and forwards its arguments unchanged. Three services are used: CommonService
 * for qrcodes and profilePicture, DeviceService for openDoor, and ChargeService for
 * queryUserDeviceData. None of the responses is read or reshaped here. Gson and Application arrive
 * as fields after construction and are nulled in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ScanContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;
import com.ixbetix.yzapp.mvp.model.entity.ScanQrcodesEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ScanModel extends BaseModel implements ScanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup, so any use of these fields after onDestroy would see
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ScanQrcodesEntity>> qrcodes(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).qrcodes(params);
    }

    /**
     * Passes url ahead of params to CommonService.profilePicture, and neither value is altered
     * here.
     */
    @Override
    public Observable<BaseResponse> profilePicture(String url,Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).profilePicture(url,params);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> openDoor(Map<String, Object> params) {
        // The reply body is typed as a String-to-String map, so key lookups on it happen in the
        // caller.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).openDoor(params);
    }

    @Override
    public Observable<BaseResponse<ScanChargeEntity>> queryUserDeviceData(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).queryUserDeviceData(params);
    }
}
