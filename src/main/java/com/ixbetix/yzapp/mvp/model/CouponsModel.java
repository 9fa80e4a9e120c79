/*
 * Gathers the coupon screen's network calls across three Retrofit interfaces: DeviceService,
 * ShopService and VideoService. Each is fetched from the inherited repository manager inside the
 * method that uses it. The two paged list queries return PaginationEntity directly.
 * getCouponDetailInfo picks one of three detail endpoints based on a string type, and two more
 * calls fetch benefit goods and confirm receipt. Every method forwards the caller's map unchanged,
 * and Gson and Application are injected fields cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CouponsModel extends BaseModel implements CouponsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PaginationEntity<List<CouponsEntity>>> citemPage(Map<String, Object> parmas) {
        // This list comes from DeviceService, while my99benefitCardPage uses ShopService; both
        // return the same PaginationEntity of CouponsEntity, so one list view can show either.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).citemPage(parmas);
    }

    @Override
    public Observable<PaginationEntity<List<CouponsEntity>>> my99benefitCardPage(Map<String, Object> parmas) {
        // Like citemPage, there is no BaseResponse wrapper, so paging data is read straight from
        // the emitted object.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).my99benefitCardPage(parmas);
    }

    /**
     * All three branches return the same BaseResponse of CouponsResultEntity, so the caller does
     * not need to know which endpoint answered.
     */
    @Override
    public Observable<BaseResponse<CouponsResultEntity>> getCouponDetailInfo(String type, Map<String, Object> parmas) {
        // The type string chooses the endpoint. "0" goes to DeviceService and "1" goes to
        // ShopService.queryCouponDetailInfo. Any other value, such as "2" or null, falls through
        // to my99benefitCardOne. Writing "0".equals(type) instead of type.equals("0") means a null
        // type does not throw.
        if ("0".equals(type)){
            return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCouponDetailInfo(parmas);
        }else if ("1".equals(type)){
            // Same ShopService interface as the final branch, but a different endpoint.
            return mRepositoryManager.obtainRetrofitService(ShopService.class).queryCouponDetailInfo(parmas);
        }else {
            // This is the fallback branch, so an unrecognised or misspelled type still sends a
            // request here instead of failing.
            return mRepositoryManager.obtainRetrofitService(ShopService.class).my99benefitCardOne(parmas);
        }
    }

    @Override
    public Observable<BaseResponse<List<ProductDetailsEntity>>> listMyBenefitGoodsVo(Map<String, Object> parmas) {
        // Returns the whole list in one BaseResponse, with no paging.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).listMyBenefitGoodsVo(parmas);
    }

    @Override
    public Observable<BaseResponse<Object>> orderConfirmReceive(Map<String, Object> parmas) {
        // Goes to VideoService rather than one of the coupon services, and the reply body is typed
        // only as Object.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).orderConfirmReceive(parmas);
    }
    /**
     * Sets both injected fields to null, so nothing after destruction can use them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
