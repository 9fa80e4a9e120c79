/*
 * Gives the face collection screen its data calls. Each method takes a request map or body from
 * the caller, fetches the CommonService Retrofit interface from the repository manager, and
 * returns that service's Observable unchanged. Subscribing to that Observable, and choosing
 * threads and error handling, is left to the caller. Gson and Application are set by field
 * injection after construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class FaceCollectionModel extends BaseModel implements FaceCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FaceCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FaceCollectionEntity>> queryFaceList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryFaceList(map);
    }

    @Override
    public Observable<BaseResponse> updateFace(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateFace(requestBody);
    }

    @Override
    public Observable<BaseResponse> deFace(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deFace(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
