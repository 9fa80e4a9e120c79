/*
 * Data layer for the car screen. Every method passes its argument unchanged to the DeviceService
 * endpoint of the same name and returns that Observable without adding operators. The service is
 * looked up from the repository manager on each call, so the model keeps no service reference
 * between calls. The endpoints cover saveUpdateMineCar, listing cars as MyCarListEntity, uploading
 * photos, queryCardContinueMoneyApp and getCarCard. Gson and Application are injected after
 * construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MyCarContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MyCarModel extends BaseModel implements MyCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Constructor injection provides only the repository manager. The two annotated fields are set
     * afterwards, so they are null during construction.
     */
    @Inject
    public MyCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * One map serves both the save and the update case. The reply is a raw BaseResponse with no
     * typed payload.
     */
    @Override
    public Observable<BaseResponse> saveUpdateMineCar(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).saveUpdateMineCar(hashMap);
    }

    /**
     * The result arrives as a BaseResponse wrapping a List of MyCarListEntity. An empty parameter
     * map is still sent as it is.
     */
    @Override
    public Observable<BaseResponse<List<MyCarListEntity>>> queryMineCarList(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).queryMineCarList(hashMap);
    }

    /**
     * The caller builds the RequestBody, including its media type. It is forwarded untouched, and
     * the reply carries a list of UploadEntity.
     */
    @Override
    public Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).uploadPhoto(body);
    }

    @Override
    public Observable<BaseResponse> queryCardContinueMoneyApp(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).queryCardContinueMoneyApp(hashMap);
    }

    /**
     * Unlike the list query, this returns a single ParkingCardDetailsEntity inside the
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<ParkingCardDetailsEntity>> getCarCard(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCarCard(hashMap);
    }

    /**
     * Releases the injected references after the base class cleanup. Nothing in this class checks
     * for them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
