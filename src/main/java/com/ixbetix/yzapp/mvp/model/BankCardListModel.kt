/*
 * Implements the bank-card-list Model: listing and removing accounts are both forwarded to
 * ShopService from the repository manager, with the parameter map passed unchanged and the
 * Observable returned for the caller to subscribe.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.BankCardListContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BankCardListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BankCardListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Map values may be null; they are passed through exactly as given.
     */
    override fun listAccountBank(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<BankCardListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .listAccountBank(bean)
    }

    /**
     * The removal reply's data is untyped (Any).
     */
    override fun removeAccountBank(bean: Map<String, Any?>): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .removeAccountBank(bean)
    }
}
