/*
 * Serves UserContract by forwarding each call, unchanged, to one of four Retrofit services from
 * the repository manager: CommonService, VideoService, ShopService or DeviceService, chosen per
 * method. Unlike the payment model, nothing here is signed or timestamped. The map or RequestBody
 * goes straight through, and the service's Observable comes back without a subscription. The
 * injected Gson and Application are kept only until onDestroy clears them.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateUserWX(Map<String, Object> map) {

        // updateUserWX, updateUserInfo and updateAvatar all go through CommonService. Each call
        // asks the repository manager for the service again instead of keeping it in a field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserWX(map);
    }

    @Override
    public Observable<BaseResponse> updateUserInfo(Map<String, Object> map) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserInfo(map);
    }

    @Override
    public Observable<BaseResponse<SecretCoinEntity>> getAccountByOwnerUserId(Map<String, Object> map) {
        // The account lookup by owner id is served by DeviceService, together with openDoor,
        // deviceList and guardSign, not by CommonService.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getAccountByOwnerUserId(map);
    }

    @Override
    public Observable<BaseResponse> updateAvatar(RequestBody map) {
        // The avatar arrives as a RequestBody the caller has already built; this method adds no
        // fields or headers to it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateAvatar(map);
    }

    @Override
    public Observable<BaseResponse<PersonalVideoDetailsEntity>> getUserBaseData(Map<String, Object> map) {
        // getUserBaseData, getAuthRealnameInfo and changeUserInfo share VideoService.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).getUserBaseData(map);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> getAuthRealnameInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).getAuthRealnameInfo(map);
    }

    @Override
    public Observable<BaseResponse> changeUserInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).changeUserInfo(map);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> orderCount(Map<String, Object> map) {
        // orderCount is the only ShopService call here, and its response is typed as a HomeEntity.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).orderCount(map);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> openDoor(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).openDoor(map);
    }

    @Override
    public Observable<BaseResponse<List<DeviceListEntity>>> deviceList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceList(map);
    }

    @Override
    public Observable<BaseResponse> guardSign(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).guardSign(map);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the superclass teardown; none of the service calls
        // above read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
