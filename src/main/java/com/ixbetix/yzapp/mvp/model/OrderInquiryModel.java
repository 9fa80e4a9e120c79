/*
 * Serves the order-inquiry data calls. Each method takes a parameter map, obtains the
 * DeviceService Retrofit interface from the repository manager passed to the constructor, and
 * returns that endpoint's Observable unchanged. The two list calls return BaseResponse wrapping a
 * PaginationEntity of OrderInquiryEntity lists, and the two cancel calls return an untyped
 * BaseResponse. Gson and Application are set by field injection after construction and cleared in
 * onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.OrderInquiryEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderInquiryModel extends BaseModel implements OrderInquiryContract.Model {
    /**
     * Package-private so the members injector in this package can assign it right after the
     * constructor runs; it is null before that and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for the
     * service lookups below.
     */
    @Inject
    public OrderInquiryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The params map is forwarded unchanged, so its keys and values must match what the
     * DeviceService endpoint expects. The service is looked up again on each call instead of being
     * cached in a field.
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>> parkingPayList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).parkingPayList(params);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>> payList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).payList(params);
    }

    /**
     * The untyped BaseResponse means the caller receives the wrapper without a declared payload
     * type, unlike the paged list calls.
     */
    @Override
    public Observable<BaseResponse> parkingCancel(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).parkingCancel(params);
    }
    @Override
    public Observable<BaseResponse> cancel(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).cancel(params);
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references. Any later use
     * of these fields on this model sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
