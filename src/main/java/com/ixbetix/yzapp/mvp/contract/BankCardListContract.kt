/*
 * Lists and removes saved bank accounts: the Model returns Observables of BaseResponse, and the
 * View gets the card list or a removal notice.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.view.pop.BankCardDetelePop
import io.reactivex.Observable

interface BankCardListContract {

    interface Model : IModel {
        fun listAccountBank(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<BankCardListEntity>>>
        fun removeAccountBank(bean: Map<String, Any?>): Observable<BaseResponse<Any>>
    }

    interface View : IView {
        override fun getActivity(): Activity?
        fun listAccountBank(entities: MutableList<BankCardListEntity>?)
        /**
         * Gets the adapter position and the popup that started the delete; the Model call carries
         * only the map, so both must be held by the caller meanwhile.
         */
        fun removeAccountBank(adapterPosition: Int, pop: BankCardDetelePop)
    }

}
