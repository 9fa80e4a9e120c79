/*
 * Loads the paged list of collected topics and toggles whether a topic is collected, both through
 * VideoService. Each call forwards the caller's map unchanged and returns a Retrofit Observable,
 * so nothing is sent until it is subscribed.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.SquareTopicCollectionContract
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicCollectionEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SquareTopicCollectionModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SquareTopicCollectionContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The page comes back as a bare PaginationEntity, while collectClick's reply is wrapped in
     * BaseResponse, so callers read the two replies differently.
     */
    override fun collectList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<SquareTopicCollectionEntity>>> {
        return  mRepositoryManager.obtainRetrofitService(VideoService::class.java).collectList(bean)
    }

    override fun collectClick(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> {
        return  mRepositoryManager.obtainRetrofitService(VideoService::class.java).collectClick(bean)
    }
}
