/*
 * A see-through payment screen (window alpha 0.3) reads an order map from the "json" intent extra.
 * It asks the presenter for pay data through one of three calls, picked by the "type" extra, and
 * shows a bottom popup of pay methods. When the user confirms in the popup, the map gets its
 * coin-deduction and pay-type fields and goes to profilePicture. Its callback then opens the
 * result page, an Alipay web page or a WeChat mini program. The entity saved when an external
 * payment starts lets onRestart query the order state once the user comes back. Deduction info
 * from deductCheck is kept in a field and passed on to the popup, and closing the popup finishes
 * the activity.
 */
package com.ixbetix.yzapp.mvp.ui.activity.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.databinding.ActivityUniversalPaymentBinding;
import com.ixbetix.yzapp.di.component.DaggerUniversalPaymentComponent;
import com.ixbetix.yzapp.mvp.contract.UniversalPaymentContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.mvp.presenter.UniversalPaymentPresenter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.PayMethodPop;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import razerdp.basepopup.BasePopupWindow;

import timber.log.Timber;

import zlc.season.butterfly.Butterfly;

public class UniversalPaymentActivity extends BaseActivity<UniversalPaymentPresenter, ActivityUniversalPaymentBinding> implements UniversalPaymentContract.View, View.OnClickListener {
    /**
     * Set from the "type" extra: 1 calls unifiedOrder, 2 calls queryChargePayParam, and any other
     * value calls queryDindoPlatAccount. It also decides how payType is mapped and whether a
     * changed amount in the popup queries the deduction again.
     */
    int type=0;
    /**
     * Built only once, in showPop, and later calls reuse it; closing it finishes the activity.
     */
    private PayMethodPop pop;
    /**
     * Set only in startWXMiniPay and startAliH5Pay, so onRestart sends an order-state query only
     * after an external payment was started.
     */
    private UniversalPaymentEntity entity;
    /**
     * Latest deduction data from deductCheck; the confirm handler reads it only when the user
     * picked deduction.
     */
    private UniversalPaymentEntity secretcoinEntity;
    /**
     * Filled with String.valueOf, so a key missing from the incoming JSON gives the text "null"
     * instead of null.
     */
    private String payMethod;
    private String umengEvent;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUniversalPaymentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public void initView() {
        setTransparent();
    }
    /**
     * 透明
     */
    private void setTransparent() {
        WindowManager.LayoutParams wlBackground = getWindow().getAttributes();
        wlBackground.alpha = 0.3f;//透明度
        // The changed alpha takes effect only once the attributes are written back to the window.
        getWindow().setAttributes(wlBackground);
    }
    @Override
    public void initData() {
        initListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from WeChat or the payment web page. Both checks
        // must pass before the order state is queried.
        if(DataTool.isNotEmpty(entity)){
            if(DataTool.isNotEmpty(entity.getOrderId())){
                Map<String, Object> objectMap = BaseMap.getInstance().getBaseMap();
                objectMap.put("orderId",entity.getOrderId());
                objectMap.put("tableDate",entity.getTableDate());
                objectMap.put("recordId",entity.getTableRecordId());
                objectMap.put("umengEvent",umengEvent);
                // The result page reads payMethod from the entity, so it is copied in before the
                // query, the same as on the direct-to-result paths.
                entity.setPayMethod(payMethod);
                mPresenter.queryOrderState(objectMap,entity);
            }
        }
    }

    public void initListener(){
        String json = getIntent().getStringExtra("json");
         // Missing extra defaults to 0, which takes the queryDindoPlatAccount branch.
         type = getIntent().getIntExtra("type",0);
        Timber.d("跳转支付页面 拿到传递过来的json: "+json);
        Map<String,Object> objectMap = GsonUtils.fromJson(json, HashMap.class);
        payMethod = String.valueOf(objectMap.get("payMethod"));
        umengEvent = String.valueOf(objectMap.get("umengEvent"));
        if(type==1){
            mPresenter.unifiedOrder(objectMap);
        }else if(type==2){
            mPresenter.queryChargePayParam(objectMap);
        }else {
            mPresenter.queryDindoPlatAccount(objectMap);
        }
    }
    /**
     * 获取账户 这里延伸查询密币
     * @param objectMap 订单信息
     * @param list 密笔渠道
     */
    @Override
    public void queryDindoPlatAccount(Map<String, Object> objectMap, List<UniversalPaymentEntity> list) {
        // Needs a logged-in user, because getLoginEntity() is dereferenced directly.
        objectMap.put("honeyAccountId", AppInfo.getInstance().getLoginEntity().getHoneyAccountId());
        //查询密币账户信息
        mPresenter.deductCheck(objectMap,DataTool.isNotEmpty(objectMap.get("midouUrl"))?String.valueOf(objectMap.get("midouUrl")):"","",1);
        // The presenter may answer the deductCheck query before or after the popup exists, which
        // is why deductCheck also stores its result in a field.
        showPop(objectMap,list);
        pop.showPopupWindow();
    }
    public void showPop(Map<String, Object> objectMap,List<UniversalPaymentEntity> list){
        if (DataTool.isEmpty(pop)) {
             pop = (PayMethodPop) new PayMethodPop(getActivity(),objectMap,list,new PayMethodPop.OnProtocolListener() {
                 @Override
                 public void onProtocolListener(boolean aBoolean, Map<String, Object> objectMap1) {
                     // True means the user chose to use coin deduction. The fields are added only
                     // if deduction data has already arrived; otherwise the map goes on with just
                     // the pay-type fields.
                     if(aBoolean){
                         if(DataTool.isNotEmpty(secretcoinEntity)){
                             objectMap1.put("honeyDeductMoney",secretcoinEntity.getDeductMoney());
                             if(DataTool.isNotEmpty(secretcoinEntity.getFromHoneyAccountId())){
                                 objectMap1.put("honeyAccountId",secretcoinEntity.getFromHoneyAccountId());
                             }
                             if(DataTool.isNotEmpty(secretcoinEntity.getToHoneyAccountId())){
                                 objectMap1.put("adminHoneyAccountId",secretcoinEntity.getToHoneyAccountId());
                             }
                         }
                     }else {
                         // Removes deduction fields an earlier confirmation may have left in the
                         // same map.
                         objectMap1.remove("honeyDeductMoney");
                         objectMap1.remove("honeyAccountId");
                         objectMap1.remove("adminHoneyAccountId");
                     }
                     // For example, userPayType "6" with type 1 gives payeeMethodCode "6" and
                     // payType "12", while "7" keeps payType "7" for every type.
                     String userPayType = String.valueOf(objectMap1.get("userPayType"));
                     objectMap1.put("payeeMethodCode",userPayType);
                     if(type==1){
                         objectMap1.put("payType","6".equals(userPayType)?"12":userPayType);
                     }else {
                         objectMap1.put("payType",userPayType);
                     }
                     //查询图籍 这里延伸 塞了支付方式
                     mPresenter.profilePicture(String.valueOf(objectMap1.get("url")),objectMap1,1);
                 }

                 @Override
                 public void onProtocoPostlListener(String s) {
                     // Called with the amount the user entered. Only type 2 (charge) queries the
                     // deduction again for that amount, and the result reaches the popup through
                     // deductCheck.
                     if (type==2){
                         // Writes into the map captured when the popup was first built, not into
                         // objectMap1.
                         objectMap.put("honeyAccountId", AppInfo.getInstance().getLoginEntity().getHoneyAccountId());
                         objectMap.put("money",s);
                         //查询密币账户信息
                         mPresenter.deductCheck(objectMap,DataTool.isNotEmpty(objectMap.get("midouUrl"))?String.valueOf(objectMap.get("midouUrl")):"",s,1);
                     }
                 }
            })
                .setBackPressEnable(false)
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        killMyself();
                    }
                });
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void profilePicture(Map<String, Object> objectMap, UniversalPaymentEntity entity1) {
        // The values are compared as string literals, so a non-String userPayType matches neither
        // branch and gets no label.
        if("7".equals(objectMap.get("userPayType"))){
            entity1.setUserPayTypeString("支付宝支付");
        }else if("6".equals(objectMap.get("userPayType"))){
            entity1.setUserPayTypeString("微信支付");
        }
        // A zero-amount order or a pay state of "0" goes straight to the result page without an
        // external payment; the result page opens the blind box from the entity's payMethod.
        // Codes other than "7" and "6" start no payment.
        if(entity1.isOrder0Flag()){
            entity1.setPayMethod(payMethod);
            queryOrderState(objectMap,entity1);
        }else if("0".equals(entity1.getPayState())){
            entity1.setPayMethod(payMethod);
            queryOrderState(objectMap,entity1);
        }else {
            if("7".equals(objectMap.get("userPayType"))){
                startAliH5Pay(entity1,objectMap);
            }else if("6".equals(objectMap.get("userPayType"))){
                startWXMiniPay(entity1,objectMap);
            }
        }

    }
    /**
     * 密币抵扣信息回调，同步到支付弹窗
     */
    @Override
    public void deductCheck(Map<String, Object> objectMap, UniversalPaymentEntity secretcoinEntity, String money) {
        // Stored even when pop is still null, so the confirm handler can still use it once the
        // popup exists.
        this.secretcoinEntity = secretcoinEntity;
        if(DataTool.isNotEmpty(pop)){
            pop.setSecretcoinEntity(secretcoinEntity,money);
        }
    }
    @Override
    public void queryOrderState(Map<String, Object> objectMap, UniversalPaymentEntity entity) {
        // Posted before the page changes so that listeners update their coin balances.
        EventBusManager.getInstance().post("secretcoinRefresh");
        if(DataTool.isNotEmpty(String.valueOf(objectMap.get("umengEvent")))){
            MobclickAgent.onEvent(getActivity(), String.valueOf(objectMap.get("umengEvent")));
        }
        List<Pair<String, Object>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("json", GsonUtils.toJson(entity)));
        // The result page gets the entity as JSON. Its callback pops back with isRefresh true so
        // the earlier screen reloads.
        GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/PaymentResultActivity",pairs,(bundle)->{
            Butterfly.INSTANCE.of(getActivity())
                    .popBack(new Pair<>("isRefresh", true));
        });
    }
    /**
     * 跳转微信小程序
     * @param entity
     */
    private void startWXMiniPay(UniversalPaymentEntity entity, Map<String, Object> objectMap) {
        // Saved before the WeChat check, so onRestart can query this order when the user comes
        // back.
        this.entity =entity;
        LoginEntity loginEntity = AppInfo.getInstance().getLoginEntity();
        // These fields go into the order map only; the mini program path below uses just the
        // entity's PAYURL.
        objectMap.put("dindo-token",loginEntity.getAccessToken());
        objectMap.put("userId",loginEntity.getUserId());
        objectMap.put("balanceId",loginEntity.getBalanceId());
        objectMap.put("source","wy");
        objectMap.put("pageType", "app");
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        if(!api.isWXAppInstalled()){
            showMessage("请安装微信后重试!");
        }else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
            // The mini program's order detail page gets PAYURL appended as its query string.
            req.path = "pages/orderDetail/orderDetail?"+this.entity.getPAYURL();
            Timber.i("跳转的微信参数： "+req.path);
            // Type 0 opens the released version of the mini program.
            req.miniprogramType = 0;
            api.sendReq(req);
        }
    }
    /**
     * 跳转支付宝h5支付 记录实体
     * @param entity
     */
    private void startAliH5Pay(UniversalPaymentEntity entity,Map<String, Object> objectMap) {
        // Saved so that onRestart can check whether the order was paid after the web page closes.
        this.entity =entity;
        List<Pair<String, Object>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("wy_url", entity.getPAYURL()));
        GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/WebActivity",pairs);
    }
    @Override
    protected ActivityUniversalPaymentBinding createBinding() {
        return ActivityUniversalPaymentBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading dialog so it does not stay on screen behind WeChat or the web page.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
