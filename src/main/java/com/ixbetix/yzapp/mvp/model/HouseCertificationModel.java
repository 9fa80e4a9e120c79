/*
 * Serves the house certification screen by turning each call into a request on the CommonService
 * that the repository manager returns, with no caching or change to the result. Map-based calls
 * pass the caller's map through unchanged, and the two face calls send a caller-built RequestBody.
 * Gson and Application are injected after construction and cleared in onDestroy, so the model
 * should not be used once destroyed.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationCityEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class HouseCertificationModel extends BaseModel implements HouseCertificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseCertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<HouseCertificationEntity>>>> listProjects(Map<String, Object> maps) {
        // The service is fetched from the repository manager on each call instead of being kept in
        // a field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .listProjects(maps);
    }

    @Override
    public Observable<BaseResponse> judgeUserAuditSetting(Map<String, Object> maps) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .judgeUserAuditSetting(maps);
    }

    @Override
    public Observable<BaseResponse> addGroup(Map<String, Object> maps) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addGroup(maps);
    }

    /**
     * Returns the Observable as is, so choosing threads, subscribing and handling errors are up to
     * the caller.
     */
    @Override
    public Observable<BaseResponse<List<HouseCertificationCityEntity>>> listSortCitys(Map<String, Object> maps) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .listSortCitys(maps);
    }

    @Override
    public Observable<BaseResponse> upUserFaceFile(RequestBody requestBody, String maps) {
        // Sends the caller's RequestBody as the request to upUserFaceFile.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .upUserFaceFile(requestBody);
    }

    @Override
    public Observable<BaseResponse> updateFace(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .updateFace(requestBody);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped; after this both
        // fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
