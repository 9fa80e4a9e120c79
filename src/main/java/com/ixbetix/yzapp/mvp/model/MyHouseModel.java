/*
 * Model for the "my house" screen. It forwards parameter maps to CommonService to load a
 * MyHouseEntity via queryMyProperty and to fetch the userExamineList entries as
 * PropertysListEntity.PropertysList items. Results are returned as raw Observables for the
 * presenter to subscribe to. Gson and Application are injected into fields and released in
 * onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MyHouseContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyHouseModel extends BaseModel implements MyHouseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is passed in. The annotated fields are set after this
     * constructor returns.
     */
    @Inject
    public MyHouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<MyHouseEntity>> queryMyProperty(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryMyProperty(params);
    }

    /**
     * The reply is a BaseResponse wrapping a List of the nested PropertysList type. The map is
     * sent unchanged, even when it is empty.
     */
    @Override
    public Observable<BaseResponse<List<PropertysListEntity.PropertysList>>> userExamineList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userExamineList(params);
    }

    /**
     * Runs the base cleanup and then drops both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
