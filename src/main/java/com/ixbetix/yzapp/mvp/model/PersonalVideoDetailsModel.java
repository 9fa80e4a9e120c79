/*
 * Backs a member's page with four remote calls: reading the profile, uploading an avatar image,
 * changing profile fields and following or unfollowing. Profile and follow requests go through
 * VideoService and the upload through DeviceService, each obtained from the repository manager at
 * call time. Every method returns the Retrofit Observable as is. Gson and Application arrive by
 * field injection after construction and are nulled in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.PersonalVideoDetailsContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * A member's page: profile, avatar upload, profile changes and following.
 */
@ActivityScope
public class PersonalVideoDetailsModel extends BaseModel implements PersonalVideoDetailsContract.Model {
    /**
     * Null until PersonalVideoDetailsModel_MembersInjector or the factory sets it after
     * construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalVideoDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PersonalVideoDetailsEntity>> getUserBaseData(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).getUserBaseData(params);
    }

    @Override
    public Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody imageBody) {
        // The only method here that uses DeviceService. The caller builds the RequestBody, which
        // is passed on unchanged, and the reply wraps a list of UploadEntity.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).uploadPhoto(imageBody);
    }

    @Override
    public Observable<BaseResponse> changeUserInfo(Map<String, Object> params) {
        // Typed as a raw BaseResponse, so the caller gets no typed payload back, only what
        // BaseResponse itself holds.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).changeUserInfo(params);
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
