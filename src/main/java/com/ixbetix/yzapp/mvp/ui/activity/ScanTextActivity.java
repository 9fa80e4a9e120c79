/*
 * Runs a camera scan screen that decodes QR and Aztec codes with MLKit, stops on the first hit and
 * sends its raw text to the presenter. The presenter answers through qrcodes, which dispatches on
 * the returned type: a device lookup, a parking payment screen, a profile request answered in
 * profilePicture, a no-plate car exit screen, or a door opening. Each routed screen finishes this
 * activity through the router callback. Every dead end calls startProcessor, which resumes
 * scanning after one second. initListener builds MLKit from preview_view and graphic_overlay, so
 * it has to run after initView has assigned them.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.MLKit;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityScanBinding;
import com.ixbetix.yzapp.di.component.DaggerScanComponent;
import com.ixbetix.yzapp.mvp.contract.ScanContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.NoLicenseCarEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;
import com.ixbetix.yzapp.mvp.model.entity.ScanQrcodesEntity;
import com.ixbetix.yzapp.mvp.presenter.ScanPresenter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

public class ScanTextActivity extends BaseActivity<ScanPresenter, ActivityScanBinding> implements ScanContract.View, View.OnClickListener {

    private final int PHOTOREQUESTCODE = 1111;
    /**
     * Created in initListener and null until then; startProcessor's delayed runnable and the
     * flashlight click both dereference it.
     */
    private MLKit mlKit;

    CameraSourcePreview preview_view;
    GraphicOverlay graphic_overlay;
    /**
     * Filled from the "mediaType" intent extra in initListener.
     */
    String mediaType;
    ImageView mlFlashlightSelector;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScanComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setStatusbar();
        // Light mode off gives light status bar icons, which suits the black top bar that initData
        // sets.
        BarUtils.setStatusBarLightMode(this, false);
        ArmsUtils.statuInScreen(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
        preview_view = getBinding().previewView;
        graphic_overlay = getBinding().graphicOverlay;

        mlFlashlightSelector = getBinding().mlFlashlightSelector;
        // All three views share this listener, and onClick tells them apart by reference identity.
        onForClickListener(this, getBinding().imgGallery, getBinding().imgExit, mlFlashlightSelector);
    }

    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the default title.
        if (DataTool.isNotEmpty(stringExtra)) {
            setTopTitle(stringExtra);
        } else {
            setTopTitle("扫一扫");
        }
        setTopBgColor(Color.parseColor("#000000"));
        setTopTitleColor(Color.parseColor("#ffffff"));
        setLeftButtonImage(R.mipmap.ic_back_black_white);
        MyApplication.getInstance().isLogin(this);
        initListener();
    }

    public void initListener() {
        mediaType = getIntent().getStringExtra("mediaType");
        // Binds the scanner to the preview and overlay views that initView took from the binding.
        mlKit = new MLKit(this, preview_view, graphic_overlay);
        // 识别到提示音和存震动
        mlKit.setPlayBeepAndVibrate(true, true);
        // Only QR and Aztec symbols are reported; other barcode formats are not decoded.
        mlKit.setBarcodeFormats(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build());
        mlKit.setOnScanListener(new MLKit.OnScanListener() {
            @Override
            public void onSuccess(List<Barcode> result, GraphicOverlay graphicOverlay, InputImage input) {
                // An empty result list is ignored, so the scanner simply keeps processing frames.
                if (DataTool.isNotEmpty(result)) {
                    // Stopping first keeps further frames from firing while the presenter request
                    // is pending; only the first barcode's raw value is used.
                    mlKit.stopProcessor();
                    String content = result.get(0).getRawValue();
                    Timber.i("二维码扫描结果： " + content);
                    // A null or empty raw value gets a toast and a delayed restart instead of a
                    // request.
                    if (ObjectUtils.isNotEmpty(content)) {
                        mPresenter.qrcodes(content);
                    } else {
                        ToastUtils.showShort("该图片未包含二维码");
                        startProcessor();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, Exception e) {
                // Any scanner error just schedules a restart one second later.
                startProcessor();
            }
        });
    }

    @Override
    protected ActivityScanBinding createBinding() {
        return ActivityScanBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        // mlKit is stopped and released only if initListener created it.
        if (DataTool.isNotEmpty(mlKit)) {
            mlKit.onStop();
            mlKit.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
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
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * Unlike the settings screen, this one finishes itself after starting the target activity.
     */
    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
        this.killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The scanner restarts on the UI thread 1000 ms later, so after a rejected code the camera
     * pauses for one second before it reads again.
     */
    @Override
    public void startProcessor() {
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mlKit.startProcessor();
            }
        }, 1000);
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void qrcodes(ScanQrcodesEntity entity, String qrContent) {
        // An empty type shows a message and resumes scanning; any non-empty type goes to
        // qrcodesAnalysis.
        if (DataTool.isNotEmpty(entity.getType())) {
            qrcodesAnalysis(entity, qrContent);
        } else {
            showMessage("暂无数据");
            startProcessor();
        }
    }

    @Override
    public void profilePicture(BaseResponse resultBean, int type) {
        // Serializing the generic data to JSON and parsing it back converts whatever shape it has
        // into a ParkingPayDetailsEntity; an empty result resumes scanning.
        ParkingPayDetailsEntity request = GsonUtils.fromJson(GsonUtils.toJson(resultBean.getData()), ParkingPayDetailsEntity.class);
        if (DataTool.isNotEmpty(request)) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<String, Object>("request", request));
            list.add(new Pair<String, Object>("payType", "outpark"));
            // The router callback finishes this screen once the payment details screen has
            // started.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ParkingPayDetailsActivity", list, bundle -> {
                killMyself();
            });
        } else {
            startProcessor();
        }
    }

    @Override
    public void queryUserDeviceData(ScanChargeEntity item, String deviceId) {
        List<Pair<String, Object>> list = new ArrayList<>();
        list.add(new Pair<String, Object>("chargeEntity", item));
        // The device id is passed to the charge screen under the key "port".
        list.add(new Pair<String, Object>("port", deviceId));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ScanChargeActivity", list, bundle -> {
            killMyself();
        });
    }

    /**
     * Switches on the unboxed type, which qrcodes has already checked is not empty; types 2, 6, 7,
     * 8 and any other value fall to the default branch.
     */
    private void qrcodesAnalysis(ScanQrcodesEntity _entity, String qrContent) {
        Map<String, String> mapData = _entity.getMapData();
        Integer type1 = _entity.getType();
        switch (type1) {
            case 1: {//设备识别
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                // putAll copies the QR map into the base request map, so a QR key that matches a
                // base key replaces the base value.
                baseMap.putAll(mapData);
                mPresenter.queryUserDeviceData(baseMap);

                // Besides the device query, an analytics event is sent with the logged-in user's
                // id as bizId.
                Map<String, String> bm = new HashMap<>();
                bm.put("bizId", AppInfo.getInstance().getLoginEntity().getUserId());
                bm.put("pageId", "appCharge");
                bm.put("bizType", "app_operation");
                bm.put("behaviorType", "user_operation");
                PublicApi.Companion.getInstance().databoardCollect(bm);

            }
            break;

            case 3: {//刷码出场交费
                ParkingPayDetailsEntity parkingPayEntity = new ParkingPayDetailsEntity();
                parkingPayEntity.setProjectId(mapData.get("projectId"));
                parkingPayEntity.setParkingId(mapData.get("parkingId"));
                parkingPayEntity.setParkingName(mapData.get("parkingName"));
                // Only parkingId and parkingName go to the payment screen; projectId stays on the
                // local entity.
                List<Pair<String, Object>> lot = new ArrayList<>();
                lot.add(new Pair<>("parkingId", parkingPayEntity.getParkingId()));
                lot.add(new Pair<>("parkingName", parkingPayEntity.getParkingName()));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ParkingPayActivity", lot, bundle -> {
                    killMyself();
                });
            }
            break;
            case 4: {
                // The URL and type go to the presenter, and its answer comes back through
                // profilePicture.
                mPresenter.profilePicture(_entity.getUrl(), _entity.getType());
            }
            break;

            // 无牌车出场
            case 5: {
                // Argument order is gateId, parkingId, projectId, gateName, parkingName, all read
                // from the QR map.
                NoLicenseCarEntity request = new NoLicenseCarEntity(mapData.get("gateId"), mapData.get("parkingId"), mapData.get("projectId"), mapData.get("gateName"), mapData.get("parkingName"));
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<String, Object>("request", request));
                // Passes an integer 1 under "type" to the no-plate car screen.
                list.add(new Pair<String, Object>("type", 1));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/NoLicenseCarActivity", list, bundle -> {
                    killMyself();
                });
            }
            break;

            // 扫码开门
            case 9: {//扫码开门二维码 直接开门
                // With no map data, nothing is sent and scanning resumes.
                if (DataTool.isNotEmpty(_entity.getMapData())) {
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    // Only deviceNumber from the QR map is sent, together with the fixed openType
                    // 5.
                    baseMap.put("deviceNumber", _entity.getMapData().get("deviceNumber"));
                    baseMap.put("openType", 5);
                    mPresenter.openDoor(baseMap);
                } else {
                    startProcessor();
                }
            }
            break;


            default: {
                // Unknown types show a message and resume scanning so the user can try another
                // code.
                showMessage("请扫码正确二维码");
                startProcessor();
            }
            break;

        }
    }


    @Override
    public void onClick(View v) {
        if (v == getBinding().imgGallery) {
        } else if (v == getBinding().imgExit) {
            killMyself();
        } else if (v == mlFlashlightSelector) {
            // After switching, the icon follows the new state: a lit torch shows the "off"
            // drawable, so the next tap turns it off.
            mlKit.switchLight();
            if (mlKit.isOpenLight()) {
                mlFlashlightSelector.setImageDrawable(getDrawable(R.mipmap.ml_flashlight_selector_off));
            } else {
                mlFlashlightSelector.setImageDrawable(getDrawable(R.mipmap.ml_flashlight_selector));
            }
        }
    }
}
