/*
 * Declares the address editing contract. The Model loads region entries by parent id and sends
 * add, edit and remove requests, each returned as an RxJava Observable of BaseResponse. The View
 * callbacks receive either the region list or the raw response of each write.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressLazyTreeEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MyAddressEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void regionLazyTree(List<MyAddressLazyTreeEntity> data);

        void myAddressAdd(BaseResponse data);

        void myAddressEdit(BaseResponse data);

        void myAddressRemove(BaseResponse data);
    }

    interface Model extends IModel {

        /**
         * Takes only a parent region id string, with no parameter map, unlike the write requests
         * in this contract.
         */
        Observable<BaseResponse<List<MyAddressLazyTreeEntity>>> regionLazyTree(String regionParentId);

        Observable<BaseResponse> myAddressAdd(HashMap<String, Object> params);

        Observable<BaseResponse> myAddressEdit(HashMap<String, Object> params);

        /**
         * Needs the member info id as its own argument in addition to the parameter map.
         */
        Observable<BaseResponse> myAddressRemove(String memberInfoId, HashMap<String, Object> params);
    }
}
