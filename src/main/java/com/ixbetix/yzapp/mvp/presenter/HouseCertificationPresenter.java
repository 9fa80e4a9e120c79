/*
 * Sends the requests of the community certification flow and passes the results to the view: the
 * grouped city list, a page of communities, the permission check for a tapped community, joining a
 * community and the face photo upload. Each method hands its argument to the model and subscribes
 * with an ErrorHandleSubscriber built on mErrorHandler. On a reply it either calls the matching
 * view method or shows the server message when isSuccess is false. The methods share no state
 * besides the injected references, so any order of calls works. Only the city list is retried
 * after a failure.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationCityEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Presenter of the community picker, the city list and the face photo screen.
 */
@ActivityScope
public class HouseCertificationPresenter extends BasePresenter<HouseCertificationContract.Model, HouseCertificationContract.View> {
    /**
     * Each of the five requests passes this to its ErrorHandleSubscriber. A failed request reaches
     * this handler first and is then logged.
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
    public HouseCertificationPresenter(HouseCertificationContract.Model model, HouseCertificationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Cities grouped by first letter. An empty name lists them all; a located city name narrows
     * the list to that city.
     */
    public void listSortCitys(String cityName) {
        // Starts from the map that BaseMap returns and adds cityName unconditionally, so the key
        // is present even when the name is empty.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("cityName", cityName);
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart. A failing
        // request is therefore tried at most three times and reaches onError after about four
        // seconds of waiting.
        mModel.listSortCitys(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseCertificationCityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseCertificationCityEntity>> response) {
                        // The view takes the first city of the first group, so an empty list is
                        // not passed on.
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData()) && !response.getData().isEmpty()) {
                            mRootView.listSortCitys(response.getData());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Forwards the error to mErrorHandler and then logs it; no view callback
                        // of this class is made on this path.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Communities of the chosen city, page by page, filtered by the search text.
     */
    public void listProjects(Map<String, Object> map) {
        // Unlike the city list there is no retry, so a failed page goes straight to onError. The
        // map reaches the model unchanged, so the caller sets every paging and search key.
        mModel.listProjects(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<HouseCertificationEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<HouseCertificationEntity>>> response) {
                        if (response.isSuccess() && DataTool.isNotEmpty(response.getData())) {
                            // Null rows become an empty list so the view always gets a list. For
                            // example, a reply with total 25 and no rows calls listProjects(25,
                            // empty list).
                            List<HouseCertificationEntity> rows = response.getData().getRows();
                            mRootView.listProjects(response.getData().getTotal(), rows != null ? rows : new ArrayList<>());
                        } else if (!response.isSuccess()) {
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
     * Checks that the user may certify in the tapped community; on success the view goes on to
     * the identity form of that community.
     */
    public void judgeUserAuditSetting(Map<String, Object> map, HouseCertificationEntity entity) {
        // The entity is not sent. The subscriber holds it and hands it back to the view unchanged
        // on success, so the view knows which community passed the check.
        mModel.judgeUserAuditSetting(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.judgeUserAuditSetting(entity);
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
     * Joins the tapped community without a room. On success it becomes the current community,
     * the main screen reloads the user's communities and this screen closes.
     */
    public void addGroup(Map<String, Object> map, HouseCertificationEntity entity) {
        // entity must be non-null, because its project id is read in onNext once the reply
        // arrives.
        mModel.addGroup(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The id is stored before the event is posted and the screen is closed
                            // last, so a handler of "listPropertysRefresh" that reads "ProjectId"
                            // finds the new value.
                            MyApplication.getMv().encode("ProjectId", entity.getProjectId());
                            EventBusManager.getInstance().post("listPropertysRefresh");
                            mRootView.killMyself();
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
     * Uploads a new face photo. On success the view gets what the server returned for it.
     */
    public void updateFace(RequestBody body) {
        mModel.updateFace(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Non-empty data is turned into a string with toString. Null or empty
                            // data gives an empty string, so the view always receives a non-null
                            // value.
                            mRootView.upUserFaceFile(DataTool.isNotEmpty(response.getData()) ? response.getData().toString() : "");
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
     * Runs the base teardown first, then drops the injected references. Subscribers created
     * earlier got mErrorHandler as a constructor argument and keep their own reference, so
     * clearing the field does not affect them.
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
