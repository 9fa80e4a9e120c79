/*
 * Drives the main screen's network calls. Each public method sends a request through the injected
 * model and applies RxUtils schedulers tied to the view. In onNext, a successful response with
 * non-empty data is forwarded to a matching view callback; in onError, the error goes to the
 * injected RxErrorHandler and is logged with Timber. User and property results are also cached in
 * AppInfo and written as JSON to the store returned by MyApplication.getMv(). listPropertys calls
 * queryAppUser from both its success and its error path. onDestroy drops the injected references.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.MainContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.UpdateEntity;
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
 * Scoped to an activity. The model and view come in through the constructor, and the other four
 * collaborators are assigned by field injection afterwards, so those four are still null while the
 * constructor runs.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    /**
     * Package-private so the members injector in this package can assign it. Every subscriber
     * below is built from it, and onDestroy sets it back to null.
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
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the account for the owner described by map. The view's getAccountByOwnerUserId is
     * called only when the response reports success and carries non-empty data, so a failed or
     * empty response reaches the view as silence.
     */
    public void getAccountByOwnerUserId(Map<String, Object> map) {
        // RetryWithDelay resubscribes to the request after an error before onError is reached.
        // applySchedulers binds the stream to mRootView.
        mModel.getAccountByOwnerUserId(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SecretCoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SecretCoinEntity> response) {
                        if (response.getSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.getAccountByOwnerUserId(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to mErrorHandler; the Timber call only
                        // adds a log line.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }


    /**
     * Same flow as getAccountByOwnerUserId: update information reaches the view's checkVersion
     * only on success with non-empty data.
     */
    public void checkVersion(Map<String, Object> map) {
        mModel.checkVersion(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateEntity> response) {
                        if (response.getSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.checkVersion(response.getData());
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
     * Callback for deleteGroup. It takes no arguments, so the caller learns only that the delete
     * succeeded.
     */
    public interface OndeleteGroupListener {
        void ondeleteGroupListener();
    }

    /**
     * Calls listener only when the response reports success; no payload is checked because the raw
     * BaseResponse has no typed data. On a failed response or an error the listener is never
     * called, so callers must not rely on it for cleanup.
     */
    public void deleteGroup(Map<String, Object> map, OndeleteGroupListener listener) {
        mModel.deleteGroup(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            listener.ondeleteGroupListener();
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
     * Loads the current user through the model's getUserBaseData, passing false as the second
     * applySchedulers argument. listPropertys calls this after every property response.
     */
    public void queryAppUser(Map<String, Object> map) {
        mModel.getUserBaseData(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonalVideoDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PersonalVideoDetailsEntity> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            // The user is persisted as JSON and stored in AppInfo before the view
                            // is notified. The view callback takes no argument, so it has to find
                            // the new user already saved.
                            MyApplication.getMv().encode("UserEntity", GsonUtils.toJson(response.getData()));
                            AppInfo.getInstance().setUserEntity(response.getData());

                            mRootView.getUserBaseData();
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
     * Shortcut that passes show = true to the two-argument overload.
     */
    public void listPropertys(Map<String, Object> map) {
        listPropertys(map, true);
    }

    /**
     * Loads the property list; show is handed straight to applySchedulers.
     */
    public void listPropertys(Map<String, Object> map, boolean show) {
        mModel.listPropertys(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView, show))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PropertysListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PropertysListEntity> response) {
                        // A successful response with empty data skips storage and the view
                        // callback but still falls through to queryAppUser below.
                        if (response.getSuccess()) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                MyApplication.getMv().encode("PropertysListEntity", GsonUtils.toJson(response.getData()));
                                AppInfo.getInstance().setPropertysListEntities(response.getData().getPropertyList());
                                // An empty list also blanks the stored ProjectId and clears the
                                // selected property in AppInfo. Example: propertyList = [] stores
                                // the JSON, sets an empty list in AppInfo, clears ProjectId and
                                // the selection, then calls mRootView.listPropertys().
                                if (response.getData().getPropertyList().isEmpty()) {
                                    MyApplication.getMv().encode("ProjectId", "");
                                    AppInfo.getInstance().setPropertysEntity(null);
                                }

                                mRootView.listPropertys();
                            }
                        } else {
                            // An unsuccessful response shows the server message and leaves every
                            // cache untouched.
                            mRootView.showMessage(response.getMsg());
                        }
                        // Runs after either branch, so user data is reloaded whatever the property
                        // response said.
                        queryAppUser(BaseMap.getInstance().getBaseMap());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // The user reload also runs on error, so a failed property load does not
                        // prevent it.
                        queryAppUser(BaseMap.getInstance().getBaseMap());
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Stores the dictionary map in AppInfo and notifies the view. If a user is cached and its
     * talent status is not 2, it then requests the app notice through PublicApi, from both onNext
     * and onError.
     */
    public void dictmap(Map<String, Object> objectMap) {
        mModel.dictmap(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> response) {
                        if (response.getSuccess() && DataTool.isNotEmpty(response.getData())) {
                            AppInfo.getInstance().setDictmap(response.getData());
                            mRootView.dictmap();
                        }
                        // This check sits outside the success branch, so the notice request also
                        // runs when the dictionary response failed or was empty.
                        if (DataTool.isNotEmpty(AppInfo.getInstance().getUserEntity()) && 2 != AppInfo.getInstance().getUserEntity().getTalentStatus()) {
                            // Writes into the caller's map: afterwards objectMap holds an "id"
                            // entry with an empty string, and that same map is sent with the
                            // notice request.
                            objectMap.put("id", "");
                            PublicApi.Companion.getInstance().getWmAppNotice(mRootView.getActivity(), objectMap);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (DataTool.isNotEmpty(AppInfo.getInstance().getUserEntity()) && 2 != AppInfo.getInstance().getUserEntity().getTalentStatus()) {
                            objectMap.put("id", "");
                            PublicApi.Companion.getInstance().getWmAppNotice(mRootView.getActivity(), objectMap);
                            Timber.e("发生意外 ： " + t.toString());
                        }
                    }
                });
    }

    /**
     * Passes only the noNum field of the result to the view. There is no retryWhen here, so a
     * single failed request goes straight to onError.
     */
    public void getDdlifeNoReadNumTotal(HashMap<String, Object> objectHashMap, int type) {
        mModel.getDdlifeNoReadNumTotal(objectHashMap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<MessageEntity> response) {
                        if (response.getSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.getDdlifeNoReadNumTotal(response.getData().getNoNum());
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
     * Looks up drafts and then always opens mstyopen/DynamicPublishActivity. When the result list
     * is non-empty, the first draft goes along as JSON under the key "data"; otherwise the page
     * opens with no extras.
     */
    public void draftDynamic(HashMap<String, Object> objectHashMap, int type) {
        mModel.draftDynamic(objectHashMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VideoViewpagerEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<VideoViewpagerEntity>> response) {
                        // Only element 0 is passed on. For example, three returned drafts open the
                        // page with the first one, and the other two are not sent.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData()) && !response.getData().isEmpty()) {

                            List<Pair<String, String>> pairs = new ArrayList<>();
                            pairs.add(new Pair("data", GsonUtils.toJson(response.getData().get(0))));
                            GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/DynamicPublishActivity", pairs);

                        } else {
                            GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/DynamicPublishActivity");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the page still opens without extras, the same as an empty
                        // result.
                        GotoRouter.Companion.getInstance().start(mRootView.getActivity(), "mstyopen/DynamicPublishActivity");
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Hands non-empty hot-topic data to the view's topicHotList. Like getDdlifeNoReadNumTotal, it
     * has no retry.
     */
    public void topicHotList(Map<String, Object> map) {
        mModel.topicHotList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TopicSearchVideoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TopicSearchVideoEntity> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            mRootView.topicHotList(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.e("发生意外 ： " + throwable.toString());
                    }
                });
    }

    /**
     * The request methods must not be called after this: each builds its subscriber from
     * mErrorHandler, which is null from here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
