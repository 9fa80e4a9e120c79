/*
 * Presents the house certification list screen with two requests: listSpaces loads houses and
 * userCertificationCheck looks up a certification record. Each request goes through the model, is
 * retried, and passes through the RxUtils transformer bound to the view before its result reaches
 * the view. Errors go to the injected RxErrorHandler and are logged with Timber. The list request
 * checks success and non-empty data before calling the view, while the record lookup passes the
 * raw response on.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationListContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class HouseCertificationListPresenter extends BasePresenter<HouseCertificationListContract.Model, HouseCertificationListContract.View> {
    /**
     * Passed to both ErrorHandleSubscribers so failures reach the app-wide handler; null after
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HouseCertificationListPresenter(HouseCertificationListContract.Model model, HouseCertificationListContract.View rootView) {
        super(model, rootView);
    }


    //房屋列表查询
    public void listSpaces(Map<String, Object> params, int porpertyTag) {
        // porpertyTag is not sent; it is returned with the list so the view receives it unchanged.
        // Success with an empty list makes no view call, and a failed response shows the server
        // message. RetryWithDelay(2, 2) allows two further attempts, two seconds apart, before an
        // error reaches onError.
        mModel.listSpaces(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseCertificationListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseCertificationListEntity>> response) {
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.listSpaces(response.getData(), porpertyTag);
                            }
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

    //房屋认证记录查询
    public void userCertificationCheck(Map<String, Object> params) {
        // The view gets the response and the same params map whether or not the server reported
        // success, so it must check the response itself. If every attempt fails, the view is not
        // called.
        mModel.userCertificationCheck(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.userCertificationCheck(response, params);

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
        // Injected references are dropped after the base cleanup; a method called after this would
        // build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
