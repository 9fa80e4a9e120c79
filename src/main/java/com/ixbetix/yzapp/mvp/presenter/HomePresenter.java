/*
 * Drives the home tab. Each public method sends one request through the model and turns the reply
 * into a view call, a log line or a GotoRouter jump. Every request passes through
 * RxUtils.applySchedulers and an ErrorHandleSubscriber built on the injected RxErrorHandler. The
 * ticker, butler and tag requests pass false as the second argument to applySchedulers, while the
 * draft, device and door requests use the one-argument form. userIsFrame, draftDynamic and
 * deviceList retry after thrown errors; the other three methods do not. The injected fields are
 * set after construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.HomeContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.view.GotoRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Fragment-scoped presenter for the home tab: the notice ticker, the butler schedule, the tag
 * prompt, drafts, and door opening.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Assigned by HomePresenter_MembersInjector after the constructor returns. A request method
     * called before that would hand null to its subscriber.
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
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the messages shown in the ticker. A failed reply hands the view an empty list, so it
     * shows its placeholder text.
     */
    public void getDdlifeMessageList(Map<String, Object> map) {
        mModel.getDdlifeMessageList(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageDeepEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageDeepEntity>> response) {
                        // A reply that fails this test, even one marked successful, still reaches
                        // the view, as a new empty ArrayList. Only a thrown error skips the view.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.getDdlifeMessageList(response.getData());
                        } else {
                            mRootView.getDdlifeMessageList(new ArrayList<>());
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
     * Starts the butler schedule. The reply carries nothing the view shows.
     */
    public void openLaberTime(Map<String, Object> map) {
        mModel.openLaberTime(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a failed reply is logged. A successful reply does nothing, and the
                        // view is never called on either path.
                        if (!response.isSuccess()) {
                            Timber.e("openLaberTime ： " + response.getMsg());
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
     * Asks whether the user still has to pick interest tags (0) or manages the neighbourhood
     * circle (1). The status comes back as a number in the data.
     */
    public void userIsFrame(Map<String, Object> map) {
        mModel.userIsFrame(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A reply that is unsuccessful or fails the data check calls nothing on
                        // the view, so the view gets no status at all.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            // The data is read through its string form, so "1" and "1.0" both
                            // parse to 1.0 and the cast makes that 1. The cast truncates, so "0.9"
                            // would become 0. A non-numeric string makes Double.parseDouble throw
                            // NumberFormatException.
                            mRootView.userIsFrame((int) Double.parseDouble(response.getData().toString()));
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
     * Always ends by opening "mstyopen/DynamicPublishActivity", with the first draft as JSON
     * under "data" when there is one.
     */
    public void draftDynamic(HashMap<String, Object> map, int type) {
        mModel.draftDynamic(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VideoViewpagerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VideoViewpagerEntity>> response) {
                        // Both the DataTool check and isEmpty must pass. Only get(0) is passed on,
                        // serialized by GsonUtils, and any later drafts are dropped.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData()) && !response.getData().isEmpty()) {
                            List<Pair<String, String>> pairs = new ArrayList<>();
                            pairs.add(new Pair("data", GsonUtils.toJson(response.getData().get(0))));
                            // This is the same route as the other two branches; only this branch
                            // adds the pairs list.
                            GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/DynamicPublishActivity", pairs);
                        } else {
                            GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/DynamicPublishActivity");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This runs once the two retries are used up. super.onError runs first,
                        // then the publish screen opens without a draft, and the log line comes
                        // last.
                        GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/DynamicPublishActivity");
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Loads the doors of the user's communities. A failed or empty reply shows the server message.
     */
    public void deviceList(Map<String, Object> map, boolean isVisitor) {
        // isVisitor is not sent with the request. It is captured and handed back to the view
        // unchanged together with the list.
        mModel.deviceList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceListEntity>> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData()) && !response.getData().isEmpty()) {
                            mRootView.deviceList(response.getData(), isVisitor);
                        } else {
                            // A reply marked successful whose list is empty also lands here. It
                            // then shows that reply's msg, even though its flag was true.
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
     * Sent once: opening a door must not be repeated by a retry. The reply goes to the view
     * whatever its success flag, with the map that names the door.
     */
    public void openDoor(Map<String, Object> map) {
        mModel.openDoor(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        // No success check here: the view gets the raw response and must read its
                        // flag itself. A thrown error ends in onError instead, and the view's
                        // openDoor is not called.
                        mRootView.openDoor(response, map);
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
        // super.onDestroy runs before the four injected references are cleared. Requests still in
        // flight keep the handler their subscriber was built with.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
