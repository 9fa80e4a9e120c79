/*
 * Model layer for the talent record screen. It passes the caller's parameter map straight to the
 * ShopService Retrofit interface and returns that Observable unchanged, so subscribing and
 * threading are left to the caller. The service is requested from the repository manager on every
 * call.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.TalentRecordContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TalentRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentRecordContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Adds nothing to bean, so the caller must supply every paging and filter key itself. The
     * result wraps a mutable list of TalentBringShopEntity in PaginationEntity.
     */
    override fun listGoodsCommerce(bean: Map<String, Any>): Observable<PaginationEntity<MutableList<TalentBringShopEntity>>> {
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
                .listGoodsCommerce(bean)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
