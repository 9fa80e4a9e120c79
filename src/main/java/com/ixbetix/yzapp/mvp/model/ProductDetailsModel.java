/*
 * Supplies the remote calls behind a goods details screen: goods info, paginated remarks,
 * recording a footprint, coupons for the goods, marketing payment parameters, collecting, bringing
 * goods and fetching a post URL. Most calls go to ShopService and the last one to VideoService,
 * each obtained from the repository manager when called, and each returns the Retrofit Observable
 * unchanged. Only the payment query does work of its own, signing its parameters before the
 * request is built.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ProductDetailsContract;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.utils.SignUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Goods details: the goods, remarks, footprint, coupons, payment setup, collection and bringing.
 */
@ActivityScope
public class ProductDetailsModel extends BaseModel implements ProductDetailsContract.Model {
    /**
     * Set after construction by the members injector or the factory, and cleared again in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductDetailsEntity>> dsGoodstInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).dsGoodstInfo(params);
    }

    /**
     * The result is wrapped in PaginationEntity rather than BaseResponse, so callers read it
     * differently from dsGoodstInfo.
     */
    @Override
    public Observable<PaginationEntity<List<ProductDetailsAllEntity>>> listDsGoodsRemark(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).listDsGoodsRemark(params);
    }

    @Override
    public Observable<BaseResponse<TalentCenterListEntity>> addGoodsFootprint(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).addGoodsFootprint(params);
    }

    @Override
    public Observable<BaseResponse<CouponsEntity>> getGoodsCouponList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).getGoodsCouponList(params);
    }

    /**
     * Signed like the other payment requests: the signature of params and the current time in
     * milliseconds go in the headers.
     */
    @Override
    public Observable<BaseResponse<List<UniversalPaymentEntity>>> queryMarketingPayParam(Map<String, Object> params) {
        // The signature is worked out from params and the key string only; the timestamp is not
        // one of its inputs. params is signed now but read again when Retrofit builds the request,
        // so the caller should not change the map in between.
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        // The timestamp is read when this method runs, not when the Observable is subscribed. A
        // late or repeated subscription therefore sends the same time and signature.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).queryMarketingPayParam(sign, String.valueOf(TimeUtils.getNowMills()), params);
    }

    /**
     * true adds the goods to the collection, false removes them.
     */
    @Override
    public Observable<BaseResponse> wmGoodsCollection(boolean isCollection, Map<String, Object> params) {
        if (isCollection) {
            return mRepositoryManager.obtainRetrofitService(ShopService.class).addGoodsCollection(params);
        }
        return mRepositoryManager.obtainRetrofitService(ShopService.class).removeGoodsCollection(params);
    }

    /**
     * true starts bringing the goods, false stops it.
     */
    @Override
    public Observable<BaseResponse> addGoodsCommerce(boolean isCommerce, Map<String, Object> params) {
        if (isCommerce) {
            return mRepositoryManager.obtainRetrofitService(ShopService.class).addGoodsCommerce(params);
        }
        // Stopping uses the separate cancleGoodsCommerce endpoint with the same params map.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).cancleGoodsCommerce(params);
    }

    @Override
    public Observable<BaseResponse<String>> wmGoodsCommerceGetPostUrl(Map<String, Object> params) {
        // Goes to VideoService rather than ShopService, unlike the other goods calls in this
        // class.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).wmGoodsCommerceGetPostUrl(params);
    }
}
