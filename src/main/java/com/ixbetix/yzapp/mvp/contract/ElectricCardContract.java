/*
 * MVP contract for bound cards: the Model lists bindings by page and deletes one, and the View has
 * a callback for each.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ElectricCardEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * Description: 电卡绑定
 * <p>
 * ================================================
 */
public interface ElectricCardContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void queryelectricCardBind(int total, List<ElectricCardEntity> list);
        /**
         * The View is told the list position rather than the card, so the position refers to its
         * own list of ElectricCardEntity items.
         */
        void deleteUserCardBind(int position);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * Raw BaseResponse; the request carries only what is in the map, not a list position.
         */
        Observable<BaseResponse>deleteUserCardBind (HashMap<String ,Object> map);
        /**
         * Wraps a PaginationEntity of ElectricCardEntity lists in BaseResponse; the View's
         * callback takes the total and one page.
         */
        Observable<BaseResponse< PaginationEntity<List<ElectricCardEntity>>> >queryelectricCardBind (HashMap<String ,Object> map);
    }
}
