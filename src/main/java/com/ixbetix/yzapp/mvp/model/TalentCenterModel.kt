/*
 * Feeds the talent centre with ShopService calls: a paged goods list, a TalentCenterEntity of
 * statistics, a dictionary list, and adding or removing a goods collection entry. Every method
 * returns the service's Observable without subscribing and keeps no state here. The presenter
 * therefore controls threading and may call the methods in any order.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentCenterContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 达人-达人中心
 */
@ActivityScope
class TalentCenterModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentCenterContract.Model {
    // Set by field injection after the constructor has run, so it is unavailable during
    // construction.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // These parameters are HashMap, not Map, so callers must pass a HashMap instance. A read-only
    // map from mapOf will not compile here.
    override fun commonList(bean: HashMap<String, Any>): Observable<PaginationEntity<MutableList<TalentCenterListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).commonList(bean)
    }

    override fun infoWmStatistics(bean: HashMap<String, Any>): Observable<BaseResponse<TalentCenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).infoWmStatistics(bean)
    }


    // The names differ here: dictList is served by ShopService.goodsTypeList, so a change to that
    // endpoint shows up under this contract method.
    override fun dictList(bean: HashMap<String, Any>): Observable<BaseResponse<MutableList<ShopDictListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).goodsTypeList(bean)
    }


    // One entry point covers both directions, and the same map goes to either call unchanged. For
    // example, isAdd true sends the map to addGoodsCollection, and false sends it to
    // removeGoodsCollection.
    override fun wmGoodsCollection(isAdd:Boolean, map: Map<String, Any>): Observable<BaseResponse<Any>> {
        return if (isAdd) mRepositoryManager.obtainRetrofitService(ShopService::class.java).addGoodsCollection(map)
        else  mRepositoryManager.obtainRetrofitService(ShopService::class.java).removeGoodsCollection(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
