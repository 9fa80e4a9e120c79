/*
 * Supplies the data for the paged video feed. Each method fetches VideoService from the repository
 * manager and returns the matching endpoint's Observable, passing the caller's map through
 * unchanged. The three feed methods return a PaginationDataEntity wrapping a list. draftDynamic
 * returns a BaseResponse holding a list, and praiseClick returns an untyped BaseResponse. The
 * injected Gson and Application are released in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.VideoViewpagerContract;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationDataEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VideoViewpagerModel extends BaseModel implements VideoViewpagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoViewpagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup before nulling the fields, so nothing should read mGson or
     * mApplication after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> indexList(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).indexList(map);
    }

    @Override
    public Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> userDynamicByUser(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).userDynamicByUser(map);
    }

    @Override
    public Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> dynamicList(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).dynamicList(map);
    }

    /**
     * Declared with HashMap, unlike the Map parameters of its neighbours, so callers must pass a
     * HashMap.
     */
    @Override
    public Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(HashMap<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).draftDynamic(map);
    }

    /**
     * Calls the same praiseClick endpoint that VideoPlayModel uses, so a like from the feed and
     * one from the player send identical requests.
     */
    @Override
    public Observable<BaseResponse> praiseClick(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).praiseClick(map);
    }
}
