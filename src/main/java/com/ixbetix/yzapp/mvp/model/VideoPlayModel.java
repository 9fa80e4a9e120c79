/*
 * Supplies the data for the video playback screen. Each request method takes the parameter map its
 * caller built and asks the repository manager for the VideoService Retrofit interface. It then
 * returns that endpoint's Observable, passing the map and response through unchanged. The only
 * branching is in addAttention, which picks one of two endpoints by a flag. Gson and Application
 * are set on fields after construction and cleared in onDestroy, so they are non-null only between
 * injection and destroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model. No method keeps the service in a field; each one looks it up from
 * mRepositoryManager on every call, so no request state carries over between calls.
 */
@ActivityScope
public class VideoPlayModel extends BaseModel implements VideoPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references. Any later code that reads
     * mGson or mApplication on this instance gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Posts a new comment. The map reaches the service exactly as given, so the caller must supply
     * every field the endpoint needs.
     */
    @Override
    public Observable<BaseResponse<DefaultCommentModel.CommentReviewEntity>> commentAdd(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).commentAdd(map);
    }

    /**
     * Unlike the other methods, this returns a PaginationEntity wrapping the comment list, so
     * paging details come back in that wrapper rather than in a BaseResponse.
     */
    @Override
    public Observable<PaginationEntity<List<DefaultCommentModel.CommentReviewEntity>>> commentList(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).commentList(map);
    }

    @Override
    public Observable<BaseResponse<VideoViewpagerEntity>> dynamicSelectById(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).dynamicSelectById(map);
    }

    @Override
    public Observable<PaginationEntity<List<VideoViewpagerEntity>>> selectByViewId(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).selectByViewId(map);
    }

    @Override
    public Observable<BaseResponse> glanceOver(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).glanceOver(map);
    }

    @Override
    public Observable<BaseResponse> praiseClick(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).praiseClick(map);
    }

    /**
     * A true flag sends the map to addAttention and a false flag sends it to cancelAttention. Both
     * endpoints take the same map and give the same response type, so one subscriber can handle
     * both follow and unfollow.
     */
    @Override
    public Observable<BaseResponse<PersonalListEntity>> addAttention(boolean add, Map<String, Object> map) {
        if (add) return this.mRepositoryManager.obtainRetrofitService(VideoService.class).addAttention(map);
        else
            return this.mRepositoryManager.obtainRetrofitService(VideoService.class).cancelAttention(map);
    }

    @Override
    public Observable<BaseResponse> reportAdd(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).reportAdd(map);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity>> appUpdateDynamic(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).appUpdateDynamic(map);
    }

    @Override
    public Observable<BaseResponse> remove(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).remove(map);
    }

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap here and in
     * voteUserAdd.
     */
    @Override
    public Observable<PaginationEntity<List<PersonalListEntity>>> noticeList(HashMap<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).noticeList(map);
    }

    @Override
    public Observable<BaseResponse> voteUserAdd(HashMap<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).voteUserAdd(map);
    }
}
