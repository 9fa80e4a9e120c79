/*
 * Passes request parameters directly to two ShopService endpoints, one for a paged comment list
 * and one for removing a remark, and returns their Observables unchanged. The service comes from
 * the repository manager supplied to the constructor. Gson and Application are set by field
 * injection after construction and are cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DetailsCommentModel extends BaseModel implements DetailsCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DetailsCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PaginationEntity<List<ProductDetailsAllEntity>>> listDsGoodsRemark(HashMap<String, Object> params) {
        // The service is fetched from the repository manager on each call instead of being kept in
        // a field. The params map is forwarded untouched here, so the caller must build the whole
        // request.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).listDsGoodsRemark(params);
    }

    @Override
    public Observable<BaseResponse> removeRemark(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).removeRemark(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
