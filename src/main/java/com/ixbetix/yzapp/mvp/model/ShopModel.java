/*
 * Fragment-scoped data source for a shop page; every request goes through ShopService obtained
 * from the repository manager. Two methods take an int type that switches between promotion
 * endpoints and the general ones, so one call site can load either a promotion catalogue or the
 * normal dictionary and goods lists. The other calls pass the caller's map straight through.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ShopContract;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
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

import javax.inject.Inject;

@FragmentScope
public class ShopModel extends BaseModel implements ShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ShopDictListEntity>>> dictList(int type, HashMap<String, Object> dictOptions) {
        // Only type 1 selects the promotion category endpoint; any other value, including 0 or a
        // negative number, falls through to dictList. Example: dictList(1, opts) calls
        // selectAppPromotionCategory, while dictList(2, opts) calls dictList.
        if (type==1){
            return mRepositoryManager.obtainRetrofitService(ShopService.class).selectAppPromotionCategory(dictOptions);
        }else{
            return mRepositoryManager.obtainRetrofitService(ShopService.class).dictList(dictOptions);
        }

    }

    @Override
    public Observable<BaseResponse<List<SearchShopEntity>>> hotSearch(HashMap<String, Object> dictOptions) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).hotSearch(dictOptions);
    }

    @Override
    public Observable<PaginationEntity<List<ShopEntity>>> dsGoodsList(int type,HashMap<String, Object> hashMap) {
        // Same switch as dictList: type 1 loads promotion goods and every other type loads the
        // general goods list. Both return a PaginationEntity with no BaseResponse wrapper.
        if (type==1){
            return mRepositoryManager.obtainRetrofitService(ShopService.class).selectAppPromotionGoods(hashMap);
        }else{
            return mRepositoryManager.obtainRetrofitService(ShopService.class).dsGoodsList(hashMap);
        }

    }

    @Override
    public Observable<PaginationEntity<List<TalentCenterListEntity>>> goodslistGoodsCommerce(HashMap<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).goodslistGoodsCommerce(options);
    }

    @Override
    public Observable<PaginationEntity<List<WmGoodsStaticsEntity>>> pageWmGoodsStatics(HashMap<String, Object> options) {
        // Like goodslistGoodsCommerce, this returns PaginationEntity directly and forwards the
        // options map as given.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).pageWmGoodsStatics(options);
    }
}
