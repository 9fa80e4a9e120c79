/*
 * Shows a popup listing the charging rules of the given charging devices. init inflates
 * pop_charging_rules, puts the list into a vertical ChargingRulesAdapter, and wires the back icon
 * to dismiss the popup.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.ChargingRulesAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChargingRulesPop extends BasePopupWindow {


    public interface OnProtocolListener {
        void onProtocolListener();
    }




    public ChargingRulesPop(Context context, List<ScanChargeEntity.ChargeDeviceDTO> list) {
        super(context);
        init(list);
    }


    private void init(List<ScanChargeEntity.ChargeDeviceDTO> list) {
        setContentView(R.layout.pop_charging_rules);

        RecyclerView rvCharging = findViewById(R.id.rv_charging_rules);

        // A RecyclerView lays out no rows without a layout manager, so it is set before the
        // adapter and list.
        rvCharging.setLayoutManager(new LinearLayoutManager(getContext()));
        ChargingRulesAdapter chargingRulesAdapter = new ChargingRulesAdapter();
        rvCharging.setAdapter(chargingRulesAdapter);
        // The list is handed to the adapter as given, with no filtering or copying here.
        chargingRulesAdapter.submitList(list);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



    }

}
