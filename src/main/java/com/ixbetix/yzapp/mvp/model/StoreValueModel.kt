/*
 * Queries a paged list of stored-value cars and the store configuration through DeviceService, and
 * returns Observables for the presenter to subscribe to.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.StoreValueContract
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StoreValueModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), StoreValueContract.Model {

    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    override fun onDestroy() {
        super.onDestroy()
        // After this runs both fields are null, so any later use must check for null first.
        mGson = null
        mApplication = null
    }

    /**
     * Here the page sits inside a BaseResponse, unlike the bare PaginationEntity replies returned
     * by the topic and ranking models.
     */
    override fun queryStoreCarList(bean: HashMap<String, Any?>): Observable<BaseResponse<PaginationEntity<MutableList<StoreValueEntity>>>> {
        return  mRepositoryManager.obtainRetrofitService(DeviceService::class.java).queryStoreCarList(bean)
    }

    override fun queryStoreConfig(bean:HashMap<String, Any?>): Observable<BaseResponse<StoreValueAddEntity>> {
        return  mRepositoryManager.obtainRetrofitService(DeviceService::class.java).queryStoreConfig(bean)
    }
}
