/*
 * Feeds the shop tab fragment and its pages from five model calls: hot search words, category
 * lists, the butler sales ranking, a butler's goods, and goods lists by page type. Each call runs
 * its Observable on the schedulers RxUtils sets up for the view, checks isSuccess and forwards the
 * data to the view method of the same name. The hot-word and ranking calls pass false to
 * applySchedulers and drop unsuccessful replies without a message, while the other three show the
 * server message. Only dictList retries on error, and onDestroy clears the injected references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ShopContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Fragment-scoped presenter of the shop tab and its pages: hot search words, categories, the
 * butler ranking and the goods lists. Lists go to the view with the total count of rows.
 */
@FragmentScope
public class ShopPresenter extends BasePresenter<ShopContract.Model, ShopContract.View> {
    /**
     * Field-injected after the constructor and shared by every subscriber this presenter creates.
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
    public ShopPresenter(ShopContract.Model model, ShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The first hot word becomes the search hint. A failed reply leaves the default hint.
     */
    public void hotSearch(HashMap<String, Object> map) {
        // This call passes false as the second argument of applySchedulers, where the goods lists
        // use the one-argument form.
        mModel.hotSearch(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchShopEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchShopEntity>> response) {
                        // There is no else branch, so an unsuccessful reply is dropped silently;
                        // the data is not null-checked, so the view can receive null.
                        if (response.isSuccess()) {
                            mRootView.hotSearch(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Categories of the given type (0 goods types, 1 promotion categories). type and isCache come
     * back with the list, so the view knows which tabs to build.
     */
    public void dictList(int type, HashMap<String, Object> map, boolean isCache) {
        // type both chooses the request in the model and is captured by the callback, so a reply
        // always reports the type it was asked for: a dictList(1, ...) call answers with
        // dictList(1, list, isCache) even when another call is in flight.
        mModel.dictList(type, map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShopDictListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShopDictListEntity>> response) {
                        if (response.isSuccess()) {
                            // getData goes to the view without a null check, unlike the rows in
                            // dsGoodsList.
                            mRootView.dictList(type, response.getData(), isCache);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * The butler sales ranking shown above the recommended goods.
     */
    public void pageWmGoodsStatics(HashMap<String, Object> map) {
        // This call also passes false to applySchedulers, like hotSearch.
        mModel.pageWmGoodsStatics(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<WmGoodsStaticsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<WmGoodsStaticsEntity>> response) {
                        // The rows must be non-null because their size is read next; null rows, or
                        // a failed reply, skip the view call with no message.
                        if (response.isSuccess() && response.getRows() != null) {
                            // The count is capped at the rows received: total 50 with 10 rows
                            // passes 10, and total 3 with 10 rows passes 3.
                            mRootView.pageWmGoodsStatics(Math.min(response.getTotal(), response.getRows().size()), response.getRows());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Goods a butler carries, for the butler's own shop page.
     */
    public void goodslistGoodsCommerce(HashMap<String, Object> map) {
        mModel.goodslistGoodsCommerce(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<TalentCenterListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<TalentCenterListEntity>> response) {
                        if (response.isSuccess()) {
                            // Rows are forwarded as they are, so null rows reach the view as null
                            // here, whereas dsGoodsList swaps them for an empty list.
                            mRootView.goodslistGoodsCommerce(response.getTotal(), response.getRows());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Goods of a page; position is the page type, which picks the endpoint in the model.
     */
    public void dsGoodsList(int position, HashMap<String, Object> map) {
        // No retryWhen here; one failed request goes straight to the error handler.
        mModel.dsGoodsList(position, map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<ShopEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<ShopEntity>> response) {
                        if (response.isSuccess()) {
                            // Null rows become an empty list and total is passed unchanged; for
                            // example, total 0 with null rows gives 0 and an empty list.
                            mRootView.dsGoodsList(response.getTotal(), response.getRows() != null ? response.getRows() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler act on the throwable before it is
                        // logged.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; afterwards each injected field reads null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
