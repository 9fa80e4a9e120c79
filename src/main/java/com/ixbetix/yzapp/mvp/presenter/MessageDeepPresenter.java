/*
 * Requests one page of a module's messages and hands the total and rows to the view, or shows the
 * server message when the reply fails. The caller builds the request map, and the presenter adds
 * nothing to it. Errors go through mErrorHandler and are logged, and onDestroy drops the injected
 * references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MessageDeepContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of the message list of one module, page by page.
 */
@ActivityScope
public class MessageDeepPresenter extends BasePresenter<MessageDeepContract.Model, MessageDeepContract.View> {
    /**
     * Passed to the page subscriber. It is read when the request is subscribed, not when the reply
     * arrives.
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
    public MessageDeepPresenter(MessageDeepContract.Model model, MessageDeepContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One page of the messages of a module. The view gets the total with the rows, so it can stop
     * paging once all are loaded.
     */
    public void getDdlifeMessagePage(HashMap<String, Object> map) {
        // Allows up to two retries two seconds apart, so a page is requested at most three times
        // before onError runs.
        mModel.getDdlifeMessagePage(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<MessageDeepEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<MessageDeepEntity>>> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            List<MessageDeepEntity> rows = response.getData().getRows();
                            // Null rows are replaced by an empty list. For example, a total of 40
                            // with null rows calls the view with 40 and an empty list.
                            mRootView.getDdlifeMessagePage(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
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
     * Clears the references after the base teardown. A request still in flight keeps the error
     * handler it was given.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
