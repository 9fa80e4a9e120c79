/*
 * Issues two VideoService requests, one loading a single topic and one toggling whether it is
 * collected, and forwards the caller's map unchanged to each.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.SquareTopicContract
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SquareTopicModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SquareTopicContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The reply is a single SquareTopicEntity wrapped in BaseResponse.
     */
    override fun getByTopicId(bean: Map<String, Any?>): Observable<BaseResponse<SquareTopicEntity>> {
        return  mRepositoryManager.obtainRetrofitService(VideoService::class.java).getByTopicId(bean)
    }

    /**
     * Calls the same VideoService method as SquareTopicCollectionModel.collectClick; the reply
     * payload is typed Any?, so callers can rely only on the response wrapper.
     */
    override fun collectClick(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> {
        return  mRepositoryManager.obtainRetrofitService(VideoService::class.java).collectClick(bean)
    }
}
