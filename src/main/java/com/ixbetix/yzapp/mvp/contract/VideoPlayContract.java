/*
 * Declares the video playback contract: twelve Model calls returning RxJava Observables, and View
 * callbacks that mostly take an int pos and the VideoViewpagerEntity being acted on. Paged queries
 * return PaginationEntity and single results return BaseResponse. voteUserAdd, glanceOver,
 * reportAdd and praiseClick have no View callback of the same name.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.model.entity.VoteSelectEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface VideoPlayContract {
    interface View extends IView {

        /**
         * Receives the item at pos and a total as well as the list; the Model's selectByViewId
         * yields a PaginationEntity of the same element type.
         */
        void selectByViewId(int pos, VideoViewpagerEntity videoViewpagerEntity, int total, List<VideoViewpagerEntity> postDetailEntity);

        /**
         * Unlike its neighbours, takes position after the data and no VideoViewpagerEntity. The
         * Model has no voteSelectById, only voteUserAdd.
         */
        void voteSelectById(VoteSelectEntity data, int position);

        /**
         * Receives pos and the entity the share applies to.
         */
        void dynamicSharedAdd(int pos, VideoViewpagerEntity videoViewpagerEntity);
        /**
         * 真正销毁fragment
         */
        void killMyself(boolean passable);
        /**
         * parent is a flag on the comment being added; the entity and pos identify the item.
         */
        void commentAdd(int pos, VideoViewpagerEntity videoViewpagerEntity, DefaultCommentModel.CommentReviewEntity commentReviewEntity, boolean parent);

        void addAttention(int pos, VideoViewpagerEntity videoViewpagerEntity);

        void appUpdateDynamic(int pos, VideoViewpagerEntity videoViewpagerEntity);

        /**
         * Gets two entities: the item at pos, and a second one whose type matches the payload of
         * the Model's dynamicSelectById.
         */
        void dynamicSelectById(int pos, VideoViewpagerEntity videoViewpagerEntity, VideoViewpagerEntity entity);

        /**
         * Beyond pos and the item, it carries the comment list, the request map, and two more
         * ints, type and position.
         */
        void commentList(int pos, VideoViewpagerEntity videoViewpagerEntity, List<DefaultCommentModel.CommentReviewEntity> data, Map<String, Object> requestData, int type, int position);

        void remove(int pos, VideoViewpagerEntity videoViewpagerEntity);

        Activity getActivity();

        /**
         * Same shape as selectByViewId: pos, entity, the total and the list.
         */
        void noticeList(int pos, VideoViewpagerEntity videoViewpagerEntity, int total, List<PersonalListEntity> personalListEntities);
    }

    interface Model extends IModel {

        Observable<PaginationEntity<List<VideoViewpagerEntity>>> selectByViewId(Map<String, Object> map);


        Observable<BaseResponse<VideoViewpagerEntity>> dynamicSelectById(Map<String, Object> map);

        Observable<PaginationEntity<List<DefaultCommentModel.CommentReviewEntity>>> commentList(Map<String, Object> map);

        Observable<BaseResponse<DefaultCommentModel.CommentReviewEntity>> commentAdd(Map<String, Object> map);

        /**
         * Takes a HashMap, where most queries here accept any Map. Its View callback, noticeList,
         * gets PersonalListEntity items rather than VideoViewpagerEntity.
         */
        Observable<PaginationEntity<List<PersonalListEntity>>> noticeList(HashMap<String, Object> map);

        /**
         * The payload is a raw PaginationEntity with no element type, wrapped in a BaseResponse.
         */
        Observable<BaseResponse<PaginationEntity>> appUpdateDynamic(Map<String, Object> map);

        /**
         * isFocus is passed apart from the map, and the result carries a PersonalListEntity,
         * though the View's addAttention gets only pos and the item.
         */
        Observable<BaseResponse<PersonalListEntity>> addAttention(boolean isFocus, Map<String, Object> map);

        Observable<BaseResponse> voteUserAdd(HashMap<String, Object> objectMap);

        Observable<BaseResponse> remove(Map<String, Object> map);

        Observable<BaseResponse> glanceOver(Map<String, Object> map);

        Observable<BaseResponse> reportAdd(Map<String, Object> map);

        Observable<BaseResponse> praiseClick(Map<String, Object> map);
    }
}
