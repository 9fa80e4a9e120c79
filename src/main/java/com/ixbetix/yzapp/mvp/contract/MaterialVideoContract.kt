/*
 * Declares calls for a paged material list, a type list, a cite action and a lookup by id, each
 * returning an Observable. The View receives the lists and the single entity, but it has no method
 * for the cite reply.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import io.reactivex.Observable

interface MaterialVideoContract {

    interface Model : IModel {
        /**
         * Returns PaginationEntity, not BaseResponse; the View counterpart also takes an Int size
         * along with the list.
         */
        fun dynamicMaterial(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<MaterialVideoEntity>>>
        fun dynamicMaterialType(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<MaterialVideoEntity>>>
        /**
         * The payload is Any? and no View method matches it, so only the wrapper tells the
         * outcome.
         */
        fun dynamicMaterialCite(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
        fun queryById(bean: Map<String, Any?>): Observable<BaseResponse<MaterialVideoEntity>>

    }

    interface View : IView {
        fun dynamicMaterial(size: Int,entity: MutableList<MaterialVideoEntity>)
        fun dynamicMaterialType(entity: MutableList<MaterialVideoEntity>)
        fun queryById(entity: MaterialVideoEntity)
    }

}
