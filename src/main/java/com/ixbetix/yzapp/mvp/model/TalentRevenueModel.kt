/*
 * Model for the talent revenue screen. Two methods each forward a parameter map to a different
 * ShopService endpoint and return its Observable without caching or transforming it. Both
 * endpoints return BaseResponse wrapping TalentCenterEntity, so either result fits the same
 * consumer type.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TalentRevenueModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentRevenueContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Takes a HashMap rather than a Map, so callers must pass a concrete HashMap, such as the one
     * BaseMap.getBaseMap builds, with their own keys added.
     */
    override fun infoWmStatistics(bean: HashMap<String, Any>): Observable<BaseResponse<TalentCenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
                .infoWmStatistics(bean)
    }

    /**
     * Same shape as infoWmStatistics but calls the incomeWmStatistics endpoint; both results carry
     * TalentCenterEntity.
     */
    override fun incomeWmStatistics(bean: HashMap<String, Any>): Observable<BaseResponse<TalentCenterEntity>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
                .incomeWmStatistics(bean)
    }
}
