/*
 * Forwards the house certification screen's requests. Property info lookup, certification,
 * move-out, two certification checks and space listing go to CommonService, while photo upload
 * goes to DeviceService; each service is fetched from the repository manager per call. Maps and
 * request bodies pass through unchanged, and each method returns the service's Observable as is.
 * Gson and Application are field-injected and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationIdentificationContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class HouseCertificationIdentificationModel extends BaseModel implements HouseCertificationIdentificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseCertificationIdentificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseResponse<HouseCertificationIdentificationEntity>> getUserPropertyInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserPropertyInfo(map);
    }

    @Override
    public Observable<BaseResponse> userCertification(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userCertification(map);
    }

    @Override
    public Observable<BaseResponse> userMoveOut(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userMoveOut(map);
    }

    /**
     * Takes an already built RequestBody, so preparing the upload body, such as its content type
     * and file data, falls to the caller.
     */
    @Override
    public Observable<BaseResponse> upUserFaceFile(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).upUserFaceFile(requestBody);
    }

    /**
     * The only call here routed to DeviceService. Its response wraps a list of UploadEntity rather
     * than a bare BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).uploadPhoto(requestBody);
    }

    /**
     * Same endpoint and return type as HouseCertificationListModel.listSpaces, so a change to
     * CommonService.listSpaces affects both models.
     */
    @Override
    public Observable<BaseResponse<List<HouseCertificationListEntity>>> listSpaces(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listSpaces(map);
    }

    @Override
    public Observable<BaseResponse> userCertificationCheck(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userCertificationCheck(map);
    }

    /**
     * userCertificationCheck and certCheck are separate CommonService endpoints with the same
     * shape; neither result carries typed data.
     */
    @Override
    public Observable<BaseResponse> certCheck(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).certCheck(map);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
