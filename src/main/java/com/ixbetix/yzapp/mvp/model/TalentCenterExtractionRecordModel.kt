/*
 * Supplies the withdrawal-history page by handing the request map to
 * ShopService.listWithdrawalHistory. It returns the Observable of a paged
 * TalentCenterExtractionRecordEntity list without subscribing to it. No state is held, so each
 * page request stands alone.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionRecordEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 达人中心-提取记录Model
 */
@ActivityScope
class TalentCenterExtractionRecordModel @Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TalentCenterExtractionRecordContract.Model {
    // Injected into the field after construction, so it is not usable inside the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun listWithdrawalHistory(bean: Map<String, Any>): Observable<PaginationEntity<MutableList<TalentCenterExtractionRecordEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).listWithdrawalHistory(bean)
    }


    // Only delegates to BaseModel and adds no teardown of its own.
    override fun onDestroy() {
        super.onDestroy()
    }


}
