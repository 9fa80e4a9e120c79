/*
 * Fetches the unread summary and marks modules read, then passes each result to the view. Both
 * requests go through the model, run with RxUtils.applySchedulers and end in an
 * ErrorHandleSubscriber built from mErrorHandler. A reply whose isSuccess is false becomes a
 * showMessage call. A successful mark-read posts an event-bus string and then calls
 * getDdlifeNoReadNum again, so the view gets a fresh summary.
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
import com.ixbetix.yzapp.mvp.contract.MessageContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of the message centre: the unread count of each module, and marking modules read.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unread summary per message module. A failed reply shows the server message.
     */
    public void getDdlifeNoReadNum(HashMap<String, Object> map) {
        // RetryWithDelay(2, 2) allows two more tries, two seconds apart. If all three tries fail,
        // onError runs after about four seconds of added waiting.
        mModel.getDdlifeNoReadNum(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageEntity>> response) {
                        if (response.isSuccess()) {
                            // When DataTool.isNotEmpty rejects the data, a new empty ArrayList
                            // goes to the view instead, so a success with no items still reaches
                            // it.
                            mRootView.getDdlifeNoReadNum(DataTool.isNotEmpty(response.getData()) ? response.getData() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler before the log line
                        // runs.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Marks the modules named in "systemModuleIds" read. On success the summary is loaded again
     * and the unread total on the main screen is told to refresh.
     */
    public void onekeyRead(HashMap<String, Object> map) {
        // There is no retry here, so a failed mark-read goes straight to onError.
        mModel.onekeyRead(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The string is the key that listeners match on. It is posted before
                            // the summary reload starts.
                            EventBusManager.getInstance().post("getDdlifeNoReadNumTotal");
                            // The reload uses BaseMap's shared parameters rather than the map
                            // passed in, and it goes through the retry path above.
                            getDdlifeNoReadNum(BaseMap.getInstance().getBaseMap());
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
        // Request methods read mErrorHandler when they build their subscriber, so none of them
        // should be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
