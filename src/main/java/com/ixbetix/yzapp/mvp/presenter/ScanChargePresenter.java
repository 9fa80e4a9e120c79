/*
 * Starts a charging session through the model and routes the user onward. openElectric passes the
 * caller's map straight to the model, runs the result through RxUtils.applySchedulers with the
 * view, and handles the reply in an ErrorHandleSubscriber. A successful reply shows a message,
 * opens one of two routed screens depending on whether it carries an order number, and closes the
 * current screen. The four injected fields are set after construction and cleared in onDestroy, so
 * openElectric must only be called between those two points.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.ScanChargeContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.view.GotoRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the pile screen reached by scanning: starts charging.
 */
@ActivityScope
public class ScanChargePresenter extends BasePresenter<ScanChargeContract.Model, ScanChargeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ScanChargePresenter(ScanChargeContract.Model model, ScanChargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Starts charging on the chosen port with the chosen billing set. On success the screen
     * hands over to the progress of the new order.
     */
    public void openElectric(Map<String, Object> map) {
        mModel.openElectric(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed response only shows the server's message, and the screen stays
                        // open.
                        if (response.isSuccess()) {
                            mRootView.showMessage("充电已开启");
                            // The new order's number opens its progress screen; without one the
                            // list of orders now charging is shown instead.
                            Object data = response.getData();
                            // Both conditions are needed: the data must be a Map before its key
                            // can be read, and DataTool.isNotEmpty decides whether the value
                            // counts as present.
                            if (data instanceof Map && DataTool.isNotEmpty(((Map<?, ?>) data).get("outOrderNo"))) {
                                List<Pair<String, Object>> pairs = new ArrayList<>();
                                // String.valueOf turns any value type into text, so a numeric
                                // order number such as 1024 is passed on as "1024".
                                pairs.add(new Pair<>("outOrderNo", String.valueOf(((Map<?, ?>) data).get("outOrderNo"))));
                                GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/ChargingActivity", pairs);
                            } else {
                                GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/ChargingListActivity");
                            }
                            // This runs after either route has started, so the current screen
                            // closes whether or not an order number came back.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to mErrorHandler first; the log line is
                        // written after that.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the injected references are dropped so the presenter
        // no longer holds the application or the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
