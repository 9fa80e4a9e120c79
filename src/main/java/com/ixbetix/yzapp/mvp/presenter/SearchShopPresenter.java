/*
 * Loads hot-search shop entries for the search screen. hotSearch passes the caller's map to the
 * model and, on a successful response, hands the returned list to the view. Dependencies arrive
 * through the constructor and by field injection, and onDestroy clears them.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.SearchShopContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class SearchShopPresenter extends BasePresenter<SearchShopContract.Model, SearchShopContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SearchShopPresenter(SearchShopContract.Model model, SearchShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * There is no retry here, so a single failure goes straight to onError. An unsuccessful
     * response makes no view call at all, not even a message.
     */
    public void hotSearch(HashMap<String, Object> map){
        mModel.hotSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchShopEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchShopEntity>> object) {
                        if (object.isSuccess()){
                            mRootView.hotSearch(object.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first; afterwards the throwable text is also
                        // logged at error level.
                        super.onError(t);
                        Timber.e("发生意外 ： "+t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
