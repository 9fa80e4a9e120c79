/*
 * Loads the hot search board for the search screen and hands it to the view. hotlistSearchBoard
 * forwards the caller's map to the model and applies RxUtils.applySchedulers with the view and a
 * false flag. It then delivers either the list or the server's message. The injected fields arrive
 * after construction and are cleared in onDestroy, so the request must be made between the two.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.SearchVideoContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the neighbourhood-circle search screen.
 */
@ActivityScope
public class SearchVideoPresenter extends BasePresenter<SearchVideoContract.Model, SearchVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchVideoPresenter(SearchVideoContract.Model model, SearchVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The hot search board shown before the user types.
     */
    public void hotlistSearchBoard(Map<String, Object> map) {
        mModel.hotlistSearchBoard(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchVideoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchVideoEntity>> response) {
                        if (response.isSuccess()) {
                            // When DataTool.isNotEmpty rejects the data, the view gets a fresh
                            // empty ArrayList instead of the raw data, so it receives a list
                            // object in that case too.
                            mRootView.hotlistSearchBoard(DataTool.isNotEmpty(response.getData()) ? response.getData() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler before the log line is
                        // written.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, then the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
