/*
 * Declares the video pager contract: five Model calls and a single View result callback,
 * indexList. indexList, dynamicList and userDynamicByUser return a PaginationDataEntity of
 * VideoViewpagerEntity lists. praiseClick and draftDynamic return BaseResponse instead.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationDataEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface VideoViewpagerContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * Receives the PaginationDataEntity and its list as separate arguments, plus len and a
         * searchText string.
         */
        void indexList(int len, PaginationDataEntity data, List<VideoViewpagerEntity> postDetailEntity,String searchText);






    }

    interface Model extends IModel {

        Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> indexList(Map<String, Object> objectMap);
        /**
         * dynamicList and userDynamicByUser share indexList's return type, so their results fit
         * the View's indexList callback.
         */
        Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> dynamicList(Map<String, Object> objectMap);
        Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> userDynamicByUser(Map<String, Object> objectMap);
        Observable<BaseResponse> praiseClick(Map<String, Object> map);
        /**
         * draftDynamic returns a plain BaseResponse list with no paging wrapper, and takes a
         * HashMap.
         */
        Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(HashMap<String, Object> objectMap);
    }
}
