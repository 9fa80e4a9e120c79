/*
 * Requests unread message counts and marks messages read through MessageService, returning each
 * service Observable without change. The injected Gson and Application are assigned after
 * construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MessageContract;
import com.ixbetix.yzapp.mvp.model.api.service.MessageService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops this model's Gson and Application; using the
        // model afterwards would find both null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MessageEntity>>> getDdlifeNoReadNum(HashMap<String, Object> map) {
        // The payload is a list of MessageEntity, one item per entry the server returns; the map
        // is forwarded as is.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getDdlifeNoReadNum(map);
    }

    @Override
    public Observable<BaseResponse> onekeyRead(HashMap<String, Object> map) {
        // Returns a raw BaseResponse with no typed payload, so callers can check only the
        // envelope.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).onekeyRead(map);
    }
}
