/*
 * Reads the store config, lists parking names and adds or updates a store car. The add and update
 * calls return BaseResponse<*> with no View method of their own. The View has killMyself with a
 * Boolean, which sits apart from any no-argument form.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import io.reactivex.Observable

interface StoreValueAddContract {

    interface Model : IModel {
        /**
         * Takes a HashMap with nullable values, while the other calls accept any Map.
         */
        fun queryStoreConfig(bean: HashMap<String, Any?>): Observable<BaseResponse<StoreValueAddEntity>>
        fun listParkingNames(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<ParkingPayEntity>>>
        /**
         * The star projection means the payload type is unknown, so only the wrapper can be read.
         */
        fun addStoreCar(bean: Map<String, Any?>): Observable<BaseResponse<*>>
        fun updateStoreCar(bean: Map<String, Any?>): Observable<BaseResponse<*>>
    }

    interface View : IView {
        fun queryStoreConfig(entity: StoreValueAddEntity)
        /**
         * The out projection takes a list of subtypes, but the View cannot add to it.
         */
        fun listParkingNamesResponse(entities: MutableList<out ParkingPayEntity>)
        override fun getActivity(): Activity?
        fun killMyself(isAdd: Boolean)
    }

}
