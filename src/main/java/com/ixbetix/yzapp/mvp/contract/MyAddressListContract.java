/*
 * Declares the address list contract. The Model fetches a paged list of MyAddressListEntity and
 * sends edits. The View receives the total with the page's items, or the raw edit response.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MyAddressListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        /**
         * The total and the page's list arrive as separate arguments rather than as one
         * PaginationEntity.
         */
        void myAddressList(int total,List<MyAddressListEntity> myAddressListEntityList);

        void myAddressEdit(BaseResponse data);
    }

    interface Model extends IModel {

        /**
         * Unlike myAddressEdit, this emits PaginationEntity directly with no BaseResponse wrapper,
         * so it must not be unwrapped as one.
         */
        Observable<PaginationEntity<List<MyAddressListEntity>>> myAddressList(HashMap<String, Object> params);

        Observable<BaseResponse> myAddressEdit(HashMap<String, Object> params);
    }
}
