/*
 * Declares the shop contract: five Model calls returning RxJava Observables and five View
 * callbacks with the same names. The three list queries return PaginationEntity, and their View
 * callbacks take an int position. hotSearch and dictList return BaseResponse.
 */
package com.ixbetix.yzapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ShopContract {
    interface View extends IView {

        void dsGoodsList(int position, List<ShopEntity> budgetEntities);

        void pageWmGoodsStatics(int position, List<WmGoodsStaticsEntity> budgetEntities);

        void goodslistGoodsCommerce(int position, List<TalentCenterListEntity> budgetEntities);

        void hotSearch(List<SearchShopEntity> budgetEntities);

        void dictList(int type,List<ShopDictListEntity> budgetEntities ,boolean isCache);
    }

    interface Model extends IModel {
        /**
         * Only this list query takes position as a Model argument. pageWmGoodsStatics and
         * goodslistGoodsCommerce take only the map, although their View callbacks also receive a
         * position.
         */
        Observable<PaginationEntity<List<ShopEntity>>> dsGoodsList(int position, HashMap<String, Object> objectMap);
        Observable<PaginationEntity<List<WmGoodsStaticsEntity>>> pageWmGoodsStatics(HashMap<String, Object> objectMap);
        Observable<PaginationEntity<List<TalentCenterListEntity>>> goodslistGoodsCommerce(HashMap<String, Object> objectMap);
        Observable<BaseResponse<List<SearchShopEntity>>> hotSearch(HashMap<String, Object> objectMap);
        /**
         * type goes both to this call and to the View's dictList, which also gets an isCache flag.
         */
        Observable<BaseResponse<List<ShopDictListEntity>>> dictList(int type,HashMap<String, Object> objectMap);
    }
}
