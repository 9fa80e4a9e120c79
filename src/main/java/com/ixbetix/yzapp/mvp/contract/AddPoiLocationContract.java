/*
 * Declares the View and Model halves of an MVP screen contract; the Model adds nothing to IModel,
 * and the View only adds access to its host Activity.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Description: 添加地址
 * <p>
 * ================================================
 */
public interface AddPoiLocationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

    }
}
