/*
 * Uses three NumberPickers of text in place of the library's WheelView columns, and hides the
 * second or third wheel when no list is given for it.
 */
package ando.widget.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import ando.widget.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for the option picker (ando.widget.pickerview, not served): up to three linked wheels
 * (the second and third show the lists under the item chosen before them); submit hands the
 * chosen indexes to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private final boolean restoreItem;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean restoreItem, String title,
                             String cancelText, String submitText, int submitColor, View.OnClickListener cancelListener) {
        super(context, title, cancelText, submitText, submitColor, cancelListener);
        this.optionsSelectListener = listener;
        this.restoreItem = restoreItem;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> setWheel2());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> setWheel3());
    }

    public void setPicker(List<?> optionsItems) {
        options2Items = null;
        options3Items = null;
        setItems(wheel1, optionsItems);
        setWheel2();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setItems(wheel1, options1Items);
        setWheel2();
    }

    private void setWheel2() {
        setItems(wheel2, options2Items == null ? null : options2Items.get(wheel1.getValue()));
        setWheel3();
    }

    private void setWheel3() {
        setItems(wheel3, options3Items == null ? null : options3Items.get(wheel1.getValue()).get(wheel2.getValue()));
    }

    private void setItems(NumberPicker wheel, List<?> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        int size = items == null ? 0 : items.size();
        String[] values = new String[Math.max(size, 1)];
        values[0] = "";
        for (int i = 0; i < size; i++) {
            // Each item is shown by String.valueOf, so its toString text appears; the library
            // shows the getPickerViewText value for items that implement IPickerViewData.
            values[i] = String.valueOf(items.get(i));
        }
        int value = restoreItem ? 0 : Math.min(wheel.getValue(), values.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit(View v) {
        optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
    }
}
