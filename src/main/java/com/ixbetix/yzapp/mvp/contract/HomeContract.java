/*
 * MVP contract for a Fragment-hosted home screen: the Model fetches users, messages and devices,
 * sends door and sign requests and lists drafts, and the View has callbacks for most of these.
 */
package com.ixbetix.yzapp.mvp.contract;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface HomeContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Returns the host Fragment, where the other contracts return an Activity.
         */
        Fragment getFragment();
        void queryPropertyMobileUser(List<HomeEntity> entity);
        void getDdlifeMessageList(List<MessageDeepEntity> entity);
        /**
         * fromPage is a flag passed with the device list, so the same callback serves two call
         * sites.
         */
        void deviceList(List<DeviceListEntity> entity, boolean fromPage);
        void guardSign(boolean sign);
        /**
         * Takes an int status, while the Model's userIsFrame returns a raw BaseResponse, so the
         * status is read out of that response first.
         */
        void userIsFrame(int status);
        /**
         * Receives the whole BaseResponse along with the parameter map, so the View can read the
         * map of strings and the original request together.
         */
        void openDoor(BaseResponse<Map<String, String>> entity, Map<String, Object> map);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponse<List<HomeEntity>>> queryPropertyMobileUser (Map<String ,Object> map);

        Observable<BaseResponse<List<MessageDeepEntity>>> getDdlifeMessageList (Map<String ,Object> map);

        Observable<BaseResponse<List<DeviceListEntity>>> deviceList (Map<String ,Object> map);

        /**
         * Raw BaseResponse with no View callback of the same name.
         */
        Observable<BaseResponse> openLaberTime (Map<String ,Object> map);

        Observable<BaseResponse> guardSign (Map<String ,Object> map);
        //动态草稿列表获取
        Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(HashMap<String, Object> params);

        Observable<BaseResponse<Map<String,String>>> openDoor(Map<String, Object> params);

        Observable<BaseResponse> userIsFrame(Map<String, Object> params);
    }
}
