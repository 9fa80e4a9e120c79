/*
 * MVP contract for labels: the Model fetches a label list and posts the user's labels, and the
 * View has a callback only for the fetched list.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface InterestTagContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * Reuses SearchVideoEntity as the label item type.
         */
        void labelApplis(List<SearchVideoEntity> list);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<BaseResponse<List<SearchVideoEntity>>>labelApplis(Map<String ,Object> map);

        /**
         * Raw BaseResponse and no View callback of the same name.
         */
        Observable<BaseResponse>labelLabelUser(Map<String ,Object> map);
    }
}
