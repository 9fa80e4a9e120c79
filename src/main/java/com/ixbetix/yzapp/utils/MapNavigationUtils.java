/*
 * Opens an installed map app with driving directions to a destination. mapSearch first asks for
 * location permission, then shows a picker listing Baidu, Gaode and Tencent maps; the chosen row
 * index is passed to appGoMap. appGoMap turns the display name into an identifier and converts the
 * input coordinates with GPSTool. It then builds that app's URI scheme and starts it. Baidu
 * receives the original coordinates, while Gaode and Tencent receive the converted ones. Problems
 * are reported to the user with a toast.
 */
package com.ixbetix.yzapp.utils;

import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.listener.OnOptionsSelectListener;
import ando.widget.pickerview.view.OptionsPickerView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.GPSTool;
import com.jess.arms.utils.PermissionUtil;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationUtils {
    public static final String BAIDU = "baidumap";           //百度地图标识
    public static final String GAODE = "gaodemap";           //高德地图标识
    public static final String TENGXUN = "tengxunmap";       //腾讯地图标识
    private  TextPop textPop;

    /**
     * The context is cast to FragmentActivity, so callers must pass one. mLat and mLng stay
     * strings here and are only parsed inside appGoMap.
     */
    public  static void mapSearch(Context context, String mLat, String mLng, String mAddressStr){
        PermissionUtil.requestPermission((FragmentActivity) context,"需要获取当前位置,为您提供导航信息", new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                List<String> mapSearch = new ArrayList<>();
                mapSearch.add("百度地图");
                mapSearch.add("高德地图");
                mapSearch.add("腾讯地图");
                // The list always holds three names here, so the picker branch runs and the user's
                // choice drives appGoMap.
                if (mapSearch.size()>1){
                    OptionsPickerView pvOptions  = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the selected row in mapSearch, so appGoMap reads the
                            // same name back by index.
                            appGoMap(context, mapSearch, options1, mLat, mLng, mAddressStr);
                        }
                    }).build();
                    pvOptions.setPicker(mapSearch, null, null);
                    pvOptions.show();
                }else if(mapSearch.size()>0){
                   appGoMap(context, mapSearch, 0, mLat, mLng, mAddressStr);
                }else {
                    new TextPop(context,"","未安装以下任意个导航软件,如已安装地图应用请手动打开后再点击导航\n 百度地图,高德地图,腾讯地图", new TextPop.OnTextListener(){

                        @Override
                        public void onTextSuccessListener() {

                        }

                        @Override
                        public void onTextCamcleListener() {

                        }

                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
            }

            @Override
            public void onRequestPermissionFailed(String permission) {
                // If permission is denied, only a snackbar is shown and no map app is launched.
                ArmsUtils.snackbarText("导航需要获取位置请求");
            }
        }, MyApplication.getInstance().getPermissionsLocation());

    }

    /**
     * 打开app选择的地图
     * @param index
     * @param amLat 经纬度
     * @param amLng 经纬度
     * @param amAddressStr 目标名字
     */
    public static void  appGoMap(Context context,List<String> mapSearchs,int index,String amLat,String amLng,String amAddressStr) {
        // index must lie within mapSearchs. A name that matches no case leaves mPackageName empty,
        // so the later switch starts nothing.
        String mName = mapSearchs.get(index);
        String mPackageName = "";
        switch (mName) {
            case "腾讯地图"://腾讯地图
                mPackageName = MapNavigationUtils.TENGXUN;
                break;
            case "高德地图"://高德地图
                mPackageName = MapNavigationUtils.GAODE;
                break;
            case "百度地图"://百度地图
                mPackageName = MapNavigationUtils.BAIDU;
                break;
        }
        //百度坐标转换为国测局坐标
        try {
            GPSTool gpsTool = new GPSTool();
            // Longitude is passed before latitude. A null or non-numeric coordinate string throws
            // here and ends in the catch below.
            String addressGPs = gpsTool.bd09ToGcj02(Double.valueOf(amLng), Double.valueOf(amLat));
            if (DataTool.isEmpty(addressGPs)) {
                ArmsUtils.makeText(context,"位置信息异常");
                return;
            }
            // The converted string is read as "lng,lat", so element 0 is longitude and element 1
            // is latitude.
            String[] split3 = TextUtils.split(addressGPs, ",");
            BaiDuEntity baiDuEntity = new BaiDuEntity();
            baiDuEntity.setLng(split3[0]);
            baiDuEntity.setLat(split3[1]);

            Intent intent = new Intent();
            switch (mPackageName) {
                // Baidu gets the unconverted amLat and amLng, the URI-encoded name and this app's
                // package as src.
                case MapNavigationUtils.BAIDU: {// 百度地图
                    // 调起百度地图
                    intent.setData(
                            Uri.parse("baidumap://map/direction?destination=latlng:" +  amLat + "," + amLng + "|name:" + Uri.encode(amAddressStr) +
                                    "&mode=driving&src=" + context.getPackageName()));
                    context.startActivity(intent);
                    return;
                }
                case MapNavigationUtils.GAODE: {//高德地图
                    StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=amap").append("&dlat=")
                            .append(baiDuEntity.getLat()).
                                    append("&dlon=").append(baiDuEntity.getLng()).append("&dname="+Uri.encode(amAddressStr))
                            .append(
                                    "&dev=0&t=0");

                    Intent intent1 = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                    // Pinning the package means startActivity fails if that app is absent; the
                    // catch below then shows the not-installed toast.
                    intent1.setPackage("com.autonavi.minimap");
                    context.startActivity(intent1);
                    return;
                }
                case MapNavigationUtils.TENGXUN://腾讯地图
                {
                    StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                            .append("&tocoord=").append(baiDuEntity.getLat()).append(",").append(baiDuEntity.getLng())
                            .append("&to=" + Uri.encode(amAddressStr))
                            ;
                    // No package is set, so any app that handles the qqmap scheme may open the
                    // route.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString())));
                    return;
                }
            }

        }catch (Exception e){
            // Any exception, including coordinate parse errors and a missing map app, produces
            // this same message.
            ArmsUtils.makeText(context,"未安装该导航，请安装后重试～");
        }

    }

}
