/*
 * MVP contract for publishing dynamics: the Model adds, fetches by id, deletes drafts, lists
 * drafts and fetches hot topics, while the View has callbacks only for drafts and hot topics.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @Description:视频编辑页
 *
 */
public interface DynamicPublishContract {

    //对于经常使用的关于UI的方法可以定义到iView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * Takes one VideoViewpagerEntity although the Model's draftDynamic returns a list, so a
         * single item is chosen from that list before the callback.
         */
        void draftDynamic(VideoViewpagerEntity videoViewpagerEntity);

        void topicHotList(TopicSearchVideoEntity topicSearchVideoEntity);
    }

    //对于经常使用的关于Model的方法可以定义到iModel中
    interface Model extends IModel {
       /**
        * Raw BaseResponse and no matching View callback, so nothing typed is declared for the
        * result.
        */
       Observable<BaseResponse>addDynamic(HashMap<String, Object> params);

        Observable<BaseResponse<VideoViewpagerEntity>>dynamicSelectById(HashMap<String, Object> params);

        Observable<BaseResponse>deleteDraft(HashMap<String, Object> params);

        Observable<BaseResponse<List<VideoViewpagerEntity>>>draftDynamic(HashMap<String, Object> params);

        /**
         * Takes a Map where the other calls here take HashMap, so it accepts any Map
         * implementation.
         */
        Observable<BaseResponse<TopicSearchVideoEntity>>topicHotList(Map<String, Object> params);

    }
}
