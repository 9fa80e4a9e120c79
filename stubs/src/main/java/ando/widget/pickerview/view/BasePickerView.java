/*
 * Builds the bar and wheels from plain TextViews and NumberPickers inside a bottom-aligned Dialog,
 * not from the library's own WheelView layout and show or hide animations.
 */
package ando.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Stand-in for the pickers' base (ando.widget.pickerview, not served): a dialog at the bottom of
 * the screen with a bar (cancel, title, submit) over a row of wheels. Cancel closes it and calls
 * the cancel listener; submit closes it and hands the choice on.
 */
public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    private final TextView tvTitle;
    private final LinearLayout wheels;

    protected BasePickerView(Context context, String title, String cancelText, String submitText,
                             int submitColor, View.OnClickListener cancelListener) {
        this.context = context;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView btnCancel = new TextView(context);
        btnCancel.setText(cancelText);
        btnCancel.setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        TextView btnSubmit = new TextView(context);
        btnSubmit.setText(submitText);
        btnSubmit.setPadding(padding, padding, padding, padding);
        if (submitColor != 0) {
            btnSubmit.setTextColor(submitColor);
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        btnSubmit.setOnClickListener(v -> {
            dismiss();
            onSubmit(v);
        });
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void onSubmit(View v);

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
