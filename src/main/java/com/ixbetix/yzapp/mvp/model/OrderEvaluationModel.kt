/*
 * Submits a product review for an order by forwarding the presenter's request map to ShopService's
 * addDsGoodsRemark and returning its Observable. The model keeps no state of its own and reaches
 * the service only through the repository manager inherited from BaseModel.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OrderEvaluationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderEvaluationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    override fun addDsGoodsRemark(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> = mRepositoryManager.obtainRetrofitService(ShopService::class.java)
        .addDsGoodsRemark(bean)
    override fun onDestroy() {
        super.onDestroy()
    }
}
