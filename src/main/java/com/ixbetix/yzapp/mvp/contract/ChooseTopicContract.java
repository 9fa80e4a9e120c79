/*
 * MVP contract for picking topics: the Model can add a topic, fetch a hot list and fetch a paged
 * topic list, and the View has callbacks for the two fetches only.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ChooseTopicContract {

    //对于经常使用的关于UI的方法可以定义到iView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void topicList(int total, List<SearchVideoEntity> list);

        void topicHotList(TopicSearchVideoEntity topicSearchVideoEntity);
    }

    //对于经常使用的关于Model的方法可以定义到iModel中
    interface Model extends IModel {
        /**
         * Raw BaseResponse and no View callback of the same name, so nothing typed is declared for
         * the result.
         */
        Observable<BaseResponse>addTopic(Map<String ,Object>map);

        Observable<BaseResponse<TopicSearchVideoEntity>>topicHotList(Map<String ,Object> map);
        /**
         * Returns PaginationEntity directly, not inside BaseResponse, so this response has a
         * different outer shape from topicHotList.
         */
        Observable<PaginationEntity<List<SearchVideoEntity>>>topicList(Map<String ,Object>map);
    }
}
