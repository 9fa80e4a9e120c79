/*
 * Supplies the main screen's remote data. Each method fetches the matching Retrofit service
 * interface from the repository manager and returns that call's Observable untouched, with no
 * mapping, caching or error handling here. Calls are spread over CommonService, DeviceService,
 * VideoService and MessageService, chosen per method. The injected Gson and Application are set
 * after construction and cleared again in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MainContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.api.service.MessageService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.UpdateEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * ActivityScope lets a Dagger component that carries this scope hand out one shared MainModel
 * instead of building a new one per request.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Filled after construction by MainModel_Factory or MainModel_MembersInjector, and set back to
     * null by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger passes the repository manager here, and the superclass keeps it as
     * mRepositoryManager, which every request method below goes through.
     */
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PropertysListEntity>> listPropertys(Map<String, Object> map) {
        // The map is passed on unchanged as the request parameters; nothing is sent until the
        // returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listPropertys(map);
    }
    /*字典表*/
    @Override
    public Observable<BaseResponse<Map<String, Object>>> dictmap(Map<String, Object> map) {
        // The payload is an untyped map, so callers look values up by key and cast them
        // themselves.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).dictmap(map);
    }
    @Override
    public Observable<BaseResponse<PersonalVideoDetailsEntity>> getUserBaseData(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).getUserBaseData(map);
    }
    /*用户版本升级*/
    @Override
    public Observable<BaseResponse<UpdateEntity>> checkVersion(Map<String, Object> map){
        // The UpdateEntity payload is returned as received; deciding whether an upgrade is needed
        // is left to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkVersion(map);
    }
    @Override
    public Observable<BaseResponse> deleteGroup(Map<String, Object> map) {
        // The raw BaseResponse carries no type argument, so callers get only the response envelope
        // and no typed payload.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteGroup(map);
    }
    @Override
    public Observable<BaseResponse<SecretCoinEntity>> getAccountByOwnerUserId(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getAccountByOwnerUserId(hashMap);
    }
    @Override
    public Observable<BaseResponse<MessageEntity>> getDdlifeNoReadNumTotal(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getDdlifeNoReadNumTotal(hashMap);
    }
    @Override
    public Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).draftDynamic(hashMap);
    }
    @Override
    public Observable<BaseResponse<TopicSearchVideoEntity>> topicHotList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).topicHotList(map);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references lets the Gson and Application go once the screen is done; a
        // model used after onDestroy would find both fields null.
        this.mGson = null;
        this.mApplication = null;
    }
}
