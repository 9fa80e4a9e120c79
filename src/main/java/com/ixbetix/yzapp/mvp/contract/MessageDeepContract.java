/*
 * Declares a paged message list contract. The Model returns a BaseResponse holding a
 * PaginationEntity of MessageDeepEntity lists. The View receives the total count and the current
 * page's items as separate arguments.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MessageDeepContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        /**
         * The total and the list arrive separately, so the PaginationEntity has to be unwrapped
         * before this is called.
         */
        void getDdlifeMessagePage(int total, List<MessageDeepEntity> messageDeepEntityList);
    }

    interface Model extends IModel {

        Observable<BaseResponse<PaginationEntity<List<MessageDeepEntity>>>> getDdlifeMessagePage(HashMap<String, Object> params);
    }
}
