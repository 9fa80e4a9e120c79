/*
 * Lets the user edit the plate number on each card row. An EditText is bound to each entity, and a
 * TextWatcher writes every edit back into that entity, so the list data always holds the typed
 * plates. The adapter also keeps the most recently bound EditText and returns it through its
 * getter.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.view.vehicleedittext.VehicleKeyboardHelper;

public class ParkingCardAddAdapter extends BaseQuickAdapter<ParkingCardDetailsEntity, QuickViewHolder> {
    /**
     * Holds the EditText from the latest onBindViewHolder call. With several rows, it refers only
     * to the row that bound last.
     */
    private EditText edit_parking_card_add_num;

    private int type;

    public EditText getEdit_parking_card_add_num() {
        return edit_parking_card_add_num;
    }

    /**
     * Type 1 makes the field unfocusable. The no-argument constructor leaves type at 0, so focus
     * is left as the layout defines it.
     */
    public ParkingCardAddAdapter(int type) {
        this.type = type;
    }

    public ParkingCardAddAdapter() {

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent,
                                                 int viewType) {
        return new QuickViewHolder(R.layout.adapter_parking_card_add, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ParkingCardDetailsEntity item) {
        edit_parking_card_add_num = holder.getView(R.id.edit_parking_card_add_num);
        if (type == 1) {
            edit_parking_card_add_num.setFocusable(false);
            edit_parking_card_add_num.setFocusableInTouchMode(false);
        }
        // The previous watcher is kept in the view's tag under the field's own id. It is removed
        // before setText so that a recycled view does not write the new item's plate into the item
        // it showed before.
        Object oldWatcher = edit_parking_card_add_num.getTag(R.id.edit_parking_card_add_num);
        if (oldWatcher instanceof TextWatcher) {
            edit_parking_card_add_num.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is added, so loading the entity's own value does
        // not fire afterTextChanged back into it.
        edit_parking_card_add_num.setText(item.getNumberplate());
        VehicleKeyboardHelper.bind(edit_parking_card_add_num);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the full current text into the item captured for this bind, replacing the
                // previous plate value.
                item.setNumberplate(s.toString());
            }
        };
        edit_parking_card_add_num.addTextChangedListener(watcher);
        edit_parking_card_add_num.setTag(R.id.edit_parking_card_add_num, watcher);
    }
}
