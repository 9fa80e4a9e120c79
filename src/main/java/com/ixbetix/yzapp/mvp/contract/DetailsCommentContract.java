/*
 * MVP contract for goods remarks: the Model removes a remark and lists remarks by page, and the
 * View has a callback for each.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * Description: 评论
 * <p>
 * ================================================
 */
public interface DetailsCommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void removeRemark();
        /**
         * Receives the total count and one page of ProductDetailsAllEntity items.
         */
        void listDsGoodsRemark( int total, List<ProductDetailsAllEntity> list);

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * Raw BaseResponse, matching the View's removeRemark that takes no arguments.
         */
        Observable<BaseResponse>removeRemark(HashMap<String,Object>map);
        /**
         * Returns PaginationEntity directly, not inside BaseResponse.
         */
        Observable<PaginationEntity<List<ProductDetailsAllEntity>>>listDsGoodsRemark(HashMap<String,Object>map);

    }
}
