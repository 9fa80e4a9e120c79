/*
 * Lets the user start a charge at a scanned device: pick a port, pick a charging option, and pay
 * by electric card or by balance. The device data arrives in the intent as a ScanChargeEntity,
 * along with a preselected port, and initData fills the station name, balance, port grid and
 * option grid from it. Port taps, option taps and the card/balance radio switch each keep one item
 * selected per grid. The option handlers also copy the chosen option's value, name and prepaid
 * amount into fields. The start button gathers those fields with the station identifiers into a
 * request for the presenter.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityScanChargeBinding;
import com.ixbetix.yzapp.di.component.DaggerScanChargeComponent;
import com.ixbetix.yzapp.mvp.contract.ScanChargeContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;
import com.ixbetix.yzapp.mvp.presenter.ScanChargePresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ScanChargeAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.ChargingRulesPop;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * Description : 扫码充电
 */
public class ScanChargeActivity  extends BaseActivity<ScanChargePresenter, ActivityScanChargeBinding> implements ScanChargeContract.View ,View.OnClickListener{
    /**
     * Port grid, built with mode 1 of the shared adapter.
     */
    private ScanChargeAdapter socketAdapter;
    /**
     * Charging-option grid, built with mode 2; its electric-card flag decides which options may be
     * tapped.
     */
    private ScanChargeAdapter menuAdapter;
    /**
     * Read from the intent in initView; initData and onClick dereference it without a null check,
     * so the launching screen must supply it.
     */
    ScanChargeEntity chargeEntity;
    /**
     * Starts as the port passed in the intent and is overwritten when the user taps an available
     * port.
     */
    String port;
    /**
     * These three come from the selected charging option and are sent as they are when charging
     * starts. They stay null until a radio switch or an option tap sets them.
     */
    private String withholdAmount;
    private String setValue;
    private String setName;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanChargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("扫码充电");
        setTopBtnRight("充电历史");
        setTopBgColor(Color.parseColor("#FFF9F6"));
        BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(this, android.R.color.transparent));
        // Same color as the title bar set above, so bar and page read as one surface.
        getBaseViewBg().setBackgroundColor(Color.parseColor("#FFF9F6"));
        chargeEntity = (ScanChargeEntity) getIntent().getSerializableExtra("chargeEntity");
        port = getIntent().getStringExtra("port");
        onForClickListener(this,getBtnRight(),getBinding().txtChargeRules,getBinding().txtChargeRecharge,getBinding().txtChargeInitiate);
    }


    @Override
    public void initData() {
        getBinding().txtChargeHomeName.setText(chargeEntity.getStationName());
        // Registered before menuAdapter exists, but it only runs on a check change, which first
        // happens near the end of initData after menuAdapter is set.
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Clears every option's selection before the default one for the chosen payment mode
            // is marked.
            for (int i =0 ; i < menuAdapter.getItems().size(); i++){
                menuAdapter.getItems().get(i).setClick(false);
            }
            ScanChargeEntity.ChargeDeviceDTO chargeDeviceDTO;
            switch (checkedId) {
                case R.id.cb_is_choose_electric_card_option: // 选中了选项1
                    // Card payment defaults to the first option and shows no prepaid text.
                    chargeDeviceDTO = chargeEntity.getChargeDeviceseExpensesList().get(0);
                    withholdAmount = chargeDeviceDTO.getWithholdAmount();
                    setValue = chargeDeviceDTO.getSetValue();
                    setName = chargeDeviceDTO.getSetName();
                    menuAdapter.setElectricCard(true);
                    getBinding().txtChargeSocketAmount.setText("");
                    break;
                case R.id.cb_is_choose_balance_option:
                    // When a card number is present, the first entry is the card default, so
                    // balance uses index 1; without a card, balance uses index 0.
                    chargeDeviceDTO = chargeEntity.getChargeDeviceseExpensesList().get(DataTool.isNotEmpty(chargeEntity.getCardNo()) ? 1:0);
                    menuAdapter.setElectricCard(false);
                    withholdAmount = chargeDeviceDTO.getWithholdAmount();
                    setValue = chargeDeviceDTO.getSetValue();
                    setName = chargeDeviceDTO.getSetName();
                    getBinding().txtChargeSocketAmount.setText(String.format("已选择%s，预支付%s元，充满后自动返还余额",chargeDeviceDTO.getSetName(),withholdAmount));
                    break;
                default:
                    chargeDeviceDTO = null;
                    break;
            }
            if(DataTool.isNotEmpty(chargeDeviceDTO)){
                chargeDeviceDTO.setClick(true);
                menuAdapter.notifyDataSetChanged();
            }
        });
        getBinding().txtChargeAmount.setText(DataTool.isZeroStringEmpty(chargeEntity.getAmount(),"0"));
        getBinding().txtChargeRecharge.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Ports are laid out four per row; options below are three per row.
        getBinding().rvChargeSocket.setLayoutManager(new GridLayoutManager(this,4));
        socketAdapter = new ScanChargeAdapter(1);
        getBinding().rvChargeSocket.setAdapter(socketAdapter);
        socketAdapter.submitList(chargeEntity.getChargeDevicePortList());
        getBinding().rvChargeMenu.setLayoutManager(new GridLayoutManager(this,3));
        menuAdapter = new ScanChargeAdapter(2);
        getBinding().rvChargeMenu.setAdapter(menuAdapter);
        menuAdapter.submitList(chargeEntity.getChargeDeviceseExpensesList());
        // Listeners go onto the adapters after both exist. The radio check below then fires the
        // group listener, which preselects a default option.
        initListener();
        // With a card number the card option is checked; otherwise the card option is hidden and
        // balance is checked.
        if (DataTool.isNotEmpty(chargeEntity.getCardNo())){
            getBinding().cbIsChooseBalanceOption.setChecked(false);
            getBinding().cbIsChooseElectricCardOption.setChecked(true);
        }else {
            getBinding().cbIsChooseElectricCardOption.setVisibility(View.GONE);
            getBinding().cbIsChooseBalanceOption.setChecked(true);
        }
        // Set after the radio listener has run, so this is the flag that option taps see until the
        // radio changes again.
        menuAdapter.setElectricCard(true);
        menuAdapter.notifyDataSetChanged();
    }

    public void initListener(){
        socketAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only ports with isTrue == 1 respond. The tapped port becomes the single selected
            // one, and its port value replaces the one from the intent.
            if(adapter.getItem(position).getIsTrue() == 1){
                for (int i =0 ; i < adapter.getItems().size(); i++){
                    adapter.getItems().get(i).setClick(false);
                }
                port = adapter.getItem(position).getPort();
                adapter.getItem(position).setClick(true);
                adapter.notifyDataSetChanged();
            }
        });
        menuAdapter.setOnItemClickListener((adapter_, view, position) -> {
            ScanChargeEntity.ChargeDeviceDTO chargeDeviceDTO = adapter_.getItem(position);
            // In card mode only options with isTrue == 1 can be chosen; in balance mode only
            // options with any other isTrue value can.
            if(menuAdapter.isElectricCard() ? chargeDeviceDTO.getIsTrue() == 1: chargeDeviceDTO.getIsTrue() != 1 ){
                for (int i =0 ; i < adapter_.getItems().size(); i++){
                    adapter_.getItems().get(i).setClick(false);
                }
                chargeDeviceDTO.setClick(true);
                setValue = chargeDeviceDTO.getSetValue();
                setName = chargeDeviceDTO.getSetName();
                withholdAmount = chargeDeviceDTO.getWithholdAmount();
                // When the option's name equals this literal, the prepaid line is cleared; any
                // other option shows its name and prepaid amount.
                if("充满自停".equals(adapter_.getItem(position).getSetName())){
                    getBinding().txtChargeSocketAmount.setText("");
                }else {
                    getBinding().txtChargeSocketAmount.setText(String.format("已选择%s，预支付%s元，充满后自动返还余额",chargeDeviceDTO.getSetName(),withholdAmount));
                }
                adapter_.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Separate checks, one per clickable view; only one can match, since v is a single view.
        if(v == getBtnRight()){
            List<Pair<String, Object>> list = new ArrayList<>();
            // type 0 is passed to the record screen as it is.
            list.add(new Pair<>("type", 0));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ChargeRecordActivity",list);
        }
        if(v == getBinding().txtChargeRules){
            new ChargingRulesPop(getActivity(),chargeEntity.getChargeDeviceBillingRulesList()).setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
        if(v == getBinding().txtChargeRecharge){
            // The recharge screen returns the new balance under the amount key, and that value
            // replaces the shown balance.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ChargeRechargeActivity", bundle -> {
               String amount = bundle.getString("amount");
                getBinding().txtChargeAmount.setText(DataTool.isZeroStringEmpty(amount,"0"));

            });
        }
        if(v == getBinding().txtChargeInitiate){
            // Each start request uses a fresh base map. port, setValue, setName and withholdAmount
            // are sent as they stand, including null if never set.
            HashMap<String, Object> push = BaseMap.getInstance().getBaseMap();
            push.put("stationCode",chargeEntity.getStationId());
            push.put("stationName",chargeEntity.getStationName());
            push.put("IdentificationCode",chargeEntity.getIdentificationCode());
            push.put("equipmentCode",chargeEntity.getEquipmentCode());
            push.put("supplierId",chargeEntity.getSupplierId());
            push.put("port",port);
            push.put("setValue",setValue);
            push.put("setName",setName);
            push.put("withholdAmount",withholdAmount);
            // The card number is sent only when paying by card; balance payments omit the key.
            if(getBinding().cbIsChooseElectricCardOption.isChecked()){
                push.put("cardNo",chargeEntity.getCardNo());
            }
            mPresenter.openElectric(push);

        }
    }

    @NotNull
    @Override
    protected ActivityScanChargeBinding createBinding() {
        return ActivityScanChargeBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog when the screen leaves the foreground, so a pending start
        // request does not leave it showing.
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
