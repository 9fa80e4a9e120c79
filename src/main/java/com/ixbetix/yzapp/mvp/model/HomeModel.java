/*
 * Serves the fragment-scoped home screen by forwarding requests to four Retrofit interfaces:
 * CommonService, DeviceService, VideoService and MessageService. Each interface is fetched from
 * the repository manager at call time. Every method passes its map straight through and returns
 * the service's Observable, so the caller picks threads and error handling when subscribing. The
 * injected Gson and Application fields are set after construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.HomeContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.api.service.MessageService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Unlike the activity-scoped models, this scope ties one instance to a component that carries the
 * fragment scope.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<HomeEntity>>> queryPropertyMobileUser(Map<String, Object> map) {
        // This call goes to CommonService. The calls below pick DeviceService, VideoService or
        // MessageService per endpoint, so moving an endpoint means changing the class passed to
        // obtainRetrofitService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryPropertyMobileUser(map);
    }

    @Override
    public Observable<BaseResponse<List<DeviceListEntity>>> deviceList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceList(map);
    }

    @Override
    public Observable<BaseResponse> guardSign(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).guardSign(map);
    }

    /**
     * Unlike guardSign, this response carries a string-to-string map as its data, which is handed
     * to the caller unread.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> openDoor(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).openDoor(map);
    }

    @Override
    public Observable<BaseResponse> openLaberTime(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).openLaberTime(map);
    }

    @Override
    public Observable<BaseResponse> userIsFrame(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).userIsFrame(map);
    }

    @Override
    public Observable<BaseResponse<List<MessageDeepEntity>>> getDdlifeMessageList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getDdlifeMessageList(map);
    }

    /**
     * Takes a HashMap rather than a Map to match the contract signature, so callers holding
     * another Map type must copy it first.
     */
    @Override
    public Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).draftDynamic(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
