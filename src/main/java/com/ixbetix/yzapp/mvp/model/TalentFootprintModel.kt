/*
 * Supplies the footprint screen with three ShopService calls: a paged TalentFootprintEntity list,
 * adding a goods item to the collection, and removing footprint entries. None of them keeps state
 * or subscribes, so the presenter decides when each request runs and in what order.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentFootprintEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 达人-足迹
 */
@ActivityScope
class TalentFootprintModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentFootprintContract.Model {
    // Filled by field injection only after the constructor returns.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun listGoodsFootprint(bean: Map<String, Any>): Observable<PaginationEntity<MutableList<TalentFootprintEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).listGoodsFootprint(bean)
    }

    // This call adds to collections, not footprints, through the same
    // ShopService.addGoodsCollection that TalentCenterModel.wmGoodsCollection uses when isAdd is
    // true.
    override fun addGoodsCollection(bean: Map<String, Any>): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).addGoodsCollection(bean)
    }

    // The reply body is typed Any, so the outcome is read from the BaseResponse wrapper.
    override fun removeGoodsFootprint(bean: Map<String, Any>): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).removeGoodsFootprint(bean)
    }


}
