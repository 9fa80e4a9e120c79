/*
 * Links parking-name lookup, temporary cost and a no-plate entry call to View callbacks; the
 * isShow flag appears on both the Model call and the View method, so it can be carried from
 * request to result.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import io.reactivex.Observable

interface NoLicenseCarContract {

    interface Model : IModel {
        /**
         * isShow is a separate argument rather than a map entry, so it is not part of the request
         * map.
         */
        fun listParkingNames(bean: Map<String, Any?>,isShow: Boolean): Observable<BaseResponse<MutableList<ParkingPayEntity>>>
        fun getTemporaryCost(bean: Map<String, Any?>): Observable<BaseResponse<ParkingPayDetailsEntity>>
        fun noPlateApproach(bean: Map<String, Any?>):Observable<BaseResponse<Any>>
    }

    interface View : IView {
        fun listParkingNames(entity: MutableList<ParkingPayEntity>?,isShow: Boolean)
        fun getTemporaryCost(entity: ParkingPayDetailsEntity?)
        override fun getActivity(): Activity?
        fun noPlateApproach(msg: String)
    }

}
