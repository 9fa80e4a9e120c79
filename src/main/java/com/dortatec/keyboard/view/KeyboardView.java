/*
 * Builds one horizontal LinearLayout per row of key labels and one Button per label, and reports
 * the label of a tapped key to a single listener. Each call to setKeys throws away all rows and
 * builds them again.
 */
package com.dortatec.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The keys of the plate keyboard, row under row. Rows are built anew for each cell.
 */
public class KeyboardView extends LinearLayout {

    public interface OnKeyPressedListener {
        void onKeyPressed(String key);
    }

    private OnKeyPressedListener onKeyPressedListener;

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D2D5DB"));
        // Being clickable, the keyboard takes taps that land between keys, so they do not reach
        // the views beneath it.
        setClickable(true);
    }

    public void setOnKeyPressedListener(OnKeyPressedListener onKeyPressedListener) {
        this.onKeyPressedListener = onKeyPressedListener;
    }

    public void setKeys(List<List<String>> rows) {
        removeAllViews();
        for (List<String> row : rows) {
            LinearLayout rowView = new LinearLayout(getContext());
            rowView.setGravity(Gravity.CENTER);
            for (String key : row) {
                Button button = new Button(getContext());
                button.setText(key);
                button.setAllCaps(false);
                // A zero minimum width and zero padding let the layout weight alone decide each
                // key's width.
                button.setMinWidth(0);
                button.setMinimumWidth(0);
                button.setPadding(0, 0, 0, 0);
                button.setOnClickListener(v -> {
                    // The listener is read at click time, so one set after setKeys still receives
                    // the presses.
                    if (onKeyPressedListener != null) onKeyPressedListener.onKeyPressed(key);
                });
                // Width 0 with a weight shares the row: a label longer than one character, such as
                // 删除, gets weight 2. A row of ten single keys gives each a tenth, and the row 删除
                // 确定 splits in half.
                rowView.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, key.length() > 1 ? 2 : 1));
            }
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
