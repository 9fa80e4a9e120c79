/*
 * Backs the charging card list. queryelectricCardBind fetches one page of bound cards and hands
 * the total and the rows to the view. deleteUserCardBind unbinds one card and tells the view which
 * row to drop. Both requests run through RxUtils.applySchedulers tied to the view and send
 * failures to RxErrorHandler before logging them; neither is retried.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ElectricCardContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ElectricCardEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the user's charging cards: list and unbind.
 */
@ActivityScope
public class ElectricCardPresenter extends BasePresenter<ElectricCardContract.Model, ElectricCardContract.View> {
    /**
     * These are filled by ElectricCardPresenter_MembersInjector after construction and nulled in
     * onDestroy.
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
    public ElectricCardPresenter(ElectricCardContract.Model model, ElectricCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The user's charging cards, page by page.
     */
    public void queryelectricCardBind(HashMap<String, Object> map) {
        // The page that is fetched is whatever the caller put in map; this method adds nothing to
        // it.
        mModel.queryelectricCardBind(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ElectricCardEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ElectricCardEntity>>> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            List<ElectricCardEntity> rows = response.getData().getRows();
                            // A null rows list is replaced with an empty one, so the view always
                            // receives a list. For example, a reply with total 0 and no rows
                            // reaches the view as 0 and an empty list.
                            mRootView.queryelectricCardBind(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
                        } else if (!response.isSuccess()) {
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
     * Unbinds a card; on success the view removes its row.
     */
    public void deleteUserCardBind(HashMap<String, Object> map, int position) {
        // position is not sent to the server. The subscriber holds it and gives it back to the
        // view only on success, so a failed unbind leaves the row in place.
        mModel.deleteUserCardBind(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.deleteUserCardBind(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so RxErrorHandler still reports the error
                        // before it is logged.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any new request would pass a null handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
