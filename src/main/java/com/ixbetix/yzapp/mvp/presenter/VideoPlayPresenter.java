/*
 * Handles the network actions of a post-viewing screen, such as comments, likes, follows, reports,
 * deletes, votes and loading posts. Most public methods send the caller's parameter map through
 * mModel, and their subscriber turns the response into one call on mRootView. Several actions
 * first send an analytics event through PublicApi.databoardCollect, and each event has the same
 * shape: bizId, a fixed pageId and bizType, a behaviour tag, and a JSON behaviorValue that holds
 * projectId. Overloads without a position and entity pass -1 and null, and the view callback gets
 * these values back unchanged so it can match the reply to the list item that sent the request.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.model.entity.VoteSelectEntity;
import com.ixbetix.yzapp.view.pop.VideoReportingPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.Model, VideoPlayContract.View> {
    /**
     * Every ErrorHandleSubscriber below is given this handler, so failed requests go through the
     * shared error handling before each onError writes its own log line.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The generated factory calls this. The base class keeps the model and view, and the methods
     * below read them as mModel and mRootView.
     */
    @Inject
    public VideoPlayPresenter(VideoPlayContract.Model model, VideoPlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This form is for callers with no list item. It forwards pos -1 and a null entity.
     */
    public void dynamicSharedAdd(Map<String, Object> objectMap) {
        dynamicSharedAdd(objectMap, -1, null);
    }

    /**
     * Records a user_forward event with bizId taken from dynamicId, then passes the same map to
     * PublicApi.dynamicSharedAdd. No subscriber or view callback is attached, so this presenter
     * never learns whether the share succeeded.
     */
    public void dynamicSharedAdd(Map<String, Object> objectMap, int pos, VideoViewpagerEntity musicEntity) {

        HashMap<String, Object> statistics = new HashMap<>();
        statistics.put("bizId", objectMap.get("dynamicId"));
        statistics.put("pageId", "appCommunity");
        statistics.put("bizType", "app_page");
        statistics.put("behaviorType", "user_forward");
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", objectMap.get("projectId"));
        // behaviorValue is a JSON string, not a nested map. For example, a projectId stored as the
        // Integer 7 becomes {"projectId":7}.
        statistics.put("behaviorValue", GsonUtils.toJson(map));
        PublicApi.Companion.getInstance().databoardCollect(statistics);
        PublicApi.Companion.getInstance().dynamicSharedAdd(0, objectMap);
    }

    /**
     * This form forwards pos -1 and a null entity, so the view receives no list item with the new
     * comment.
     */
    public void commentAdd(Map<String, Object> objectMap, boolean isShowEdit) {
        commentAdd(objectMap, isShowEdit, -1, null);
    }

    /**
     * The user_comment event is sent before the request, so it is recorded even when the comment
     * later fails.
     */
    public void commentAdd(Map<String, Object> objectMap, boolean isShowEdit, int pos, VideoViewpagerEntity musicEntity) {
        HashMap<String, Object> statistics = new HashMap<>();
        // Both values are cast to String, so the map must hold Strings or nulls under
        // commentedMemberId and relationId. Any other type throws ClassCastException before the
        // event or the request is sent. DataTool.isNotStringEmpty chooses the bizId from the two.
        statistics.put("bizId", DataTool.isNotStringEmpty((String) objectMap.get("commentedMemberId"), (String) objectMap.get("relationId")));
        statistics.put("pageId", "appCommunity");
        statistics.put("bizType", "app_page");
        statistics.put("behaviorType", "user_comment");
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", objectMap.get("projectId"));
        statistics.put("behaviorValue", GsonUtils.toJson(map));
        PublicApi.Companion.getInstance().databoardCollect(statistics);
        // RetryWithDelay re-subscribes to the request up to twice, with a delay between tries,
        // before an error reaches onError.
        mModel.commentAdd(objectMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DefaultCommentModel.CommentReviewEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<DefaultCommentModel.CommentReviewEntity> value) {
                        // The view is told only when the response succeeds and carries data. A
                        // success with empty data falls into the message branch below.
                        if (value.isSuccess() && DataTool.isNotEmpty(value.getData())) {
                            mRootView.commentAdd(pos, musicEntity, value.getData(), isShowEdit);
                        } else {
                            // Shows the server's message, or a fixed fallback text when that
                            // message is empty.
                            mRootView.showMessage(DataTool.isNotEmpty(value.getMsg()) ? value.getMsg() : "请稍候再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler. The Timber line only
                        // adds a log entry, and the same pair is used in every subscriber below.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void commentList(Map<String, Object> objectMap, int type, int position) {
        commentList(objectMap, type, position, -1, null);
    }

    /**
     * Loads one page of comments. type and position are not read here and are passed back to the
     * view with the rows.
     */
    public void commentList(Map<String, Object> objectMap, int type, int position, int pos, VideoViewpagerEntity musicEntity) {
        mModel.commentList(objectMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<DefaultCommentModel.CommentReviewEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(PaginationEntity<List<DefaultCommentModel.CommentReviewEntity>> value) {
                        // A failed response is dropped, with no message and no view call.
                        if (value.isSuccess()) {
                            // Writes the total count, as a String, into the caller's own map, so
                            // the view receives that same map with total added. An unmodifiable
                            // map would throw here.
                            objectMap.put("total", String.valueOf(value.getTotal()));
                            mRootView.commentList(pos, musicEntity, value.getRows(), objectMap, type, position);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());

                    }
                });
    }

    public void selectByViewId(Map<String, Object> objectMap) {
        selectByViewId(objectMap, -1, null);
    }

    /**
     * Loads posts for a page. If the server cannot return them, the screen is closed.
     */
    public void selectByViewId(Map<String, Object> objectMap, int pos, VideoViewpagerEntity musicEntity) {
        // isFirst is true only when pageNum is the String "1.0". A Double 1.0 or the String "1"
        // compares unequal, and that changes the flag given to applySchedulers.
        boolean isFirst = "1.0".equals(objectMap.get("pageNum"));
        mModel.selectByViewId(objectMap)
                .compose(RxUtils.applySchedulers(mRootView, isFirst))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<VideoViewpagerEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(PaginationEntity<List<VideoViewpagerEntity>> value) {
                        // Loading is hidden by hand here and again in onError, so it is hidden on
                        // both the success and the error path.
                        mRootView.hideLoading();
                        if (value.isSuccess()) {

                            // Only the first element of getData is logged as user_show, while the
                            // view receives getRows.
                            if (DataTool.isNotEmpty(value.getData()) && !value.getData().isEmpty()) {
                                VideoViewpagerEntity item = value.getData().get(0);
                                HashMap<String, Object> statistics = new HashMap<>();
                                statistics.put("bizId", item.getId());
                                statistics.put("pageId", "appCommunity");
                                statistics.put("bizType", "app_page");
                                statistics.put("behaviorType", "user_show");
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("projectId", item.getProjectId());
                                statistics.put("behaviorValue", GsonUtils.toJson(map));
                                PublicApi.Companion.getInstance().databoardCollect(statistics);
                            }

                            // Total and rows go to the view even when nothing was logged above.
                            mRootView.selectByViewId(pos, musicEntity, value.getTotal(), value.getRows());
                        } else {
                            // A failed response closes the screen and shows a not-found notice,
                            // the same as a network error in onError.
                            mRootView.killMyself(true);
                            ArmsUtils.snackbarTextFinish("该动态未找到");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        Timber.e("发生意外 ： " + t.toString());
                        mRootView.killMyself(true);
                        ArmsUtils.snackbarTextFinish("该动态未找到");
                    }
                });
    }

    /**
     * Reports that a post was viewed. The response body is ignored and errors are only handled and
     * logged, so the caller gets no result.
     */
    public void glanceOver(Map<String, Object> objectMap) {
        mModel.glanceOver(objectMap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void dynamicSelectById(Map<String, Object> objectMap) {
        dynamicSelectById(objectMap, -1, null);
    }

    /**
     * Fetches one post by id. A success with data logs user_show and hands the post to the view,
     * and every other outcome closes the screen.
     */
    public void dynamicSelectById(Map<String, Object> objectMap, int pos, VideoViewpagerEntity musicEntity) {
        mModel.dynamicSelectById(objectMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoViewpagerEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<VideoViewpagerEntity> value) {
                        mRootView.hideLoading();
                        // For example, a success with data returns early after the view call,
                        // while a success with empty data or a failed response falls through to
                        // killMyself below.
                        if (value.isSuccess()) {
                            VideoViewpagerEntity dynamicEntity = value.getData();
                            if (DataTool.isNotEmpty(value.getData())) {

                                HashMap<String, Object> statistics = new HashMap<>();
                                statistics.put("bizId", dynamicEntity.getId());
                                statistics.put("pageId", "appCommunity");
                                statistics.put("bizType", "app_page");
                                statistics.put("behaviorType", "user_show");
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("projectId", dynamicEntity.getProjectId());
                                statistics.put("behaviorValue", GsonUtils.toJson(map));
                                PublicApi.Companion.getInstance().databoardCollect(statistics);
                                mRootView.dynamicSelectById(pos, musicEntity, dynamicEntity);
                                return;
                            }
                        }
                        mRootView.killMyself(true);
                        ArmsUtils.snackbarTextFinish("该动态未找到");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        Timber.e("发生意外 ： " + t.toString());
                        mRootView.killMyself(true);
                        ArmsUtils.snackbarTextFinish("该动态未找到");
                    }
                });
    }

    /**
     * Sends a like or unlike. Only clickType "1", stored as a String, is logged as user_like. On
     * success the listener gets back the same request map that was sent.
     */
    public void praiseClick(Map<String, Object> objectMap, OnPraiseClickListener click) {

        if ("1".equals(objectMap.get("clickType"))) {
            HashMap<String, Object> statistics = new HashMap<>();
            statistics.put("bizId", objectMap.get("relationId"));
            statistics.put("pageId", "appCommunity");
            statistics.put("bizType", "app_page");
            statistics.put("behaviorType", "user_like");
            HashMap<String, Object> map = new HashMap<>();
            map.put("projectId", objectMap.get("projectId"));
            statistics.put("behaviorValue", GsonUtils.toJson(map));
            PublicApi.Companion.getInstance().databoardCollect(statistics);
        }
        mModel.praiseClick(objectMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            // click is called without a null check, so a null listener throws
                            // NullPointerException once a successful response arrives.
                            click.onPraiseClickListener(objectMap);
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
     * Submits a report from the given popup. The popup is closed only when the server reports
     * success.
     */
    public void reportAdd(Map<String, Object> objectMap, VideoReportingPop videoReportingPop) {
        mModel.reportAdd(objectMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        // A non-empty server message is shown for success and failure alike.
                        if (DataTool.isNotEmpty(value.getMsg()))
                            mRootView.showMessage(value.getMsg());
                        if (value.isSuccess()) {
                            videoReportingPop.dismiss();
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
     * Both short forms chain to the five-argument version, which fills in pos -1, a null entity
     * and a null listener as needed.
     */
    public void addAttention(boolean status, Map<String, Object> objectMap) {
        addAttention(status, objectMap, -1, null);
    }

    public void addAttention(boolean status, Map<String, Object> objectMap, int pos, VideoViewpagerEntity reviewListEntity) {
        addAttention(status, objectMap, pos, reviewListEntity, null);
    }

    /**
     * @param click     关于记录点赞成功的点击回调（其他地方不传 [直接传null]即可）
     */
    public void addAttention(boolean status, Map<String, Object> objectMap, int pos, VideoViewpagerEntity reviewListEntity, OnPraiseClickListener click) {

        // The user_follow event is sent before the request, whatever the outcome, with bizId taken
        // from attentionUserId.
        HashMap<String, Object> statistics = new HashMap<>();
        statistics.put("bizId", objectMap.get("attentionUserId"));
        statistics.put("pageId", "appCommunity");
        statistics.put("bizType", "app_page");
        statistics.put("behaviorType", "user_follow");
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", objectMap.get("projectId"));
        statistics.put("behaviorValue", GsonUtils.toJson(map));
        PublicApi.Companion.getInstance().databoardCollect(statistics);
        // status is passed to the model unchanged, and the model decides what it means.
        mModel.addAttention(status, objectMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonalListEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<PersonalListEntity> value) {
                        if (value.isSuccess()) {

                            // The listener is optional here and receives a new empty map, not the
                            // request map.
                            if (DataTool.isNotEmpty(click)) {
                                click.onPraiseClickListener(new HashMap<>());
                            }

                            mRootView.addAttention(pos, reviewListEntity);
                            // After every successful follow change, the String "UserRefresh" is
                            // posted on the event bus for any subscriber listening for it.
                            EventBusManager.getInstance().post("UserRefresh");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void appUpdateDynamic(Map<String, Object> objectMap) {
        appUpdateDynamic(objectMap, -1, null);
    }

    /**
     * Updates a post. On success the view is given the same pos and entity the caller passed in.
     */
    public void appUpdateDynamic(Map<String, Object> objectMap, int pos, VideoViewpagerEntity reviewListEntity) {
        mModel.appUpdateDynamic(objectMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<PaginationEntity> value) {
                        if (value.isSuccess()) {
                            mRootView.appUpdateDynamic(pos, reviewListEntity);
                        }
                        // The server message is shown after both success and failure, including
                        // when it is empty.
                        mRootView.showMessage(value.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void remove(Map<String, Object> objectMap, VideoViewpagerEntity reviewListEntity) {
        remove(objectMap, reviewListEntity, -1);
    }

    /**
     * Deletes a post. A pos above -1 removes that row from the view's list, while pos -1, which
     * the two-argument form sends, closes the screen. A failed response changes nothing on screen.
     */
    public void remove(Map<String, Object> ocBaseMap, VideoViewpagerEntity reviewListEntity, int pos) {
        mModel.remove(ocBaseMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            if (pos > -1)
                                mRootView.remove(pos, reviewListEntity);
                            else
                                mRootView.killMyself(true);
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
     * Callback for a successful action: praiseClick passes its request map and addAttention passes
     * an empty map.
     */
    public interface OnPraiseClickListener {
        void onPraiseClickListener(Map<String, Object> objectMap);
    }

    public void noticeList(HashMap<String, Object> objectMap) {
        noticeList(objectMap, -1, null);
    }

    /**
     * Loads a page of notices without retrying. A failed response is dropped with no message.
     */
    public void noticeList(HashMap<String, Object> objectMap, int pos, VideoViewpagerEntity videoEnginEntity) {
        mModel.noticeList(objectMap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<PersonalListEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(PaginationEntity<List<PersonalListEntity>> value) {
                        if (value.isSuccess()) {
                            mRootView.noticeList(pos, videoEnginEntity, value.getTotal(), value.getRows());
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
     * Casts a vote. On success PublicApi.openBlindBox is called with a fixed code before the view
     * is told about the chosen option and its position. On failure only the server message is
     * shown.
     */
    public void voteUserAdd(HashMap<String, Object> objectMap, VoteSelectEntity data, int position) {
        mModel.voteUserAdd(objectMap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            PublicApi.Companion.getInstance().openBlindBox("9");
                            mRootView.voteSelectById(data, position);
                        } else
                            mRootView.showMessage(value.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Drops the injected references after the base teardown. A request started after this point
     * would give its subscriber a null error handler.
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
