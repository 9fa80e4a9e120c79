/*
 * Wraps three parking calls on DeviceService for the no-plate vehicle screen: listing parking
 * names, registering a no-plate entry and fetching the temporary fee. Each method obtains the
 * service through the repository manager and returns its Observable with the request map forwarded
 * as given, so the presenter owns building the map, subscribing and threading.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class NoLicenseCarModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NoLicenseCarContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun listParkingNames(bean: Map<String, Any?>, isShow: Boolean): Observable<BaseResponse<MutableList<ParkingPayEntity>>> {
        return mRepositoryManager.obtainRetrofitService(DeviceService::class.java)
            .listParkingNames(bean)
    }

    override fun noPlateApproach(bean: Map<String, Any?>): Observable<BaseResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(DeviceService::class.java)
            .noPlateApproach(bean)

    /**
     * Returns the fee details as a ParkingPayDetailsEntity inside BaseResponse, with the request
     * map forwarded unchanged.
     */
    override fun getTemporaryCost(bean: Map<String, Any?>): Observable<BaseResponse<ParkingPayDetailsEntity>> =
        mRepositoryManager.obtainRetrofitService(DeviceService::class.java)
            .getTemporaryCost(bean)

    override fun onDestroy() {
        super.onDestroy()
    }
}
