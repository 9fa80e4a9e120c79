/*
 * Implements the material-video Model by forwarding four calls to VideoService from the repository
 * manager: a type list, a paged material list, a cite action and a lookup by id. Each method
 * passes its map unchanged and returns the service's Observable without subscribing, mapping or
 * caching.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MaterialVideoModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MaterialVideoContract.Model {

    /**
     * Field-injected after the constructor, so neither field can be read during construction.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun dynamicMaterialType(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<MaterialVideoEntity>>> {
        // The local val only names the type; returning the call directly would behave the same.
        val observable: Observable<BaseResponse<MutableList<MaterialVideoEntity>>> =
            mRepositoryManager.obtainRetrofitService(VideoService::class.java)
                .dynamicMaterialType(bean)
        return observable
    }

    /**
     * Paged: the reply is a PaginationEntity, unlike the BaseResponse list returned by
     * dynamicMaterialType.
     */
    override fun dynamicMaterial(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<MaterialVideoEntity>>> {
        val observable: Observable<PaginationEntity<MutableList<MaterialVideoEntity>>> =
            mRepositoryManager.obtainRetrofitService(VideoService::class.java)
                .dynamicMaterial(bean)
        return observable
    }

    /**
     * The data type is Any?, so the signature allows a null payload.
     */
    override fun dynamicMaterialCite(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> {
        val observable: Observable<BaseResponse<Any?>> =
            mRepositoryManager.obtainRetrofitService(VideoService::class.java)
                .dynamicMaterialCite(bean)
        return observable
    }

    override fun queryById(bean: Map<String, Any?>): Observable<BaseResponse<MaterialVideoEntity>> {
        return mRepositoryManager.obtainRetrofitService(VideoService::class.java)
            .queryById(bean)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
