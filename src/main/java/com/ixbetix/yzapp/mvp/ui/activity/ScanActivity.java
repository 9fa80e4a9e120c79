/*
 * Runs a live camera scanner for QR and Aztec codes and sends the decoded text to the screen it
 * belongs to. initView and initData set up the bars, buttons and title, and then initListener
 * builds the MLKit scanner. The scanner's listener stops scanning on the first code and passes its
 * raw text to the presenter. The presenter answers through qrcodes, which switches on the returned
 * type to open a door, fetch parking payment details, start charging, or route to a parking or
 * no-license-car page. An empty or unknown result restarts scanning one second later through
 * startProcessor, and the routes started here close this screen through the lambda given to the
 * router.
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
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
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
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

/**
 * <p>Description: 扫一扫</p>
 */

public class ScanActivity extends BaseActivity<ScanPresenter, ActivityScanBinding> implements ScanContract.View, View.OnClickListener {
    CameraSourcePreview preview_view;
    GraphicOverlay graphic_overlay;
    ImageView mlFlashlightSelector;
    private MLKit mlKit;
    private final int PHOTOREQUESTCODE = 1111;
    String mediaType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScanComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setStatusbar();
        // Turns light mode off so the status bar icons are drawn light over the dark camera
        // screen.
        BarUtils.setStatusBarLightMode(this, false);
        ArmsUtils.statuInScreen(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
        preview_view = getBinding().previewView;
        graphic_overlay = getBinding().graphicOverlay;
        mlFlashlightSelector = getBinding().mlFlashlightSelector;
        // Sends clicks on the gallery, exit and flashlight buttons to onClick below.
        onForClickListener(this, getBinding().imgGallery, getBinding().imgExit, mlFlashlightSelector);
    }


    @Override
    public void initData() {
        String name = getIntent().getStringExtra("title");
        if (DataTool.isNotEmpty(name)) {
            setTopTitle(name);
        } else {
            setTopTitle("扫一扫");
        }
        setTopBgColor(Color.parseColor("#000000"));
        setTopTitleColor(Color.parseColor("#ffffff"));
        setLeftButtonImage(R.mipmap.ic_back_black_white);
        // The login check runs before initListener creates the scanner; the charging case below
        // reads the user id from the stored login entity.
        MyApplication.getInstance().isLogin(this);
        initListener();
    }

    public void initListener() {
        mediaType = getIntent().getStringExtra("mediaType");
        // The scanner draws the camera into preview_view and its results onto graphic_overlay, so
        // initView must bind both views before this call.
        mlKit = new MLKit(this, preview_view, graphic_overlay);
        //播放提示音并震动手机
        mlKit.setPlayBeepAndVibrate(true, true);
        // 只识别 QR_CODE 和 AZTEC 格式
        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(
                                Barcode.FORMAT_QR_CODE,
                                Barcode.FORMAT_AZTEC)
                        .build();
        mlKit.setBarcodeFormats(options);
        mlKit.setOnScanListener(new MLKit.OnScanListener() {
            @Override
            public void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage image) {
                if (DataTool.isNotEmpty(barcodes)) {
                    // Scanning stops on the first hit so that one code makes one presenter
                    // request; each branch that stays on this screen calls startProcessor to scan
                    // again.
                    mlKit.stopProcessor();
                    // When a frame holds several barcodes, only the first one is used.
                    String barcodeStr = barcodes.get(0).getRawValue();
                    Timber.i("二维码扫描结果： " + barcodeStr);
                    if (ObjectUtils.isNotEmpty(barcodeStr)) {
                        mPresenter.qrcodes(barcodeStr);
                    } else {
                        ToastUtils.showShort("该图片未包含二维码");
                        startProcessor();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, Exception e) {
                // A failed frame does not end the session; scanning resumes after the same delay.
                startProcessor();
            }
        });

    }


    @Override
    protected ActivityScanBinding createBinding() {
        return ActivityScanBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    protected void onDestroy() {
        // The scanner is stopped and released only if initListener created it.
        super.onDestroy();
        hideLoading();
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
        // Dismisses any loading dialog left by a presenter request when the screen leaves the
        // foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, className);
        if (bundle != null)
            intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
        // Starting another screen also finishes the scanner, so pressing back does not return to
        // it.
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void startProcessor() {
        // Restarts scanning 1000 ms later on the UI thread, so a code that was just rejected is
        // not read again at once.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mlKit.startProcessor();
            }
        }, 1000);
    }

    @Override
    public void qrcodes(ScanQrcodesEntity entity, String object) {
        // A code with no type is treated as unrecognised: the user sees a message and scanning
        // restarts.
        if (DataTool.isNotEmpty(entity.getType())) {
            qrcodesAnalysis(entity, object);
        } else {
            showMessage("暂无数据");
            startProcessor();
        }
    }

    @Override
    public void profilePicture(BaseResponse response, int pictype) {
        // Round-trips the untyped response data through JSON to turn it into a
        // ParkingPayDetailsEntity.
        ParkingPayDetailsEntity entity = GsonUtils.fromJson(GsonUtils.toJson(response.getData()), ParkingPayDetailsEntity.class);
        if (DataTool.isNotEmpty(entity)) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair("request", entity));
            list.add(new Pair("payType", "outpark"));
            // The details and payType "outpark" go to the payment page; when the router calls the
            // lambda back, killMyself closes this screen.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ParkingPayDetailsActivity", list, bundle -> {
                ScanActivity.this.killMyself();
            });  // 停车缴费详情
        } else {
            startProcessor();
        }
    }

    @Override
    public void queryUserDeviceData(ScanChargeEntity chargeEntity, String portNumber) {
        // Called by the presenter after the charging lookup in case 1; it passes the device data
        // and port number on to the charging page.
        List<Pair<String, Object>> list = new ArrayList<>();
        list.add(new Pair("chargeEntity", chargeEntity));
        list.add(new Pair("port", portNumber));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ScanChargeActivity", list, bundle -> {
            ScanActivity.this.killMyself();
        }); //扫码充电
    }

    private void qrcodesAnalysis(ScanQrcodesEntity entity, String object) {
        // Parameters carried by the code; each case reads the keys it needs from this map.
        Map<String, String> mapData = entity.getMapData();
        // The types handled are 9 for a door, 4 for a parking detail link, 1 for charging, 3 for a
        // parking lot and 5 for a no-license car; any other value is rejected.
        switch (entity.getType()) {
            case 9:
                // 获取设备信息，用于开门
                if (DataTool.isNotEmpty(entity.getMapData())) {
                    HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                    map.put("deviceNumber", entity.getMapData().get("deviceNumber"));
                    map.put("openType", 5);
                    mPresenter.openDoor(map);
                } else {
                    startProcessor();
                }
                break;
            case 4:
                // 通过二维码链接获取停车缴费详情
                mPresenter.profilePicture(entity.getUrl(), entity.getType());
                break;
            case 1:
                // 扫码充电，并上报用户操作
                Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                // Every code parameter is merged into the base request map for the device lookup.
                map.putAll(mapData);
                mPresenter.queryUserDeviceData(map);
                // Also reports a user-operation event for the charging page, keyed by the
                // logged-in user's id.
                HashMap<String, Object> bodyMap = new HashMap<>();
                bodyMap.put("bizId", AppInfo.getInstance().getLoginEntity().getUserId());
                bodyMap.put("pageId", "appCharge");
                bodyMap.put("bizType", "app_operation");
                bodyMap.put("behaviorType", "user_operation");
                PublicApi.Companion.getInstance().databoardCollect(bodyMap);
                break;
            case 3:
                // 对于停车二维码的参数
                ParkingPayDetailsEntity request = new ParkingPayDetailsEntity();
                request.setProjectId(mapData.get("projectId"));
                request.setParkingId(mapData.get("parkingId"));
                request.setParkingName(mapData.get("parkingName"));
                List<Pair<String, Object>> lot = new ArrayList<>();
                lot.add(new Pair<>("parkingId", request.getParkingId()));
                lot.add(new Pair<>("parkingName", request.getParkingName()));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ParkingPayActivity", lot, bundle -> {
                    ScanActivity.this.killMyself();
                }); //扫码收费-停车缴费
                break;
            case 5:
                // 对于无牌车二维码的参数
                NoLicenseCarEntity request1 = new NoLicenseCarEntity(
                        mapData.get("gateId"),
                        mapData.get("parkingId"),
                        mapData.get("projectId"),
                        mapData.get("gateName"),
                        mapData.get("parkingName")
                );
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair("request", request1));
                list.add(new Pair("type", 1));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/NoLicenseCarActivity", list, bundle -> {
                    ScanActivity.this.killMyself();
                }); //无牌车
                break;
            default:
                showMessage("请扫码正确二维码");
                startProcessor();
                break;
        }

    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().imgGallery) {
            // Opens the image picker for images with a count argument of 1; MLKit then scans the
            // real path of each picked file.
            YaUtil.openMedia(this, SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    for (int i = 0; i < result.size(); i++) {
                        mlKit.scanningImage(result.get(i).getRealPath());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (v == getBinding().imgExit) {
            killMyself();
        } else if (v == mlFlashlightSelector) {
            // After the toggle, the icon follows the new light state: the "off" drawable while the
            // light is on, and the default drawable otherwise.
            mlKit.switchLight();
            if (mlKit.isOpenLight()) {
                mlFlashlightSelector.setImageDrawable(getDrawable(R.mipmap.ml_flashlight_selector_off));
            } else {
                mlFlashlightSelector.setImageDrawable(getDrawable(R.mipmap.ml_flashlight_selector));
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
