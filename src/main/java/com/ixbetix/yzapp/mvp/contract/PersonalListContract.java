/*
 * Declares the follow list contract. attentionList and fansList both emit PaginationEntity
 * directly with no BaseResponse wrapper. addAttention takes a boolean before its map and emits a
 * BaseResponse of PersonalListEntity. The View receives the total with the page's items, or a
 * position, a boolean and the entity.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PersonalListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void attentionList(int total,List<PersonalListEntity> personalListEntityList);

        /**
         * Takes the list position and a boolean type along with the entity the Model emits.
         */
        void addAttention(int position,boolean type,PersonalListEntity personalListEntity);
    }

    interface Model extends IModel {

        Observable<PaginationEntity<List<PersonalListEntity>>> attentionList(HashMap<String, Object> params);

        Observable<PaginationEntity<List<PersonalListEntity>>> fansList(HashMap<String, Object> params);

        /**
         * The boolean comes first as its own argument, apart from the parameter map.
         */
        Observable<BaseResponse<PersonalListEntity>> addAttention(boolean isAttention,Map<String, Object> params);
    }
}
