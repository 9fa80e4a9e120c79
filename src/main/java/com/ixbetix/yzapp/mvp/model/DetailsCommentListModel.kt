/*
 * Implements the comment-list Model with a single call, getRemarkNum, forwarded to ShopService
 * through the repository manager and returning a BaseResponse of ProductDetailsAllEntity; the map
 * is passed unchanged and the Observable is left for the caller to subscribe.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DetailsCommentListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    DetailsCommentListContract.Model {
    /**
     * Field-injected after construction, so not available inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getRemarkNum(bean: Map<String, Any?>): Observable<BaseResponse<ProductDetailsAllEntity>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .getRemarkNum(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
