/*
 * Backs the collection screen by forwarding a request map to ShopService. It can fetch a paged
 * TalentCenterListEntity list or remove one collection entry, and it returns each Observable
 * without subscribing. The item type matches TalentCenterModel.commonList, so both screens get the
 * same entity shape.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 达人中心-收藏Model <br></br>
 */
@ActivityScope
class TalentCollectionModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentCollectionContract.Model {
    // Injected into the field after construction rather than through the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun listGoodsCollection(bean: Map<String, Any>): Observable<PaginationEntity<MutableList<TalentCenterListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).listGoodsCollection(bean)
    }

    // Uses the same ShopService.removeGoodsCollection that TalentCenterModel.wmGoodsCollection
    // reaches when isAdd is false.
    override fun removeGoodsCollection(bean: Map<String, Any>): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).removeGoodsCollection(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
