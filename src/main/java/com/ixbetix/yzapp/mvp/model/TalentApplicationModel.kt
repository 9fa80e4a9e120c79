/*
 * Serves the talent-application screen by passing request maps to VideoService. One call fetches a
 * TalentApplicationEntity and the other submits an application. Each method only builds the
 * request Observable and returns it without subscribing, so the presenter decides threading and
 * when the request runs.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentApplicationContract
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentApplicationEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 达人-申请达人
 */
@ActivityScope
class TalentApplicationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentApplicationContract.Model {
    // Set by field injection only after the constructor returns, so reading it inside the
    // constructor would throw Kotlin's uninitialized-property exception.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getWmInfoByUserId(bean: Map<String, Any?>): Observable<BaseResponse<TalentApplicationEntity>>  {
         return mRepositoryManager.obtainRetrofitService(VideoService::class.java).getWmInfoByUserId(bean)
    }

    // The map may hold null values, and the reply body is typed Any?, so callers read the outcome
    // from the BaseResponse wrapper.
    override fun autoapply(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(VideoService::class.java).autoapply(bean)
    }



}
