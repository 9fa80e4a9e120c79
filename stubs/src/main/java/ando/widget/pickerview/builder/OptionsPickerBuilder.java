/*
 * Keeps only the title, restore flag, button texts, submit color and cancel listener for the
 * picker it builds; the library's builder takes many more settings, such as text sizes and divider
 * colors, which this one lacks.
 */
package ando.widget.pickerview.builder;

import android.content.Context;
import android.view.View;

import ando.widget.pickerview.listener.OnOptionsSelectListener;
import ando.widget.pickerview.view.OptionsPickerView;

/**
 * Stand-in for the option picker's builder (ando.widget.pickerview, not served).
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private boolean restoreItem;
    private String cancelText = "取消";
    private String submitText = "确定";
    private int submitColor;
    private View.OnClickListener cancelListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        this.restoreItem = restoreItem;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, restoreItem, title, cancelText, submitText, submitColor, cancelListener);
    }
}
