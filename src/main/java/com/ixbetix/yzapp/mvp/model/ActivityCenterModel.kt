/*
 * Implements the activity-center Model by forwarding each call to a Retrofit service obtained from
 * the injected repository manager: the banner lookup goes to DeviceService and the activity calls
 * go to VideoService. No method keeps state; each returns the service's Observable, leaving
 * subscription and threading to the caller.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ActivityCenterModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ActivityCenterContract.Model {
    /**
     * Field-injected after the constructor runs, so it cannot be read from the constructor.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    /**
     * The dictmap contract method is served by DeviceService.appBanner; the parameter map is
     * passed on unchanged.
     */
    override fun dictmap(bean: MutableMap<String, Any>): Observable<BaseResponse<MutableList<OrderRefundEntity>>> {
        return mRepositoryManager.obtainRetrofitService(DeviceService::class.java)
            .appBanner(bean)
    }

    override fun activityAdd(bean: MutableMap<String, Any>): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(VideoService::class.java)
            .activityAdd(bean)
    }

    /**
     * Paged endpoint returning PaginationEntity, whereas activityGoodsList returns an unpaged
     * BaseResponse list of the same entity.
     */
    override fun wmlist(bean: MutableMap<String, Any>): Observable<PaginationEntity<MutableList<ActivityCenterEntity>>> {
        return mRepositoryManager.obtainRetrofitService(VideoService::class.java).wmlist(bean)
    }

    override fun activityGoodsList(bean: MutableMap<String, Any>): Observable<BaseResponse<MutableList<ActivityCenterEntity>>> {
        return mRepositoryManager.obtainRetrofitService(VideoService::class.java).activityGoodsList(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
