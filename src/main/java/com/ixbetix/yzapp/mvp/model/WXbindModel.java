/*
 * Sends the login and WeChat-binding requests for this screen. loginSendSms, bindWx and authlogin
 * forward their arguments to CommonService or VideoService. appLogin instead builds its own
 * request from the base map, device details, and fields chosen by the login type. onDestroy
 * releases the injected Gson and Application.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.mvp.contract.WXbindContract;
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

/**
 * @Description: app端-登录的model
 */
@ActivityScope
public class WXbindModel extends BaseModel implements WXbindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WXbindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * str becomes the first service argument and map the second, the reverse of this method's
     * parameter order.
     */
    @Override
    public Observable<BaseResponse> loginSendSms(Map<String, Object> map, String str) {
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).loginSendSms(str, map);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> bindWx(Map<String, Object> map) {
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).bindWx(map);
    }

    /**
     * The request starts from BaseMap's base map. It adds mobile, the device vendor and model, the
     * DataTool result for umToken, the fixed systemType "Android" and userType "0", and the type.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> appLogin(LoginRequest request, String mobile, String umToken) {
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("mobile", mobile);
        baseMap.put("vendor", DeviceUtils.getManufacturer());
        baseMap.put("model", DeviceUtils.getModel());
        baseMap.put("umToken", DataTool.isNotStringEmpty(umToken));
        baseMap.put("systemType", "Android");
        baseMap.put("userType", "0");
        // The type is sent as text even though it is compared as a number below; for example, type
        // 2 is sent as "2".
        baseMap.put("type", String.valueOf(request.getType()));
        // Type 1 sends psw as code. Type 2 sends psw as wxOpenId with wxName from getWxLoginCheck.
        // Any other type sends psw as password.
        if (request.getType() == 1) {
            baseMap.put("code", request.getPsw());
        } else if (request.getType() == 2) {
            baseMap.put("wxOpenId", request.getPsw());
            baseMap.put("wxName", request.getWxLoginCheck());
        } else {
            baseMap.put("password", request.getPsw());
        }
        // This check runs after the type branch, so a non-empty wxCode replaces any code set
        // there. For example, type 1 with psw "1234" and wxCode "abc" sends code "abc".
        if (!TextUtils.isEmpty(request.getWxCode())) {
            baseMap.put("code", request.getWxCode());
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appLogin(baseMap);
    }

    /**
     * code goes as its own argument, and the base map is sent with no extra fields.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> authlogin(String code) {
        return this.mRepositoryManager.obtainRetrofitService(VideoService.class).authlogin(code, BaseMap.getInstance().getBaseMap());
    }

    /**
     * Base cleanup runs first; after that, mGson and mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
