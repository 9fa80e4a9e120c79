/*
 * Loads and shows coupon data for a coupons screen. Each public method takes request parameters,
 * asks the contract's model for an Rx stream, passes it through RxUtils.applySchedulers with the
 * view, and subscribes with an ErrorHandleSubscriber bound to the injected RxErrorHandler. A
 * successful response goes to a matching callback on the view, and a failed one usually becomes a
 * message. Stream errors go to the shared error handler and are logged with Timber. The two paging
 * requests retry before failing, and the detail request can close the screen, while onDestroy
 * drops the injected collaborators.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class CouponsPresenter extends BasePresenter<CouponsContract.Model, CouponsContract.View> {
    /**
     * Handed to every subscriber below so stream errors reach app-wide handling. Field injection
     * fills it only after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the screen's model and view, which BasePresenter keeps as mModel and
     * mRootView for every request method here.
     */
    @Inject
    public CouponsPresenter(CouponsContract.Model model, CouponsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 查看优惠券分页
     */
    public void citemPage(Map<String, Object> params) {
        // On error the request is resubscribed through RetryWithDelay(2, 2), so a transient
        // failure is retried up to two more times, with a pause between attempts, before onError
        // runs.
        mModel.citemPage(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<CouponsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<CouponsEntity>> baseResponse) {
                        // isSuccess picks between the list callback and showing the server's
                        // message; total is passed together with rows so the view gets the page
                        // and the overall count in one call.
                        if (baseResponse.isSuccess()) {
                            mRootView.citemPage(baseResponse.getTotal(), baseResponse.getRows());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError forwards the throwable to the RxErrorHandler before it is
                        // logged; without this call the error would only reach the log.
                        super.onError(e);
                        Timber.e("发生意外 ： " + e.toString());

                    }
                });
    }

    /**
     * 查看我的会员卡
     */
    public void my99benefitCardPage(Map<String, Object> params) {
        // Same pipeline and retry policy as citemPage, against a different model request.
        mModel.my99benefitCardPage(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<CouponsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<CouponsEntity>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Reports through the view's citemPage, so card pages arrive through
                            // the same callback and in the same shape as coupon pages.
                            mRootView.citemPage(baseResponse.getTotal(), baseResponse.getRows());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e("发生意外 ： " + e.toString());

                    }
                });
    }

    public void getCouponDetailInfo(String couponId, Map<String, Object> params) {
        // Unlike the two paging requests, there is no retry here, so a single failure goes
        // straight to onError.
        mModel.getCouponDetailInfo(couponId, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CouponsResultEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CouponsResultEntity> baseResponse) {
                        // Loading is hidden before any branch and again in onError, so the
                        // indicator is cleared whether the call succeeds, returns no data or
                        // fails.
                        mRootView.hideLoading();
                        if (baseResponse.isSuccess()) {
                            // A success with empty data is treated like a failure: killMyself
                            // closes the screen first, then snackbarTextFinish shows the server's
                            // message.
                            if (DataTool.isNotEmpty(baseResponse.getData())) {
                                mRootView.getCouponDetailInfo(baseResponse.getData());
                            } else {
                                mRootView.killMyself();
                                ArmsUtils.snackbarTextFinish(baseResponse.getMsg());
                            }
                        } else {
                            mRootView.killMyself();
                            ArmsUtils.snackbarTextFinish(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        Timber.e("发生意外 ： " + e.toString());

                    }
                });
    }

    public void listMyBenefitGoodsVo(Map<String, Object> params) {
        mModel.listMyBenefitGoodsVo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductDetailsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductDetailsEntity>> baseResponse) {
                        // On success with empty data the view is not called at all, so it keeps
                        // whatever it showed before.
                        if (baseResponse.isSuccess()) {
                            if (DataTool.isNotEmpty(baseResponse.getData())) {
                                mRootView.listMyBenefitGoodsVo(baseResponse.getData());
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e("发生意外 ： " + e.toString());

                    }
                });
    }

    public void orderConfirmReceive(Map<String, Object> params) {
        mModel.orderConfirmReceive(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The data is handed on as is, with no emptiness check, unlike the
                            // detail and goods requests.
                            mRootView.orderConfirmReceive(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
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
        // Cleared after super.onDestroy so the presenter stops holding the application, app
        // manager, image loader and error handler once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
