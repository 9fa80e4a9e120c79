/*
 * Serves the follow list, the fan list and follow/unfollow requests for a member screen. Each
 * method gets the VideoService Retrofit interface from the repository manager inherited from
 * BaseModel and returns that call's Observable unchanged, with no threading, caching or error
 * handling added here. The injected Gson and Application are set after construction and cleared in
 * onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.PersonalListContract;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Follow and fan lists of a member, and following or unfollowing one.
 */
@ActivityScope
public class PersonalListModel extends BaseModel implements PersonalListContract.Model {
    /**
     * Assigned by PersonalListModel_MembersInjector after the constructor returns, so it is still
     * null while the constructor runs. The field must stay reachable from this package for that
     * assignment to compile.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any use of these fields after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PaginationEntity<List<PersonalListEntity>>> attentionList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).attentionList(params);
    }

    @Override
    public Observable<PaginationEntity<List<PersonalListEntity>>> fansList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).fansList(params);
    }

    /**
     * The flag picks the endpoint: true calls addAttention, false calls cancelAttention.
     */
    @Override
    public Observable<BaseResponse<PersonalListEntity>> addAttention(boolean isAttention, Map<String, Object> params) {
        if (isAttention) {
            return mRepositoryManager.obtainRetrofitService(VideoService.class).addAttention(params);
        }
        return mRepositoryManager.obtainRetrofitService(VideoService.class).cancelAttention(params);
    }
}
