/*
 * Loads one page of messages through MessageService's getDdlifeMessagePage and returns that
 * Observable unchanged. The injected Gson and Application are set after construction and released
 * in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MessageDeepContract;
import com.ixbetix.yzapp.mvp.model.api.service.MessageService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * With ActivityScope, a component of that scope can hand the same MessageDeepModel to every
 * consumer inside it.
 */
@ActivityScope
public class MessageDeepModel extends BaseModel implements MessageDeepContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageDeepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<MessageDeepEntity>>>> getDdlifeMessagePage(HashMap<String, Object> map) {
        // The map is sent exactly as given; the result wraps the list of MessageDeepEntity items
        // in a PaginationEntity.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getDdlifeMessagePage(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these drops the references to Gson and Application; a model reused after
        // onDestroy would see both as null.
        this.mGson = null;
        this.mApplication = null;
    }
}
