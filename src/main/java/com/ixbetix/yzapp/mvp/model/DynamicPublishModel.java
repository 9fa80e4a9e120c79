/*
 * Each of five request methods forwards a parameter map to VideoService and returns its Observable
 * unchanged: adding a dynamic, listing drafts, fetching one by id, deleting a draft and reading
 * the hot topic list. The service is fetched from the repository manager on each call. Gson and
 * Application are set by field injection after construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.DynamicPublishContract;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DynamicPublishModel extends BaseModel implements DynamicPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DynamicPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class's teardown runs before these fields are cleared, so any use of mGson
        // after onDestroy finds null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> addDynamic(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).addDynamic(params);
    }

    @Override
    public Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(HashMap<String, Object> params) {
        // Drafts come back as a list inside BaseResponse, while dynamicSelectById returns a single
        // VideoViewpagerEntity.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).draftDynamic(params);
    }

    @Override
    public Observable<BaseResponse<VideoViewpagerEntity>> dynamicSelectById(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).dynamicSelectById(params);
    }

    @Override
    public Observable<BaseResponse> deleteDraft(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).deleteDraft(params);
    }

    @Override
    public Observable<BaseResponse<TopicSearchVideoEntity>> topicHotList(Map<String, Object> params) {
        // This is the only method here that accepts a general Map. The other four require a
        // HashMap.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).topicHotList(params);
    }
}
