package com.ixbetix.yzapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Dialog without a title on a transparent window. A subclass supplies its view and sets it up in
 * the hooks, which run when the dialog is first shown.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = onCreateView(LayoutInflater.from(getContext()));
        setContentView(view);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        onInitMode(0);
        onFindView(view);
    }

    protected abstract View onCreateView(LayoutInflater inflater);

    /**
     * @param items the dialog's mode; 0 by default
     */
    protected abstract void onInitMode(int items);

    protected abstract void onFindView(View view);
}
