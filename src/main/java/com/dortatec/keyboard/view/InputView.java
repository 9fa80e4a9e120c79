package com.dortatec.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dortatec.vehiclekeyboard.databinding.PwkInputViewBinding;

/**
 * The cells of a plate number, one character each. Seven cells show; the eighth (new-energy
 * plates) only after set8thVisibility(true). Tapping a cell selects it, or the first empty cell
 * if it lies further right.
 */
public class InputView extends LinearLayout {

    public interface OnFieldSelectedListener {
        void onSelected(int index);
    }

    private final Button[] fields;
    private int selectedIndex;
    private OnFieldSelectedListener onFieldSelectedListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        PwkInputViewBinding binding = PwkInputViewBinding.inflate(LayoutInflater.from(context), this);
        fields = new Button[]{binding.number0, binding.number1, binding.number2, binding.number3,
                binding.number4, binding.number5, binding.number6, binding.number7};
        for (int i = 0; i < fields.length; i++) {
            final int index = i;
            fields[i].setText("");
            fields[i].setOnClickListener(v -> {
                setSelectedIndex(Math.min(index, getNumber().length()));
                if (onFieldSelectedListener != null) onFieldSelectedListener.onSelected(selectedIndex);
            });
        }
        fields[7].setVisibility(GONE);
        setSelectedIndex(0);
    }

    public void setOnFieldSelectedListener(OnFieldSelectedListener onFieldSelectedListener) {
        this.onFieldSelectedListener = onFieldSelectedListener;
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (Button field : fields) {
            if (field.getVisibility() == VISIBLE) number.append(field.getText());
        }
        return number.toString();
    }

    /**
     * Fills the cells from the start; a number of eight characters also shows the eighth cell.
     * null clears them.
     */
    public void updateNumber(String number) {
        String text = number == null ? "" : number;
        if (text.length() == 8) set8thVisibility(true);
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        setSelectedIndex(Math.min(getNumber().length(), visibleCount() - 1));
    }

    public void set8thVisibility(boolean visible) {
        fields[7].setVisibility(visible ? VISIBLE : GONE);
        if (!visible) fields[7].setText("");
        setSelectedIndex(Math.min(selectedIndex, visibleCount() - 1));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isCompleted() {
        return getNumber().length() == visibleCount();
    }

    /**
     * Writes c into the selected cell and selects the next one; past the last cell the
     * selection stays.
     */
    public void updateSelectedCharAndSelectNext(String c) {
        fields[selectedIndex].setText(c);
        setSelectedIndex(Math.min(selectedIndex + 1, visibleCount() - 1));
    }

    /**
     * Clears the last filled cell and selects it.
     */
    public void removeLastCharOfNumber() {
        int length = getNumber().length();
        if (length == 0) return;
        fields[length - 1].setText("");
        setSelectedIndex(length - 1);
    }

    private int visibleCount() {
        return fields[7].getVisibility() == VISIBLE ? 8 : 7;
    }

    private void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < fields.length; i++) {
            fields[i].setSelected(i == index);
            fields[i].setTextColor(i == index ? Color.parseColor("#FF8E4A") : Color.parseColor("#333333"));
        }
    }
}
