/*
 * Loads the users this user follows, or the users who follow this user, page by page, and changes
 * the follow status of one row. Each call runs from the model through
 * RxUtils.applySchedulers(mRootView) into an ErrorHandleSubscriber tied to mErrorHandler, the only
 * injected field. The list replies are PaginationEntity objects that carry the success flag, the
 * total and the rows themselves, while the follow reply wraps the user in BaseResponse. A
 * successful follow change also posts the string "UserRefresh" through EventBusManager to any
 * listeners. onDestroy clears the handler after the base cleanup.
 */
package com.ixbetix.yzapp.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.app.utils.RxUtils;
import com.ixbetix.yzapp.mvp.contract.PersonalListContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter of the followed and follower lists, with follow and unfollow.
 */
@ActivityScope
public class PersonalListPresenter extends BasePresenter<PersonalListContract.Model, PersonalListContract.View> {
    /**
     * Every request passes this handler to its subscriber, so it must be injected before any list
     * or follow call.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * The model and view are stored by the base class as mModel and mRootView, which every request
     * here uses.
     */
    @Inject
    public PersonalListPresenter(PersonalListContract.Model model, PersonalListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The users this user follows, page by page.
     */
    public void attentionList(HashMap<String, Object> map) {
        // The map goes to the model unchanged; the caller decides the page and its size.
        mModel.attentionList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<PersonalListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<PersonalListEntity>> response) {
                        // The reply is the page itself, so success is checked on it directly and
                        // there is no emptiness check; a successful page with zero rows still
                        // reaches the view.
                        if (response.isSuccess()) {
                            // Null rows become an empty list; for example, total 0 with null rows
                            // gives attentionList(0, empty list).
                            mRootView.attentionList(response.getTotal(), response.getRows() != null ? response.getRows() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler reacts first, and the throwable is then logged.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * The users who follow this user, page by page. They share the list callback with the
     * followed users.
     */
    public void fansList(HashMap<String, Object> map, int type) {
        // Only the map is sent to the model; the reply goes through the same steps as
        // attentionList.
        mModel.fansList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaginationEntity<List<PersonalListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PaginationEntity<List<PersonalListEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.attentionList(response.getTotal(), response.getRows() != null ? response.getRows() : new ArrayList<>());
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
     * Follows (isAttention) or unfollows the user of the row at position. The row takes the new
     * status from the reply.
     */
    public void addAttention(int position, boolean isAttention, Map<String, Object> map) {
        // isAttention chooses the direction in the model and is then passed back to the view along
        // with position.
        mModel.addAttention(isAttention, map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonalListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PersonalListEntity> response) {
                        if (response.isSuccess()) {
                            // position and isAttention come from the call, not from the reply, so
                            // the view updates the row index that was captured when the request
                            // started, with the user data returned by the server.
                            mRootView.addAttention(position, isAttention, response.getData());
                            // Posted only on success and only after the view has been updated; a
                            // failed reply or an error posts nothing.
                            EventBusManager.getInstance().post("UserRefresh");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error handling is the same as in the list requests: the handler first,
                        // then a log line.
                        super.onError(t);
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The handler is cleared after the base cleanup; a request started later would get a null
        // handler.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
