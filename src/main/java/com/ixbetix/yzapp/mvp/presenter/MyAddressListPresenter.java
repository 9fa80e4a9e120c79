/*
 * Loads the user's address list and sends delete or set-default edits through the model, passing
 * each successful reply to the view. Both requests share one pipeline: the model's Observable is
 * retried on failure, passed through RxUtils.applySchedulers with the view, and consumed by an
 * ErrorHandleSubscriber built on the injected mErrorHandler. mErrorHandler is assigned by field
 * injection only after the constructor returns, so a request started from the constructor would
 * build its subscriber with a null handler. onDestroy clears it again.
 */
package com.ixbetix.yzapp.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MyAddressListContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class MyAddressListPresenter extends BasePresenter<MyAddressListContract.Model, MyAddressListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyAddressListPresenter(MyAddressListContract.Model model, MyAddressListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取地址列表
     */
    public void myAddressList(HashMap<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes after an error, up to two more attempts two seconds
        // apart, before the error reaches onError.
        mModel.myAddressList(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<MyAddressListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<MyAddressListEntity>> data) {
                        // A reply whose isSuccess() is false is dropped: the view is not called
                        // and no message is shown.
                        if (data.isSuccess()) {
                            // The total count and the rows of the current page are taken
                            // separately from the pagination envelope.
                            mRootView.myAddressList(data.getTotal(), data.getRows());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler's central handling;
                        // the log line only adds to it.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 删除、设置默认地址
     */
    public void myAddressEdit(HashMap<String, Object> map) {
        mModel.myAddressEdit(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.isSuccess()) {
                            mRootView.myAddressEdit(data);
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
        // Base cleanup runs first, then the handler reference is dropped so the destroyed
        // presenter no longer holds it.
        this.mErrorHandler = null;
    }
}
