/*
 * Declares the product details contract. The Model fetches dsGoodstInfo, paged remarks, the
 * footprint, the coupon list and the pay parameters, toggles wmGoodsCollection and
 * addGoodsCommerce with a leading boolean, and fetches a post URL. All requests except
 * listDsGoodsRemark come wrapped in BaseResponse Observables. The View receives the unwrapped
 * payloads; the addGoodsCommerce callback takes a TalentEditTextPop popup, which ties this
 * contract to that view class.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.view.pop.TalentEditTextPop;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ProductDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void dsGoodstInfo(ProductDetailsEntity productDetailsEntity);

        void addGoodsFootprint(TalentCenterListEntity data);

        void getGoodsCouponList(CouponsEntity couponsEntity);

        void queryMarketingPayParam(List<UniversalPaymentEntity> universalPaymentEntityList);

        /**
         * Takes the total and the page's items separately, unwrapped from the PaginationEntity
         * that listDsGoodsRemark emits.
         */
        void listDsGoodsRemark(int total,List<ProductDetailsAllEntity> productDetailsAllEntityList);

        void wmGoodsCollection(boolean type);

        /**
         * Receives a TalentEditTextPop instance, so the caller must hold that popup to report the
         * result.
         */
        void addGoodsCommerce(TalentEditTextPop talentEditTextPop,boolean type);

        void wmGoodsCommerceGetPostUrl(String url);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ProductDetailsEntity>> dsGoodstInfo(HashMap<String, Object> params);

        /**
         * Emits PaginationEntity directly with no BaseResponse wrapper, unlike the other requests
         * in this file.
         */
        Observable<PaginationEntity<List<ProductDetailsAllEntity>>> listDsGoodsRemark(HashMap<String, Object> params);

        Observable<BaseResponse<TalentCenterListEntity>> addGoodsFootprint(Map<String, Object> params);

        Observable<BaseResponse<CouponsEntity>> getGoodsCouponList(Map<String, Object> params);

        Observable<BaseResponse<List<UniversalPaymentEntity>>> queryMarketingPayParam(Map<String, Object> params);

        /**
         * The boolean is a separate first argument; the result is a raw BaseResponse, and the View
         * callback gets only a boolean.
         */
        Observable<BaseResponse> wmGoodsCollection(boolean isCollection,Map<String, Object> params);

        Observable<BaseResponse> addGoodsCommerce(boolean isCommerce,Map<String, Object> params);

        /**
         * Emits BaseResponse<String>; the View callback receives the unwrapped String.
         */
        Observable<BaseResponse<String>> wmGoodsCommerceGetPostUrl(Map<String, Object> params);
    }
}
