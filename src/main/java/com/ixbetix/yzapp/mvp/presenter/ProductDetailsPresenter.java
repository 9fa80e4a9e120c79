/*
 * Loads and changes data for a product details screen: the product itself, payment options,
 * reviews and coupons, plus collecting the product, recording a footprint, adding or cancelling
 * promotion, and fetching a promotion link. Every method calls the model, applies
 * RxUtils.applySchedulers with the view, and forwards successful data to the matching view
 * callback. Failures go through ErrorHandleSubscriber to the injected RxErrorHandler and are
 * logged through Timber. dsGoodstInfo and wmGoodsCollection use the one-argument scheduler form,
 * and the rest pass false. Fields are injected after construction and cleared in onDestroy.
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
import com.ixbetix.yzapp.mvp.contract.ProductDetailsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.view.pop.TalentEditTextPop;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class ProductDetailsPresenter extends BasePresenter<ProductDetailsContract.Model, ProductDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailsPresenter(ProductDetailsContract.Model model, ProductDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商品详情
     */
    public void dsGoodstInfo(HashMap<String, Object> params) {
        mModel.dsGoodstInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetailsEntity> entity) {
                        // Loading is hidden before the success check, so both branches end it.
                        // onError hides it too, so every outcome of this request clears the
                        // indicator.
                        mRootView.hideLoading();
                        if (entity.isSuccess()) {
                            // A successful response with empty data leaves the screen open with no
                            // callback, unlike the failure branch below.
                            if (DataTool.isNotEmpty(entity.getData())){
                                mRootView.dsGoodstInfo(entity.getData());
                            }
                        }else {
                            // A failed response closes the screen through killMyself and shows a
                            // fixed snackbar text. A transport error does not close the screen; it
                            // only reaches onError.
                            mRootView.killMyself();
                            ArmsUtils.snackbarTextFinish("商品不存在");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 获取支付方式
     */
    public void queryMarketingPayParam(HashMap<String, Object> params) {
        mModel.queryMarketingPayParam(params)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UniversalPaymentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UniversalPaymentEntity>> response) {
                        // Requires both success and a non-empty list; otherwise the view gets no
                        // callback.
                        if (response.isSuccess()&&DataTool.isNotEmpty(response.getData())){
                            mRootView.queryMarketingPayParam(response.getData());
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
     * 商品评论
     */
    public void listDsGoodsRemark(HashMap<String, Object> params) {
        mModel.listDsGoodsRemark(params)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<ProductDetailsAllEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<ProductDetailsAllEntity>> entity) {
                        // The view receives the total count and the current page rows together.
                        // The rows are not checked for emptiness before the call.
                        if (entity.isSuccess()){
                            mRootView.listDsGoodsRemark(entity.getTotal(),entity.getRows());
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
     * 收藏商品
     *
     * @param isCollection true收藏 false取消收藏
     */
    public void wmGoodsCollection(boolean isCollection, HashMap<String, Object> params) {
        mModel.wmGoodsCollection(isCollection,params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.isSuccess()) {
                            // The view receives the isCollection argument that selected the
                            // request, not a value read from the response.
                            mRootView.wmGoodsCollection(isCollection);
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
     * 添加足迹
     */
    public void addGoodsFootprint(HashMap<String, Object> params) {
        mModel.addGoodsFootprint(params)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TalentCenterListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TalentCenterListEntity> entity) {
                        if (entity.isSuccess()) {
                            // The data is forwarded without the emptiness check that dsGoodstInfo
                            // applies.
                            mRootView.addGoodsFootprint(entity.getData());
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
     * 添加或取消商品推广，并提示返回信息
     */
    public void addGoodsCommerce(HashMap<String, Object> params, TalentEditTextPop pop,boolean isAddGoodsCommerce) {
        // isAddGoodsCommerce picks between adding and cancelling inside the model, and on success
        // it is echoed to the view unchanged.
        mModel.addGoodsCommerce(isAddGoodsCommerce,params)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.isSuccess()) {
                            // The presenter never reads pop; it is handed back so the view gets
                            // the same popup that started the request.
                            mRootView.addGoodsCommerce(pop,isAddGoodsCommerce);
                        }
                        // Runs for every response that arrives, success or not, after the view
                        // callback. Transport errors skip it and go to onError.
                        ArmsUtils.makeText(mRootView.getActivity(),entity.getMsg());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 商品优惠券
     */
    public void getGoodsCouponList(HashMap<String, Object> params) {
        mModel.getGoodsCouponList(params)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CouponsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CouponsEntity> entity) {
                        if (entity.isSuccess()) {
                            // Coupon data is forwarded without an emptiness check. A failed
                            // response produces no callback and no message.
                            mRootView.getGoodsCouponList(entity.getData());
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
     * 获取商品推广地址
     */
    public void wmGoodsCommerceGetPostUrl(HashMap<String, Object> params) {
        mModel.wmGoodsCommerceGetPostUrl(params)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> entity) {
                        if (entity.isSuccess()) {
                            // The string from the response is forwarded as received, with no
                            // emptiness check.
                            mRootView.wmGoodsCommerceGetPostUrl(entity.getData());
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
        // The base teardown runs first, then the injected references are dropped. No request
        // method may run afterwards, because each builds its ErrorHandleSubscriber from
        // mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
