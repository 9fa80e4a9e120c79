/*
 * Presenter for the interest-tag screen, with two server calls. labelApplis loads a list of video
 * entities and passes them to the view. labelLabelUser submits the chosen labels and closes the
 * view on success. Both calls go through the injected model, are retried by RetryWithDelay and
 * composed with RxUtils.applySchedulers for the root view. Both report failures through an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. The presenter is activity-scoped,
 * and onDestroy drops its injected references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.InterestTagContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class InterestTagPresenter extends BasePresenter<InterestTagContract.Model,InterestTagContract.View> {

    /**
     * Set by InterestTagPresenter_MembersInjector after construction, so the field is not
     * available inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public InterestTagPresenter(InterestTagContract.Model model, InterestTagContract.View rootView) {
        super(model, rootView);
    }
    /**
     * The view is updated only when the response reports success and its data is non-empty. A
     * failed or empty result leaves the view unchanged, with no message shown.
     */
    public void labelApplis(Map<String,Object> param){
        mModel.labelApplis(param)
        .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchVideoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchVideoEntity>> response) {
                        if(response.isSuccess()){
                            if(DataTool.isNotEmpty(response.getData())){
                                mRootView.labelApplis(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so that RxErrorHandler still handles the error;
                        // the Timber line only adds a log entry.
                        super.onError(t);
                        Timber.e("发生意外 ： "+t.toString());
                    }
                });
    }

    /**
     * Only a successful response closes the screen through killMyself; an unsuccessful response is
     * ignored, and the view stays open without feedback.
     */
    public void labelLabelUser(Map<String,Object> param){
        mModel.labelLabelUser(param)
        .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： "+t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected fields are cleared so the presenter
        // holds no application-level objects after the activity ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
