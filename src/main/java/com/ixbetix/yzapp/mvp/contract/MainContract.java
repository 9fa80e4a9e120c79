/*
 * Declares the main screen's split between data access and display. Each Model request takes a
 * parameter map and returns an RxJava Observable that emits a BaseResponse wrapper. Each View
 * method receives an unwrapped entity, a count, or nothing. The no-argument callbacks (dictmap,
 * getUserBaseData, listPropertys) carry no data, so an implementer must keep any state it needs
 * itself. draftDynamic and deleteGroup have no View callback in this contract.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.UpdateEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

       void dictmap();

       void getUserBaseData();

       void listPropertys();

       void topicHotList(TopicSearchVideoEntity topicSearchVideoEntity);

       void getAccountByOwnerUserId(SecretCoinEntity secretCoinEntity);

        /**
         * Takes a plain int total, whereas the Model request of the same name emits a BaseResponse
         * of MessageEntity.
         */
        void getDdlifeNoReadNumTotal(int total);

        void checkVersion(UpdateEntity data);
    }

    interface Model extends IModel {

       /**
        * The payload is a map from String to Object, so each value needs a cast where it is read.
        */
       Observable<BaseResponse<Map<String,Object>>> dictmap(Map<String, Object> params);

       Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(HashMap<String, Object> params);

       Observable<BaseResponse<PersonalVideoDetailsEntity>> getUserBaseData(Map<String, Object> params);

       Observable<BaseResponse<PropertysListEntity>> listPropertys(Map<String, Object> params);

       Observable<BaseResponse<TopicSearchVideoEntity>> topicHotList(Map<String, Object> params);

       Observable<BaseResponse<SecretCoinEntity>> getAccountByOwnerUserId(Map<String, Object> params);

        Observable<BaseResponse<MessageEntity>> getDdlifeNoReadNumTotal(HashMap<String, Object> params);

        Observable<BaseResponse<UpdateEntity>> checkVersion(Map<String, Object> params);

        /**
         * Uses the raw BaseResponse type, so the compiler checks no payload type for this request.
         */
        Observable<BaseResponse> deleteGroup(Map<String, Object> params);
    }
}
