/*
 * Loads a paged list of goods remarks and removes a remark on behalf of a details-comment screen.
 * Both methods send their parameters to the contract's model and pass the stream through
 * RxUtils.applySchedulers with the view. They subscribe with an ErrorHandleSubscriber on the
 * injected RxErrorHandler, and only a successful response reaches the view. Errors are forwarded
 * to the shared handler and logged, and onDestroy clears the injected references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class DetailsCommentPresenter extends BasePresenter<DetailsCommentContract.Model, DetailsCommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DetailsCommentPresenter(DetailsCommentContract.Model model, DetailsCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No retry is applied, so a single failed call goes straight to onError.
     */
    public void listDsGoodsRemark(HashMap<String, Object> params) {
        mModel.listDsGoodsRemark(params).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<ProductDetailsAllEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<ProductDetailsAllEntity>> listBaseResponse) {
                        // A response that is not successful is dropped silently: the view gets no
                        // callback and no message.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.listDsGoodsRemark(listBaseResponse.getTotal(), listBaseResponse.getRows());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * The response is read through the raw BaseResponse type, since only isSuccess is checked and
     * no data is used.
     */
    public void removeRemark(HashMap<String, Object> params) {
        mModel.removeRemark(params).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        // The view is told only that removal succeeded; refreshing the list is
                        // left to the view.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.removeRemark();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e("发生意外 ： " + e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops holding these objects once the
        // screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
