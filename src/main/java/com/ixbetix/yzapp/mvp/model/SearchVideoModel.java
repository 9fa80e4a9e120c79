/*
 * Backs SearchVideoContract.Model by sending the hot-list search request to VideoService and
 * returning its stream of SearchVideoEntity lists. The repository manager comes through the
 * constructor. Gson and Application are injected into fields afterwards and set to null once
 * onDestroy runs.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.SearchVideoContract;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchVideoModel extends BaseModel implements SearchVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null only after super.onDestroy() returns; nothing in this class checks them for
        // null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is forwarded to VideoService unchanged.
     */
    @Override
    public Observable<BaseResponse<List<SearchVideoEntity>>> hotlistSearchBoard(Map<String, Object> map) {
        // No subscription happens here, so the caller attaches schedulers and handles errors; the
        // service is obtained again on each call.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).hotlistSearchBoard(map);
    }
}
