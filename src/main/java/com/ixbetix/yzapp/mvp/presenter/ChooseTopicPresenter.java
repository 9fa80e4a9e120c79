/*
 * Drives topic picking: it loads hot and recent topics, searches topics page by page, and creates
 * a topic. Each call subscribes to a model observable through RxUtils.applySchedulers and an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. On success, addTopic chains into
 * topicList with the same map. A successful add therefore ends with a fresh search page at the
 * view's topicList callback, since addTopic has no callback of its own. onDestroy drops the
 * injected references after the base teardown.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ChooseTopicContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of picking a topic for a post: hot and recent topics, search, and adding a new one.
 */
@ActivityScope
public class ChooseTopicPresenter extends BasePresenter<ChooseTopicContract.Model, ChooseTopicContract.View> {
    /**
     * Every subscriber here is built with this handler, so it must be set before any call;
     * onDestroy sets it to null.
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
    public ChooseTopicPresenter(ChooseTopicContract.Model model, ChooseTopicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Hot topics and the user's recent topics.
     */
    public void topicHotList(Map<String, Object> map) {
        mModel.topicHotList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TopicSearchVideoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TopicSearchVideoEntity> response) {
                        // A success with data hands the topics to the view. A success whose data
                        // DataTool does not count as non-empty calls nothing. A failure shows the
                        // server's message.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.topicHotList(response.getData());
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
     * Topics matching "topicName", page by page.
     */
    public void topicList(Map<String, Object> map) {
        mModel.topicList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<SearchVideoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<SearchVideoEntity>> response) {
                        // Every success calls the view, with null rows replaced by an empty list.
                        // Example: a success with total 0 and null rows calls topicList with 0 and
                        // an empty list. A failure only shows the message.
                        if (response.isSuccess()) {
                            mRootView.topicList(response.getTotal(), response.getRows() != null ? response.getRows() : new ArrayList<>());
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
     * Creates the topic named by "topicName", then searches it again so the new topic shows up
     * ready to be picked.
     */
    public void addTopic(Map<String, Object> map) {
        mModel.addTopic(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The same map goes to the search, so it must also hold whatever the
                            // search needs. The new topic reaches the view only through this
                            // search, and if the search fails, its own onNext or onError handles
                            // it.
                            topicList(map);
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

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are set to null so the
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
