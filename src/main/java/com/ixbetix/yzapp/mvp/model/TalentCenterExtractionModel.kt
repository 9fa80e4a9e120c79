/*
 * Serves the withdrawal screen with three ShopService calls: list bank cards, compute a withdrawal
 * into a TalentCenterExtractionEntity, and submit the withdrawal. Each call returns its Observable
 * without subscribing. Nothing here enforces an order, so any sequence, such as computing before
 * submitting, is up to the caller.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 达人中心-提取Model
 */
@ActivityScope
class TalentCenterExtractionModel @Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TalentCenterExtractionContract.Model {
    // Injected into the field after the constructor runs, like mApplication below.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // Map values are non-null here (Any, not Any?), so a caller with an optional value must leave
    // the key out rather than store null.
    override fun listAccountBank(bean: Map<String, Any>): Observable<BaseResponse<MutableList<BankCardListEntity>>> {
        return  mRepositoryManager.obtainRetrofitService(ShopService::class.java).listAccountBank(bean)
    }

    override fun calculateWithdrawal(bean: Map<String, Any>): Observable<BaseResponse<TalentCenterExtractionEntity>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).calculateWithdrawal(bean)
    }

    // The reply body is typed Any, so callers read the result from the BaseResponse wrapper rather
    // than from a typed payload.
    override fun withdrawal(bean: Map<String, Any>): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).withdrawal(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
