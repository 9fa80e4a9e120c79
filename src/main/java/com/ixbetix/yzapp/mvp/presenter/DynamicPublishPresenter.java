/*
 * Drives the post editor screen. Each public method sends one request through the model, switches
 * threads with RxUtils.applySchedulers tied to the view, and reports the reply through view
 * callbacks or a message. Every subscriber hands failures to the injected RxErrorHandler first and
 * then logs them with Timber. A reply is judged only by isSuccess(). Most failed replies show the
 * server's msg, but hot topic failures stay silent. Only loading a post retries; publishing,
 * saving and deleting are sent once.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.DynamicPublishContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of writing a post: loading a post or draft, offering hot topics, publishing or
 * keeping a draft, and dropping a draft.
 */
@ActivityScope
public class DynamicPublishPresenter extends BasePresenter<DynamicPublishContract.Model, DynamicPublishContract.View> {
    /**
     * These are set by DynamicPublishPresenter_MembersInjector after the constructor returns and
     * are cleared in onDestroy, so they are usable only in between.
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
    public DynamicPublishPresenter(DynamicPublishContract.Model model, DynamicPublishContract.View rootView) {
        // BasePresenter keeps model and rootView as mModel and mRootView, which every request
        // below uses.
        super(model, rootView);
    }

    /**
     * Loads the post being edited (by "id") into the form.
     */
    public void dynamicSelectById(HashMap<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a failing
        // load reaches onError only after three attempts.
        mModel.dynamicSelectById(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoViewpagerEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoViewpagerEntity> response) {
                        // Success with empty data falls through both branches: the form stays as
                        // it was and no message appears.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.draftDynamic(response.getData());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to RxErrorHandler before it is logged;
                        // without this call the error would only be logged.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Hot topics offered under the text.
     */
    public void topicHotList(Map<String, Object> map) {
        mModel.topicHotList(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TopicSearchVideoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TopicSearchVideoEntity> response) {
                        // There is no else branch, so a failed or empty topic reply leaves the
                        // suggestions unchanged and shows nothing.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.topicHotList(response.getData());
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
     * Publishes the post, or keeps it as a draft when isDraft. On success the screen closes
     * without asking again whether to keep the edit.
     */
    public void addDynamic(HashMap<String, Object> map, boolean isDraft) {
        mModel.addDynamic(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // isDraft picks between the saved and the published message; it is the
                            // caller's value, captured by the subscriber when the request starts.
                            mRootView.showMessage(isDraft ? "保存成功" : "发布成功");
                            if (!isDraft) {
                                // Only a real publish broadcasts "userRefresh" on the event bus;
                                // saving a draft does not.
                                EventBusManager.getInstance().post("userRefresh");
                            }
                            // A failed reply or an error skips this, so the editor stays open with
                            // the user's text for another try.
                            mRootView.getActivity().finish();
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
     * Drops the draft (by "id") when the user leaves without keeping the edit. The screen closes
     * whatever the reply, since the user chose to leave.
     */
    public void deleteDraft(HashMap<String, Object> map) {
        mModel.deleteDraft(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getActivity().finish();
                        } else {
                            // The message is raised before finish(), while the activity still
                            // exists.
                            mRootView.showMessage(response.getMsg());
                            mRootView.getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                        mRootView.getActivity().finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so any request method called after this point
        // would build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
