/*
 * Reads the store config and a store car list, handing the View the config together with a
 * StoreValueEntity, and the list together with an Int size.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity
import io.reactivex.Observable

interface StoreValueContract {

    interface Model : IModel {
        fun queryStoreConfig(bean: HashMap<String, Any?>): Observable<BaseResponse<StoreValueAddEntity>>
        /**
         * Nests PaginationEntity inside BaseResponse, unlike other contracts that return
         * PaginationEntity directly, so two layers must be unwrapped.
         */
        fun queryStoreCarList(bean: HashMap<String, Any?>):  Observable<BaseResponse<PaginationEntity<MutableList<StoreValueEntity>>>>
    }

    interface View : IView {
        /**
         * The StoreValueEntity is not in the config reply, so the caller must already hold one
         * when the config arrives.
         */
        fun queryStoreConfig(entity: StoreValueAddEntity,storeValueEntity: StoreValueEntity)
        fun queryStoreCarList(size : Int,entityList: MutableList<StoreValueEntity>)
    }

}
