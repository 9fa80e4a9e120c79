/*
 * Holds the topic-picker screen's three VideoService calls: hot topics, a topic list and adding a
 * topic. Each is reached through the inherited repository manager with the caller's map unchanged.
 * The result types differ. topicHotList wraps its data in BaseResponse, topicList returns a
 * PaginationEntity directly, and addTopic returns a BaseResponse with no type argument. Gson and
 * Application are injected fields cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ChooseTopicContract;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChooseTopicModel extends BaseModel implements ChooseTopicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TopicSearchVideoEntity>> topicHotList(Map<String, Object> parmas) {
        // The body is a single TopicSearchVideoEntity inside BaseResponse, not a list.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).topicHotList(parmas);
    }

    @Override
    public Observable<PaginationEntity<List<SearchVideoEntity>>> topicList(Map<String, Object> parmas) {
        // There is no BaseResponse wrapper here, so callers read the paging data straight from the
        // emitted PaginationEntity.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).topicList(parmas);
    }

    @Override
    public Observable<BaseResponse> addTopic(Map<String, Object> parmas) {
        // The raw BaseResponse type means any data in the reply is untyped; callers can only rely
        // on the wrapper's own fields.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).addTopic(parmas);
    }
    /**
     * Clears the injected fields after the parent's teardown, leaving them null for any later
     * access.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
