/*
 * Fetches one page of goods statistics for a ranking list through ShopService and returns an
 * Observable for the presenter to subscribe to.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.RankingListContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class RankingListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RankingListContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The reply is a bare PaginationEntity with no BaseResponse around it, and the caller's map is
     * passed to ShopService as it is.
     */
    override fun pageWmGoodsStatics(bean: HashMap<String, Any>): Observable<PaginationEntity<MutableList<WmGoodsStaticsEntity>>> {
        return  mRepositoryManager.obtainRetrofitService(ShopService::class.java).pageWmGoodsStatics(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
