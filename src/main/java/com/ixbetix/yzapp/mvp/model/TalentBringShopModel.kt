/*
 * Backs the talent bring-goods list by forwarding each request map to ShopService and returning
 * the resulting Observable without subscribing to it. Two calls fetch lists of
 * TalentBringShopEntity, one cancels an entry, and one fetches a single TalentBringShopEntity. The
 * class keeps no state between calls, so they may be made in any order.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 达人-带货列表
 */
@ActivityScope
class TalentBringShopModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentBringShopContract.Model {
    // Filled by field injection after construction, so it is ready only once the injector has
    // finished with this object.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Unlike the single-item calls, this reply is a PaginationEntity wrapping a mutable list, not
    // a BaseResponse.
    override fun listGoodsCommerce(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<TalentBringShopEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).listGoodsCommerce(bean)
    }

    override fun cancleGoodsCommerce(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).cancleGoodsCommerce(bean)
    }

    override fun wmGoodsCommerceOrderList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<TalentBringShopEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).wmGoodsCommerceOrderList(bean)
    }

    // Keeps the same map-in, Observable-out shape but yields one TalentBringShopEntity instead of
    // a list.
    override fun orderStat(bean: Map<String, Any?>): Observable<BaseResponse<TalentBringShopEntity>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).orderStat(bean)
    }


}
