/*
 * Handles login requests through CommonService and VideoService obtained from the repository
 * manager. appLogin builds its own parameter map, starting from the shared base map and adding
 * device data plus one credential field chosen by the login type. The other calls forward their
 * arguments unchanged. Gson and Application are injected after construction and cleared in
 * onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.mvp.contract.LoginContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginRequest;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> appLogin(LoginRequest bean, String cid, String umToken) {
        // Every key put below goes into the map returned by getBaseMap, so an existing entry with
        // the same key is replaced.
        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("mobile", bean.getMobile());
        map.put("vendor", DeviceUtils.getManufacturer());
        map.put("model", DeviceUtils.getModel());
        map.put("umToken", DataTool.isNotStringEmpty(umToken));
        map.put("systemType", "Android");
        map.put("userType", "0");
        // The numeric type is sent as text, so type 1 becomes "1".
        map.put("type", String.valueOf(bean.getType()));
        // getPsw carries a different credential for each type. For type 1 and psw "123456", the
        // map gets "code" = "123456". Type 2 sends psw as "wxOpenId" and adds "wxName" from
        // getWxLoginCheck. Any other type, including 0, sends psw as "password".
        if (bean.getType() == 1) {//验证码
            map.put("code", bean.getPsw());
        } else if (bean.getType() == 2) {//微信
            map.put("wxOpenId", bean.getPsw());
            map.put("wxName", bean.getWxLoginCheck());
        } else {
            map.put("password", bean.getPsw());
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appLogin(map);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> authlogin(String code) {
        // The code is passed as its own argument and the base map as the rest of the request; no
        // login-specific keys are added.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).authlogin(code, BaseMap.getInstance().getBaseMap());
    }

    @Override
    public Observable<BaseResponse> loginSendSms(Map<String, Object> map, String phone) {
        // The service takes the phone first and then the map, the reverse of this method's
        // parameter order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).loginSendSms(phone, map);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> wxLoginCheck(Map<String, Object> maps) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wxLoginCheck(maps);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards mGson and mApplication are both null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
