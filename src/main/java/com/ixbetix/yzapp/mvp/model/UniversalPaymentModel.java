/*
 * Turns payment requests from UniversalPaymentContract into PayService calls obtained from the
 * repository manager. Every method first signs the caller's map with SignUtils.generateSignature
 * and a fixed key. It then passes that signature, the current time in milliseconds as a string and
 * the unchanged map to the service. The service's Observable is returned without subscribing.
 * profilePicture picks its endpoint by a "modeRequest" entry, and deductCheck picks one by whether
 * an authorization value is present.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.mvp.contract.UniversalPaymentContract;
import com.ixbetix.yzapp.mvp.model.api.service.PayService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.utils.SignUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UniversalPaymentModel extends BaseModel implements UniversalPaymentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UniversalPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<UniversalPaymentEntity>>> queryDindoPlatAccount(Map<String, Object> params) {
        // Only the map's entries go into generateSignature; the timestamp is read separately
        // afterwards and is not part of what is signed here.
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        return mRepositoryManager.obtainRetrofitService(PayService.class).queryDindoPlatAccount(sign, String.valueOf(TimeUtils.getNowMills()), params);
    }

    @Override
    public Observable<BaseResponse<List<UniversalPaymentEntity>>> queryChargePayParam(Map<String, Object> params) {
        // The target URL travels inside the map under "queryPayUrl". String.valueOf turns a
        // missing entry into the text "null" instead of throwing. The entry stays in the map, so
        // it is signed and sent along with the rest.
        String payUrl = String.valueOf(params.get("queryPayUrl"));
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        return mRepositoryManager.obtainRetrofitService(PayService.class).queryChargePayParam(payUrl,sign, String.valueOf(TimeUtils.getNowMills()), params);
    }

    @Override
    public Observable<BaseResponse<UniversalPaymentEntity>> queryOrderState(Map<String, Object> params) {
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        return mRepositoryManager.obtainRetrofitService(PayService.class).queryOrderState(sign, String.valueOf(TimeUtils.getNowMills()), params);
    }

    @Override
    public Observable<BaseResponse<UniversalPaymentEntity>> profilePicture(String url, Map<String, Object> params) {
        String sign =  SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        // Only an exact "body" value selects profilePictureBody; a missing entry, any other text
        // or a non-String value falls through to profilePicture. The "modeRequest" entry stays in
        // the map and is signed like any other.
        if (DataTool.isNotEmpty(params.get("modeRequest")) && "body".equals(params.get("modeRequest"))){
            return mRepositoryManager.obtainRetrofitService(PayService.class).profilePictureBody(url,sign,  String.valueOf(TimeUtils.getNowMills()), params);
        }else{
            return mRepositoryManager.obtainRetrofitService(PayService.class).profilePicture(url,sign,  String.valueOf(TimeUtils.getNowMills()), params);
        }

    }
    @Override
    public Observable<BaseResponse<UniversalPaymentEntity>> deductCheck(Map<String, Object> params, String authorization) {
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        // With a non-empty authorization, the deductCheck overload that takes it as the first
        // argument is used. Otherwise the overload without it is called and no authorization value
        // is passed.
        if (DataTool.isNotEmpty(authorization)){
            return mRepositoryManager.obtainRetrofitService(PayService.class).deductCheck(authorization,sign,String.valueOf(TimeUtils.getNowMills()), params);
        }else {
            return mRepositoryManager.obtainRetrofitService(PayService.class).deductCheck(sign,String.valueOf(TimeUtils.getNowMills()), params);
        }
    }

    @Override
    public Observable<BaseResponse<List<UniversalPaymentEntity>>> unifiedOrder(Map<String, Object> params) {
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        // unifiedOrder is served by the service's paymentList method, not by a method of the same
        // name.
        return mRepositoryManager.obtainRetrofitService(PayService.class).paymentList(sign, String.valueOf(TimeUtils.getNowMills()), params);

    }


    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the injected references are cleared, so the
        // model no longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
