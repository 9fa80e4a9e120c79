/*
 * Runs the address screen's server calls: loading the region tree, and adding, editing and
 * removing an address. Each method sends its arguments through the model, applies
 * RxUtils.applySchedulers with the view, and checks isSuccess in an ErrorHandleSubscriber built
 * from mErrorHandler, the only injected field. Only the region tree request retries, and only it
 * filters out empty data. The three write calls hand the whole response to the view on success.
 */
package com.ixbetix.yzapp.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MyAddressEditContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressLazyTreeEntity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter for adding, editing and deleting a delivery address. The view gets the raw response
 * only on success; a failure shows the server message.
 */
@ActivityScope
public class MyAddressEditPresenter extends BasePresenter<MyAddressEditContract.Model, MyAddressEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * mErrorHandler is assigned by the factory after this returns, so it is null during
     * construction.
     */
    @Inject
    public MyAddressEditPresenter(MyAddressEditContract.Model model, MyAddressEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the province/city/county tree. An empty reply opens no picker, so the next tap asks
     * again.
     */
    public void regionLazyTree(String satoken) {
        // The request gets two more tries, two seconds apart, before onError sees a failure. The
        // satoken reaches the model unchanged.
        mModel.regionLazyTree(satoken)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyAddressLazyTreeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyAddressLazyTreeEntity>> response) {
                        // There are three outcomes. Success with data goes to the view, a failure
                        // shows the message, and a success whose data DataTool.isNotEmpty rejects
                        // does nothing at all, with no message either.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.regionLazyTree(response.getData());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError forwards the throwable to mErrorHandler; the Timber line
                        // only logs it.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void myAddressAdd(HashMap<String, Object> map) {
        // There is no retry for this write, so a network error goes straight to onError rather
        // than sending the add again.
        mModel.myAddressAdd(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The whole BaseResponse is passed on, not just its data.
                            mRootView.myAddressAdd(response);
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

    public void myAddressEdit(HashMap<String, Object> map) {
        // This follows the same pattern as myAddressAdd: one try, with the map passed to the model
        // unchanged.
        mModel.myAddressEdit(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.myAddressEdit(response);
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
     * The token goes in the satoken header; the map carries the address id.
     */
    public void myAddressRemove(String satoken, HashMap<String, Object> map) {
        // This also makes one try, like add and edit. On success the view's remove callback gets
        // the full response.
        mModel.myAddressRemove(satoken, map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.myAddressRemove(response);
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
        // Subscribers are built from mErrorHandler at call time, so any request method called
        // after this would pass null to ErrorHandleSubscriber.
        this.mErrorHandler = null;
    }
}
