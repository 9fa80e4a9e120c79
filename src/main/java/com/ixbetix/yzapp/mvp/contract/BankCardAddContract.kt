/*
 * Pairs a Model that uploads a photo, adds a bank account and looks up a bank name by card number
 * with a View that receives those results. Requests are parameter maps or a raw RequestBody, and
 * each reply comes back as a BaseResponse inside a cold Observable.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity
import io.reactivex.Observable
import okhttp3.RequestBody

interface BankCardAddContract {

    interface Model : IModel {
        /**
         * Takes a prebuilt OkHttp RequestBody rather than a map, so the caller decides how the
         * upload is encoded.
         */
        fun uploadPhoto(body: RequestBody): Observable<BaseResponse<MutableList<UploadEntity>>>
        fun addAccountBank(bean: Map<String, Any?>): Observable<BaseResponse<BankCardListEntity>>
        fun getBankNameByCardNo(bean: Map<String, Any?>):  Observable<BaseResponse<Any>>
    }

    interface View : IView {
        /**
         * The map and pos are not part of the Model call, so the caller must keep them until the
         * upload emits and then pass them back here.
         */
        fun uploadPhoto(photoList: MutableList<out UploadEntity>,map: Map<String, Any?>?,pos:Int)
        fun addAccountBank(entity: BankCardListEntity)
        override fun getActivity(): Activity?
        fun getBankNameByCardNo()
    }

}
