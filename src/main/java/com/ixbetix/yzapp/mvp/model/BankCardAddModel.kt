/*
 * Implements the bank-card-add Model by handing each parameter map or request body straight to a
 * Retrofit service from the repository manager: account creation and card-number lookup go to
 * ShopService, photo upload to DeviceService. The methods hold no state and return the Observable
 * unsubscribed.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.BankCardAddContract
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class BankCardAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BankCardAddContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun addAccountBank(bean: Map<String, Any?>): Observable<BaseResponse<BankCardListEntity>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .addAccountBank(bean)
    }

    /**
     * The lookup reply is typed BaseResponse<Any>, so callers must cast or inspect the data
     * themselves.
     */
    override fun getBankNameByCardNo(bean: Map<String, Any?>): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).getBankNameByCardNo(bean)
    }

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller assembles the upload body; the reply is a
     * list of UploadEntity.
     */
    override fun uploadPhoto(body: RequestBody): Observable<BaseResponse<MutableList<UploadEntity>>> {
        return mRepositoryManager.obtainRetrofitService(DeviceService::class.java)
            .uploadPhoto(body)
    }
}
