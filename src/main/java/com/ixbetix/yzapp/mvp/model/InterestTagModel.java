/*
 * Serves the interest tag screen by forwarding two calls to the VideoService from the repository
 * manager, passing the caller's map unchanged. labelApplis yields a list of SearchVideoEntity,
 * while labelLabelUser yields a plain BaseResponse. Gson and Application are injected after
 * construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.InterestTagContract;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InterestTagModel extends BaseModel implements InterestTagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InterestTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SearchVideoEntity>>> labelApplis(Map<String, Object> maps) {
        // No request is made here; the Retrofit Observable sends it only when the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).labelApplis(maps);
    }

    @Override
    public Observable<BaseResponse> labelLabelUser(Map<String, Object> maps) {
        // The result carries no typed payload, so the caller can read only the base response.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).labelLabelUser(maps);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
