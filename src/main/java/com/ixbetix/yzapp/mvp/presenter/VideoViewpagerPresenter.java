/*
 * Loads pages of feed items for a view pager and handles two item actions: opening a draft for
 * editing, and liking. Three list loaders call different model requests but share one response
 * handler, which passes the total, the page wrapper, its rows and an attention string to the
 * view's indexList. Each request retries, runs through RxUtils.applySchedulers bound to the root
 * view, and reports failures through the injected RxErrorHandler. The injected fields are filled
 * after construction and cleared in onDestroy, so requests belong between those two points.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.VideoViewpagerContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationDataEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoViewpagerAdapter;
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor;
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

@ActivityScope
public class VideoViewpagerPresenter extends BasePresenter<VideoViewpagerContract.Model, VideoViewpagerContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below. It is null until member injection runs, and null
     * again after onDestroy.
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
    public VideoViewpagerPresenter(VideoViewpagerContract.Model model, VideoViewpagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page with the caller's query map. The page reaches the view through indexList,
     * the same callback the other two loaders use, so the view cannot tell which request produced
     * a page.
     */
    public void indexList(Map<String, Object> map) {
        mModel.indexList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationDataEntity<List<VideoViewpagerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationDataEntity<List<VideoViewpagerEntity>> response) {
                        // Loading is hidden for every delivered response, including one whose
                        // success flag is false; such a response then shows nothing else.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // When dataX is absent, the view gets an empty attention string
                            // instead of a null. The whole page object is passed next to its total
                            // and rows.
                            mRootView.indexList(response.getTotal(),response, response.getRows(), DataTool.isNotEmpty(response.getDataX()) ? response.getDataX().getAttention() : "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler report the failure; hiding loading
                        // afterwards stops the indicator staying up once retries run out.
                        super.onError(t);
                        mRootView.hideLoading();
                        Timber.e("发生意外 ： " + t.toString());
                    }

                });

    }

    /**
     * Same handling as indexList, fed by the model's userDynamicByUser request with the caller's
     * map.
     */
    public void userDynamicByUser(Map<String, Object> map) {
        mModel.userDynamicByUser(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationDataEntity<List<VideoViewpagerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationDataEntity<List<VideoViewpagerEntity>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            mRootView.indexList(response.getTotal(),response, response.getRows(), DataTool.isNotEmpty(response.getDataX()) ? response.getDataX().getAttention() : "");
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
     * Same handling again, for the model's dynamicList request; a change to the shared response
     * handling must be made in all three copies.
     */
    public void dynamicList(Map<String, Object> map) {
        mModel.dynamicList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationDataEntity<List<VideoViewpagerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationDataEntity<List<VideoViewpagerEntity>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            mRootView.indexList(response.getTotal(),response, response.getRows(), DataTool.isNotEmpty(response.getDataX()) ? response.getDataX().getAttention() : "");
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
     * Fetches a draft and opens the publish screen with it. position and mAdapter name the list
     * row to drop if that screen reports a delete. Unlike the list loaders, this method never
     * calls hideLoading.
     */
    public void draftDynamic(HashMap<String, Object> map, int position, VideoViewpagerAdapter mAdapter) {
        mModel.draftDynamic(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VideoViewpagerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VideoViewpagerEntity>> response) {
                        if (response.isSuccess()) {
                            // A null data list and an empty one both skip navigation, so a
                            // successful reply without drafts opens nothing.
                            if (DataTool.isNotEmpty(response.getData()) && !response.getData().isEmpty()) {

                                ArrayList<Pair<String, Object>> pairs = new ArrayList<>();
                                // Only the first returned entity is forwarded, serialized to JSON
                                // under the key data; any further entries are ignored.
                                pairs.add(new Pair<>("data", GsonUtils.toJson(response.getData().get(0))));
                                GotoRouter.Companion.getInstance().start(mRootView.getActivity(), new PhotoInterceptor(), pairs, "mstyopen/DynamicPublishActivity", false, aBoolean -> {
                                    // The callback's argument is read with getBoolean, and the
                                    // list changes only when isDelete is true; a missing flag
                                    // counts as false.
                                    if (aBoolean.getBoolean("isDelete",false)){
                                        // position is the index captured when the request started,
                                        // so the adapter's rows must not shift before this
                                        // callback for the right item to be removed.
                                        mAdapter.removeAt(position);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the publish screen still opens, but with no data pairs and no
                        // result callback, so no draft is passed and no row can be removed.
                        GotoRouter.Companion.getInstance().start(mRootView.getActivity(), new PhotoInterceptor(), null, "mstyopen/DynamicPublishActivity");
                        Timber.e("发生意外 ： " + t.toString());
                    }

                });
    }

    /**
     * 动态点赞
     */
    public void praiseClick(Map<String, Object> objectMap, VideoPlayPresenter.OnPraiseClickListener onPraiseClickListener) {

        // The analytics event is sent only when clickType equals the string 1; a numeric 1 in the
        // map does not match. It is sent before the request, so it is recorded even if the like
        // fails.
        if ("1".equals(objectMap.get("clickType"))) {
            HashMap<String, Object> panms = new HashMap<>();
            panms.put("bizId", objectMap.get("relationId"));
            panms.put("pageId", "appCommunity");
            panms.put("bizType", "app_page");
            panms.put("behaviorType", "user_like");
            HashMap<String, Object> projectId = new HashMap<>();
            projectId.put("projectId", objectMap.get("projectId"));
            // behaviorValue carries projectId as a JSON object string; for example, an Integer
            // projectId of 7 becomes {"projectId":7}.
            panms.put("behaviorValue", GsonUtils.toJson(projectId));
            PublicApi.Companion.getInstance().databoardCollect(panms);
        }

        // The same map, including its clickType entry, is sent as the like request.
        mModel.praiseClick(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the listener gets back the original request map, so the
                            // caller can update its UI from the values it sent; a failed reply
                            // calls nothing.
                            onPraiseClickListener.onPraiseClickListener(objectMap);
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
        // Drops the injected references after BasePresenter's own cleanup; a subscriber created
        // after this point would get a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
