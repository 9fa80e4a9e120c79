/*
 * Loads the goods a butler recommends, one page at a time, for an activity-scoped view.
 * goodslistGoodsCommerce asks the model for a page and runs the request on the schedulers RxUtils
 * sets up for the view. It then passes the total and rows to the view, or shows the server message
 * when the reply is not successful. Errors go to the injected RxErrorHandler and are logged, and
 * onDestroy clears the injected references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the goods a butler recommends.
 */
@ActivityScope
public class ShopWYRecommendPresenter extends BasePresenter<ShopWYRecommendContract.Model, ShopWYRecommendContract.View> {
    /**
     * Field-injected after the constructor runs, so it is null until injection has finished.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShopWYRecommendPresenter(ShopWYRecommendContract.Model model, ShopWYRecommendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Goods a butler recommends, page by page.
     */
    public void goodslistGoodsCommerce(HashMap<String, Object> map) {
        mModel.goodslistGoodsCommerce(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<TalentCenterListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<TalentCenterListEntity>> response) {
                        // Unsuccessful replies still arrive here as normal values; only stream
                        // errors go to onError.
                        if (response.isSuccess()) {
                            // Null rows are replaced by an empty list, so total 12 with rows null
                            // reaches the view as 12 and an empty list.
                            mRootView.goodslistGoodsCommerce(response.getTotal(), response.getRows() != null ? response.getRows() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler deals with the throwable in super.onError; the log line
                        // only records its text.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy has run; from then on the injected fields read null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
