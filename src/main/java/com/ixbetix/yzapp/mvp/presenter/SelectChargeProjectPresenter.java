/*
 * Sends two requests through the model and turns each response into a view callback. Both follow
 * the same path: the model call is wrapped by RxUtils.applySchedulers with the view, and an
 * ErrorHandleSubscriber built on the injected RxErrorHandler receives the result. A success flag
 * and the presence of data decide which view method runs, and a failed flag shows the server
 * message. Transport errors go to the error handler and are then logged with Timber.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.SelectChargeProjectContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SelectChargeProjectEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * One instance per activity scope; the model and view come through the constructor, while the four
 * annotated fields are set afterwards and are still null inside the constructor.
 */
@ActivityScope
public class SelectChargeProjectPresenter extends BasePresenter<SelectChargeProjectContract.Model, SelectChargeProjectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SelectChargeProjectPresenter(SelectChargeProjectContract.Model model, SelectChargeProjectContract.View rootView) {
        super(model, rootView);
    }

    public void electricCardBind(Map<String, Object> map, int position) {

        mModel.electricCardBind(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Success with empty data falls through to a comparison against one
                            // fixed message literal; only an exact match calls cardBind, and any
                            // other message leads to no view call at all.
                            if (DataTool.isNotEmpty(response.getData())) {
                                // The response data is cast to a raw Map and the request map is
                                // merged into it, so request entries win on equal keys: response
                                // {id=1} and request {id=2, no=5} give {id=2, no=5}. The
                                // response's own map is modified and then handed to the view.
                                Map param = (Map) response.getData();
                                param.putAll(map);
                                mRootView.electricCardBind(param);
                            } else if ("绑定成功".equals(response.getMsg())) {
                                mRootView.cardBind();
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

    public void electricCardBindStation(Map<String, Object> map) {
        mModel.electricCardBindStation(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<SelectChargeProjectEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<SelectChargeProjectEntity>>> response) {
                        if (response.isSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                // The view gets the original request map together with the total
                                // and the page's entity list; success with empty data produces no
                                // view call.
                                mRootView.electricCardBindStation(map, response.getData().getTotal(), response.getData().getData());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup so the presenter no longer references the application and
        // the other collaborators.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
