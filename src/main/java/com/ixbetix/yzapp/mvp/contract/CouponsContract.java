/*
 * MVP contract for coupon data: the Model returns detail, two paged lists, a receipt confirmation
 * and a goods list, each as an Observable, and the View has callbacks that take the unwrapped
 * payloads.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CouponsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void getCouponDetailInfo(CouponsResultEntity couponsResultEntity);
        void citemPage(int total, List<CouponsEntity> list);

        /**
         * Declared as Object, so the View receives whatever the Model's BaseResponse of Object
         * carries and must cast it itself.
         */
        void orderConfirmReceive(Object orderConfirmReceive);

        void listMyBenefitGoodsVo(List<ProductDetailsEntity> list);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * couponId is passed apart from the parameter map, so it is supplied separately from the
         * map's entries.
         */
        Observable<BaseResponse<CouponsResultEntity>>getCouponDetailInfo(String couponId,Map<String ,Object>map);
        Observable<PaginationEntity<List<CouponsEntity>>>citemPage(Map<String ,Object>map);
        /**
         * Same map parameter and return type as citemPage, so a page from either query fits the
         * View's citemPage callback.
         */
        Observable<PaginationEntity<List<CouponsEntity>>>my99benefitCardPage(Map<String ,Object>map);

        Observable<BaseResponse<Object>>orderConfirmReceive(Map<String ,Object>map);

        /**
         * Wrapped in BaseResponse with no paging, unlike citemPage, so the View gets a bare list.
         */
        Observable<BaseResponse<List<ProductDetailsEntity>>>listMyBenefitGoodsVo(Map<String ,Object>map);
    }
}
