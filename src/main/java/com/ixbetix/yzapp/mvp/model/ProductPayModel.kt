/*
 * Sends the requests for paying for goods: placing an order, checking an order's payment state,
 * loading goods coupons and reading the default address. The two payment requests sign the map
 * with SignUtils and send the signature and a millisecond timestamp with it, while the other two
 * forward the map unchanged. Each method returns a Retrofit Observable, so nothing is sent until
 * it is subscribed.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.ProductPayContract
import com.ixbetix.yzapp.mvp.model.api.service.PayService
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.utils.SignUtils
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProductPayModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProductPayContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun profilePicture(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>> {
        // The signature is built only from the map and the fixed key string; the timestamp sent
        // beside it is not part of the signed input.
        val sign = SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java).placeAnOrder(sign,
            TimeUtils.getNowMills().toString(),bean)
    }

    override fun payCallback(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>> {
        val sign = SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        // Signs exactly as the order call does, but the request goes to PayService instead of
        // ShopService.
        return mRepositoryManager.obtainRetrofitService(PayService::class.java).queryOrderState(sign,
            TimeUtils.getNowMills().toString(),bean)
    }

    override fun getGoodsCouponList(bean: Map<String, Any?>): Observable<BaseResponse<CouponsEntity>> {
        return  mRepositoryManager.obtainRetrofitService(ShopService::class.java).getGoodsCouponList(bean)
    }

    override fun myAddressDefault(satoken: String, bean: Map<String, Any?>): Observable<BaseResponse<MyAddressListEntity>> {
        return  mRepositoryManager.obtainRetrofitService(ShopService::class.java).myAddressDefault(satoken,bean)
    }
}
