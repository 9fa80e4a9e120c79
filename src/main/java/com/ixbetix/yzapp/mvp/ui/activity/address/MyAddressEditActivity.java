/*
 * Lets the user add a new delivery address, or edit or delete an existing one, depending on the
 * int extra "type" (1 means edit, anything else means add). initView copies the address fields
 * from the intent into this activity's fields, and initData fills the form from them when editing.
 * Tapping the region field fetches the region tree through the presenter once, then opens a bottom
 * popup whose selection overwrites the province, city and county fields. Save checks the form in a
 * fixed order and sends the add or edit request, and each success callback posts
 * "MyAddressListRefresh" on the event bus before closing the screen.
 */
package com.ixbetix.yzapp.mvp.ui.activity.address;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityMyAddressEditBinding;
import com.ixbetix.yzapp.di.component.DaggerMyAddressEditComponent;
import com.ixbetix.yzapp.mvp.contract.MyAddressEditContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressLazyTreeEntity;
import com.ixbetix.yzapp.mvp.presenter.MyAddressEditPresenter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.ProvinceCityDistrictPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAddressEditActivity extends BaseActivity<MyAddressEditPresenter, ActivityMyAddressEditBinding> implements MyAddressEditContract.View,View.OnClickListener {
    private HashMap<String, Object>  pushMap;
    /**
     * Besides the title, this decides whether the delete button is shown and whether save calls
     * myAddressEdit with the id or myAddressAdd without it.
     */
    int type=0;//0-新增  1-编辑
    /**
     * Sent as the only key of a delete request and added to the map on edit; the delete button is
     * visible only when type is 1.
     */
    String id="";
    /**
     * When this is empty or null at save time, the logged-in user's id from AppInfo is sent
     * instead.
     */
    String userId="";
    /**
     * The region codes and names start from the intent extras and are replaced whenever a popup
     * selection is made; save checks only the three names.
     */
    String provinceCode="";
    String provinceName="";
    String cityCode="";
    String cityName="";
    String countyCode="";
    String countyName="";
    /**
     * The receiver fields are read back from the form on each save attempt, before validation of
     * the later fields.
     */
    String receivePhone="";
    String receiveName="";
    String receiveAddress="";
    /**
     * "1" means default, and any other value, null included, counts as not default; save sends "0"
     * when this is empty.
     */
    String defaultAddress="";


    /**
     * Cached region tree. It stays empty until the first regionLazyTree callback, and later taps
     * reuse it instead of requesting it again.
     */
    private List<MyAddressLazyTreeEntity>entityList=new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with this activity as the view and injects the
        // presenter.
        DaggerMyAddressEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initView() {
        // getStringExtra returns null for a missing key, so in add mode, where only "type" is
        // passed, the string fields become null rather than "", and TextUtils.isEmpty treats both
        // alike.
        type=getIntent().getIntExtra("type",0);
        id=getIntent().getStringExtra("id");
        userId=getIntent().getStringExtra("userId");
        provinceCode=getIntent().getStringExtra("provinceCode");
        provinceName=getIntent().getStringExtra("provinceName");
        cityCode=getIntent().getStringExtra("cityCode");
        cityName=getIntent().getStringExtra("cityName");
        countyCode=getIntent().getStringExtra("countyCode");
        countyName=getIntent().getStringExtra("countyName");
        receivePhone=getIntent().getStringExtra("receivePhone");
        receiveName=getIntent().getStringExtra("receiveName");
        receiveAddress=getIntent().getStringExtra("receiveAddress");
        defaultAddress=getIntent().getStringExtra("defaultAddress");

        // Only edit mode shows the delete button, because delete needs the id of an existing
        // address.
        if(type==1){
            setTopTitle("编辑收货地址");
            getBinding().txtDelAddress.setVisibility(View.VISIBLE);
        }else{
            setTopTitle("添加收货地址");
            getBinding().txtDelAddress.setVisibility(View.GONE);
        }

        getBinding().txtInputCountry.setOnClickListener(this);
        getBinding().txtDelAddress.setOnClickListener(this);
        getBinding().txtAddAddress.setOnClickListener(this);
        getBinding().llyDefault.setOnClickListener(this);
    }


    @Override
    public void initData() {
        if(type==1) {
            getBinding().txtInputName.setText(receiveName);
            getBinding().txtInputPhone.setText(receivePhone);
            // Shows the three region names joined with no separator, the same form the popup
            // handler writes.
            getBinding().txtInputCountry.setText(DataTool.isNotStringEmpty(provinceName)+DataTool.isNotStringEmpty(cityName)+DataTool.isNotStringEmpty(countyName));
            getBinding().txtInputAddress.setText(receiveAddress);
            // The check icon reflects defaultAddress; only the exact string "1" shows it as
            // selected.
            if("1".equals(defaultAddress)){
                getBinding().ivCheck.setBackgroundResource(R.mipmap.icon_select_round_yes);
            }else{
                getBinding().ivCheck.setBackgroundResource(R.mipmap.icon_select_round_no);
            }

        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.txt_input_country){//选择省市
            //懒加载
            if(entityList == null || entityList.isEmpty()) {
                mPresenter.regionLazyTree(PublicApi.Companion.getInstance().getSatoken());
            }else{
                // This selection handler matches the one in regionLazyTree, so any change to how a
                // selection is stored must be made in both places.
                new ProvinceCityDistrictPop(getActivity(), entityList, new ProvinceCityDistrictPop.ProvinceCityDistrictSelectListener() {
                    @Override
                    public void onProvinceCityDistrictListener(String provinceCode, String provinceName, String cityCode, String cityName, String countyCode, String countyName) {
                        MyAddressEditActivity.this.provinceCode=provinceCode;
                        MyAddressEditActivity.this.provinceName=provinceName;
                        MyAddressEditActivity.this.cityCode=cityCode;
                        MyAddressEditActivity.this.cityName=cityName;
                        MyAddressEditActivity.this.countyCode=countyCode;
                        MyAddressEditActivity.this.countyName=countyName;
                        getBinding().txtInputCountry.setText(MyAddressEditActivity.this.provinceName+MyAddressEditActivity.this.cityName+MyAddressEditActivity.this.countyName);

                    }
                }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();

            }
        }else if(v.getId()== R.id.txt_del_address){//删除地址
            // Delete sends just the address id together with the token.
            HashMap<String, Object> map = new HashMap<>();
            map.put("id",id);
            mPresenter.myAddressRemove(PublicApi.Companion.getInstance().getSatoken(),map);
        }else if(v.getId()== R.id.txt_add_address){//保存地址
            HashMap<String, Object> map = new HashMap<>();
            // If the address carried no userId, as in add mode, the logged-in user's id is used.
            map.put("userId", TextUtils.isEmpty(userId)?AppInfo.getInstance().getLoginEntity().getUserId():userId);
            // Fields are checked in order (name, phone, province, city, county, detail). The first
            // empty one shows a toast and returns, so no request is sent.
            receiveName=getBinding().txtInputName.getText().toString();
            if(TextUtils.isEmpty(receiveName)){
                ToastUtils.showShort("请输入收货人");
                return;
            }else{
                map.put("receiveName", receiveName);
            }
            receivePhone=getBinding().txtInputPhone.getText().toString();
            if(TextUtils.isEmpty(receivePhone)){
                ToastUtils.showShort("请输入手机号码");
                return;
            }else{
                map.put("receivePhone", receivePhone);
            }
            // The same toast is used for all three region levels. Each level is checked by its
            // name, and its code is added to the map along with it.
            if(TextUtils.isEmpty(provinceName)){
                ToastUtils.showShort("请选择省市县");
                return;
            }else{
                map.put("provinceCode", provinceCode);
                map.put("provinceName", provinceName);
            }
            if(TextUtils.isEmpty(cityName)){
                ToastUtils.showShort("请选择省市县");
                return;
            }else{
                map.put("cityCode", cityCode);
                map.put("cityName", cityName);
            }

            if(TextUtils.isEmpty(countyName)){
                ToastUtils.showShort("请选择省市县");
                return;
            }else{
                map.put("countyCode", countyCode);
                map.put("countyName", countyName);
            }

            receiveAddress=getBinding().txtInputAddress.getText().toString();
            if(TextUtils.isEmpty(receiveAddress)){
                ToastUtils.showShort("请输入详细地址");
                return;
            }else{
                map.put("receiveAddress", receiveAddress);
            }
            // Example: a new address whose box was never toggled has defaultAddress null, so "0"
            // is sent; after one toggle, "1" is sent.
            map.put("defaultAddress", TextUtils.isEmpty(defaultAddress)?"0":defaultAddress);

            // Edit adds the id to the same map; add sends it without one.
            if(type==1){
                map.put("id",id);
                mPresenter.myAddressEdit(map);
            }else {
                mPresenter.myAddressAdd(map);
            }
        }else if(v.getId()==R.id.lly_default){
            // Toggling only changes the local value and icon, and nothing is sent until save.
            if("1".equals(defaultAddress)){
                defaultAddress="0";
                getBinding().ivCheck.setBackgroundResource(R.mipmap.icon_select_round_no);
            }else {
                defaultAddress="1";
                getBinding().ivCheck.setBackgroundResource(R.mipmap.icon_select_round_yes);
            }
        }
    }

    @Override
    public void myAddressEdit(BaseResponse model) {
        // The list screen's subscriber reloads from page 1 when it receives this exact string.
        EventBusManager.getInstance().post("MyAddressListRefresh");
        ToastUtils.showShort("编辑成功");
        finish();
    }

    @Override
    public void myAddressRemove(BaseResponse model) {
        // Same refresh event as after an edit, so the list drops the removed address when this
        // screen closes.
        EventBusManager.getInstance().post("MyAddressListRefresh");
        ToastUtils.showShort("删除成功");

        finish();
    }

    @Override
    public void myAddressAdd(BaseResponse model) {
        // Same refresh event, so the new address shows up in the list after this screen closes.
        EventBusManager.getInstance().post("MyAddressListRefresh");
        ToastUtils.showShort("添加成功");

        finish();
    }


    @Override
    public void regionLazyTree(List<MyAddressLazyTreeEntity> list) {
        // The list is cached for later taps and the popup is opened right away, finishing the
        // first tap on the region field; an empty list leaves the cache empty, so the next tap
        // fetches again.
        entityList = list;
        new ProvinceCityDistrictPop(getActivity(), entityList, new ProvinceCityDistrictPop.ProvinceCityDistrictSelectListener() {
            @Override
            public void onProvinceCityDistrictListener(String provinceCode, String provinceName, String cityCode, String cityName, String countyCode, String countyName) {
                MyAddressEditActivity.this.provinceCode=provinceCode;
                MyAddressEditActivity.this.provinceName=provinceName;
                MyAddressEditActivity.this.cityCode=cityCode;
                MyAddressEditActivity.this.cityName=cityName;
                MyAddressEditActivity.this.countyCode=countyCode;
                MyAddressEditActivity.this.countyName=countyName;
                getBinding().txtInputCountry.setText(MyAddressEditActivity.this.provinceName+MyAddressEditActivity.this.cityName+MyAddressEditActivity.this.countyName);

            }
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }


    @Override
    protected ActivityMyAddressEditBinding createBinding() {
        return ActivityMyAddressEditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Dismisses the shared loading dialog whenever this screen pauses, so a dialog left up by a
     * pending request does not stay after leaving.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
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
