/*
 * A popup for editing a list of number plates. The plate strings passed in are wrapped as entities
 * and shown in the adapter. The user types a plate on the custom vehicle keyboard and adds it as a
 * new row, or deletes rows. Submit hands the adapter's current plates to the listener as plain
 * strings. The popup is not dismissed on submit; only the close button dismisses it.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.ParkingCardAddAdapter;
import com.ixbetix.yzapp.view.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import razerdp.basepopup.BasePopupFlag;
import razerdp.basepopup.BasePopupWindow;

public class ParkingCardAddNumPop extends BasePopupWindow {
    /**
     * Exposed so callers can reach the plate input, for example to clear it or read it after the
     * popup is shown.
     */
    @Getter
    private EditText edit_parking_card_add_num;

    /**
     * Receives the full plate list, in adapter order, each time submit is tapped.
     */
    public interface OnParkingCardAddPopListener {
        void onParkingCardAddPopListener(List<String> list);
    }

    public ParkingCardAddNumPop(Context context, List<String> numberList, OnParkingCardAddPopListener listener) {
        super(context);
        init(listener, numberList);
    }

    private void init(OnParkingCardAddPopListener listener, List<String> numberList) {
        setContentView(R.layout.pop_parking_card_add_num);
        setKeyboardAdaptive(true);
        setKeyboardAdaptionMode(655360);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        TextView txt_parking_card_add_num_title = findViewById(R.id.txt_parking_card_add_num_title);
        edit_parking_card_add_num = findViewById(R.id.edit_parking_card_add_num);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        ParkingCardAddAdapter parkingCardAddAdapter = new ParkingCardAddAdapter(1);
        recycler_view.setAdapter(parkingCardAddAdapter);
        List<ParkingCardDetailsEntity> entityList = new ArrayList<>();
        // Each incoming plate string becomes one entity holding only its number plate; an empty
        // list starts the popup with no rows.
        for (int i = 0; i < numberList.size(); i++) {
            ParkingCardDetailsEntity parkingCardDetailsEntity = new ParkingCardDetailsEntity();
            parkingCardDetailsEntity.setNumberplate(numberList.get(i));
            entityList.add(parkingCardDetailsEntity);
        }
        setTouchable(true);
        setOverlayNavigationBarMode(BasePopupFlag.OVERLAY_MASK);
        parkingCardAddAdapter.submitList(entityList);
        // Binds the custom vehicle keyboard to the input field.
        VehicleKeyboardHelper.bind(edit_parking_card_add_num);
        // Tapping the item view closes the custom keyboard without touching the text.
        findViewById(R.id.item).setOnClickListener(v -> {
            VehicleKeyboardHelper.hideCustomInput(edit_parking_card_add_num);
        });
        findViewById(R.id.iv_parking_card_add_num_close)
                .setOnClickListener(v -> {
                    dismiss();
                });
        // Blank or whitespace-only input is ignored and left in the field. Otherwise the trimmed
        // plate is appended and the field is cleared. A plate already in the list is appended
        // again as a separate row.
        findViewById(R.id.iv_parking_card_add_num_add).setOnClickListener(v -> {
            VehicleKeyboardHelper.hideCustomInput(edit_parking_card_add_num);
            String trim = edit_parking_card_add_num.getText().toString().trim();
            if (DataTool.isNotEmpty(trim)) {
                parkingCardAddAdapter.add(new ParkingCardDetailsEntity(trim));
                edit_parking_card_add_num.setText("");
            }
        });
        findViewById(R.id.txt_parking_card_add_num_submit)
                .setOnClickListener(v -> {
                    // Rebuilt from the adapter on every tap, so rows added or deleted since the
                    // popup opened are reflected.
                    List<String> listSave = new ArrayList<>();
                    for (int i = 0; i < parkingCardAddAdapter.getItems().size(); i++) {
                        listSave.add(parkingCardAddAdapter.getItem(i).getNumberplate());
                    }
                    listener.onParkingCardAddPopListener(listSave);
                });

        parkingCardAddAdapter.addOnItemChildClickListener(R.id.txt_parking_card_add_delete, new BaseQuickAdapter.OnItemChildClickListener<ParkingCardDetailsEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<ParkingCardDetailsEntity, ?> adapter, @NonNull View view, int position) {
                // The row's entity is looked up from the clicked position and then removed from
                // the adapter.
                parkingCardAddAdapter.remove(adapter.getItem(position));
            }
        });
    }
}
