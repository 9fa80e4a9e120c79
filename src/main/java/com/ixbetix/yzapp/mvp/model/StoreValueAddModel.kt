/*
 * Sends the requests for adding or editing a stored-value car entry through DeviceService: it
 * lists parking names, reads the store configuration, and sends add or update requests. Every
 * method forwards the caller's map unchanged and returns a Retrofit Observable that runs only once
 * it is subscribed.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.StoreValueAddContract
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StoreValueAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), StoreValueAddContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun listParkingNames(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<ParkingPayEntity>>> {
        return  mRepositoryManager.obtainRetrofitService(DeviceService::class.java).listParkingNames(bean)
    }

    /**
     * The reply payload uses a star projection, so only the BaseResponse fields can be used
     * without a cast; updateStoreCar below returns the same type.
     */
    override fun addStoreCar(bean: Map<String, Any?>): Observable<BaseResponse<*>> {
        return  mRepositoryManager.obtainRetrofitService(DeviceService::class.java).addStoreCar(bean)
    }

    override fun updateStoreCar(bean: Map<String, Any?>): Observable<BaseResponse<*>> {
        return  mRepositoryManager.obtainRetrofitService(DeviceService::class.java).updateStoreCar(bean)
    }

    /**
     * Takes a HashMap rather than a Map, matching StoreValueModel.queryStoreConfig, which calls
     * the same DeviceService method.
     */
    override fun queryStoreConfig(bean:HashMap<String, Any?>): Observable<BaseResponse<StoreValueAddEntity>> {
        return  mRepositoryManager.obtainRetrofitService(DeviceService::class.java).queryStoreConfig(bean)
    }
}
