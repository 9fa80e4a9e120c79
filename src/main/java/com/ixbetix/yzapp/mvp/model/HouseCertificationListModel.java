/*
 * Supplies the house certification list screen with two CommonService calls, one listing spaces
 * and one certification check. Both services are fetched from the repository manager and returned
 * as unchanged Observables. Gson and Application are set by field injection and cleared in
 * onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationListContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HouseCertificationListModel extends BaseModel implements HouseCertificationListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseCertificationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<HouseCertificationListEntity>>> listSpaces(Map<String, Object> map) {
        // An empty list reaches the subscriber as normal data, while a failed request arrives
        // through the Observable's error path.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listSpaces(map);
    }

    @Override
    public Observable<BaseResponse> userCertificationCheck(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userCertificationCheck(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
