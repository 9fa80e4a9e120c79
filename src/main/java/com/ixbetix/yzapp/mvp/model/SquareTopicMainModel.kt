/*
 * Fetches topics in two ways through VideoService: a hot list returned inside one BaseResponse,
 * and a paged list returned as a PaginationEntity. Both calls forward the request map unchanged
 * and hand the Observable to the presenter, which sends the request by subscribing.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.SquareTopicMainContract
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SquareTopicMainModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SquareTopicMainContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the whole list in a single response with no paging wrapper.
     */
    override fun squareTopicHotList(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<SquareTopicMainEntity>>> {
        return mRepositoryManager.obtainRetrofitService(VideoService::class.java).squareTopicHotList(bean)
    }

    /**
     * Paged variant of the list above; its reply is a PaginationEntity rather than a BaseResponse.
     */
    override fun squareTopicList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<SquareTopicMainEntity>>> {
        return mRepositoryManager.obtainRetrofitService(VideoService::class.java).squareTopicList(bean)
    }
}
